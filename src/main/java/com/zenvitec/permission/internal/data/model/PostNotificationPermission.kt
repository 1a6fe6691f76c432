package com.zenvitec.permission.internal.data.model

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build

internal class PostNotificationPermission: Permission() {
    override val manifestPermission: String = MANIFEST_PERMISSION

    /**
     * Returns true only when both the target SDK and the device are 33 or higher and notifications
     * are disabled.
     */
    override fun isNeedToRequestPermission(context: Context): Boolean {
        // Returns false when the app targets an SDK version below 33
        if (context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.TIRAMISU) {
            return false
        }
        // Returns false below Android Tiramisu, where the notification permission does not exist
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false
        }
        // Checks whether notifications are enabled rather than the runtime grant, so notifications
        // turned off in settings also count as needing a request.
        return !(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
    }

    companion object {
        const val MANIFEST_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
    }
}
