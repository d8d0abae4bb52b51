/*
 * Stores two user settings, the last trip id and a first-trip flag, in a Preferences DataStore and
 * exposes them as a Flow. Each stored snapshot is mapped into a UserPreferences value, with
 * defaults for absent keys. Each update method writes one key in an edit, after which the flow
 * emits the new values.
 */
package com.taldavo.hopwallet.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class UserPreferencesRepository @Inject constructor(
    @ApplicationContext val context: Context
) : UserPreferencesRepositoryInterface {

    /**
     * Declared as a Context extension because the preferencesDataStore delegate needs a Context
     * receiver; the file is named by USER_PREFERENCES_NAME.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = USER_PREFERENCES_NAME)

    override val userPreferencesFlow: Flow<UserPreferences> = context.dataStore.data
        .map { preferences ->
            val lastTripId = preferences[PreferencesKeys.LAST_TRIP_ID] ?: -1
            val isFirstTrip = preferences[PreferencesKeys.IS_FIRST_TRIP] ?: true
            UserPreferences(lastTripId, isFirstTrip)
        }

    override suspend fun updateIsFirstTrip(isFirstTrip: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.IS_FIRST_TRIP] = isFirstTrip
        }
    }

    override suspend fun updateLastTripId(lastTripId: Int) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.LAST_TRIP_ID] = lastTripId
        }
    }

    data class UserPreferences(
        val lastTripId: Int,
        val isFirstTrip: Boolean
    )

    private object PreferencesKeys {
        val LAST_TRIP_ID = intPreferencesKey(PREF_LAST_TRIP_ID)
        val IS_FIRST_TRIP = booleanPreferencesKey(PREF_IS_FIRST_TRIP)
    }

    companion object {
        private const val USER_PREFERENCES_NAME = "HopWalletUserPrefs"
        private const val PREF_LAST_TRIP_ID = "lastTripId"
        private const val PREF_IS_FIRST_TRIP = "isFirstTrip"
    }
}
