/*
 * Singleton front for RewardManager.instance. initialize stores the config and forwards it to the
 * manager. open turns its arguments into a RewardPresentOptions and launches RewardHubActivity.
 * The other methods pass straight through to the manager. Only open checks the initialised flag,
 * so it must come after initialize, while close, destroy and the listener methods run regardless.
 */
package com.velnelin.core

import android.app.Activity
import unnamed.RewardConfig
import unnamed.RewardEventListener
import unnamed.RewardManager
import unnamed.RewardPresentOptions
import unnamed.throwIllegalState

object RewardHub {
    private var config: RewardConfig? = null
    private var initialised = false

    fun initialize(config: RewardConfig) {
        this.config = config
        RewardManager.instance.initialize(config)
        initialised = true
    }

    fun open(
        activity: Activity,
        userId: String,
        promoCode: String? = null,
        extraParams: Map<String, String> = emptyMap()
    ) {
        // If throwIllegalState returns instead of throwing, the return still stops the activity
        // from launching.
        if (!initialised) {
            throwIllegalState("RewardHub.initialize(config) must be called first.")
            return
        }
        // A null platform becomes an empty string, so RewardPresentOptions always gets a non-null
        // value.
        val platform = config?.platform.orEmpty()
        val options = RewardPresentOptions(userId, promoCode, extraParams, platform)
        RewardHubActivity.launch(activity, options)
    }

    fun close() {
        RewardManager.instance.close()
    }

    fun destroy() {
        RewardManager.instance.destroy()
    }

    /**
     * Despite the name, this adds to the manager's listeners, so repeated calls accumulate rather
     * than replace.
     */
    fun setEventListener(listener: RewardEventListener) {
        RewardManager.instance.addListener(listener)
    }

    fun removeEventListener(listener: RewardEventListener) {
        RewardManager.instance.removeListener(listener)
    }

    fun removeAllListeners() {
        RewardManager.instance.removeAllListeners()
    }

    fun getDebugInfo(): Map<String, String> = RewardManager.instance.debugInfo
}
