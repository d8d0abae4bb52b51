/*
 * Converts column types Room cannot store directly to text and back: UUIDs by their string form,
 * string sets as Gson JSON arrays, LocalDate as ISO text and BudgetType by enum name. Each pair
 * must be an exact inverse, because rows are read back through the matching function.
 */
package com.taldavo.hopwallet.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldavo.hopwallet.vo.BudgetType
import java.util.UUID
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object RoomTypeConverter {
    /**
     * ISO_LOCAL_DATE text is year-month-day with fixed-width fields, so stored dates sort in date
     * order as plain strings.
     */
    private val sDateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    @TypeConverter
    @JvmStatic
    fun fromUUID(uid: UUID?): String? {
        return uid?.toString()
    }

    @TypeConverter
    @JvmStatic
    fun toUUID(uid: String?): UUID? {
        return if (uid == null) null else UUID.fromString(uid)
    }

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): HashSet<String>? {
        val listType = object : TypeToken<HashSet<String>>() {}.type
        // The TypeToken keeps the generic HashSet<String> type, so Gson returns a set of strings.
        return if (value == null) null else Gson().fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromHashSet(list: HashSet<String>?): String? {
        return if (list == null) null else Gson().toJson(list)
    }

    @TypeConverter
    @JvmStatic
    fun toLocalDate(value: String?): LocalDate? {
        return if (value == null) null else sDateTimeFormatter.parse(value, LocalDate.FROM)
    }

    @TypeConverter
    @JvmStatic
    fun fromLocalDate(dateTime: LocalDate?): String? {
        return dateTime?.format(sDateTimeFormatter)
    }

    @TypeConverter
    @JvmStatic
    fun fromBudgetType(budgetType: BudgetType): String {
        return budgetType.toString()
    }

    @TypeConverter
    @JvmStatic
    fun toBudgetType(budgetType: String?): BudgetType? {
        // valueOf throws IllegalArgumentException for a name that matches no BudgetType constant.
        return if (budgetType == null) null else BudgetType.valueOf(budgetType)
    }
}
