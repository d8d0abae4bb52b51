/*
 * Shows and edits one trip (name, budget, start and end dates, an open-ended switch and a list of
 * currencies) against a TripViewModel loaded with the trip id from the navigation arguments. The
 * view model's trip flow is pushed into the binding through TripViewUpdater while the view is at
 * least STARTED. Its currency list feeds the adapter, and its validation map sets the field errors
 * and the inputErrors flag. Input handlers and a text watcher report ValidationTrip results back
 * to the view model. Date picking relies on argSelectedDate, which is saved with the instance
 * state, and on one shared picker listener that onResume re-attaches to a picker found by tag.
 * Delete confirmation arrives as a fragment result.
 */
package com.taldavo.hopwallet.ui.trip

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.activity.MainActivity
import com.taldavo.hopwallet.databinding.TripFragmentBinding
import com.taldavo.hopwallet.repository.UserPreferencesRepository
import com.taldavo.hopwallet.ui.common.ConfirmDeleteDialogFragment
import com.taldavo.hopwallet.ui.common.SelectedDate
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.common.ValidationTrip
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter
import com.taldavo.hopwallet.vo.CountryWithCurrency
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

@AndroidEntryPoint
class TripFragment : Hilt_TripFragment() {

    @Inject
    lateinit var mUserPreferencesRepository: UserPreferencesRepository

    private val args: TripFragmentArgs by navArgs()
    /**
     * Scoped to tripNavGraph rather than to this fragment, so the same instance lives as long as
     * that graph stays on the back stack.
     */
    private val viewModel: TripViewModel by hiltNavGraphViewModels(R.id.tripNavGraph)
    private var _binding: TripFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is cleared
     * there.
     */
    internal val binding
        get() = _binding!!

    private var tripCurrenciesAdapter: TripCurrenciesAdapter? = null
    /**
     * Records which field the open picker will fill, since the picker's result arrives later
     * through datePickerListener.
     */
    private var argSelectedDate: SelectedDate? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TripFragmentBinding.inflate(inflater, container, false)
        tripCurrenciesAdapter = TripCurrenciesAdapter(AdapterClickHandlers())

        binding.tripCurrenciesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            adapter = tripCurrenciesAdapter
        }
        binding.handlers = Handlers()
        // The trip id is passed before the observers below are attached.
        viewModel.setTripId(args.tripId)

        observeModel()
        setDeleteListener()
        setStartDateValidationListener()

        return binding.root
    }

    private fun setStartDateValidationListener() {
        binding.tripStartDateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // no op.
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // no op.
            }

            override fun afterTextChanged(s: Editable?) {
                // The start date counts as valid as soon as the field holds any non-blank text.
                viewModel.setValidation(ValidationTrip.EmptyStartDate(s.isNullOrBlank().not()))
            }

        })
    }

    inner class Handlers {

        fun navigateCountriesCurrencies(view: View?, currencyOpType: CurrencyOpType) {
            this@TripFragment.findNavController().navigate(
                TripFragmentDirections.actionTripFragmentToCountryCurrencyFragment(currencyOpType)
            )
        }

        /**
         * Checking the switch clears the end date and sets the daily budget to 0. Unchecking it
         * sets the end date to the start plus 7 days and divides the trip budget by the day
         * difference plus one. If getDiffDays returns 7, a budget of 800 gives 800 / 8 = 100 per
         * day.
         */
        fun toggleOpenEndedTrip(button: CompoundButton, isChecked: Boolean) {

            binding.trip?.let { trip ->
                trip.end_date = if (isChecked) {
                    null
                } else {
                    trip.start_date?.plusDays(7)
                }

                trip.daily_budget = if (isChecked) {
                    0.0
                } else {
                    trip.trip_budget
                        .div(Utils.getDiffDays(trip.start_date, trip.end_date) + 1)
                }

                // Reassigning the trip makes data binding refresh the views with the changed
                // fields.
                binding.trip = trip
            }
            validateEndDate()
        }

        fun datePicker(selectedDate: SelectedDate, date: LocalDate?) {
            argSelectedDate = selectedDate
            // MaterialDatePicker selections are UTC-midnight milliseconds, so the date is
            // converted at offset UTC. For example, 1970-01-02 gives 86,400 s, which is 86,400,000
            // ms. A null date falls back to today.
            val selectedDateMillis = date?.atStartOfDay()?.toEpochSecond(ZoneOffset.UTC)?.times(1000)
                ?: MaterialDatePicker.todayInUtcMilliseconds()

            val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
                .setSelection(selectedDateMillis)
                .build()

            // The listener is a field rather than a new lambda, so onResume can attach the same
            // instance to a picker restored after recreation.
            datePickerBuilder.addOnPositiveButtonClickListener(datePickerListener)

            datePickerBuilder.show(parentFragmentManager, DATE_PICKER_TAG)
        }

        /**
         * Besides validating, this mirrors the name into the action bar title, or shows the
         * new_trip string while the name is blank. The cast assumes the host activity is
         * MainActivity.
         */
        fun validateTripName(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrBlank()) {
                binding.tripNameTextLayout.error = getString(R.string.string_input_error)
                viewModel.setValidation(ValidationTrip.Name(false))
                (activity as MainActivity).supportActionBar?.apply {
                    title = getString(R.string.new_trip)
                }
            } else {
                (activity as MainActivity).supportActionBar?.apply {
                    title = s.toString()
                }
                viewModel.setValidation(ValidationTrip.Name(true))
            }
        }

        /**
         * Blank, unparsable or zero input is invalid; "0.00" parses to 0.0 and fails. Any other
         * number, negative ones included, is valid.
         */
        fun validateBudget(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrBlank()) {
                viewModel.setValidation(ValidationTrip.Amount(false))
                return
            }
            try {
                val input = s.toString().toDouble()
                if (input != 0.0) {
                    viewModel.setValidation(ValidationTrip.Amount(true))
                    return
                }
            } catch (e: NumberFormatException) {
                viewModel.setValidation(ValidationTrip.Amount(false))
            }
            // Reached when the value parsed to zero, and also after a parse failure.
            viewModel.setValidation(ValidationTrip.Amount(false))
        }

        fun saveTrip() {
            viewModel.saveTrip()
            // Pops everything above the nav_graph root, keeping the root itself, so the trip list
            // becomes the only screen on top.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, false).build()

            this@TripFragment.findNavController().navigate(R.id.tripListFragment, null, navOptions)
        }

        fun askDeleteTrip() {
            val title = getString(R.string.delete_trip)
            val dialog = ConfirmDeleteDialogFragment.create(title)
            // The user's answer comes back through the listener registered in setDeleteListener.
            dialog.show(parentFragmentManager, DELETE_FRAGMENT_TAG)
        }
    }

    inner class AdapterClickHandlers : TripCurrenciesAdapter.TripCurrencyClickListener {

        override fun onRemove(item: CountryWithCurrency) {
            // Removal goes to the view model; the adapter updates when tripCurrencies emits a new
            // list.
            viewModel.removeTripCurrency(item)
        }

        override fun onEdit(item: CountryWithCurrency) {
            this@TripFragment.findNavController().navigate(
                TripFragmentDirections.actionTripFragmentToEditCurrencyRateDialogFragment(item)
            )
        }
    }

    private fun observeModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts above it.
            // collectLatest cancels an unfinished update when a newer trip arrives.
            viewModel.trip
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collectLatest(TripViewUpdater(this@TripFragment))
        }

        viewModel.tripCurrencies.observe(viewLifecycleOwner) { tripCurrenciesList ->
            tripCurrenciesAdapter?.submitList(tripCurrenciesList)
        }

        // A null map is ignored. Null entries are dropped before any checks run.
        viewModel.validation.observe(viewLifecycleOwner) { validatonItems: Map<String, ValidationTrip?>? ->
            val listValidations: MutableList<ValidationTrip> =
                validatonItems?.values?.filterNotNull()?.toMutableList() ?: return@observe

            // An entry whose isValid is null counts as an error here, yet the branches below clear
            // that field's error message for it.
            binding.inputErrors = listValidations.any { it.isValid == false || it.isValid == null }

            for (validation in listValidations) {
                when (validation) {
                    is ValidationTrip.Amount -> {
                        if (validation.isValid == true || validation.isValid == null)
                            binding.budgetTextLayout.error = null
                        else
                            binding.budgetTextLayout.error = getString(R.string.expense_amount_error)
                    }
                    is ValidationTrip.Name -> {
                        if (validation.isValid == true || validation.isValid == null)
                            binding.tripNameTextLayout.error = null
                        else
                            binding.tripNameTextLayout.error = getString(R.string.string_input_error)
                    }
                    is ValidationTrip.EndDateBeforeStart -> {
                        if (validation.isValid == true || validation.isValid == null) {
                            binding.tripEndDateTextInputLayout.error = null
                        } else {
                            binding.tripEndDateTextInputLayout.error =
                                getString(R.string.end_date_error)
                        }
                    }
                    is ValidationTrip.EmptyStartDate -> {
                        if (validation.isValid == true || validation.isValid == null) {
                            binding.tripStartDateTextInputLayout.error = null
                        } else {
                            binding.tripStartDateTextInputLayout.error =
                                getString(R.string.string_input_error)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Both references are dropped so nothing keeps the destroyed view hierarchy alive. Later
        // binding access would throw.
        _binding = null
        tripCurrenciesAdapter = null
        super.onDestroyView()
    }

    private fun setDeleteListener() {
        // Only a true argDelete deletes the trip and pops back to the trip list. A missing key
        // reads as false and leaves the trip untouched.
        setFragmentResultListener("reqConfirmDeleteDialog") { _, bundle: Bundle ->

            val delete = bundle.getBoolean("argDelete")

            if (delete) {
                viewModel.deleteTrip()
                findNavController().popBackStack(R.id.tripListFragment, false)
            }
        }
    }

    /**
     * An end date before the start is invalid. A null end date, as on an open-ended trip, and an
     * end date equal to the start both count as valid. The check reads binding.trip, not the text
     * fields.
     */
    private fun validateEndDate() {

        binding.trip?.let { trip ->

            if (trip.end_date?.isBefore(trip.start_date) == true) {
                viewModel.setValidation(ValidationTrip.EndDateBeforeStart(false))
            } else {
                viewModel.setValidation(ValidationTrip.EndDateBeforeStart(true))
            }
        }
    }

    /**
     * Mirrors the conversion in datePicker: the epoch milliseconds are read at UTC so the same
     * calendar day comes back. The day is formatted with the shared dtf and written into whichever
     * field argSelectedDate names. If that field is unknown, nothing is written, but the end-date
     * check still runs.
     */
    private val datePickerListener =
        MaterialPickerOnPositiveButtonClickListener<Long> { timeInMillis ->

            timeInMillis ?: return@MaterialPickerOnPositiveButtonClickListener

            val date = Instant.ofEpochMilli(timeInMillis)
                .atZone(ZoneOffset.UTC).toLocalDate()
            val strDate = TripExpenseBindingAdapter.dtf.format(date)

            when (argSelectedDate) {
                SelectedDate.START -> {
                    // Setting this text also fires the start-date TextWatcher, which updates the
                    // EmptyStartDate validation.
                    binding.tripStartDateEditText.setText(strDate)
                }
                SelectedDate.END -> {
                    binding.tripEndDateEditText.setText(strDate)
                }
                else -> {}
            }

            validateEndDate()
        }

    override fun onResume() {
        super.onResume()
        // A picker shown before recreation is restored by the fragment manager under its tag
        // without this fragment's listener, so the listener is attached again here.
        val picker = parentFragmentManager
            .findFragmentByTag(DATE_PICKER_TAG) as MaterialDatePicker<Long>?

        picker?.addOnPositiveButtonClickListener(datePickerListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so that a picker confirmed after recreation still knows which field to fill.
        outState.putSerializable(ARG_SELECTED_DATE, argSelectedDate)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a cast.
            argSelectedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(ARG_SELECTED_DATE, SelectedDate::class.java)
            } else {
                @Suppress("DEPRECATION") // Compatibility block
                savedInstanceState.getSerializable(ARG_SELECTED_DATE) as SelectedDate?
            }
        }
    }

    companion object {
        private const val DELETE_FRAGMENT_TAG = "deleteTripFragmentTag"
        private const val DATE_PICKER_TAG = "materialDatePickerTag"
        private const val ARG_SELECTED_DATE = "argSelectedDateTripFragment"
        private const val TAG = "TripFragment"
    }
}
