package com.zenvitec.booster.internal.feature.notification.domain

import android.content.Intent

/**
 * Shows a received message to the user; the intent, when given, is opened on a tap.
 */
internal interface MessageRenderer {
    fun render(message: Message, intent: Intent?)
}
