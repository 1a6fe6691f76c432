/*
 * Stores the fee rate and the selected mediation adapter in a private shared preferences file,
 * which other code reads back, for example when the server fetch fails.
 */
package droom.daro.core.data.preference

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit

class DaroCorePreference(context: Context) {

    /**
     * On Android N and later, the file lives in device-protected storage, readable before the user
     * first unlocks the device; any file in normal storage is moved there each time this class is
     * constructed.
     */
    private val preference =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.applicationContext.createDeviceProtectedStorageContext().apply {
                moveSharedPreferencesFrom(context, SHARED_PREFERENCE_NAME)
            }.run {
                getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
            }
        } else {
            context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        }

    var feeRate: Float
        get() =
            preference.getFloat(KEY_FEE_RATE, 0F)
        set(value) =
            preference.edit { putFloat(KEY_FEE_RATE, value) }

    val selectedAdapter: String?
        get() =
            preference.getString(KEY_MEDIATION_PLATFORM, null)

    fun setSelectedAdapter(value: String) =
        preference.edit { putString(KEY_MEDIATION_PLATFORM, value) }

    companion object {
        private const val SHARED_PREFERENCE_NAME = "DARO_SDK_PREF"
        private const val KEY_FEE_RATE = "fee_rate"
        private const val KEY_MEDIATION_PLATFORM = "mediation_platform"
    }
}
