package com.taldavo.hopwallet.di

import com.taldavo.hopwallet.data.remote.HopWalletService
import com.taldavo.hopwallet.util.ApiServiceBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceModule {
    @Singleton
    @Provides
    fun providesHopWalletService(): HopWalletService {
        return ApiServiceBuilder(apiUrl = "https://rates-service.example/api/v1.0/")
            .build(HopWalletService::class.java)
    }
}
