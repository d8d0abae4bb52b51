/*
 * Declares the one method through which a component injects a DeleteExpenseDialogFragment's
 * members.
 */
package com.taldavo.hopwallet.ui.tripexpense;

public interface DeleteExpenseDialogFragment_GeneratedInjector {
  void injectDeleteExpenseDialogFragment(DeleteExpenseDialogFragment deleteExpenseDialogFragment);
}
