/*
 * Declares the one method through which a component injects an ExpensePhotoFragment's members.
 */
package com.taldavo.hopwallet.ui.tripexpense;

public interface ExpensePhotoFragment_GeneratedInjector {
  void injectExpensePhotoFragment(ExpensePhotoFragment expensePhotoFragment);
}
