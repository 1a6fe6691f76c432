package com.zenrovel.adcash.platform.library.printout

import android.util.Log

/** The ADCash platform's log: each line goes to the Android log under the tag given, naming its source. */
class PrintOut(private val tag: String) {

    fun info(source: String = "", sourceName: String = source, message: () -> String) {
        Log.i(tag, "[$sourceName] ${message()}")
    }

    fun error(sourceName: String = "", message: () -> String) {
        Log.e(tag, "[$sourceName] ${message()}")
    }

    fun error(throwable: Throwable, sourceName: String = "", message: () -> String = { throwable.message.orEmpty() }) {
        Log.e(tag, "[$sourceName] ${message()}", throwable)
    }
}
