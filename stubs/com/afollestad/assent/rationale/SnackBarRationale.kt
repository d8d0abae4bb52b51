// Stand-in for Assent's `rationales` module (com.afollestad.assent.rationale.createSnackBarRationale, not served
// here), written from HopWallet's call in ui/tripexpense/ContactPickerLauncher.kt. It is a
// RationaleHandler of the served Assent core 3.0.0-RC4 that shows each rationale in a Snackbar whose action confirms
// it; a permission counts as permanently denied once it was asked for, is not granted and the system no longer offers
// a rationale.
package com.afollestad.assent.rationale

import android.content.Context
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.google.android.material.snackbar.Snackbar

fun Fragment.createSnackBarRationale(
    root: View,
    actionLabel: Int = android.R.string.ok,
    block: RationaleHandler.() -> Unit
): RationaleHandler = SnackBarRationaleHandler(this, root, actionLabel).apply(block)

private class SnackBarRationaleHandler(
    fragment: Fragment,
    private val root: View,
    private val actionLabel: Int,
    private val asked: android.content.SharedPreferences =
        fragment.requireContext().getSharedPreferences("assent_rationale_asked", Context.MODE_PRIVATE)
) : RationaleHandler(
    fragment.requireActivity(),
    { permissions, requestCode, handler, callback ->
        asked.edit().apply { permissions.forEach { putBoolean(it.value, true) } }.apply()
        fragment.askForPermissions(*permissions, requestCode = requestCode, rationaleHandler = handler, callback = callback)
    },
    object : ShouldShowRationale {
        override fun check(permission: Permission) =
            ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), permission.value)

        override fun isPermanentlyDenied(permission: Permission) =
            asked.getBoolean(permission.value, false) && !check(permission) && !fragment.isAllGranted(permission)
    }
) {
    private var snackbar: Snackbar? = null

    override fun showRationale(permission: Permission, message: CharSequence, confirm: ConfirmCallback) {
        snackbar = Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(actionLabel) { confirm(true) }
            .also { it.show() }
    }

    override fun onDestroy() {
        snackbar?.dismiss()
        snackbar = null
    }
}
