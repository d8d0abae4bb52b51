/*
 * Provides one app-wide CoroutineScope that runs on the default dispatcher.
 */
package com.taldavo.hopwallet.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Module dealing with Coroutine specific things (besides the CoroutineDispatcher)
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings. Nothing here
     * cancels the scope, so work launched in it outlives any screen.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun providesCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope =
            CoroutineScope(SupervisorJob() + defaultDispatcher)
}
