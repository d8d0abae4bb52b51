// Stand-in for FirebaseUI Auth's FirebaseAuthUIActivityResultContract (com.firebase.ui.auth, not served here), written
// from HopWallet's call in activity/MainActivity.kt (registerForActivityResult). It launches AuthUI's sign-in intent;
// a RESULT_OK result whose Intent names a user (IdpResponse.EXTRA_DISPLAY_NAME) signs that user in to FirebaseAuth.
package com.firebase.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class FirebaseAuthUIActivityResultContract :
    ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): FirebaseAuthUIAuthenticationResult {
        val response = IdpResponse.fromResultIntent(intent)
        if (resultCode == Activity.RESULT_OK && response != null && response.error == null) {
            // Here parsing the result signs in; FirebaseUI's own screen signs in before returning.
            FirebaseAuth.getInstance().currentUser = FirebaseUser(response.displayName)
        }
        return FirebaseAuthUIAuthenticationResult(resultCode, response)
    }
}
