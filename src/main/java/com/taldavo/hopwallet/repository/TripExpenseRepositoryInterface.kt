/*
 * Declares the trip-expense repository's methods. Per-trip and per-expense queries come back as
 * LiveData or Flow, and category queries as Flow. Expense, photo, contact and category writes
 * return no value.
 */
package com.taldavo.hopwallet.repository

import androidx.lifecycle.LiveData
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.ExpensePhoto
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import com.taldavo.hopwallet.vo.TripExpenseWithDetails
import kotlinx.coroutines.flow.Flow

interface TripExpenseRepositoryInterface {
    fun getTripExpense(expenseId: Int): LiveData<TripExpense?>

    fun getExpensesWithDetails(tripId: Int): Flow<List<TripExpenseWithDetails>>

    fun getExpensePhoto(tripExpenseId: Int): LiveData<ExpensePhoto?>

    fun getTripCurrencies(tripId: Int): LiveData<List<TripCurrency>>

    fun getExpenseCategories(): Flow<List<ExpenseCategory>>

    /**
     * The photo may be null, so an expense can be saved without one.
     */
    fun saveTripExpensePhotoContacts(
        expense: TripExpense, photo: ExpensePhoto?)

    /**
     * Takes any number of contacts, including none.
     */
    fun saveContacts(vararg contacts : Contact)

    fun deletePhoto(photo: ExpensePhoto)

    /**
     * The implementation deletes by the expense's parent_uid.
     */
    fun deleteExpenseWithChildren(expense: TripExpense)

    fun deleteSingleExpense(expense: TripExpense)

    /**
     * The implementation passes the expense's own uid.
     */
    fun removeChildDependencies(expense: TripExpense)

    fun getExpenseContacts(expenseId: Int): LiveData<List<Contact>>

    fun upsertCategory(category: ExpenseCategory)

    fun updateCategory(category: ExpenseCategory)

    fun updateCategories(vararg categories: ExpenseCategory)

    /**
     * Removing the category and moving its expenses are one operation.
     */
    fun deleteCategoryAndMigrateExpenses(category: ExpenseCategory)

    fun getCategory(categoryId: Int): Flow<ExpenseCategory?>

    fun getCategoryCount(): Flow<Int>
}
