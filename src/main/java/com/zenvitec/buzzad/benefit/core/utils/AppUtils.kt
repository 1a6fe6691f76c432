/*
 * Reads the app key from the manifest's application meta-data entry APP_KEY, converting any value
 * type to a string.
 */
package com.zenvitec.buzzad.benefit.core.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    private const val META_DATA_APP_KEY = "APP_KEY"

    /**
     * The app key written as the application's meta-data APP_KEY, or null.
     */
    @JvmStatic
    fun getAppKeyFromManifest(context: Context): String? =
        try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(META_DATA_APP_KEY)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // Reached only if the app's own package can't be found; callers get null, as for a
            // missing entry.
            null
        }
}
