/*
 * Decides whether to open the in-app message screen for a user, and opens it. navigate first asks
 * the skip service on the caller's thread. It then fetches the config on the io scheduler and
 * fetches messages for the user only when the SDK is enabled. Non-empty results start
 * InAppMessageActivity on the main thread with the messages and the config. Failures, including a
 * disabled SDK, are only logged at debug level.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class InAppMessageNavigator(
    private val skipInAppMessageService: SkipInAppMessageService,
    private val fetchInAppMessages: FetchInAppMessages,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    fun navigate(context: Context, userId: String) {
        if (skipInAppMessageService.isNeedToSkip()) {
            return
        }

        fetchAndNavigate(context, userId)
    }

    private fun fetchAndNavigate(context: Context, userId: String) {
        // The filter turns the chain into a Maybe. An empty message list completes without a
        // value, so neither callback runs, no screen opens and nothing is logged.
        fetchBuzzBoosterConfig()
            .subscribeOn(Schedulers.io())
            .flatMap { config ->
                if (config.sdkEnable) {
                    // The messages are paired with the config so that both reach startActivity
                    // together.
                    fetchInAppMessages(userId)
                        .map { messages -> messages to config }
                } else {
                    // Raising an error ends the chain in the error callback, so a disabled SDK
                    // only produces a log line.
                    Single.error(Throwable("BuzzBooster SDK is disabled - navigateWhenInAppMessagesNotEmpty skipped"))
                }
            }
            .filter { (messages, _) -> messages.isNotEmpty() }
            .map { (messages, config) -> ArrayList(messages) to config }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (messages, config) ->
                    InAppMessageActivity.startActivity(context, messages, config)
                },
                { throwable ->
                    BuzzLog.d(TAG, "Failed to fetch in-app messages", throwable)
                }
            )
    }

    companion object {
        private const val TAG = "InAppMessageNavigator"
    }
}
