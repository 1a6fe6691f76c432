/*
 * Stores today's date as yyyy-MM-dd text under one SharedPreferences key when a skip is requested.
 * It reports a skip when the stored text equals the current formatted date, so a skip ends at the
 * next local calendar day.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper

import java.text.SimpleDateFormat
import java.util.Date

class SkipInAppMessageService(private val sharedPreferences: SharedPreferences) {
    /**
     * Formatting uses the device's default time zone. For example, calls at 23:59 and at 00:01
     * give different strings, so a skip ends at local midnight.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    companion object {
        // The read in isNeedToSkip and the write in skipToday must use this same key.
        private const val LATEST_IN_APP_MESSAGE_SKIP_DAY = "booster_latest_in_app_message_skip_day"
    }

    @SuppressLint("SimpleDateFormat")
    fun isNeedToSkip(): Boolean {
        val today = dateFormat.format(Date())
        val latestSkipDay = getLatestSkipDay()

        // This is true only on an exact text match, so any other stored date means the message is
        // shown.
        return today == latestSkipDay
    }

    @SuppressLint("SimpleDateFormat")
    fun skipToday() {
        val today = dateFormat.format(Date())
        // with brings SharedPreferenceHelper's indexed set operator into scope, and that operator
        // makes this assignment legal.
        with(SharedPreferenceHelper) { sharedPreferences[LATEST_IN_APP_MESSAGE_SKIP_DAY] = today }
    }

    // Reads the stored value by the requested type
    private fun getLatestSkipDay(): String? = when (String::class) {
        // The subject is the constant String::class, so this branch is always taken. The cast to
        // String requires getString to return a non-null value.
        String::class -> sharedPreferences.getString(LATEST_IN_APP_MESSAGE_SKIP_DAY, SharedPreferenceHelper.defaultString) as String
        Int::class -> sharedPreferences.getInt(LATEST_IN_APP_MESSAGE_SKIP_DAY, SharedPreferenceHelper.defaultInteger) as String
        Boolean::class -> sharedPreferences.getBoolean(LATEST_IN_APP_MESSAGE_SKIP_DAY, SharedPreferenceHelper.defaultBoolean) as String
        Float::class -> sharedPreferences.getFloat(LATEST_IN_APP_MESSAGE_SKIP_DAY, SharedPreferenceHelper.defaultFloat) as String
        Long::class -> sharedPreferences.getLong(LATEST_IN_APP_MESSAGE_SKIP_DAY, SharedPreferenceHelper.defaultLong) as String
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}
