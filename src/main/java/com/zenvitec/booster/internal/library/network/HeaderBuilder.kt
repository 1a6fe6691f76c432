/*
 * Assembles a map of HTTP header names to values describing the device, the host app, the SDK and
 * the current authorization. getHeaders goes through buildHeaders, which copies the common headers
 * from getCommonHeaders and adds Authorization, read fresh from AuthorizationTokenManager on each
 * call. The common part is computed on the first call and kept in cachedHeaders for the life of
 * the instance. Later calls therefore reuse the locale, timezone and other values from that first
 * call.
 */
package com.zenvitec.booster.internal.library.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.network.di.UnitId
import com.zenvitec.lib.header.UuidUtil
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class HeaderBuilder(
    private val sdkVersionName: String,
    private val sdkBuildNumber: Int,
    @UnitId private val unitId: String?,
    private val authorizationTokenManager: AuthorizationTokenManager,
) {
    /**
     * Null until the first getCommonHeaders call. Once set it is never cleared, so a Context
     * passed later is not read again.
     */
    private var cachedHeaders: Map<String, String>? = null

    private fun getLocale(): String {
        // Joins language and country with a hyphen, giving for example "en-US". A locale without a
        // country yields "en-".
        return Locale.getDefault().language + "-" + Locale.getDefault().country
    }

    private fun getAppName(context: Context): String {
        return context.packageName
    }

    private fun getTimezoneId(): String {
        return TimeZone.getDefault().id
    }

    private fun getAppVersion(context: Context): String {
        // API 33 (TIRAMISU) and up use the PackageInfoFlags overload, and older versions use the
        // int-flag form. Both ask for no extra flags.
        val packageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0),
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        // versionName can be null, in which case an empty string is sent.
        return packageInfo.versionName ?: ""
    }

    private fun getAppVersionCode(context: Context): String {
        val packageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0),
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }

        // From API 28 (P) on, longVersionCode is used. It also carries versionCodeMajor in its
        // upper 32 bits, which the older int versionCode cannot hold.
        val appVersionCodeString =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
        return appVersionCodeString
    }

    private fun getCommonHeaders(context: Context): Map<String, String> {
        // The common headers are built once and then reused from the cache.
        cachedHeaders?.let { return it }

        val headers = HashMap<String, String>()

        headers[HeaderKey.BuzzUUID.toString()] = UuidUtil.getUuid(context)
        headers[HeaderKey.AppName.toString()] = getAppName(context)
        headers[HeaderKey.AppVersion.toString()] = getAppVersion(context)
        headers[HeaderKey.AppVersionCode.toString()] = getAppVersionCode(context)
        headers[HeaderKey.OsVersion.toString()] = Build.VERSION.SDK_INT.toString()
        headers[HeaderKey.SdkVersion.toString()] = sdkVersionName
        headers[HeaderKey.SdkBuildNumber.toString()] = sdkBuildNumber.toString()
        headers[HeaderKey.Timezone.toString()] = getTimezoneId()
        // When unitId is null, the key is left out entirely rather than sent with an empty value.
        if (unitId != null) {
            headers[HeaderKey.UnitId.toString()] = unitId
        }
        headers[HeaderKey.Locale.toString()] = getLocale()
        return headers.also { cachedHeaders = it }
    }

    private fun buildHeaders(context: Context): Map<String, String> {
        // Copies the cached map, so adding Authorization never changes cachedHeaders itself.
        val headers = HashMap(getCommonHeaders(context))
        val token = authorizationTokenManager.getAuthorization()
        // This header is always set. When no token is stored, its value is an empty string.
        headers[HeaderKey.Authorization.toString()] = token
        return headers
    }

    fun getHeaders(context: Context): Map<String, String> {
        return buildHeaders(context)
    }

    /**
     * toString returns the header name sent on the wire, so HeaderKey.SdkVersion.toString() is
     * "BuzzBooster-SDK-Version". The map keys depend on this override.
     */
    enum class HeaderKey(private val value: String) {
        Authorization("Authorization"),
        BuzzUUID("Buzz-UUID"),
        AppName("app_name"),
        AppVersion("app_version"),
        AppVersionCode("app_version_code"),
        OsVersion("os_version"),
        SdkVersion("BuzzBooster-SDK-Version"),
        SdkBuildNumber("BuzzBooster-SDK-Build-Number"),
        Timezone("timezone"),
        UnitId("unitId"),
        Locale("locale"),
        ;

        override fun toString(): String = value
    }
}
