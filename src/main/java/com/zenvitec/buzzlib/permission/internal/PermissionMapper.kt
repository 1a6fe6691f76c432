/*
 * Turns manifest permission names into Permission models. POST_NOTIFICATIONS gets a
 * PostNotificationPermission, and every other name becomes a generic RuntimePermission. The list
 * overload maps each element in order and keeps duplicates.
 */
package com.zenvitec.buzzlib.permission.internal

import android.Manifest
import com.zenvitec.buzzlib.permission.internal.data.model.Permission
import com.zenvitec.buzzlib.permission.internal.data.model.PostNotificationPermission
import com.zenvitec.buzzlib.permission.internal.data.model.RuntimePermission

internal class PermissionMapper {
    fun map(permissionList: List<String>) = permissionList.map { map(it) }

    fun map(permission: String): Permission {
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            return PostNotificationPermission()
        }

        return RuntimePermission(permission)
    }
}
