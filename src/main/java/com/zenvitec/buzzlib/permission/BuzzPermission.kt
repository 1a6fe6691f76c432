/*
 * Requests Android runtime permissions through suspend functions by starting a helper activity and
 * waiting on the shared EventBus for the PermissionCompleteEvent it publishes. requestPermissions
 * uses the mapper to split the names into those that still need asking and those already granted,
 * and starts PermissionActivity only for the first group. The notification settings path starts
 * PermissionForwardSettingsActivity instead and reads one result the same way. Each call starts
 * its activity first, then suspends on the first event that arrives.
 */
package com.zenvitec.buzzlib.permission

import android.Manifest
import android.content.Context
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.buzzlib.permission.internal.PermissionActivity
import com.zenvitec.buzzlib.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.buzzlib.permission.internal.PermissionMapper
import com.zenvitec.buzzlib.permission.internal.data.model.Permission
import com.zenvitec.buzzlib.permission.internal.eventbus.PermissionCompleteEvent
import kotlinx.coroutines.flow.first

class BuzzPermission {
    private val mapper = PermissionMapper()

    /**
     * With a single name, exactly one of the two lists built in requestPermissions gets the entry,
     * so the first result belongs to that name.
     */
    private suspend fun requestPermission(context: Context, permission: String): PermissionResult {
        // An empty result list, such as from an interrupted dialog, counts as DENIED.
        return requestPermissions(context, listOf(permission)).firstOrNull()
            ?: PermissionResult(permission, GrantStatus.DENIED)
    }

    private suspend fun requestPermissions(context: Context, permissions: List<String>): List<PermissionResult> {
        val requestPermissions = mutableListOf<Permission>()
        val grantedPermissions = mutableListOf<PermissionResult>()

        mapper.map(permissions).forEach {
            // Names that do not need asking are reported GRANTED without showing any dialog.
            if (it.isNeedToRequestPermission(context)) {
                requestPermissions.add(it)
            } else {
                grantedPermissions.add(PermissionResult(it.manifestPermission, GrantStatus.GRANTED))
            }
        }

        return requestRuntimePermissions(context, requestPermissions, grantedPermissions)
    }

    private suspend fun requestRuntimePermissions(
        context: Context,
        permissions: List<Permission>,
        grantedResults: List<PermissionResult>,
    ): List<PermissionResult> {
        // With nothing left to ask, no activity starts; an empty input list therefore returns an
        // empty list.
        if (permissions.isEmpty()) {
            return grantedResults
        }

        val permissionList = permissions.map { it.manifestPermission }
        context.startActivity(PermissionActivity.getIntent(context, permissionList.toTypedArray()))
        val result = EventBus.subscribe(PermissionCompleteEvent::class.java).first().permissionResultList

        // Dialog results come first, then the pre-granted ones; for example, asking for A and B
        // with B already granted and A refused gives [A DENIED, B GRANTED].
        return result.plus(grantedResults)
    }

    private suspend fun startSettingActivityForPermission(context: Context, permission: String): PermissionResult {
        context.startActivity(PermissionForwardSettingsActivity.getIntent(context, permission))
        // The settings activity always publishes a one-element list, so first() reads the result
        // for the requested name.
        return EventBus.subscribe(PermissionCompleteEvent::class.java).first().permissionResultList.first()
    }

    suspend fun requestNotificationPermissionIfNeeded(context: Context): GrantStatus {
        return requestPermission(context, Manifest.permission.POST_NOTIFICATIONS).grantStatus
    }

    suspend fun startSettingsActivityForNotification(context: Context): GrantStatus {
        val permissionGrantStatus = mapper.map(Manifest.permission.POST_NOTIFICATIONS)
        // If notifications do not need asking, GRANTED is returned without opening the settings
        // screen.
        return if (permissionGrantStatus.isNeedToRequestPermission(context)) {
            // forward to settings screen
            startSettingActivityForPermission(context, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            PermissionResult(Manifest.permission.POST_NOTIFICATIONS, GrantStatus.GRANTED)
        }.grantStatus
    }
}
