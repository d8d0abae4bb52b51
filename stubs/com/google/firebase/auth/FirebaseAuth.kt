// Stand-in for Firebase Authentication's FirebaseAuth, AuthStateListener and FirebaseUser (com.google.firebase.auth,
// not served here), written from HopWallet's calls in activity/MainActivity.kt. Nobody is signed in until a FirebaseUI
// sign-in result sets the user (com.firebase.ui.auth.FirebaseAuthUIActivityResultContract); AuthUI.signOut clears it.
// Every change is reported to the auth-state listeners, and a new listener hears the current state at once.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    private val listeners = mutableListOf<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        internal set(value) {
            field = value
            listeners.toList().forEach { it.onAuthStateChanged(this) }
        }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        // Called synchronously here; Firebase delivers it later on the main thread.
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val displayName: String?)
