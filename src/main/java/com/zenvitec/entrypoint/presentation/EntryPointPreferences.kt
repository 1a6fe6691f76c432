package com.zenvitec.entrypoint.presentation

import android.content.Context
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * All state is one JSON blob under a single key. "Today" is a yyyyMMdd string in the default time
 * zone, so it rolls over at local midnight.
 */
class EntryPointPreferences(
    context: Context,
    private val clock: Clock = SystemClock(),
    private val storage: PreferenceStorage = SharedPreferenceStorage(
        context.getSharedPreferences("buzz_entry_point_prefs", Context.MODE_PRIVATE)
    ),
    private val gson: Gson = Gson(),
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
) {
    companion object {
        private const val KEY_DO_NOT_SHOW_TODAY = "entry_point_do_not_show_today"
    }

    private fun formatCurrentDate(): String {
        return dateFormat.format(clock.getCurrentDate())
    }

    /**
     * Clears all do not show today data
     */
    fun clearDoNotShowData() {
        storage.remove(KEY_DO_NOT_SHOW_TODAY)
    }

    /**
     * Marks an entry point as "do not show today"
     *
     * @param entryPointId The ID of the entry point to mark
     */
    fun doNotShowToday(entryPointId: Int) {
        val data = getDoNotShowData()
        val today = formatCurrentDate()
        if (data.today != today) {
            data.ids.clear()
        }
        data.today = today
        // Only an id not already stored causes a write. A repeated call persists nothing,
        // including the updated date.
        if (!data.ids.contains(entryPointId)) {
            data.ids.add(entryPointId)
            BuzzLog.d("EntryPointPreferences", "Not showing entry point $entryPointId for today")
            saveDoNotShowData(data)
        }
    }

    /**
     * Gets the do not show today data
     *
     * @return DoNotShowData containing today's date and entry point IDs to exclude
     */
    fun getDoNotShowData(): DoNotShowData {
        // Missing or unparsable JSON yields an empty set dated today.
        val jsonString = storage.getString(KEY_DO_NOT_SHOW_TODAY, null)
        if (jsonString != null) {
            try {
                val data = gson.fromJson(jsonString, DoNotShowData::class.java)
                // Gson can return null for "null" input and can leave fields null regardless of
                // Kotlin types, hence the fallbacks.
                return DoNotShowData(
                    data?.today ?: formatCurrentDate(),
                    data?.ids?.toMutableSet() ?: mutableSetOf()
                )
            } catch (e: Exception) {
                BuzzLog.e("EntryPointPreferences", "Error parsing DoNotShowData", e)
            }
        }
        return DoNotShowData(formatCurrentDate())
    }

    /**
     * Checks if an entry point should be hidden today
     *
     * @param entryPointId The ID of the entry point to check
     * @return true if the entry point should be hidden today
     */
    fun isNotShowingToday(entryPointId: Int): Boolean {
        val data = getDoNotShowData()
        val today = formatCurrentDate()
        // On a date change, stale ids no longer hide anything. They are cleared and written back
        // only when some existed, so an empty set costs no write.
        if (today != data.today) {
            if (data.ids.isNotEmpty()) {
                data.ids.clear()
                data.today = today
                saveDoNotShowData(data)
            }
            return false
        }
        val result = data.ids.contains(entryPointId)
        BuzzLog.d("EntryPointPreferences", "Entry point $entryPointId data.ids: ${data.ids}")
        BuzzLog.d("EntryPointPreferences", "Entry point $entryPointId DoNotShowToday: $result")
        return result
    }

    fun saveDoNotShowData(data: DoNotShowData) {
        // Serialization or storage failures are logged, not thrown.
        try {
            val jsonString = gson.toJson(data)
            BuzzLog.d("EntryPointPreferences", "Saving DoNotShowData data: $jsonString")
            storage.putString(KEY_DO_NOT_SHOW_TODAY, jsonString)
        } catch (e: Exception) {
            BuzzLog.e("EntryPointPreferences", "Error saving DoNotShowData data", e)
        }
    }
}
