// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (com.google.firebase.crashlytics; the real one needs a
// Firebase project), written from HopWallet's call in util/CsvExporter.kt. Messages are written to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.i("FirebaseCrashlytics", message)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
