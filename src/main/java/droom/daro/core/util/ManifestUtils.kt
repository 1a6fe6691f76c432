/*
 * Reads a string from the app's manifest meta-data. It returns null when there is no meta-data
 * bundle, the key is missing, or the value is not a string.
 */
package droom.daro.core.util

import android.content.Context
import android.content.pm.PackageManager

object ManifestUtils {
    fun Context.getManifestMetaData(key: String): String? {
        return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString(key)
    }
}
