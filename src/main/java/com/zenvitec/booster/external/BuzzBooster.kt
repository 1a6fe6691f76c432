/*
 * Serves as the app-facing entry point of an SDK: it builds a dependency graph, then forwards
 * events, notifications, campaigns and page navigation to the injected services. `init()` must run
 * first. It creates the single instance, whose constructor builds `buzzBoosterComponent` and
 * injects the lateinit fields. `setUser()` then stores the current user in the companion object
 * and builds the per-user components from that graph. Until a user is set, `sendEvent`,
 * `showInAppMessage` and `getBannerFragment` only log a warning or return null. Most companion
 * helpers go through the nullable `instance` and log a warning when it is absent.
 */
package com.zenvitec.booster.external

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.Log
import android.util.Patterns
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.SendEvent
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.feature.user.domain.SetUserProfileEventValuesKey
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.log.LogMessage
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONObject

@BuzzBoosterScope
class BuzzBooster private constructor(context: Context, private val config: BuzzBoosterConfig) {
    private val eventValueMapper = EventValueMapper()
    private val disposables = CompositeDisposable()

    /**
     * `and` binds tighter than `!=`, so the flag bit is masked first; for example, flags
     * containing FLAG_DEBUGGABLE give a nonzero result, which yields true. In debug builds this
     * enables the email and double-init exceptions.
     */
    private val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    init {
        initComponent(context)
    }

    private fun initComponent(context: Context) {
        val baseUrl = ServerUrlSettings.get(ServerDomain.BOOSTER_API, "/").url
        // The graph is stored in the companion object, so a later `init()` overwrites it, and
        // `setUser` reads it to build the user components.
        buzzBoosterComponent = DaggerBuzzBoosterComponent.builder()
            .applicationContext(context)
            .appKey(config.appKey)
            .baseUrl(baseUrl)
            .unitId(config.unitId)
            .build()

        // Fills the lateinit fields declared below; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        buzzBoosterComponent.inject(this)

        // The flag is read once, at construction, so it has to be set before `init()` for it to
        // take effect.
        if (isBuzzInsightEnabled) {
            BuzzLog.d("BuzzBooster", "BuzzBooster Init UserEventTrackerBuzzInsight")
            UserEventTracker.init(buzzBoosterComponent)
        } else {
            BuzzLog.d("BuzzBooster", "BuzzBooster SKIP UserEventTracker init")
        }
    }

    /**
     * Show In-App Message list Activity
     */
    fun showInAppMessage(activity: Activity) {
        // Reads the companion-level user, so this works only after `setUser` has stored a non-null
        // user.
        user?.also {
            inAppMessageNavigator.navigate(activity, it.userId)
        } ?: BuzzLog.w("BuzzBooster", "User is not initialized. Call BuzzBooster.setUser(user:)")
    }

    /**
     * Add page session listener.
     */
    fun addPageSessionListener(
        page: Page,
        listener: BuzzBoosterPageSessionListener
    ) {
        UserEventTracker.addPageSessionListener(page, listener)
    }

    /**
     * Add user event listener.
     */
    fun addUserEventListener(listener: UserEventListener) {
        // Mutates the tracker's shared listener collection directly; `removeUserEventListener`
        // undoes it with the same listener object.
        UserEventTracker.listeners.add(listener)
    }

    /**
     * Finish Activity on demand
     */
    fun finishActivity(context: Context, tag: BuzzBoosterActivityTag) {
        // Restricting the broadcast to the app's own package keeps other apps from receiving it;
        // the tag extra selects which activity should close.
        val intent = Intent("BUZZ_BOOSTER_FINISH_ACTIVITY").setPackage(context.packageName)
        intent.putExtra("BUZZ_BOOSTER_ACTIVITY", tag)
        context.sendBroadcast(intent)
    }

    fun removeOptInMarketingCampaignMoveButtonClickListener() {
        BuzzBoosterCampaign.removeOptInMarketingCampaignMoveButtonClickListener()
    }

    /**
     * Remove page session listener.
     */
    fun removePageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
        UserEventTracker.removePageSessionListener(page, listener)
    }

    /**
     * Remove user event listener.
     */
    fun removeUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.remove(listener)
    }

    /**
     * Send user event.
     */
    fun sendEvent(name: String) {
        sendEvent(name, emptyMap())
    }

    /**
     * Send user event with user event values.
     */
    fun sendEvent(name: String, values: Map<String, Any>) {
        if (user == null) {
            BuzzLog.w("BuzzBooster", "User is not initialized. Call BuzzBooster.setUser(user:)")
            return
        }

        // The userId is captured now so that a later `setUser(null)` does not change an event
        // already queued.
        val userId = user?.userId
        // Tracked so that destroy() can cancel pending sends. Finished sends leave the container.
        fetchBuzzBoosterConfig()
                .filter { it.sdkEnable }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The userId is taken when sendEvent is called, not when the config arrives.
                    val event = Event(userId, name, eventValueMapper.eventValuesFrom(values))
                    // No overload of this class takes an Event, so this resolves to the injected
                    // SendEvent property rather than to recursion.
                    sendEvent(event)
                    BuzzLog.d("BuzzBooster", "sendEvent: $event")
                }, { e -> BuzzLog.e("BuzzBooster", e) }, {}, disposables)
    }

    /**
     * Send user event with user event values.
     */
    fun sendEvent(name: String, values: JSONObject) {
        // The JSON is first converted to a map, and the map overload then applies the value mapper
        // again before building the Event.
        sendEvent(name, eventValueMapper.eventValuesFrom(values))
    }

    fun setOptInMarketingCampaignMoveButtonClickListener(listener: OptInMarketingCampaignMoveButtonClickListener) {
        BuzzBoosterCampaign.setOptInMarketingCampaignMoveButtonClickListener(listener)
    }

    /**
     * Set button state of Optin marketing button
     */
    fun setOptInMarketingMoveButtonIsEnabled(isEnabled: Boolean) {
        BuzzBoosterCampaign.setOptInMarketingMoveButtonIsEnabled(isEnabled)
    }

    /**
     * Open campaign home.
     */
    fun showHome(activity: Activity) {
        BuzzBoosterCampaign.showHome(activity)
    }

    /**
     * Show campaign by id.
     */
    fun showCampaign(activity: Activity, campaignId: String) {
        BuzzBoosterCampaign.showCampaign(activity, campaignId)
    }

    /**
     * Show campaign by type.
     */
    fun showCampaign(activity: Activity, campaignType: CampaignType) {
        BuzzBoosterCampaign.showCampaign(activity, campaignType)
    }

    /**
     * Show naverpay exchange activity.
     */
    fun showNaverPayExchange(activity: Activity) {
        ExternalPointExchangeActivity.startActivity(activity)
    }

    fun showPage(activity: Activity, pageId: String) {
        pageNavigator.navigate(activity, pageId)
    }

    /**
     * These fields are set only by `inject(this)` during construction.
     */
    internal lateinit var sendEvent: SendEvent
    internal lateinit var localUserDataSource: LocalUserDataSource
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
    internal lateinit var inAppMessageNavigator: InAppMessageNavigator
    internal lateinit var pageNavigator: PageNavigator
    internal lateinit var fcmNotificationHandler: FCMNotificationHandler
    internal lateinit var errorTracker: SentryLight
    internal lateinit var authorizationTokenManager: AuthorizationTokenManager

    companion object {
        /**
         * Needs `init()` to have run first; reading it earlier, as `setUser` does, throws because
         * it is lateinit.
         */
        internal lateinit var buzzBoosterComponent: BuzzBoosterComponent
        /**
         * Both components are null while no user is set, and they are rebuilt on every non-null
         * `setUser`.
         */
        internal var userComponent: UserComponent? = null
        internal var referralComponent: ReferralComponent? = null

        /**
         * Shared across the whole process, not per instance, so it survives `destroy()`.
         */
        internal var user: BuzzBoosterUser? = null

        /**
         * Volatile so that threads reading `instance` outside the synchronized block see the
         * latest assignment.
         */
        @Volatile
        private var instance: BuzzBooster? = null

        /**
         * A BehaviorSubject replays its latest value, so a new subscriber to `isUserLoggedIn`
         * immediately receives the current login state, starting from false.
         */
        private val loggedInState = BehaviorSubject.createDefault(false)

        @JvmStatic
        internal val isUserLoggedIn: Observable<Boolean>
            get() = loggedInState

        private fun destroyCampaign() {
            BuzzBoosterCampaign.destroy()
        }

        private fun initCampaign(userComponent: UserComponent) {
            BuzzBoosterCampaign.init(userComponent)
        }

        /**
         * For example, properties {"age" to 30} with opt-in true produce {"age" to 30,
         * OPT_IN_MARKETING key to "true"}. When opt-in is null, that key is left out, and with no
         * instance nothing is sent.
         */
        private fun sendUserProfile(user: BuzzBoosterUser) {
            val eventValues: MutableMap<String, Any> = user.properties.toMutableMap()

            user.isOptInToMarketing?.also {
                eventValues[SetUserProfileEventValuesKey.OPT_IN_MARKETING.key] = it.toString()
            }

            instance?.sendEvent("bb_set_user_profile", eventValues)
        }

        /**
         * Unique identifier for the current user
         */
        @JvmStatic
        fun setUser(user: BuzzBoosterUser?) {
            // Logging out first deletes the FCM token for the old userId, then clears the user,
            // login state, campaign and components in that order.
            if (user == null) {
                BuzzLog.d("BuzzBooster", "setUser(null) and destroy user related components")
                BuzzBooster.user?.also {
                    it.userId?.also { userId ->
                        instance?.fcmNotificationHandler?.deleteToken(userId)
                    }
                }
                BuzzBooster.user = null
                loggedInState.onNext(false)
                BuzzBooster.destroyCampaign()
                userComponent = null
                referralComponent = null
                instance?.errorTracker?.setUserId(null)
                return
            }
            BuzzBooster.user = user
            // The email check runs only in debuggable builds; in release builds an email-shaped id
            // is accepted.
            if (instance?.debuggable == true && Patterns.EMAIL_ADDRESS.matcher(user.userId)
                    .matches()
            ) {
                throw java.lang.RuntimeException("User Id must not be email address")
            }

            loggedInState.onNext(true)

            // The referral component is derived from the user component, so it must be built after
            // it, and the campaign is initialised with the same component.
            userComponent = buzzBoosterComponent.userComponent().userId(user.userId).build()
            referralComponent = userComponent!!.referralComponent().build()

            //InitCampaign after setting userComponent
            initCampaign(userComponent!!)

            // Compared against the stored user through its equality; the stored user is updated
            // just below, so calling again with an equal user sends no second profile event.
            if (instance?.localUserDataSource?.getUser() != user) {
                sendUserProfile(user)
            }

            // set user data into local user data source
            instance?.localUserDataSource?.setUser(user)
            // With no instance, the local store and error tracker are skipped, but the user and
            // components are still set.
            instance?.errorTracker?.setUserId(user.userId)

            BuzzLog.d("BuzzBooster", "setUser($user) and initialized user related components")
        }

        @JvmStatic
        fun setAuthorizationToken(token: String) {
            // The warning is logged when there is no instance or when the call chain otherwise
            // yields null.
            instance?.authorizationTokenManager?.setAuthorization(token) ?: BuzzLog.w(
                "BuzzBooster",
                LogMessage.nullSDKInstance()
            )
        }

        @JvmStatic
        fun setFCMToken(token: String) {
            instance?.fcmNotificationHandler?.setToken(token) ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        /**
         * Read only in the constructor, so changes made after `init()` do not affect the existing
         * instance.
         */
        var isBuzzInsightEnabled = true

        @JvmStatic
        fun destroy() {
            // `clear()` disposes the pending event sends but leaves the container reusable. The
            // companion user and components are kept, and `getInstance()` throws until `init()`
            // runs again.
            instance?.disposables?.clear()
            instance = null
        }

        @JvmStatic
        fun getBannerFragment(listener: BannerFragmentListener): BannerFragment? {
            // No fragment is offered until `setUser` has stored a user.
            if (user == null) {
                return null
            }
            return BannerFragment.newInstance(listener)
        }

        @JvmStatic
        fun getInstance(): BuzzBooster {
            // Throws rather than returning null, so callers that cannot be sure `init()` ran
            // should check `isInitialized()` first.
            return instance ?: throw java.lang.RuntimeException("BuzzBooster is not initialized")
        }

        @JvmStatic
        fun handleNotification(activity: Activity) {
            instance?.fcmNotificationHandler?.handleBackgroundNotificationClick(activity)
                ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        @JvmStatic
        fun hasUnhandledNotificationClick(activity: Activity): Boolean {
            return instance?.fcmNotificationHandler?.hasUnhandledNotificationClick(activity)
                ?: false.also { BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance()) }
        }

        @JvmStatic
        fun handleNotification(activity: Activity, intent: Intent) {
            instance?.fcmNotificationHandler?.handleBackgroundNotificationClick(activity, intent)
                ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        @JvmStatic
        fun hasUnhandledNotificationClick(intent: Intent): Boolean {
            return instance?.fcmNotificationHandler?.hasUnhandledNotificationClick(intent)
                ?: false.also { BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance()) }
        }

        @JvmStatic
        fun handleNotification(map: Map<String, String>) {
            instance?.fcmNotificationHandler?.handleForegroundNotification(map)
                ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        @JvmStatic
        fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
            return instance?.fcmNotificationHandler?.isBuzzBoosterNotification(map)
                ?: false.also { BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance()) }
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            return instance != null
        }

        @JvmStatic
        @SuppressLint("AndroidLogIssue")
        fun init(context: Context, buzzBoosterConfig: BuzzBoosterConfig) {
            // A repeated call always logs. It throws only when the existing instance is
            // debuggable, and otherwise falls through and replaces the instance and graph.
            if (BuzzBooster.isInitialized()) {
                //ZenvitecSdk.init() call BuzzBooster init() internally.
                val errorMessage =
                    "BuzzBooster.init() must be called only once. ZenvitecSdk.init() is already calling it internally, so you don't need to call it manually."
                Log.e("BuzzBooster", errorMessage)
                if (instance?.debuggable == true) {
                    throw RuntimeException(errorMessage)
                }

            }
            // SDK logging is switched off on every init, before the constructor runs, so the
            // constructor's BuzzLog messages are affected too.
            BuzzLog.isEnabled = false
            synchronized(this) {
                // Construction happens inside the lock, which serialises concurrent `init()`
                // calls; the double-init check above runs outside it.
                instance = BuzzBooster(context, buzzBoosterConfig)
            }
        }

    }

}
