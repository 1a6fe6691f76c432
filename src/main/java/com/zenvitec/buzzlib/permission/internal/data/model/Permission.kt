/*
 * Models a permission by its manifest name and reports true whenever the current grant check
 * returns anything other than granted.
 */
package com.zenvitec.buzzlib.permission.internal.data.model

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal sealed class Permission {
    abstract val manifestPermission: String

    fun isNeedToRequestPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, manifestPermission) != PackageManager.PERMISSION_GRANTED
    }
}
