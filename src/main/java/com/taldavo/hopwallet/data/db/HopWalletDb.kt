/*
 * Room database holding twelve entity tables at schema version 2 and handing out the four DAOs
 * whose code Room generates. The RoomTypeConverter functions apply to every entity and DAO here,
 * so UUID, LocalDate, string set and BudgetType columns are stored as text. Changing the columns
 * of any listed entity changes the schema Room checks when the database opens, so the version
 * number must rise and a matching migration must be supplied.
 */
package com.taldavo.hopwallet.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.ContactExpense
import com.taldavo.hopwallet.vo.CountryCurrency
import com.taldavo.hopwallet.vo.Country
import com.taldavo.hopwallet.vo.Currency
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.ExpensePhoto
import com.taldavo.hopwallet.vo.ExchangeRate
import com.taldavo.hopwallet.vo.IAPurchase
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense

@Database(entities = [ExpenseCategory::class, Trip::class, TripExpense::class, ExpensePhoto::class,
                        Contact::class, ContactExpense::class, Country::class, Currency::class,
                        CountryCurrency::class, ExchangeRate::class, TripCurrency::class,
                        IAPurchase::class], version = 2)
@TypeConverters(RoomTypeConverter::class)
abstract class HopWalletDb : RoomDatabase() {
    abstract fun exchangeRateDao(): ExchangeRateDao
    abstract fun IAPurchaseDao(): IAPurchaseDao
    abstract fun tripDao(): TripDao
    abstract fun tripExpenseDao(): TripExpenseDao
}
