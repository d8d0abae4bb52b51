/*
 * Keeps a wrapped, observable list of expense categories, loads a single category for editing, and
 * tracks the category count, all fed by repository flows collected in init. The editor selects
 * what to load by setting a category id: 0 gives a blank category, a positive id loads a stored
 * one, and a negative id loads nothing. Reordering, saving, deleting and icon changes all go
 * through the repository, and the flows then push the fresh data back.
 */
package com.taldavo.hopwallet.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taldavo.hopwallet.repository.TripExpenseRepository
import com.taldavo.hopwallet.vo.ExpenseCategory
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * View model that lists, orders and edits expense categories
 */
@dagger.hilt.android.lifecycle.HiltViewModel
class CategoryViewModel @Inject constructor(
   internal val tripExpenseRepository: TripExpenseRepository
) : ViewModel() {
   companion object {
      private const val TAG = "CategoryViewModel"
   }

   var isViewDirty: Boolean = false

   private val _categories = MutableLiveData<List<CategoryModelWrapper>>()
   val categories: LiveData<List<CategoryModelWrapper>> = _categories

   /**
    * Starts as null so deleteCategory can wait for the first real count instead of acting on a
    * default value.
    */
   private val _categoryCount: MutableStateFlow<Int?> = MutableStateFlow(null)

   private val _category = MutableLiveData<ExpenseCategory>()
   val category: LiveData<ExpenseCategory> = _category

   private val _categoryId: MutableStateFlow<Int?> = MutableStateFlow(null)
   val categoryId: StateFlow<Int?> = _categoryId

   init {
      viewModelScope.launch {
         // collectLatest replaces the whole wrapped list on every repository emission, so any
         // edits made in place by moveCategory are overwritten by the next emission.
         tripExpenseRepository.getExpenseCategories().collectLatest { list ->
            _categories.value = list.map {
               CategoryModelWrapper(it)
            }
         }
      }

      viewModelScope.launch {
         categoryId.filterNotNull().collectLatest {
            // A negative id is what saveCategory sets, so the editor keeps the category it already
            // shows instead of reloading it.
            if (it < 0) {
               // Do Nothing
            } else if (it == 0) {
               _category.value = ExpenseCategory()
            } else {
               // Only the first emission is used, so later changes to that row are not pushed into
               // the editor; a null result leaves the current value unchanged.
               tripExpenseRepository.getCategory(it).first()?.let { newCategory ->
                  _category.value = newCategory
               }
            }
         }
      }

      viewModelScope.launch {
         tripExpenseRepository.getCategoryCount().collectLatest {
            _categoryCount.value = it
         }
      }
   }

   fun setCategoryId(categoryId: Int) {
      _categoryId.value = categoryId
   }

   /**
    * Moves one item by swapping neighbours one step at a time and setting each swapped pair's rank
    * to its new index. For example, moving 0 to 2 gives original item 1 rank 0, item 2 rank 1 and
    * item 0 rank 2.
    */
   fun moveCategory(fromPosition: Int, toPosition: Int) {
      val wrappedList = _categories.value ?: return
      var i: Int

      if (fromPosition < toPosition) {
         i = fromPosition
         while (i < toPosition) {
            wrappedList[i].category.rank = i + 1
            wrappedList[i + 1].category.rank = i
            Collections.swap(wrappedList, i, i + 1)
            i++
         }
      } else {
         i = fromPosition
         while (i > toPosition) {
            wrappedList[i].category.rank = i - 1
            wrappedList[i - 1].category.rank = i
            Collections.swap(wrappedList, i, i - 1)
            i--
         }
      }

      // Every category in the list is sent, not just the ones that moved, so the stored ranks
      // match the list order.
      val categoryArray = wrappedList.map { it.category }.toTypedArray()
      tripExpenseRepository.updateCategories(*categoryArray)
   }

   fun saveCategory(category: ExpenseCategory) {
      tripExpenseRepository.upsertCategory(category)
      _categoryId.value = -1
   }

   suspend fun deleteCategory(category: ExpenseCategory?): Boolean {
      // Suspends until the count flow has given a non-null value.
      val categoryCount = _categoryCount.filterNotNull().first()
      // Deletion is refused when two or fewer categories remain, or when the category has id 0 and
      // so has never been stored.
      if (categoryCount <= 2
         || (category != null
         && category.id == 0)
      ) {
         return false
      } else if (category != null) {
         tripExpenseRepository.deleteCategoryAndMigrateExpenses(category)
         return true
      }
      return false
   }

   fun setCategoryIcon(icon: String) {
      // Does nothing until a category has been loaded; copy gives observers a new object rather
      // than a mutated one.
      _category.value?.let {
         _category.value = it.copy(icon = icon)
      }
   }
}
