/*
 * Delivers a session-ready signal to BroadcastReceivers through the EventBus instead of system
 * broadcasts. If the profile already has a session key, the receiver is called at once. Otherwise
 * it is subscribed to SessionReadyEvent and kept in a map keyed by receiver until it is
 * unregistered, and unregistering cancels that subscription.
 */
package com.zenvitec.buzzad.benefit.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.event.SessionReadyEvent
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.buzzlib.logger.BuzzLog

import java.util.HashMap

/**
 * SessionReadyBroadcastReceiver가 SessionReadyEvent를 처리할 수 있도록 SessionEventBroadcastManager
 * object를 생성
 */
object SessionEventBroadcastManager {

    private val subscriptions =
        HashMap<BroadcastReceiver, EventBus.EventSubscription>()

    @JvmStatic
    fun registerSessionReadyBroadcastReceiver(
        context: Context,
        broadcastReceiver: BroadcastReceiver,
        userProfile: UserProfileInternal?
    ) {
        // With a session key present, the receiver gets an empty Intent immediately and nothing is
        // stored, so it needs no later unregister.
        userProfile?.sessionKey?.let {
            broadcastReceiver.onReceive(context, Intent())
            return
        }
        // 이미 등록되어 있는 지 체크한다.
        if (!subscriptions.containsKey(broadcastReceiver)) {
            val subscription =
                EventBus.register(SessionReadyEvent::class.java) {
                    broadcastReceiver.onReceive(context, Intent())
                }
            subscriptions[broadcastReceiver] = subscription
        } else {
            BuzzLog.d("SessionReadyBroadcastManager", "the broadcastReceiver is already registered")
        }
    }

    @JvmStatic
    fun unregisterSessionReadyBroadcastReceiver(broadcastReceiver: BroadcastReceiver) {
        val eventSubscription =
            subscriptions.remove(broadcastReceiver)
        // Unregistering a receiver that isn't in the map does nothing.
        eventSubscription?.cancel()
    }
}
