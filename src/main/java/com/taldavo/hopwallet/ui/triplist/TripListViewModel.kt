/*
 * Builds the summaries and the trip count shown by a trip list screen, using flows from the
 * repository. On creation, two coroutines start in viewModelScope. The first turns each batch of
 * trip and expense rows into one summary per trip. Each summary holds a total, dates and a day
 * count, and the list stays null until the first batch arrives. The second copies every trip list
 * into a count and a LiveData. setTripPhoto reads a trip id from a photo file name and hands both
 * to the repository.
 */
package com.taldavo.hopwallet.ui.triplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taldavo.hopwallet.repository.TripRepository
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesModel
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesUiState
import com.taldavo.hopwallet.vo.Trip
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

@HiltViewModel
class TripListViewModel @Inject constructor(
    private val tripRepository: TripRepository
) : ViewModel() {

    companion object {
        private const val TAG = "TripListViewModel"
    }

    private val _tripAndExpensesUiState = MutableStateFlow<List<TripAndExpensesUiState>?>(null)
    val tripExpensesUiState = _tripAndExpensesUiState.asStateFlow()

    private val _tripCount = MutableStateFlow<Int?>(null)
    val tripCount = _tripCount.asStateFlow()

    private val _allTrips = MutableLiveData<List<Trip>>()
    val allTrips: LiveData<List<Trip>> = _allTrips

    init {
        viewModelScope.launch {
            tripRepository.getTripsAndExpensesModel().collectLatest {
                val tripExpenses = ArrayList<TripAndExpensesUiState>()
                // groupBy keeps the order in which trips first appear, and rows whose Trip values
                // are equal are merged into one summary.
                val tripExpensesMap: Map<Trip, List<TripAndExpensesModel>> = it.groupBy { it.trip }
                tripExpensesMap.forEach { trip ->
                    val nonHiddenExpenses = ArrayList<TripAndExpensesModel>()
                    trip.value.forEach {
                        // Only rows whose flag is exactly false are kept, so a null flag is
                        // treated like a hidden expense.
                        if (it.isHidden == false) nonHiddenExpenses.add(it)
                    }
                    //sum the converted amounts, skipping expenses without one
                    val totalTripExpenses = nonHiddenExpenses
                        .filter { it.amountHomeCurrency != null }
                        .sumOf { it.amountHomeCurrency!! }

                    // Missing trip dates fall back to the latest expense date here and the
                    // earliest below; with no dated visible expenses they stay null.
                    val endLocalDate: LocalDate? = trip.key.end_date ?: run {
                        nonHiddenExpenses.mapNotNull { it.expenseDate }.maxOrNull()
                    }

                    val startLocalDate: LocalDate? = trip.key.start_date ?: run {
                        nonHiddenExpenses.mapNotNull { it.expenseDate }.minOrNull()
                    }

                    //The trip duration/days
                    var totalTripDays = 0
                    // The count is inclusive, so dates two days apart give 2 + 1 = 3. A null date
                    // makes between throw, and the catch leaves zero.
                    try {
                        totalTripDays =
                            (ChronoUnit.DAYS.between(startLocalDate, endLocalDate) + 1).toInt()
                    } catch (e: java.lang.Exception) {
                        // no usable dates, keep zero days
                    }

                    val tripExpense = TripAndExpensesUiState(
                        tripId = trip.key.id,
                        tripName = trip.key.name,
                        tripHomeCurrency = trip.key.base_currency,
                        tripStartDate = startLocalDate,
                        tripEndDate = endLocalDate,
                        tripDurationDays = totalTripDays,
                        totalAmountHomeCurrency = totalTripExpenses,
                        photoPath = trip.key.photo_path,
                    )
                    tripExpenses.add(tripExpense)
                }

                // Each emission replaces the whole list rather than merging into the previous one.
                _tripAndExpensesUiState.update {
                    tripExpenses
                }
            }
        }
        viewModelScope.launch {
            tripRepository.getAllTrips().collectLatest { tripList ->
                _tripCount.value = tripList.size
                // Setting LiveData.value needs the main thread, which viewModelScope's main
                // dispatcher provides.
                _allTrips.value = tripList
            }
        }
    }

    fun setTripPhoto(lastPathSegment: String?) {
        if (lastPathSegment == null) return
        // For "trip-42.jpeg" the group captures 42. Names that don't match, or ids too large for
        // Int, store nothing.
        val regex = Regex("trip-(\\d+).jpeg\$")
        //parse the trip id from the file name
        val id = regex.find(lastPathSegment)?.let {
            (it.destructured.match.groupValues[1])
        }?.toIntOrNull()
        if (id != null) {
            // Only the last path segment is stored, not a full path.
            tripRepository.setTripImage(id, lastPathSegment)
        }
    }

}
