/*
 * Reads the device id and the country code; both methods return non-null strings.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.Locale

/** Device facts sent with the init API call. */
object DeviceInfoReader {
    @SuppressLint("HardwareIds")
    fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun country(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // An empty or unavailable network country falls back to the default locale's country, then
        // is upper-cased, e.g. "kr" becomes "KR".
        val iso = tm?.networkCountryIso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
        return iso.uppercase(Locale.ROOT)
    }
}
