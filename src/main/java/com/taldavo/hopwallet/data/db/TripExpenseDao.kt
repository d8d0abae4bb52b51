/*
 * Room access for trip expenses and the rows attached to them: categories, photos, contacts and
 * the ContactExpense links between contacts and expenses. In the main write path,
 * insertTripExpensePhotoContacts saves the expense through the private upsert, then the optional
 * photo under the resulting id, then rebuilds the contact links, all in one transaction. Deletes
 * are keyed on parent_uid. Expense reads come newest first by date_time, with id breaking ties.
 */
package com.taldavo.hopwallet.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.ContactExpense
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.ExpensePhoto
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import com.taldavo.hopwallet.vo.TripExpenseWithDetails
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
abstract class TripExpenseDao {
    @Insert
    abstract fun insert(expenseCategory: ExpenseCategory): Long

    @Insert
    abstract fun insert(vararg expenseCategory: ExpenseCategory): LongArray

    @Delete
    abstract fun delete(photo: ExpensePhoto)

    @Query("""SELECT * FROM ExpenseCategory ORDER BY name DESC""")
    abstract fun findExpenseCategories(): Flow<List<ExpenseCategory>>

    @Insert
    abstract fun insert(contact: Contact): Long

    @Insert
    abstract fun insert(vararg contacts: Contact): LongArray

    @Update
    abstract fun update(contact: Contact): Int

    @Query("DELETE FROM ContactExpense WHERE expense_id = :expenseId")
    abstract fun deleteContactExpenses(expenseId: Long)

    @Insert
    abstract fun insert(contactExpense: ContactExpense): Long

    /**
     * REPLACE makes saving a photo row with an existing primary key overwrite it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(photo: ExpensePhoto)

    @Insert
    abstract fun insert(tripExpense: TripExpense): Long

    @Insert
    abstract fun insert(vararg tripExpense: TripExpense): LongArray

    @Delete
    abstract fun delete(tripExpense: TripExpense)

    /**
     * Removes every expense whose parent_uid equals the argument, including a row whose parent_uid
     * is its own uid; a null argument compares as SQL NULL and matches no row.
     */
    @Query("DELETE FROM TripExpense WHERE parent_uid = :parentUuid")
    abstract fun deleteExpenseWithChildren(parentUuid: UUID?)

    /**
     * A non-positive id marks an unsaved expense, which is inserted to get its generated id;
     * otherwise the row is updated and keeps its id. Either way the result is the id that the
     * photo and contacts are keyed on.
     */
    private fun upsert(expense: TripExpense): Long {
        val expenseId: Long = expense.id.toLong()

        return if (expenseId < 1) {
            this.insert(expense)
        } else {
            this.update(expense)
            expenseId
        }
    }

    /**
     * The uid <> guard spares a row whose parent_uid is its own uid, so deleteSingleExpense can
     * delete that row itself afterwards.
     */
    @Query("DELETE FROM TripExpense WHERE parent_uid = :parentUuid AND uid <> :parentUuid")
    abstract fun removeChildDependencies(parentUuid: UUID)

    @Transaction
    open fun insertTripExpensePhotoContacts(expense: TripExpense, photo: ExpensePhoto?) {
        val expenseId = upsert(expense)

        if (photo != null) {
            // The photo is keyed to the id from upsert, which covers a new expense whose id the
            // caller did not yet have.
            photo.expense_id = expenseId.toInt()
            this.insert(photo)
        }
        upsertContactsForExpense(expense.contactList, expenseId)
    }

    @Transaction
    open fun deleteSingleExpense(expense: TripExpense) {
        // Children are removed first so that no row is left pointing at the deleted uid.
        removeChildDependencies(expense.uid)
        delete(expense)
    }

    @Update
    abstract fun update(tripExpense: TripExpense)

    @Update
    abstract fun update(vararg tripExpense: TripExpense)

    @Transaction
    @Query("SELECT * FROM TripExpense WHERE trip_id = :tripId ORDER BY date_time DESC, id")
    abstract fun findAllByTripIdFlow(tripId: Int): Flow<List<TripExpense>>

    @Transaction
    @Query("SELECT * FROM TripExpense")
    abstract fun findAll(): LiveData<List<TripExpense>>

    @Transaction
    @Query("SELECT * FROM TripExpense WHERE trip_id = :tripId ORDER BY date_time DESC, id")
    abstract fun findAllByTripId(tripId: Int): LiveData<List<TripExpense>>

    @Transaction
    @Query("SELECT * FROM TripCurrency WHERE trip_id = :tripId ORDER BY id ASC")
    abstract fun findTripCurrencies(tripId: Int): LiveData<List<TripCurrency>>

    @Transaction
    @Query("SELECT * FROM TripExpense WHERE id = :expenseId")
    abstract fun findById(expenseId: Int): LiveData<TripExpense?>

    @Transaction
    @Query("SELECT * FROM ExpensePhoto WHERE expense_id = :tripExpenseId")
    abstract fun findExpensePhoto(tripExpenseId: Int): LiveData<ExpensePhoto?>

    /**
     * COALESCE turns the null GROUP_CONCAT of an expense with no contacts into an empty string,
     * and the left join keeps expenses whose category is missing, with null category columns.
     */
    @Transaction
    @Query("""SELECT ec.name AS category_name, ec.icon AS category_icon, ec.color AS category_color, te.*,
                COALESCE((SELECT GROUP_CONCAT(c.first_and_initial, ', ') FROM ContactExpense ce
                    JOIN Contact c ON c.id = ce.contact_id WHERE ce.expense_id = te.id), '') AS contact_names,
                (SELECT count(*) FROM ContactExpense ce WHERE ce.expense_id = te.id) AS num_contacts
                FROM TripExpense te
                LEFT OUTER JOIN ExpenseCategory ec on ec.id = te.category_id
                WHERE trip_id = :tripId ORDER BY date_time DESC, te.id""")
    abstract fun findExpensesWithDetails(tripId: Int): Flow<List<TripExpenseWithDetails>>

    @Transaction
    @Query("SELECT c.* FROM Contact c JOIN ContactExpense ce ON ce.contact_id = c.id WHERE ce.expense_id = :expenseId")
    abstract fun findExpenseContacts(expenseId: Int): LiveData<List<Contact>>

    @Transaction
    @Query("SELECT * FROM Contact WHERE trip_id = :tripId")
    abstract fun findTripContacts(tripId: Int): LiveData<List<Contact>>

    /**
     * Returns null when this trip has no contact with that android_contact_id.
     */
    @Query("SELECT * FROM Contact WHERE trip_id = :tripId AND android_contact_id = :androidId")
    abstract fun findContactByTripAndroidId(tripId: Int, androidId: Long): Contact?

    open fun upsertContactsForExpense(contacts: List<Contact>?, expenseId: Long) {
        // Cleanup any now-unused contacts
        deleteContactExpenses(expenseId)

        // A null list still leaves the expense with no contact links, because the links were
        // deleted just above.
        if (contacts == null) return

        // Insert new ones and assign them to the trip expense
        for (contact in contacts) {
            var contactId = 0

            // If this came from a contacts list bridge, we may already have this in our list
            // so we'll check to see if we do and if so, use that
            val contactAndroidId = contact.android_contact_id
            // Contacts are matched per trip, so the same android_contact_id under another trip
            // becomes a separate row. A contact repeated in the list is found here after its first
            // insert and is reused.
            val existingContact = findContactByTripAndroidId(contact.trip_id, contactAndroidId)
            if (existingContact != null) {
                contactId = existingContact.contact_id
                contact.contact_id = existingContact.contact_id
                // Copying the stored id makes @Update overwrite the existing row with the incoming
                // fields.
                update(contact)
            } else {
                contactId = insert(contact).toInt()
            }
            insert(ContactExpense(contactId, expenseId.toInt()))
        }
    }
}
