package com.taldavo.hopwallet.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.ContactExpense
import com.taldavo.hopwallet.vo.CountryCurrency
import com.taldavo.hopwallet.vo.CountryInfo
import com.taldavo.hopwallet.vo.CurrencyInfo
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.ExpensePhoto
import com.taldavo.hopwallet.vo.HomeCurrencyRate
import com.taldavo.hopwallet.vo.IAPurchase
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense

@Database(entities = [ExpenseCategory::class, Trip::class, TripExpense::class, ExpensePhoto::class,
                        Contact::class, ContactExpense::class, CountryInfo::class, CurrencyInfo::class,
                        CountryCurrency::class, HomeCurrencyRate::class, TripCurrency::class,
                        IAPurchase::class], version = 36)
@TypeConverters(RoomTypeConverter::class)
abstract class HopWalletDb : RoomDatabase() {
    abstract fun exchangeRateDao(): ExchangeRateDao
    abstract fun IAPurchaseDao(): IAPurchaseDao
    abstract fun tripDao(): TripDao
    abstract fun tripExpenseDao(): TripExpenseDao
}
