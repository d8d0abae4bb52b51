package com.taldavo.hopwallet.ui.trip

import androidx.appcompat.app.AppCompatActivity
import com.taldavo.hopwallet.vo.Trip

// Shows the observed trip and sets the action bar title to its name, or "new trip" for unsaved ones
internal class TripViewUpdater(private val fragment: TripFragment) : suspend (Trip) -> Unit {
    override suspend fun invoke(trip: Trip) {
        fragment.binding.trip = trip
        // An id above zero means a stored trip. The cast below throws if the host is not an
        // AppCompatActivity.
        val tripName = if(trip.id > 0) {
            trip.name
        } else {
            fragment.getString(com.taldavo.hopwallet.R.string.new_trip)
        }
        (fragment.activity as AppCompatActivity).supportActionBar?.title = tripName
    }
}
