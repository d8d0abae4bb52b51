/*
 * Shows a delete confirmation for the expense passed in the navigation arguments, and picks the
 * prompt and buttons by whether that expense has a parent. Each confirming button dismisses the
 * dialog, asks TripExpenseViewModel to delete, then pops the back stack to the expense list, so
 * any screen above the list is removed too.
 */
package com.taldavo.hopwallet.ui.tripexpense

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.taldavo.hopwallet.R
import com.taldavo.hopwallet.vo.TripExpense
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteExpenseDialogFragment : Hilt_DeleteExpenseDialogFragment() {
    /**
     * Obtained with viewModels(), so the instance is scoped to this dialog fragment.
     */
    private val viewModel by viewModels<TripExpenseViewModel>()
    private val args by navArgs<DeleteExpenseDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read from the navigation arguments; DeleteExpenseDialogFragmentArgs throws if the
        // expense is missing or null.
        val expense = args.expense
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            if (expense.parent_uid == null) {  // Is single expense or parent expense
                builder.setMessage(R.string.delete_expense)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        dismiss()
                        viewModel.deleteSingleExpense(expense)
                        // Passing false keeps tripExpenseListFragment on the stack and removes
                        // only the destinations above it.
                        findNavController().popBackStack(R.id.tripExpenseListFragment, false)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, id ->
                        // Dismiss
                    }
            } else {    // Is child expense
                builder.setMessage(R.string.delete_multi_expense)
                    .setPositiveButton(R.string.delete_one) { _, _ ->
                        dismiss()
                        viewModel.deleteSingleExpense(expense)
                        findNavController().popBackStack(R.id.tripExpenseListFragment, false)
                    }
                    .setNegativeButton(R.string.delete_all) { _, _ ->
                        dismiss()
                        // The delete_all choice goes to deleteExpenseWithChildren, while
                        // delete_one above goes to deleteSingleExpense.
                        viewModel.deleteExpenseWithChildren(expense)
                        findNavController().popBackStack(R.id.tripExpenseListFragment, false)
                    }
                    .setNeutralButton(R.string.cancel) { dialog, id ->
                        // Dismiss
                    }
            }
            // The builder needs the activity as its context; with no activity the elvis branch
            // throws IllegalStateException instead.
            builder.create()
        } ?: throw IllegalStateException("Activity can't be null")
    }
}
