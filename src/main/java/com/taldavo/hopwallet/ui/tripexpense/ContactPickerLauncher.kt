/*
 * Runs as a suspending step inside a coroutine. It waits for the contacts permission result, then
 * either launches the fragment's contact-selection launcher or, on permanent denial, offers a way
 * to the system app details page.
 */
package com.taldavo.hopwallet.ui.tripexpense

import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.afollestad.assent.coroutines.awaitPermissionsResult
import com.afollestad.assent.rationale.ConfirmCallback
import com.afollestad.assent.rationale.createSnackBarRationale
import com.afollestad.assent.showSystemAppDetailsPage
import androidx.activity.result.launch
import com.taldavo.hopwallet.R

import kotlinx.coroutines.CoroutineScope

// Asks for the contacts permission, then opens the contact picker
internal class ContactPickerLauncher(
    private val fragment: TripExpenseFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The snackbar rationale is anchored to the fragment's root view and explains why contacts
        // are needed before the system prompt.
        val rationaleHandler = fragment.createSnackBarRationale(fragment.binding.root) {
            onPermission(Permission.READ_CONTACTS,
                fragment.getString(R.string.rationale_read_contacts))
        }
        val permissions = arrayOf<Permission>(Permission.READ_CONTACTS)
        val assents = fragment.awaitPermissionsResult(*permissions,
            rationaleHandler = rationaleHandler)
        // A plain denial matches neither branch, so nothing happens and the user can trigger the
        // request again.
        when {
            assents[Permission.READ_CONTACTS] == GrantResult.GRANTED -> fragment.
            selectContactResultLauncher.launch()
            assents[Permission.READ_CONTACTS] == GrantResult.PERMANENTLY_DENIED -> {
                rationaleHandler.showRationale(
                    Permission.READ_CONTACTS,
                    fragment.getString(R.string.permission_permission_permanently_denied),
                    ConfirmCallback { allow ->
                        if (allow && fragment.isVisible) {
                            fragment.showSystemAppDetailsPage()
                        }
                    }
                )
            }
        }
    }
}
