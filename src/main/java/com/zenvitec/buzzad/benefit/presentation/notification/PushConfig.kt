package com.zenvitec.buzzad.benefit.presentation.notification

import com.zenvitec.buzzad.benefit.presentation.notification.service.DefaultPushService
import com.zenvitec.buzzad.benefit.presentation.notification.service.PushService

class PushConfig {
    companion object {
        /** The push service started when no other (or no loadable) service class is given. */
        @JvmField
        val DEFAULT_PUSH_SERVICE_CLASS: Class<out PushService> = DefaultPushService::class.java
    }
}
