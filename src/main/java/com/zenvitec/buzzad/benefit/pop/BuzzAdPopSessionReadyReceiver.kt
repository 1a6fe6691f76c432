/*
 * Waits for the SDK's session-ready broadcast before initializing the pop remote config for one
 * unit. Calling register hooks up the inner receiver. When the broadcast arrives, the receiver
 * reads the current auth token and initializes PopRemoteConfig with the app id, unit id and token.
 * It then unregisters itself, so a later broadcast needs another register call.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzlib.logger.BuzzLog

class BuzzAdPopSessionReadyReceiver(
    val context: Context,
    val unitId: String,
    val userProfile: UserProfile
) {
    val TAG: String = "PopSessionReadyReceiver"

    private fun updatePopRemoteConfig() {
        val authToken =
            BuzzAdBenefitBase.getInstance().core.authManager.authToken
        // If the token is still null when the broadcast arrives, nothing is initialized and only
        // an error is logged.
        if (authToken != null) {
            BuzzLog.d(TAG, "initPopRemoteConfig: session is ready. Updating popRemoteConfig requested.")
            PopRemoteConfig.getInstance().init(context, BuzzAdBenefitBase.getInstance().core.appId, unitId, authToken)
        } else {
            BuzzLog.e(TAG, "Session is not ready.")
        }
    }

    private val sessionReadyReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                BuzzLog.d(TAG, "Session is Ready. initPopRemoteConfig.")

                updatePopRemoteConfig()
                BuzzAdBenefit.unregisterSessionReadyBroadcastReceiver(this)
            }
        }

    fun register() {
        BuzzAdBenefit.registerSessionReadyBroadcastReceiver(context, sessionReadyReceiver)
    }
}
