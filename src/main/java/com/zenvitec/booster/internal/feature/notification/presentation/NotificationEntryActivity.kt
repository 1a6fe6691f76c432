/*
 * Base activity that, when its intent carries the notification-entry extra set to true, restores
 * the locally stored user into BuzzBooster as it is created.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource

internal abstract class NotificationEntryActivity : AppCompatActivity() {

    lateinit var localUserDataSource: LocalUserDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills the lateinit localUserDataSource; reading it below without this step
        // would throw.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null && bundle.getBoolean(IS_NOTIFICATION_ENTRY)) {
            BuzzBooster.setUser(localUserDataSource.getUser())
        }
    }

    companion object {
        const val IS_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
    }
}
