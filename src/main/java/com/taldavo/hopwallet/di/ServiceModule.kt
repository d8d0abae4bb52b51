/*
 * Builds the single HopWalletService through ApiServiceBuilder.
 */
package com.taldavo.hopwallet.di

import com.taldavo.hopwallet.data.remote.HopWalletService
import com.taldavo.hopwallet.util.ApiServiceBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {
    @Singleton
    @Provides
    fun providesHopWalletService(): HopWalletService {
        // The base URL is read from the hopwallet.rates.url JVM system property. If that property
        // is unset, the default URL is used.
        return ApiServiceBuilder(apiUrl = System.getProperty("hopwallet.rates.url", "https://rates-service.example/api/v1.0/"))
            .build(HopWalletService::class.java)
    }
}
