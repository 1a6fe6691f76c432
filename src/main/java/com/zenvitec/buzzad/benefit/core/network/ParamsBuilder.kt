/*
 * Collects a request's query parameters in the order they are first added, keyed by Key's wire
 * names or by fixed names for categories, user fields and query_key. add(key) reads the value from
 * the device, OS or package at the time of the call, so values such as the timestamp are current.
 * Values may stay null until the end. compact() removes null and empty values, and build() turns
 * any that remain into empty strings. Adding a key again overwrites its value but keeps its first
 * position.
 */
package com.zenvitec.buzzad.benefit.core.network

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import androidx.core.content.pm.PackageInfoCompat
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import java.util.Locale
import java.util.TimeZone

/**
 * The query parameters of a request to the SDK's server. A key added without a value takes the
 * device's or app's current value; compact() drops the keys that ended up without one.
 */
class ParamsBuilder(private val context: Context) {

    /**
     * Each constant's value is the query name sent to the server. The last seven have no device
     * value, so they need an explicit value.
     */
    enum class Key(val value: String) {
        SdkVersion("sdk_version"),
        DeviceName("device_name"),
        TimeZone("timezone"),
        DeviceOs("device_os"),
        OsVersion("os_version"),
        DeviceResolution("device_resolution"),
        DeviceTimestamp("device_timestamp"),
        Carrier("carrier"),
        UserAgent("user_agent"),
        Locale("locale"),
        Language("language"),
        MccMnc("mcc_mnc"),
        NetworkType("network_type"),
        Package("package"),
        AppVersion("app_version"),
        AppVersionCode("app_version_code"),
        AppVersionName("app_version_name"),
        SerialNum("serial_num"),
        IsInBatteryOptimizations("is_in_battery_optimizations"),
        IsBackgroundRestricted("is_background_restricted"),
        Anonymous("anonymous"),
        AppId("app_id"),
        UnitId("unit_id"),
        PlaceType("place_type"),
        Types("types"),
        Size("size"),
        RevenueTypes("revenue_types"),
    }

    private val params = LinkedHashMap<String, String?>()

    fun add(key: Key): ParamsBuilder = add(key, valueOf(key))

    fun add(key: Key, value: String?): ParamsBuilder = apply { params[key.value] = value }

    fun categories(categories: String?): ParamsBuilder = apply { params["categories"] = categories }

    /**
     * The user's targeting data (user id, advertising id, gender, birth year); null adds nothing.
     */
    fun userProfile(userProfile: UserProfile?): ParamsBuilder = apply {
        if (userProfile == null) return@apply
        params["user_id"] = userProfile.userId
        params["ad_id"] = userProfile.adId
        params["gender"] = userProfile.genderString
        // A birth year of 0 is the profile's unset value, so it becomes null and compact() can
        // drop it; 1990 is sent as "1990".
        params["birth_year"] = userProfile.birthYear.takeIf { it != 0 }?.toString()
    }

    /** The key of the previous page, to continue from it. */
    fun queryKey(queryKey: String?): ParamsBuilder = apply { params["query_key"] = queryKey }

    /** Drops the parameters without a value. */
    fun compact(): ParamsBuilder = apply { params.values.removeAll { it.isNullOrEmpty() } }

    /**
     * Without compact() first, a null value is sent as an empty string, e.g. carrier= on a device
     * without telephony.
     */
    fun build(): Map<String, String> = params.mapValues { it.value.orEmpty() }

    private fun valueOf(key: Key): String? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return when (key) {
            Key.SdkVersion -> SDK_VERSION_CODE.toString()
            Key.DeviceName -> Build.MODEL
            Key.TimeZone -> java.util.TimeZone.getDefault().id
            Key.DeviceOs -> "android"
            Key.OsVersion -> Build.VERSION.SDK_INT.toString()
            Key.DeviceResolution -> context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }
            // Seconds since the epoch: 1700000000123 ms becomes "1700000000".
            Key.DeviceTimestamp -> (System.currentTimeMillis() / 1000).toString()
            Key.Carrier -> telephony?.networkOperatorName
            Key.UserAgent -> System.getProperty("http.agent")
            Key.Locale -> java.util.Locale.getDefault().toString()
            Key.Language -> java.util.Locale.getDefault().language
            Key.MccMnc -> telephony?.networkOperator
            // Null when there is no active network. "WIFI" becomes "wifi", and Locale.US keeps the
            // result independent of the device's locale.
            Key.NetworkType -> (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.activeNetworkInfo?.typeName?.lowercase(java.util.Locale.US)
            Key.Package -> context.packageName
            Key.AppVersion, Key.AppVersionName -> packageInfo.versionName
            Key.AppVersionCode -> PackageInfoCompat.getLongVersionCode(packageInfo).toString()
            Key.SerialNum -> Build.SERIAL
            // "true" when the app is subject to battery optimizations, i.e. the negation of
            // isIgnoringBatteryOptimizations.
            Key.IsInBatteryOptimizations -> (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
                ?.let { (!it.isIgnoringBatteryOptimizations(context.packageName)).toString() }
            // isBackgroundRestricted exists from Android P (API 28) on; earlier versions give
            // null, which compact() drops.
            Key.IsBackgroundRestricted -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isBackgroundRestricted?.toString()
            } else {
                null
            }
            // These depend on the request rather than the device, so add(key) alone leaves them
            // null.
            Key.Anonymous, Key.AppId, Key.UnitId, Key.PlaceType, Key.Types, Key.Size, Key.RevenueTypes -> null
        }
    }

    private companion object {
        /** The SDK's version code (the version HeaderBuilder names, 6.7.6). */
        const val SDK_VERSION_CODE = 60715
    }
}
