/*
 * Hilt singleton bindings for the Room database and its DAOs. provideDb builds one database in the
 * file hop_wallet.db and registers DbLoader's seed callback. Each DAO provider then takes its DAO
 * from that same instance, so all four DAOs share one database.
 */
package com.taldavo.hopwallet.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.taldavo.hopwallet.data.db.ExchangeRateDao
import com.taldavo.hopwallet.data.db.HopWalletDb
import com.taldavo.hopwallet.data.db.IAPurchaseDao
import com.taldavo.hopwallet.data.db.TripDao
import com.taldavo.hopwallet.data.db.TripExpenseDao
import com.taldavo.hopwallet.data.db.util.DbLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Room opens the database lazily on first access, not inside build(), so the seed callback
     * fires then rather than during injection.
     */
    @Singleton
    @Provides
    fun provideDb(app: Application): HopWalletDb =
        Room
            .databaseBuilder(app, HopWalletDb::class.java, "hop_wallet.db")
            .addCallback(DbLoader(app).seedDataCallback)
            .build()

    @Singleton
    @Provides
    fun provideExchangeRateDao(db: HopWalletDb): ExchangeRateDao = db.exchangeRateDao()

    @Singleton
    @Provides
    fun provideTripDao(db: HopWalletDb): TripDao = db.tripDao()

    @Singleton
    @Provides
    fun provideTripExpenseDao(db: HopWalletDb): TripExpenseDao = db.tripExpenseDao()

    @Singleton
    @Provides
    fun provideIAPurchaseDao(db: HopWalletDb): IAPurchaseDao = db.IAPurchaseDao()
}
