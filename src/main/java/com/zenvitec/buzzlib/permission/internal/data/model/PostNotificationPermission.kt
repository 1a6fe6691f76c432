package com.zenvitec.buzzlib.permission.internal.data.model

import android.Manifest

/**
 * The notification permission (Android 13 and later).
 */
internal class PostNotificationPermission : Permission() {
    override val manifestPermission: String = Manifest.permission.POST_NOTIFICATIONS
}
