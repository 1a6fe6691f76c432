/*
 * Asks for the post-notification permission and records in a preference store that an optional
 * request has been made, so later optional calls are skipped. The suspend method returns the grant
 * status. The Runnable overload runs it in a main-thread coroutine and calls back once it
 * finishes.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.Context
import com.zenvitec.buzzlib.permission.BuzzPermission
import com.zenvitec.buzzlib.permission.GrantStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostNotificationPermissionHelper(
    private val context: Context,
    private val preferenceStore: PostNotificationPreferenceStore,
    private val permission: BuzzPermission
) {

    suspend fun requestPostNotificationPermissionIfNeeded(isRequired: Boolean): GrantStatus {
        // Once an optional request has been made, later optional calls report GRANTED without
        // calling permission at all; required calls always go through.
        if (preferenceStore.getIsRequested() && !isRequired) {
            return GrantStatus.GRANTED
        }

        return try {
            permission.requestNotificationPermissionIfNeeded(context)
        } finally {
            if (!isRequired) {
                preferenceStore.setIsRequested()
            }
        }
    }

    suspend fun startAppSettings(): GrantStatus? {
        return permission.startSettingsActivityForNotification(context)
    }

    fun requestPostNotificationPermissionIfNeeded(
        isRequired: Boolean,
        onComplete: Runnable,
    ) {
        // The grant status is dropped, and onComplete runs only after the request returns.
        CoroutineScope(Dispatchers.Main).launch {
            requestPostNotificationPermissionIfNeeded(isRequired)
            onComplete.run()
        }
    }
}
