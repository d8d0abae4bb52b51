// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase), the receiver of Firebase.analytics,
// written from HopWallet's call in activity/MainActivity.kt.
package com.google.firebase.ktx

object Firebase
