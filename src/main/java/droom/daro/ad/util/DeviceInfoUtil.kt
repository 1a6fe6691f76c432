/*
 * Collects device attributes into a DaroAdRequest.Device for ad requests. buildDeviceInfo is the
 * entry point: it calls getDeviceId, getLanguage and the suspending getAdId, and reads the carrier
 * and connection data itself. Most lookups that can throw are wrapped so that a failure yields a
 * fallback value such as "", "unknown" or 0 rather than an exception.
 */
package droom.daro.ad.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import droom.daro.ad.network.model.DaroAdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.Objects

internal object DeviceInfoUtil {

    /**
     * Builds the device info for an ad request, including the Advertising ID,
     * carrier name and connection type.
     */
    @SuppressLint("MissingPermission")
    suspend fun buildDeviceInfo(context: Context): DaroAdRequest.Device {
        // Reading the default WebView user agent can throw, so this falls back to the JVM
        // "http.agent" property, then to "unknown".
        val userAgent = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent") ?: "unknown"
        }

        // getAdId suspends here and switches to the IO dispatcher, so buildDeviceInfo must run
        // inside a coroutine, while the other fields are read on the caller's thread.
        val bodyRequest = DaroAdRequest.Device(
            os = "android",
            userAgent = Objects.requireNonNull(userAgent),
            deviceId = getDeviceId(context),
            deviceType = "PHONE",
            language = getLanguage(),
            adid = getAdId(context),
            make = Objects.requireNonNull(Build.MANUFACTURER),
            model = Objects.requireNonNull(Build.MODEL),
            carrier = try {
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName ?: ""
            } catch (_: Exception) { "" },
            connectiontype =
                try {
                    // The connection code is picked from the active network's transports in a
                    // fixed order. A network reporting both ethernet and wifi yields 1, because
                    // the ethernet branch is tested first. No active network, null capabilities,
                    // an unlisted transport or any exception all yield 0.
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    if (network != null) {
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if (capabilities != null) {
                            when {
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 1
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                    // For cellular, the radio type sets the code: for example EDGE
                                    // gives 4, HSPA gives 5, LTE gives 6 and NR gives 7. Any type
                                    // not listed, including an unknown type, falls through to 3.
                                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                    @Suppress("DEPRECATION")
                                    when (telephonyManager.dataNetworkType) {
                                        TelephonyManager.NETWORK_TYPE_GPRS,
                                        TelephonyManager.NETWORK_TYPE_EDGE,
                                            -> 4

                                        TelephonyManager.NETWORK_TYPE_UMTS,
                                        TelephonyManager.NETWORK_TYPE_HSDPA,
                                        TelephonyManager.NETWORK_TYPE_HSUPA,
                                        TelephonyManager.NETWORK_TYPE_HSPA,
                                        TelephonyManager.NETWORK_TYPE_HSPAP,
                                            -> 5

                                        TelephonyManager.NETWORK_TYPE_LTE,
                                            -> 6

                                        TelephonyManager.NETWORK_TYPE_NR,
                                            -> 7

                                        else -> 3
                                    }
                                }
                                else -> 0
                            }
                        } else 0
                    } else 0
                } catch (_: Exception) { 0 }
        )

        return bodyRequest
    }

    /**
     * Reads the Google Play services advertising ID off the calling thread. A null ID or any
     * exception from the client returns an empty string.
     */
    internal suspend fun getAdId(context: Context): String {
        return withContext(Dispatchers.IO) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    @SuppressLint("HardwareIds")
    internal fun getDeviceId(context: Context): String {
        // A null ANDROID_ID becomes "unknown", unlike getAdId, which falls back to an empty
        // string.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    }

    /**
     * Returns the BCP 47 tag of the default locale, for example "en-US".
     */
    internal fun getLanguage(): String = Locale.getDefault().toLanguageTag()
}
