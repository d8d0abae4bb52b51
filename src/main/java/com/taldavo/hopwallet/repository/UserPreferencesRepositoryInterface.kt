/*
 * Contract for reading user preferences as a Flow and updating each setting separately.
 */
package com.taldavo.hopwallet.repository

import kotlinx.coroutines.flow.Flow

interface UserPreferencesRepositoryInterface {
    val userPreferencesFlow: Flow<UserPreferencesRepository.UserPreferences>
    suspend fun updateIsFirstTrip(isFirstTrip: Boolean)
    suspend fun updateLastTripId(lastTripId: Int)
}
