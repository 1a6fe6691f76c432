/*
 * Connects push messaging to the SDK: it sends the FCM token for the logged-in user and handles
 * BuzzBooster notifications. Tokens passed to setToken wait until BuzzBooster reports a logged-in
 * user. They are then paired with that user's ID and sent on an io thread, and each outcome is
 * only logged. Incoming data maps are recognised by a "BuzzBooster" key. In the foreground they
 * are rendered as a Message with a target intent. On a click, the navigator reads the extras, and
 * the key is removed once navigation succeeds, so hasUnhandledNotificationClick then returns
 * false. Every subscription is added to one CompositeDisposable.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.app.Activity
import android.content.Intent

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken
import com.zenvitec.booster.internal.feature.notification.domain.Message
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.reactivex.rxjava3.schedulers.Schedulers.io

import io.reactivex.rxjava3.subjects.PublishSubject

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe

@BuzzBoosterScope
internal class FCMNotificationHandler(
    private val messageRenderer: MessageRenderer,
    private val sendFCMToken: SendFCMToken,
    private val deleteFCMToken: DeleteFCMToken,
    private val activityNavigator: ActivityNavigator,
) {
    /**
     * A PublishSubject keeps no past value, so only tokens set after the subscription in init
     * reach the pipeline; combineLatest then holds the latest one.
     */
    private val tokenSubject = PublishSubject.create<String>()
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    init {
        subscribeTokenStreams()
    }

    private fun subscribeTokenStreams() {
        val tokenStream = tokenSubject
            .subscribeOn(io())
        // Only true values pass, so nothing is sent before a login is reported; each later true
        // re-triggers combineLatest and resends the latest token.
        val loggedIn = BuzzBooster.isUserLoggedIn
            .filter { it }
            .subscribeOn(io())
        // Emits only after both streams have emitted at least once, then on every new token or
        // login; the user ID is read at that moment and can be null.
        val tokenUser = Observable
            .combineLatest(
                tokenStream,
                loggedIn,
            ) { token, _ ->
                token to BuzzBooster.user?.userId
            }
            .subscribeOn(io())
        // A failed send is logged and skipped, so one error does not end the token stream.
        val sent = tokenUser
            .flatMapMaybe { (token, userId) ->
                if (userId != null) {
                    // toSingleDefault turns the completion into the token and user pair, so the
                    // subscriber can log what was sent.
                    sendFCMToken(token, userId)
                        .toSingleDefault(token to userId)
                        .subscribeOn(io())
                        .doOnError { e -> BuzzLog.e(TAG, "FCM token sending failed. userId: $userId", e) }
                        .onErrorComplete()
                } else {
                    // A null user ID skips sending and is passed on, so the subscriber logs a
                    // warning instead.
                    Maybe.just(token to userId)
                }
            }
        // The error callback runs only if the combined upstream itself errors, which ends token
        // sending for this instance.
        val subscription = sent.subscribe(
            { (token, userId) ->
                if (userId == null) {
                    BuzzLog.w(TAG, "FCM token sending failed: userId is null")
                } else {
                    BuzzLog.d(TAG, "FCM token sent. token: $token, userId: $userId")
                }
            },
            { e -> BuzzLog.e(TAG, "FCM token sending failed: tokenStream finished", e) },
        )
        disposables.add(subscription)
    }

    fun setToken(token: String) {
        tokenSubject.onNext(token)
        BuzzLog.d(TAG, "FCM token is set: $token")
    }

    /**
     * Runs separately from the token pipeline, and its result is only logged.
     */
    fun deleteToken(userId: String) {
        val completable = deleteFCMToken(userId).subscribeOn(io())
        val subscription = completable.subscribe(
            {
                BuzzLog.d(TAG, "FCM token deleted. userId: $userId")
            },
            { e -> BuzzLog.e(TAG, "FCM token deletion failed", e) },
        )
        disposables.add(subscription)
    }

    /**
     * Only the presence of the key is checked; its value is ignored.
     */
    fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
        val res = map.containsKey("BuzzBooster")
        BuzzLog.d(TAG, "isBuzzBoosterNotification: $res")

        return res
    }

    /**
     * BuzzBooster Notification click handler in background, reading the activity's intent
     */
    fun handleBackgroundNotificationClick(activity: Activity) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        // After a successful navigation, removing the extra stops the same click from being
        // handled again, because hasUnhandledNotificationClick looks for that key.
        val isNavigated = activityNavigator.navigate(activity, { activity.intent.getStringExtra(it) }, true)

        if (isNavigated) {
            activity.intent.removeExtra("BuzzBooster")
        }
    }

    /**
     * BuzzBooster Notification click handler in background, reading the given intent
     */
    fun handleBackgroundNotificationClick(activity: Activity, intent: Intent) {
        BuzzLog.d(TAG, "handleBackgroundNotificationClick(activity: Activity), activity:$activity")
        // The extras are read from the given intent rather than activity.intent, and the extra is
        // removed from that same intent.
        val isNavigated = activityNavigator.navigate(activity, intent::getStringExtra, true)

        if (isNavigated) {
            intent.removeExtra("BuzzBooster")
        }
    }

    /**
     * Renders a BuzzBooster notification received in foreground
     */
    fun handleForegroundNotification(map: Map<String, String>) {
        BuzzLog.d(TAG, "handleForegroundNotification(map: Map<String, String>), map:$map")
        val id = map["id"]
        val title = map["title"]
        val content = map["body"]
        // Id, title and body must all be present; if any is missing, the map is logged as invalid
        // and nothing is rendered.
        if (id != null && title != null && content != null) {
            val message = Message(id.toInt(), title, content)
            // If no target intent is found, the entry flag is skipped and render receives null.
            val targetIntent = activityNavigator.getTargetIntent(map::get)
            targetIntent?.putExtra("isBuzzBoosterNotificationEntry", true)
            messageRenderer.render(message, targetIntent)
        } else {
            BuzzLog.e(TAG, "handleForegroundNotification: invalid notification map: $map")
        }
    }

    /**
     * check if the activity's intent carries an unhandled notification click
     */
    fun hasUnhandledNotificationClick(activity: Activity): Boolean {
        val res = activity.intent.hasExtra("BuzzBooster")
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $res")

        return res
    }

    /**
     * check if the given intent carries an unhandled notification click
     */
    fun hasUnhandledNotificationClick(intent: Intent): Boolean {
        val res = intent.hasExtra("BuzzBooster")
        BuzzLog.d(TAG, "hasUnhandledNotificationClick: $res")

        return res
    }

    companion object {
        private const val TAG = "FCMNotificationHandler"
    }
}
