// Stand-in for FirebaseUI Auth's IdpResponse and FirebaseUiException (com.firebase.ui.auth, not served here), written
// from HopWallet's calls in activity/MainActivity.kt (response.error?.errorCode). A response is read from the Intent
// the sign-in screen returns: EXTRA_DISPLAY_NAME names the signed-in user, EXTRA_ERROR_CODE reports a failure.
package com.firebase.ui.auth

import android.content.Intent

class IdpResponse internal constructor(internal val displayName: String?, val error: FirebaseUiException?) {
    companion object {
        const val EXTRA_DISPLAY_NAME = "com.firebase.ui.auth.EXTRA_DISPLAY_NAME"
        const val EXTRA_ERROR_CODE = "com.firebase.ui.auth.EXTRA_ERROR_CODE"

        internal fun fromResultIntent(intent: Intent?): IdpResponse? = when {
            intent == null -> null
            intent.hasExtra(EXTRA_ERROR_CODE) ->
                IdpResponse(null, FirebaseUiException(intent.getIntExtra(EXTRA_ERROR_CODE, 0)))
            intent.hasExtra(EXTRA_DISPLAY_NAME) -> IdpResponse(intent.getStringExtra(EXTRA_DISPLAY_NAME), null)
            else -> null
        }
    }
}

class FirebaseUiException internal constructor(val errorCode: Int) : Exception("Sign-in failed, code $errorCode")
