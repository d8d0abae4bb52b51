/*
 * Edits one trip expense: its amount and currency conversion, category, start and optional end
 * date, receipt photo and the contacts who share it. Every view writes into a TripExpenseViewModel
 * scoped to the expense navigation graph, and its LiveData feeds the binding, the adapters and the
 * field error texts. Input checks go through viewModel.setValidation, and the validation observer
 * turns the stored results into errors and the inputErrors flag. The date picker's listener is
 * shared, so argSelectedDate must be set before a picker opens and is saved and restored with the
 * instance state. onCreateView must run before the handlers, watchers and observers, because all
 * of them read binding.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.databinding.TripExpenseFragmentBinding
import com.taldavo.hopwallet.ui.common.DecimalDigitsInputFilter
import com.taldavo.hopwallet.ui.common.Listable
import com.taldavo.hopwallet.ui.common.ListableAdapter
import com.taldavo.hopwallet.ui.common.SelectedDate
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.common.ValidationExpense
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.convertToBaseCurrency
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.dtf
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setSharePerPerson
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.TripExpense
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

@AndroidEntryPoint
class TripExpenseFragment : Hilt_TripExpenseFragment(), ListableAdapter.ListableSelectedInterface {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: TripExpenseFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView; onSaveInstanceState reads
     * _binding for that reason.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to expenseNavGraph rather than to this fragment, so the state outlives this
     * destination while the graph stays on the back stack.
     */
    private val viewModel: TripExpenseViewModel by hiltNavGraphViewModels(R.id.expenseNavGraph)

    private val args: TripExpenseFragmentArgs by navArgs()

    /**
     * A successful crop with an output URI becomes the expense photo. A user cancel is only logged
     * at debug level, and any other error is logged with its stack trace.
     */
    private val cropImageResultLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            result.uriContent?.let {
                viewModel.setExpensePhotoPath(it)
            }
        } else if (result.error is CropException.Cancellation) {
            Log.d(TAG, "user cancelled cropping")
        } else {
            Log.e(TAG, "Error cropping image: ${result.error?.stackTraceToString()}")
        }
    }
    /**
     * The contact is tied to the current trip before it is filled in and added, so it is added
     * with the trip id already set. If no basic info is found, nothing is added.
     */
    internal val selectContactResultLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { contactUri ->
            val contact = ContactUtils.getContactBasicInfo(requireContext(), contactUri)
            if (contact != null) {
                contact.trip_id = args.tripId
                ContactUtils.populateContact(requireContext(), contact)
                viewModel.addContact(contact)
           }
        }

    /**
     * Both adapters are created in onCreateView; the category adapter must exist before
     * setupCategoryTracker, which dereferences it with !!.
     */
    private var expenseCategoryAdapter: ExpenseCategoryAdapter? = null
    private var contactAdapter: ListableAdapter<Contact>? = null

    /**
     * Single-select category tracker. Its own selection predicate reads it, so it is nullable and
     * assigned by the builder.
     */
    private var tracker: SelectionTracker<Long>? = null

    /**
     * Attached to both the amount field and the target currency field. Whichever one changes, it
     * converts the amount field's current text, not the edited text s.
     */
    private val currencyWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            convertToBaseCurrency(binding.amountInputLayout, binding.currencyEditText.text, binding.expense)
        }
    }

    /**
     * Recomputes validity, the multi-day text and the per-person share from the typed amount. For
     * example "12.5" gives a valid amount and both texts use 12.5, while "0" is marked invalid but
     * still shown as 0.0.
     */
    private val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Text that does not parse, such as an empty field or ".", throws
            // NumberFormatException. The field is then marked invalid, the derived texts are shown
            // for 0.0, and the watcher returns.
            val amount: Double = try {
                s.toString().toDouble()
            } catch (e: Exception) {
                viewModel.setValidation(ValidationExpense.Amount(false))
                binding.multiDayTextView.text = Utils.getMultiDayText(binding.expense, 0.0, requireContext())
                setSharePerPerson(binding.perPersonShareTextView, binding.expense, 0.0, binding.contacts)
                return
            } catch (e: Throwable) {
                viewModel.setValidation(ValidationExpense.Amount(false))
                binding.multiDayTextView.text = Utils.getMultiDayText(binding.expense, 0.0, requireContext())
                setSharePerPerson(binding.perPersonShareTextView, binding.expense, 0.0, binding.contacts)
                throw e
            }
            viewModel.setValidation(ValidationExpense.Amount(amount != 0.0))
            binding.multiDayTextView.text = Utils.getMultiDayText(binding.expense, amount, requireContext())
            setSharePerPerson(binding.perPersonShareTextView, binding.expense, amount, binding.contacts)
        }
    }

    /**
     * Click, text and check callbacks for the layout, given to the binding as binding.handlers in
     * onCreateView.
     */
    inner class Handlers {
        /**
         * Its parameters match TextWatcher.onTextChanged, so any text edit marks the form as
         * changed.
         */
        fun setViewDirty(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.isViewDirty = true
        }

        /**
         * Same flag for a compound button change; both overloads ignore their arguments.
         */
        fun setViewDirty(button: CompoundButton, state: Boolean) {
            viewModel.isViewDirty = true
        }

        /**
         * Runs ContactPickerLauncher as the coroutine body in the view lifecycle scope, so it is
         * cancelled when the view is destroyed.
         */
        fun shareExpense(view: View) {
            viewLifecycleOwner.lifecycleScope.launch(
                block = ContactPickerLauncher(this@TripExpenseFragment)
            )
        }

        /**
         * An expense with a zero amount keeps the fragment open and shows the amount error. If no
         * expense is bound yet, the check is skipped and the save goes ahead.
         */
        fun saveExpense() {
            binding.expense?.let {
                if (it.amount_actual_currency == 0.0) {
                    binding.amountInputLayout.error = getString(R.string.expense_amount_error)
                    return
                }
            }
            viewModel.saveExpensePhotoContacts()
            // Cleared before popping, so anything that reads isViewDirty afterwards sees no
            // unsaved changes.
            viewModel.isViewDirty = false
            findNavController().popBackStack()
        }

        fun askDeleteExpense(expense: TripExpense) {
            findNavController().navigate(
                TripExpenseFragmentDirections.actionTripExpenseFragmentToDeleteExpenseDialogFragment(
                    expense
                )
            )
        }

        /**
         * Records which date is being picked in argSelectedDate before showing the picker, because
         * datePickerListener serves both dates and branches on that field.
         */
        fun materialDatePicker(view: View, selectedDate: SelectedDate) {
            argSelectedDate = selectedDate
            val titleId: Int
            val initialDate: LocalDate?
            when (selectedDate) {
                SelectedDate.START -> {
                    titleId = R.string.start_date

                    // A start date always has a preselected day, today if the expense has none. An
                    // end date may be null, and then the picker opens with no selection.
                    initialDate = binding.expense?.date_time ?: run {
                        LocalDate.now()
                    }
                }
                SelectedDate.END -> {
                    titleId = R.string.end_date
                    initialDate = binding.expense?.endDateTime
                }
            }
            // The picker expects UTC midnight in milliseconds, so the date's start of day is
            // converted at UTC offset and seconds are scaled by 1000. For example, the day after
            // the epoch gives 86,400 s, which becomes 86,400,000 ms.
            val epochMillis = initialDate?.atStartOfDay()?.toEpochSecond(ZoneOffset.UTC)?.times(1000)
            val picker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(titleId)
                .setSelection(epochMillis)
                .build()

            // The listener is added only to this new picker; a picker rebuilt by the fragment
            // manager gets it again in onResume.
            picker.addOnPositiveButtonClickListener(datePickerListener)

            picker.show(parentFragmentManager, DATE_PICKER_TAG)
        }

        /**
         * Turning multi-day off clears the end date text, refreshes the multi-day text and marks
         * the end date valid. Turning it on marks the end date invalid only when the expense has
         * no end date.
         */
        fun toggleMultiDay(button: CompoundButton, isChecked: Boolean) {
            if (!isChecked) {
                binding.endDateEditText.text = null
                setMultiText()
                viewModel.setValidation(ValidationExpense.EndDate(true))
            } else {
                val endDate = binding.expense?.endDateTime
                if (endDate == null) {
                    viewModel.setValidation(ValidationExpense.EndDate(false, getString(R.string.string_input_error)))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false; the fragment framework attaches the returned root.
        _binding = TripExpenseFragmentBinding.inflate(inflater, container, false)
        // Binding LiveData expressions follow the view lifecycle, so they stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handlers = Handlers()

        with(binding.currencyEditText) {
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(9, 2))
            // The amount field has three watchers: these two and the one from addAmountValidator.
            // The validator acts in onTextChanged and amountWatcher in afterTextChanged, so for
            // parseable text both store the same Amount validity.
            addTextChangedListener(currencyWatcher)
            addTextChangedListener(amountWatcher)
            // For the Done action, allValid is null when no validation map exists, false if any
            // entry's isValid is false or null, and true otherwise. False consumes the action so
            // the keyboard stays. True saves and pops. Null falls through and returns false
            // without saving. Every other action is consumed.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val allValid = viewModel.validation.value?.all { it.value.isValid ?: false }
                    if (allValid == false) {
                        true
                    } else {
                        if (allValid == true) {
                            viewModel.saveExpensePhotoContacts()
                            findNavController().popBackStack()
                        }
                        false
                    }
                } else {
                    true
                }
            }
        }

        // An existing photo opens the photo screen for this expense and nothing else happens. With
        // no photo, the crop flow starts.
        binding.imageCropperImageView.setOnClickListener {
            viewModel.expensePhoto.value?.let {
                findNavController().navigate(
                    TripExpenseFragmentDirections.actionTripExpenseFragmentToExpensePhotoFragment(
                        args.expenseId
                    )
                )
                return@setOnClickListener
            }
            // The output file goes into the app's external Pictures directory, named "<current
            // millis>-<expenseId>.jpeg", for example "<millis>-5.jpeg" for expense 5. If that
            // directory is unavailable, no custom output URI is passed.
            val destinationUri = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath?.let {
                Uri.fromFile(File(it, "${System.currentTimeMillis()}-${args.expenseId}.jpeg"))
            }
            val cropOptions = CropImageOptions(
                customOutputUri = destinationUri,
                outputCompressFormat = Bitmap.CompressFormat.JPEG,
                outputCompressQuality = 90,
            )
            // No source URI is given, so the cropper is launched without an image to start from.
            val cropImageContractOptions = CropImageContractOptions(
                uri = null, cropImageOptions = cropOptions
            )
            cropImageResultLauncher.launch(cropImageContractOptions)
        }

        // Changes to the target currency also refresh the base currency conversion
        binding.targetCurrencyEditText.addTextChangedListener(currencyWatcher)

        // PREVENT_WHEN_EMPTY holds back the restored scroll state until the adapter has items.
        // Categories arrive later through LiveData, so this keeps the restored state from being
        // applied to an empty list.
        expenseCategoryAdapter = ExpenseCategoryAdapter().apply {
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.categoriesRecyclerView.adapter = expenseCategoryAdapter

        // Must follow the adapter assignment, because the key provider is built from
        // expenseCategoryAdapter.
        setupCategoryTracker(savedInstanceState)

        // This fragment is the item listener, so tapping a contact calls onListableItemClick.
        binding.contactsRecyclerView.adapter = ListableAdapter<Contact>(this).also {
            contactAdapter = it
        }

        // observeViewModel also calls initExpense, so the expense loads only after the adapters
        // and tracker are ready to receive data.
        observeViewModel()
        addAmountValidator()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // After recreation the fragment manager restores a shown picker but not its listener, so
        // the listener is attached again here. argSelectedDate has been restored by then in
        // onViewStateRestored.
        val datePicker =
            parentFragmentManager.findFragmentByTag(DATE_PICKER_TAG) as MaterialDatePicker<Long?>?
        datePicker?.addOnPositiveButtonClickListener(datePickerListener)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is not held past the view's destruction.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Checks validity on every keystroke. Text that is null, does not parse, or parses to zero
     * counts as invalid.
     */
    private fun addAmountValidator() {
        binding.currencyEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasValidAmount = s?.let {
                    try {
                        it.toString().toDouble() != 0.0
                    } catch (e: NumberFormatException) {
                        false
                    }
                } ?: false

                if (hasValidAmount) {
                    viewModel.setValidation(ValidationExpense.Amount(true))
                } else {
                    viewModel.setValidation(ValidationExpense.Amount(false))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * A single-select tracker whose keys are category ids as Long, the same values the observer
     * converts back and that observeViewModel selects.
     */
    private fun setupCategoryTracker(savedInstanceState: Bundle?) {
        tracker = SelectionTracker.Builder(
            "selectionItem",
            binding.categoriesRecyclerView,
            ItemsKeyProvider(expenseCategoryAdapter!!),
            ItemsDetailsLookup(binding.categoriesRecyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            object : SelectionTracker.SelectionPredicate<Long>() {
                // A deselect is refused when it would empty a selection of one. Once a category is
                // chosen, one always stays selected.
                override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
                    if (!nextState) {
                        tracker?.let {
                            if (it.selection?.size() == 1) {
                                return false
                            }
                        }
                    }
                    return true
                }

                // Selecting a new key replaces the old one rather than adding to it.
                override fun canSelectMultiple(): Boolean = false
                override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean =
                    true
            }
        ).withOnItemActivatedListener { item, _ ->
            item.selectionKey?.let { itemkey ->
                tracker?.let {
                    // Activating an item selects it only while nothing is selected; later changes
                    // go through the tracker's normal selection handling.
                    if (!it.hasSelection()) {
                        it.select(itemkey)
                    }
                }
            }
            true
        }.build()

        tracker?.addObserver(
            object : SelectionTracker.SelectionObserver<Long>() {
                // The first selected key is pushed to the view model as an Int category id.
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    tracker?.selection?.firstOrNull()?.let {
                        viewModel.setCategoryId(it.toInt())
                    }
                }
            }
        )
        // A preset category applies only on a fresh start. On recreation, the selection comes back
        // from the saved state in onViewStateRestored. For example, categoryId 3 selects key 3,
        // and the observer then sets category 3.
        if (savedInstanceState == null && args.categoryId > 0) {
            tracker?.select(args.categoryId.toLong())
        }
        // Passes the tracker to the adapter so it can read the selection state.
        expenseCategoryAdapter?.tracker = tracker
    }

    private fun observeViewModel() {
        // Loads the expense and its context before the binding gets the model and the observers
        // subscribe.
        viewModel.initExpense(args.expenseId, args.tripId, args.categoryId)

        binding.model = viewModel

        viewModel.expense.observe(viewLifecycleOwner) { expense ->
            if (expense == null) {
                return@observe
            }
            binding.expense = expense

            // The expense's own category applies only when nothing was selected yet, so a preset
            // category or a restored selection is not overwritten.
            tracker?.let {
                if (!it.hasSelection()) {
                    it.select(expense.category_id.toLong())
                }
            }
        }
        // After the new list is submitted, the list scrolls to the category whose id equals the
        // selected category id.
        viewModel.mExpenseCategories.observe(viewLifecycleOwner) {
            expenseCategoryAdapter?.submitList(it)

            val index =
                it.indexOfFirst { category ->
                    category.id.toLong() == viewModel.selectedCategoryId.value
                }

            binding.categoriesRecyclerView.scrollToPosition(index)
        }
        viewModel.expensePhoto.observe(viewLifecycleOwner) {
            binding.photo = it
        }

        // The same list goes to the adapter and the binding, which uses it for the per-person
        // share.
        viewModel.contacts.observe(viewLifecycleOwner) {
            contactAdapter?.submitList(it)
            binding.contacts = it
        }

        viewModel.validation.observe(viewLifecycleOwner) { validations ->
            if (validations == null) {
                return@observe
            }
            // inputErrors is true when any entry is not explicitly valid, so a null isValid counts
            // as an error.
            binding.inputErrors = validations.any { it.value.isValid != true }
            // Each validation type controls exactly one field's error. Amount and the start-date
            // range use fixed strings, and the end date shows the message carried in its
            // validation.
            validations.forEach { (_, validation) ->
                when (validation) {
                    is ValidationExpense.Amount -> {
                        binding.amountInputLayout.error = if (validation.isValid == false) {
                            getString(R.string.expense_amount_error)
                        } else {
                            null
                        }
                    }
                    is ValidationExpense.StartDateNotWithinTripDates -> {
                        binding.expenseDateTextInputLayout.error =
                            if (validation.isValid == false) {
                                getString(R.string.expense_date_error)
                            } else {
                                null
                            }
                    }
                    is ValidationExpense.EndDate -> {
                        binding.endDateTextInputLayout.error =
                            if (validation.isValid == false) {
                                validation.error
                            } else {
                                null
                            }
                    }
                }
            }
        }

        // An expenseId above zero means an existing expense is being edited.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.setTitle(
            if (args.expenseId > 0) {
                R.string.edit_expense
            } else {
                R.string.new_expense
            }
        )
    }

    // Save the state of the list when requested
    override fun onSaveInstanceState(outState: Bundle) {
        // Reads _binding, not binding, because the view may already be destroyed when state is
        // saved, and then null layout states are stored.
        outState.putParcelable(
            CATEGORY_LIST_STATE,
            _binding?.categoriesRecyclerView?.layoutManager?.onSaveInstanceState()
        )
        outState.putParcelable(
            CONTACT_LIST_STATE,
            _binding?.contactsRecyclerView?.layoutManager?.onSaveInstanceState()
        )
        // Kept so datePickerListener still knows which date a restored picker is for.
        outState.putSerializable(ARG_SELECTED_DATE, argSelectedDate)
        tracker?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    // Restore the state
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { savedState ->
            val categoryListState = savedState.getParcelable<Parcelable>(CATEGORY_LIST_STATE)
            val contacListState = savedState.getParcelable<Parcelable>(CONTACT_LIST_STATE)
            binding.categoriesRecyclerView.layoutManager?.onRestoreInstanceState(categoryListState)
            binding.contactsRecyclerView.layoutManager?.onRestoreInstanceState(contacListState)
            // On Android 13 and later the typed getSerializable is used; earlier versions cast the
            // untyped result.
            argSelectedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getSerializable(ARG_SELECTED_DATE, SelectedDate::class.java)
            } else {
                savedState.getSerializable(ARG_SELECTED_DATE) as SelectedDate?
            }
            tracker?.onRestoreInstanceState(savedState)
        }
    }

    /**
     * Checks run in order, and the first match decides. A missing start date, or a missing end
     * date while multi-day is on, returns false with no validation change. Every later failure
     * stores an invalid EndDate, and only passing all checks marks it valid. For example, with
     * multi-day on and a start on day 10, an end on day 8 fails the second branch. With multi-day
     * off, any non-null date passes.
     */
    private fun validateDates(panel: SelectedDate?, date: LocalDate?, multi: Boolean): Boolean {
        val tripEndDate = viewModel.trip.value?.end_date
        val startDate = binding.expense?.date_time
        val compareDate = binding.expense?.endDateTime
        return if (panel == SelectedDate.START && date == null || multi && panel == SelectedDate.END && date == null) {
            false
        } else if (multi && panel == SelectedDate.END && startDate != null && date!!.isBefore(startDate)) {
            viewModel.setValidation(
                ValidationExpense.EndDate(
                    false,
                    getString(R.string.end_date_error)
                )
            )
            false
        } else if (multi && panel == SelectedDate.END && tripEndDate != null && date!!.isAfter(tripEndDate)) {
            viewModel.setValidation(
                ValidationExpense.EndDate(
                    false,
                    getString(R.string.expense_date_error)
                )
            )
            false
        } else if (multi && compareDate == null) {
            viewModel.setValidation(
                ValidationExpense.EndDate(
                    false,
                    getString(R.string.string_input_error)
                )
            )
            false
        } else if (multi && panel == SelectedDate.START && compareDate != null && date!!.isAfter(
                compareDate
            )
        ) {
            viewModel.setValidation(
                ValidationExpense.EndDate(
                    false,
                    getString(R.string.end_date_error)
                )
            )
            false
        } else {
            viewModel.setValidation(ValidationExpense.EndDate(true))
            true
        }
    }

    /**
     * Which date the open picker edits. It is written by materialDatePicker, read by
     * datePickerListener, and carried across recreation in the saved state.
     */
    private var argSelectedDate: SelectedDate? = null

    private val datePickerListener =
        MaterialPickerOnPositiveButtonClickListener { date: Long? ->
            if (date == null) {
                return@MaterialPickerOnPositiveButtonClickListener
            }

            // Picker selections are UTC midnight, so converting in UTC keeps the chosen calendar
            // day whatever the device time zone.
            val localDate = Instant.ofEpochMilli(date).atZone(ZoneOffset.UTC)
                .toLocalDate()
            val formattedDate = dtf.format(localDate)

            when (argSelectedDate) {
                SelectedDate.START -> {
                    binding.expenseDateEditText.setText(formattedDate)
                    localDate?.let {
                        // The start date counts as inside the trip unless the trip starts after it
                        // or ends before it, so both trip boundaries are allowed. With no trip
                        // loaded, it is treated as valid.
                        val validDate = viewModel.trip.value?.let { trip ->
                            (trip.start_date?.isAfter(localDate) != true) && (trip.end_date?.isBefore(
                                localDate
                            ) != true)
                        } ?: true
                        viewModel.setValidation(ValidationExpense.StartDateNotWithinTripDates(validDate))
                    }
                }
                SelectedDate.END -> {
                    binding.endDateEditText.setText(formattedDate)
                }
                else -> {}
            }

            // A valid date combination refreshes the multi-day text, and an invalid one clears it.
            if (validateDates(argSelectedDate, localDate, binding.multiDaySwitch.isChecked)) {
                setMultiText()
            } else {
                binding.multiDayTextView.text = null

            }
        }

    override fun onListableItemClick(item: Listable) {
        // The view model may refuse to remove a contact; the toast tells the user why the contact
        // stays.
        val isSuccess= viewModel.removeContact(item as Contact)
            if (!isSuccess) {
                Toast.makeText(context, R.string.only_contact, Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Uses the stored actual-currency amount, not the text being typed.
     */
    private fun setMultiText() {
        binding.multiDayTextView.text = Utils.getMultiDayText(binding.expense, binding.expense?.amount_actual_currency!!, requireContext())
    }

    /**
     * Bundle keys and the fragment tag used when saving, restoring and finding the date picker.
     */
    companion object {
        private const val CATEGORY_LIST_STATE = "categoryListStateKey"
        private const val CONTACT_LIST_STATE = "contactListStateKey"
        private const val ARG_SELECTED_DATE = "argSelectedDate"
        private const val DATE_PICKER_TAG = "datePickerTag"
        private const val TAG = "TripExpenseFragment"
    }
}
