// Stand-in for FirebaseUI Auth's AuthUI (com.firebase.ui.auth, not served here), written from HopWallet's calls in
// activity/MainActivity.kt: the sign-in intent builder (with IdpConfig.GoogleBuilder) and signOut. The sign-in intent
// names the action ACTION_SIGN_IN and the chosen providers; no activity answers it here, the host returns its result
// (see IdpResponse). signOut clears FirebaseAuth's user and returns a completed Task.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

class AuthUI private constructor() {

    fun signOut(context: Context): Task<Void> {
        // Unlike FirebaseUI, no provider is signed out and the Task is already complete.
        FirebaseAuth.getInstance().currentUser = null
        return Tasks.forResult<Void>(null)
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    class SignInIntentBuilder internal constructor() {
        private var providers: List<IdpConfig> = emptyList()

        fun setAvailableProviders(idpConfigs: List<IdpConfig>) = apply { providers = idpConfigs }

        fun build(): Intent = Intent(ACTION_SIGN_IN)
            .putStringArrayListExtra(EXTRA_PROVIDERS, ArrayList(providers.map { it.providerId }))
    }

    class IdpConfig private constructor(val providerId: String) {
        class GoogleBuilder {
            fun build() = IdpConfig("google.com")
        }
    }

    companion object {
        const val ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN"
        const val EXTRA_PROVIDERS = "com.firebase.ui.auth.EXTRA_PROVIDERS"
        private val instance = AuthUI()

        @JvmStatic
        fun getInstance(): AuthUI = instance
    }
}
