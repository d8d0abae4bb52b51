package com.taldavo.hopwallet.ui.tripexpense

import androidx.lifecycle.asFlow
import com.taldavo.hopwallet.ui.common.ValidationExpense
import kotlinx.coroutines.flow.first

/**
 * Load trip expense with photo and contacts
 */
internal class ExpenseLoader(
    private val viewModel: TripExpenseViewModel
) : suspend (Int) -> Unit {
    /**
     * @param tripExpenseId expense id
     */
    override suspend fun invoke(tripExpenseId: Int) {
        // 0 means a new expense. The amount starts as not valid for a new expense and as valid for
        // a stored one.
        if (tripExpenseId == 0) {
            // New trip expense
            viewModel.setupNewExpense()
            // Init validation
            viewModel._validation.value = mutableMapOf(
                ValidationExpense.Amount::class.java.name to ValidationExpense.Amount()
            )
        }
        else { // Load existing trip expense
            // Get trip expense
            viewModel.tripExpenseRepository.getTripExpense(tripExpenseId).asFlow().first().let {
                // Each source yields only its first value, so later database changes are not
                // posted from here.
                viewModel.mExpense.postValue(it)
            }
            // Get expense photos
            viewModel.tripExpenseRepository.getExpensePhoto(tripExpenseId).asFlow().first().let {
                viewModel.mExpensePhoto.postValue(it)
            }
            // Get expense contacts
            viewModel.tripExpenseRepository.getExpenseContacts(tripExpenseId).asFlow().first().let {
                viewModel.mContacts.postValue(it)
            }
            // Init validation
            viewModel._validation.value = mutableMapOf(
                ValidationExpense.Amount::class.java.name to ValidationExpense.Amount(true)
            )
        }
    }
}
