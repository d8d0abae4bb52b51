// Stand-in for Firebase Analytics' Kotlin extensions (com.google.firebase.analytics.ktx: Firebase.analytics and
// logEvent with its parameter builder), written from HopWallet's calls in activity/MainActivity.kt.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val analyticsInstance by lazy { FirebaseAnalytics() }

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)

class ParametersBuilder {
    val bundle = Bundle()

    // Strings only; Firebase's builder also takes numbers.
    fun param(key: String, value: String) = bundle.putString(key, value)
}
