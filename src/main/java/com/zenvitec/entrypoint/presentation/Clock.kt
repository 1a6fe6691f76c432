package com.zenvitec.entrypoint.presentation

import java.util.Date

/**
 * Source of "now" for EntryPointPreferences' day of the do-not-show data.
 */
interface Clock {
    fun getCurrentDate(): Date
}

class SystemClock : Clock {
    override fun getCurrentDate(): Date = Date()
}
