// Stand-in for FirebaseUI Auth's FirebaseAuthUIAuthenticationResult (com.firebase.ui.auth.data.model, not served
// here), written from HopWallet's calls in activity/MainActivity.kt: the result code and the IdpResponse, if any.
package com.firebase.ui.auth.data.model

import com.firebase.ui.auth.IdpResponse

class FirebaseAuthUIAuthenticationResult(val resultCode: Int, val idpResponse: IdpResponse?)
