// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics is not served here): only the
// members the app calls. No crash reports are sent from this build; the user id is only kept.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {
    /** The id of the signed-in user that reports would carry. */
    var userId: String? = null
        private set

    fun setUserId(identifier: String) {
        userId = identifier
    }

    /** The keys the next recorded exception would carry. */
    val customKeys = mutableMapOf<String, String>()

    /** The non-fatal exceptions recorded in this run (kept, not sent). */
    val recordedExceptions = mutableListOf<Throwable>()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}

/** The Crashlytics instance of the default Firebase app. */
val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
