package com.taldavo.hopwallet

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Executor for database work off the main thread; a single thread keeps the writes in order.
 */
@Singleton
class AppExecutors @Inject constructor() {
    /**
     * Nothing here shuts it down, so the thread lives as long as this instance.
     */
    private val diskIO: Executor = Executors.newSingleThreadExecutor()

    fun diskIO(): Executor = diskIO
}
