/*
 * Holds the editing state of one trip expense: the ids set by initExpense feed flows that init
 * collects with TripLoader and ExpenseLoader, and setupNewExpense builds a new expense once the
 * trip id, the category id and the trip's currency list are all present. Contacts, the photo and
 * validation results live in separate LiveData fields that the screen observes and edits through
 * this class. saveExpensePhotoContacts reads these fields together and writes the expense, split
 * into one record per day when it spans several days. isViewDirty is set by most edits and cleared
 * by the deletes, so the screen can tell whether there are unsaved changes.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.app.Application
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.di.DefaultDispatcher
import com.taldavo.hopwallet.repository.TripExpenseRepository
import com.taldavo.hopwallet.repository.TripRepository
import com.taldavo.hopwallet.ui.common.Utils
import com.taldavo.hopwallet.ui.common.ValidationExpense
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.ExpensePhoto
import com.taldavo.hopwallet.vo.Trip
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Every mutable field is shared between the loaders started in init, the suspend setup methods and
 * the UI-facing methods below, so the order of initExpense and setCategoriesAndCurrencies decides
 * when setupNewExpense can finish.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
class TripExpenseViewModel @Inject constructor(
    internal val tripExpenseRepository: TripExpenseRepository,
    tripRepository: TripRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val app: Application
) : ViewModel() {

    /**
     * Stays null until initExpense runs; the filterNotNull in init keeps the expense loader idle
     * until then.
     */
    private val _expenseId: MutableStateFlow<Int?> = MutableStateFlow(null)
    val expenseId: StateFlow<Int?> = _expenseId.asStateFlow()
    private val _tripId = MutableStateFlow<Int?>(null)
    val tripId: StateFlow<Int?> = _tripId.asStateFlow()

    val trip: MutableLiveData<Trip?> = MutableLiveData()
    private val _categoryId: MutableStateFlow<Int?> = MutableStateFlow(null)
    val mTripCurrencies: MutableLiveData<List<TripCurrency?>> = MutableLiveData()
    val mExpenseCategories = MutableLiveData<List<ExpenseCategory>>()
    /**
     * Holds a Long while setCategoryId takes an Int, so ids are widened on the way in.
     */
    val selectedCategoryId: MutableStateFlow<Long> = MutableStateFlow(-1) // -1 for default

    // the photo is saved together with its expense and contacts
    internal val mExpensePhoto = MutableLiveData<ExpensePhoto?>()
    internal val mExpense = MutableLiveData<TripExpense?>()

    internal val mContacts = MutableLiveData<List<Contact>>() // contacts attached to tripExpense
    internal val _validation = MutableLiveData<Map<String, ValidationExpense>>()
    val validation: LiveData<Map<String, ValidationExpense>>
        get() = _validation

    var isViewDirty = false

    /**
     * collectLatest cancels a load still running when a new id arrives, so only the latest trip
     * and expense are loaded.
     */
    init {
        viewModelScope.launch {
            tripId.filterNotNull().collectLatest(
                TripLoader(tripRepository, this@TripExpenseViewModel)
            )
        }
        viewModelScope.launch {
            expenseId.filterNotNull().collectLatest(
                ExpenseLoader(this@TripExpenseViewModel)
            )
        }
    }

    /**
     * Each call suspends until its source emits once; postValue lets this run off the main thread,
     * and setupNewExpense waits on mTripCurrencies being filled here.
     */
    internal suspend fun setCategoriesAndCurrencies(tripId: Int) {
        mExpenseCategories.postValue(tripExpenseRepository.getExpenseCategories().first())
        mTripCurrencies.postValue(
            tripExpenseRepository.getTripCurrencies(tripId).asFlow().first()
        )

    }

    fun initExpense(expenseId: Int, tripId: Int, categoryId: Int) {
        this._tripId.update { tripId }
        this._expenseId.update  { expenseId }
        this._categoryId.update { categoryId }
    }

    internal suspend fun setupNewExpense() {
        // combine emits only after both the trip id and the category id are non-null, and first
        // takes that single built expense.
        val tripExpense = _tripId.filterNotNull().combine(
            _categoryId.filterNotNull(),
            NewTripExpenseBuilder()
        ).first()
        // Suspends until mTripCurrencies holds a value.
        val currencyList = mTripCurrencies.asFlow().first()

        // With no currencies the expense is never posted and no contact is added.
        if (currencyList.isEmpty())
            return

        // Prefers a real conversion: for [EUR→EUR, EUR→USD] it picks EUR→USD; if every entry
        // converts to itself, the first entry is used, and requireNotNull throws when that entry
        // is null.
        val tripCurrencyEntity = requireNotNull(currencyList.filterNotNull()
            .firstOrNull { currency ->
                currency.base_currency_code != currency.target_currency_code
            } ?: currencyList.first())

        tripExpense.base_currency_code = tripCurrencyEntity.base_currency_code
        tripExpense.target_currency_code = tripCurrencyEntity.target_currency_code
        tripExpense.target_country_code = tripCurrencyEntity.target_country_code
        tripExpense.fx_value = tripCurrencyEntity.fx_value
        tripExpense.fx_timestamp = tripCurrencyEntity.fx_timestamp
        mExpense.postValue(tripExpense)
        addContact(getContactMyself())
    }

    /**
     * Throws IllegalArgumentException when the trip id has not been set yet.
     */
    private fun getContactMyself() = Contact(requireNotNull(_tripId.value)).apply {
        display_name = app.resources.getString(R.string.me)
        first_and_initial = display_name
        android_contact_id = 100000001L
    }

    /**
     * Uses setValue, so it must be called on the main thread; each change assigns a new list so
     * observers are notified.
     */
    fun addContact(contact: Contact) {
        // add the contact unless one with the same android id is already listed
        mContacts.value?.also {
            val contactList = it.toMutableList()
            if (contactList.none { c -> c.android_contact_id == contact.android_contact_id })
                contactList.add(contact)
            mContacts.value = contactList
        } ?: run { mContacts.value = mutableListOf(contact) }
    }

    /**
     * Returns true without changes when no list exists; removal matches by equals, so a contact
     * that is not in the list leaves it as it was.
     */
    fun removeContact(contact: Contact): Boolean {
        val list = mContacts.value ?: return true
        val contactList = list.toMutableList()
        contactList.remove(contact)
        var isListValid = true

        if (contactList.size == 0) {
            // always keep the "myself" contact so the list is never empty
            contactList.add(getContactMyself())
            // tell the caller that the list would have been empty
            isListValid = false
        }
        mContacts.value = contactList
        isViewDirty = true
        return isListValid
    }

    /**
     *   Cycle through the target currencies that are on the list of the current trip.
     */
    fun cycleTargetCurrency(view: View, countryCode: String?) {
        countryCode ?: return

        // Acts as a one-shot read: the observer removes itself on its first call, which happens at
        // once if the list already has a value.
        mTripCurrencies.observeForever(object : Observer<List<TripCurrency?>> {
            override fun onChanged(currencyList: List<TripCurrency?>) {
                mTripCurrencies.removeObserver(this)
                // A single currency leaves nothing to cycle to.
                if (currencyList.size <= 1)
                    return

                // idx ends up one past the matching entry: with three currencies, a match at index
                // 0 gives 1 and a match at index 2 gives 3.
                var idx = -1
                var i = 0
                for (c in currencyList) {
                    if (c?.target_country_code == countryCode) {
                        idx = i + 1
                        break
                    }
                    i++
                }

                // move to the next currency or the first one at the end/default
                val currencyIdx = if (idx == -1 || idx == currencyList.size) {
                    0
                } else
                    idx

                mExpense.value?.apply {
                    // Throws if the chosen entry is null.
                    val tripCurrencyEntity = currencyList[currencyIdx]!!
                    base_currency_code = tripCurrencyEntity.base_currency_code
                    target_country_code = tripCurrencyEntity.target_country_code
                    target_currency_code = tripCurrencyEntity.target_currency_code
                    fx_value = tripCurrencyEntity.fx_value
                    fx_timestamp = tripCurrencyEntity.fx_timestamp
                    // Reassigning the same object makes LiveData notify observers of the in-place
                    // changes.
                    mExpense.value = this
                }
                isViewDirty = true
            }
        })
    }

    fun setCategoryId(id: Int) {
        // Only a loaded expense gets the new category, but selectedCategoryId is updated in both
        // cases.
        mExpense.value?.apply {
            category_id = id
        }
        selectedCategoryId.value = id.toLong()
    }

    val expense: LiveData<TripExpense?> get() = mExpense

    val expensePhoto: LiveData<ExpensePhoto?> get() = mExpensePhoto

    /**
     * Removes the stored record before the file; a SecurityException from the file delete is only
     * logged, and the photo is cleared anyway.
     */
    fun deletePhoto() {
        val photo = mExpensePhoto.value ?: return
        tripExpenseRepository.deletePhoto(photo)
        val file = File(photo.path)
        try {
            file.delete()
        } catch (e: SecurityException) {
            Log.w(TAG, e.stackTraceToString())
        }
        mExpensePhoto.value = null
        isViewDirty = true
    }

    val contacts: LiveData<List<Contact>> get() = mContacts

    fun saveExpensePhotoContacts() {
        // Contacts are copied onto the expense so they are saved with it.
        val tripExpense = mExpense.value ?: return
        tripExpense.contactList = mContacts.value

        // Example: an amount of 300 over dayCount 2 gives 100 for the parent and 100 for each of
        // two children.
        val dayCount = Utils.getDiffDays(tripExpense.date_time, tripExpense.endDateTime)
        var amountPerDay = tripExpense.amount_actual_currency
        // a multi-day expense is split evenly over the parent and one child per extra day
        if (dayCount > 0) {
            amountPerDay /= (dayCount + 1)
            tripExpense.amount_actual_currency = amountPerDay
            // The parent's own uid serves as the group id, and its old children are removed before
            // the new ones are written.
            tripExpense.parent_uid = tripExpense.uid // parent is also a group reference
            tripExpenseRepository.removeChildDependencies(tripExpense)
        }
        // saving the parent expense
        val photo = mExpensePhoto.value
        // The parent is saved first, already holding its share of the amount.
        tripExpenseRepository.saveTripExpensePhotoContacts(tripExpense, photo)

        // saving the children expenses, one per following day
        if (dayCount > 0) {
            // Children are dated on the days after the start, from startDate + 1 through startDate
            // + dayCount.
            val startDate = LocalDate.from(tripExpense.date_time)
            for (innerCounter in 1..dayCount) {
                // generate expense + photo + theirContacts
                val newDate = startDate.plus(innerCounter, ChronoUnit.DAYS)
                val newExpense = TripExpense(tripExpense.trip_id, tripExpense.category_id)
                newExpense.base_currency_code = tripExpense.base_currency_code
                newExpense.target_currency_code = tripExpense.target_currency_code
                newExpense.target_country_code = tripExpense.target_country_code
                newExpense.fx_value = tripExpense.fx_value
                newExpense.fx_timestamp = tripExpense.fx_timestamp
                newExpense.date_time = newDate
                newExpense.parent_uid = tripExpense.uid  // links the child to its parent group
                newExpense.amount_actual_currency = amountPerDay
                newExpense.tags = tripExpense.tags
                newExpense.note = tripExpense.note
                newExpense.is_credit_card = tripExpense.is_credit_card
                newExpense.is_hidden = tripExpense.is_hidden
                newExpense.contactList = tripExpense.contactList
                // Each child gets a fresh ExpensePhoto that shares only the path, so no record
                // reuses the parent photo's id.
                val newPhoto = photo?.run {
                    val tripPhoto = ExpensePhoto()
                    tripPhoto.path = photo.path // don't use the same id
                    tripPhoto
                }
                tripExpenseRepository.saveTripExpensePhotoContacts(newExpense, newPhoto)
            }
        }
    }

    /**
     * Delegates the removal of the expense and its children to the repository.
     */
    fun deleteExpenseWithChildren(expense: TripExpense) {
        // the deleted expense no longer counts as having unsaved changes
        isViewDirty = false
        tripExpenseRepository.deleteExpenseWithChildren(expense)
    }

    fun deleteSingleExpense(expense: TripExpense) {
        isViewDirty = false
        tripExpenseRepository.deleteSingleExpense(expense)
    }

    fun setExpensePhotoPath(imageUri: Uri) {
        // Without an expense id nothing happens and the view stays clean; when the Uri has no path
        // the view is still marked dirty but no photo is set.
        val expenseid = this.expenseId.value ?: return
        imageUri.path?.also { path ->
            viewModelScope.launch(defaultDispatcher) {
                // Reuses the current photo object when there is one, so only its path changes;
                // otherwise a new photo is tied to the expense id.
                val photo = expensePhoto.value ?: ExpensePhoto(expenseid)
                with(photo) {
                    this.path = path
                }
                // main thread
                mExpensePhoto.postValue(photo)
            }
        }
        isViewDirty = true
    }

    // one validation entry per validation class
    fun setValidation(validation: ValidationExpense) {
        // Keyed by the validation's class name: a second result of the same class replaces the
        // first, while results of other classes are kept.
        val validationMap: MutableMap<String, ValidationExpense> =
            _validation.value?.toMutableMap() ?: mutableMapOf()
        val className = validation.javaClass.name
        validationMap[className] = validation
        _validation.value = validationMap
    }

    companion object {
        private const val TAG = "TripExpenseViewModel"
    }
}
