package com.taldavo.hopwallet.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.taldavo.hopwallet.R

/**
 * Shows a message, Delete and Cancel. Communicates a confirmed delete to the parent
 * fragment via the fragment result. The message shown in the dialog is passed in as an arg.
 */
class ConfirmDeleteDialogFragment : DialogFragment() {

    // Delete sends the result to the parent fragment, Cancel just closes the dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null if the fragment was not built through create(). The dialog then shows no message.
        val message: String? = arguments?.getString(ARG_MSG)

        // Without a host activity there is nothing to build the dialog on, so it throws below.
        activity?.let { activity ->
            val okButtonListener = { _: DialogInterface, _: Int ->
                // User confirmed
                val result = Bundle().apply {
                    // The listener checks this flag. Only Delete sends a result, so the absence of
                    // a result means no delete.
                    putBoolean(ARG_DELETE, true)
                }
                parentFragmentManager.setFragmentResult(REQ_CONFIRM_DELETE_DLG, result)
            }

            // Cancel sends no result. The dialog closes on its own.
            val cancelListener = { _: DialogInterface, _: Int ->
                // User cancelled. Nothing needed
            }

            return AlertDialog
                .Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.delete, okButtonListener)
                .setNegativeButton(R.string.cancel, cancelListener)
                .create()
        }
        throw IllegalStateException("Activity is required")
    }

    companion object {
        private const val ARG_MSG = "argMessage"
        const val REQ_CONFIRM_DELETE_DLG = "reqConfirmDeleteDialog"
        /**
         * Public so the parent can use the same keys when reading the result.
         */
        const val ARG_DELETE = "argDelete"

        // Use this factory method to make a new instance of this fragment
        fun create(
            message: String
        ) =
            ConfirmDeleteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MSG, message)
                }
            }
    }
}
