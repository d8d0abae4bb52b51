/*
 * Sits between trip-expense callers and two DAOs. Expense, photo, contact, currency and
 * category-list queries go to the expense DAO. Category writes, single-category lookups and the
 * category count go to the trip DAO. Reads hand back the DAO's LiveData or Flow unchanged. Every
 * write is posted to the disk I/O executor and returns immediately, so callers get no result or
 * error and see changes only through the reads.
 */
package com.taldavo.hopwallet.repository

import androidx.lifecycle.LiveData
import com.taldavo.hopwallet.AppExecutors
import com.taldavo.hopwallet.data.db.TripDao
import com.taldavo.hopwallet.data.db.TripExpenseDao
import com.taldavo.hopwallet.vo.Contact
import com.taldavo.hopwallet.vo.ExpenseCategory
import com.taldavo.hopwallet.vo.ExpensePhoto
import com.taldavo.hopwallet.vo.TripCurrency
import com.taldavo.hopwallet.vo.TripExpense
import com.taldavo.hopwallet.vo.TripExpenseWithDetails
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TripExpenseRepository @Inject constructor(
    private val mAppExecutors: AppExecutors,
    private val mTripExpenseDao: TripExpenseDao,
    private val mTripDao: TripDao,
) : TripExpenseRepositoryInterface {

    override fun getTripExpense(expenseId: Int): LiveData<TripExpense?> =
        mTripExpenseDao.findById(expenseId)

    override fun getExpensesWithDetails(tripId: Int): Flow<List<TripExpenseWithDetails>> =
        mTripExpenseDao.findExpensesWithDetails(tripId)

    override fun getExpensePhoto(tripExpenseId: Int): LiveData<ExpensePhoto?> =
        mTripExpenseDao.findExpensePhoto(tripExpenseId)

    override fun getTripCurrencies(tripId: Int): LiveData<List<TripCurrency>> =
        mTripExpenseDao.findTripCurrencies(tripId)

    override fun getExpenseCategories(): Flow<List<ExpenseCategory>> =
        mTripExpenseDao.findExpenseCategories()

    /**
     * Passes the expense and its optional photo to a single DAO call. A null photo is handed
     * through as is.
     */
    override fun saveTripExpensePhotoContacts(
        expense: TripExpense, photo: ExpensePhoto?) {
        mAppExecutors.diskIO().execute {
            mTripExpenseDao.insertTripExpensePhotoContacts(expense, photo)
        }
    }

    override fun saveContacts(vararg contacts : Contact)
    {
        // An empty argument list returns here, so no task is queued. For example, saveContacts()
        // with no arguments does nothing.
        if(contacts.isEmpty())
            return
        mAppExecutors.diskIO().execute {
            mTripExpenseDao.insert(*contacts)
        }
    }

    override fun deletePhoto(photo: ExpensePhoto) {
        mAppExecutors.diskIO().execute {
            mTripExpenseDao.delete(photo)
        }
    }

    override fun deleteExpenseWithChildren(expense: TripExpense) {
        mAppExecutors.diskIO().execute {
            // Passes the expense's parent_uid, not its uid. removeChildDependencies below passes
            // uid instead.
            mTripExpenseDao.deleteExpenseWithChildren(expense.parent_uid)
        }
    }

    override fun deleteSingleExpense(expense: TripExpense) {
        mAppExecutors.diskIO().execute {
            mTripExpenseDao.deleteSingleExpense(expense)
        }
    }

    override fun removeChildDependencies(expense: TripExpense) {
        mAppExecutors.diskIO().execute {
            mTripExpenseDao.removeChildDependencies(expense.uid)
        }
    }

    override fun getExpenseContacts(expenseId: Int): LiveData<List<Contact>> =
        mTripExpenseDao.findExpenseContacts(expenseId)

    /**
     * Calls the DAO's insert. Whether an existing category is replaced depends on that DAO method.
     */
    override fun upsertCategory(category: ExpenseCategory) {
        mAppExecutors.diskIO().execute {
            mTripDao.insert(category)
        }
    }

    override fun updateCategory(category: ExpenseCategory) {
        mAppExecutors.diskIO().execute {
            mTripDao.update(category)
        }
    }

    /**
     * All categories are updated in one executor task and one DAO call.
     */
    override fun updateCategories(vararg categories: ExpenseCategory) {
        mAppExecutors.diskIO().execute {
            mTripDao.update(*categories)
        }
    }

    /**
     * Deleting the category and moving its expenses both happen inside the single DAO call, which
     * runs on the executor.
     */
    override fun deleteCategoryAndMigrateExpenses(category: ExpenseCategory) {
        mAppExecutors.diskIO().execute {
            mTripDao.deleteCategoryAndMigrateExpenses(category)
        }
    }

    /**
     * The nullable element type lets the flow carry a category that the DAO did not find.
     */
    override fun getCategory(categoryId: Int): Flow<ExpenseCategory?> =
        mTripDao.findExpenseCategory(categoryId)

    override fun getCategoryCount(): Flow<Int> =
        mTripDao.findCategoryCount()
}
