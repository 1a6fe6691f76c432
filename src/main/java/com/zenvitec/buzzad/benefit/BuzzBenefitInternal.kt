/*
 * Starts the SDK once per process and keeps it. init first takes a lock, registers the screen
 * collector for each new Application and builds the single instance through create. On every call
 * it then fetches the remote configs, starts the banner with the fetched key and secret, and posts
 * onCompleted to the main thread. create wires the shared Retrofit, telemetry, analytics, session,
 * auth and core, then the injected object graph, the provider map, BuzzAdBenefitBase, the entry
 * point and Booster. The user calls check that the core is initialized and convert between
 * UserProfile and UserProfileInternal.
 */
package com.zenvitec.buzzad.benefit

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.buzzad.benefit.base.internal.bi_event.GeneralEventTracker
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.application.DailyActiveUserCollector
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitComponent
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProviderKey
import com.zenvitec.buzzad.benefit.di.DaggerBuzzAdBenefitComponent
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.PrivacyPolicyManager
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.BuzzEntryPoint
import com.zenvitec.lib.apiclient.ApiClientModule
import com.zenvitec.lib.session.SessionModule
import com.zenvitec.sdk.ZenvitecSdk
import kotlinx.coroutines.runBlocking
import unnamed.ApiClientComponentImpl
import unnamed.SessionComponentImpl
import javax.inject.Inject

/**
 * The SDK behind ZenvitecSdk and BuzzAdBenefit: one instance per process, made by [init].
 */
class BuzzBenefitInternal private constructor(val component: BuzzAdBenefitComponent) {

    /**
     * Both lateinit fields are set by component.inject in create; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var privacyPolicyManager: PrivacyPolicyManager

    @Inject
    lateinit var buzzAdBenefitRemoteConfigService: BuzzAdBenefitRemoteConfigService

    fun showInquiryPage(context: Context) {
        InquiryManager.showInquiryPage(context)
    }

    /**
     * Work after a login: moves a consent kept on the device to the server, and evaluates the
     * feature flags for the new user.
     */
    suspend fun postLoginTask() {
        // Both steps share one try, so if the migration throws, the feature flags are not
        // initialized on this call; the exception is logged and not rethrown, and the caller never
        // sees it.
        try {
            component.privacyPolicyMigrationUseCase()
            BuzzAdBenefitBase.getInstance().initializeFeatureFlags()
        } catch (e: Exception) {
            BuzzLog.e(TAG, "postLoginTask failed: $e")
        }
    }

    companion object {
        private const val TAG = "BuzzBenefitInternal"

        /**
         * Written only inside the synchronized block of init, after create has returned, so
         * getInstance gives null while create is running.
         */
        @Volatile
        private var instance: BuzzBenefitInternal? = null

        /**
         * The Application whose lifecycle callbacks carry the collector. It is compared by
         * identity, so a repeated init with the same Application does not register a second
         * collector.
         */
        private var collectorApplication: Application? = null

        @JvmStatic
        fun getInstance(): BuzzBenefitInternal? = instance

        /**
         * Sets up the core (user, session), the object graph and BuzzAdBenefitBase once, then
         * fetches the remote configs; onCompleted runs on the main thread after that, on every call.
         */
        @JvmStatic
        fun init(application: Application, config: BuzzBenefitConfig, onCompleted: () -> Unit) {
            val internal = synchronized(this) {
                if (collectorApplication !== application) {
                    // Screens shown in the app are reported (BenefitBI) from here on.
                    application.registerActivityLifecycleCallbacks(DailyActiveUserCollector())
                    collectorApplication = application
                }
                // The first call's config builds the instance; a later call with another config
                // gets the same instance, and its config is not used.
                instance ?: create(application, config).also { instance = it }
            }
            // This runs outside the lock, so concurrent init calls can each start a remote config
            // fetch; runBlocking waits for the banner key and secret on whatever thread runs this
            // callback.
            internal.buzzAdBenefitRemoteConfigService.initAllRemoteConfigs(application) {
                val (bannerAppKey, bannerAppSecret) = runBlocking { internal.buzzAdBenefitRemoteConfigService.getBannerAppKeyToSecret() }
                BuzzAdBenefitBase.getInstance().buzzBanner.init(bannerAppKey, bannerAppSecret, application)
                // onCompleted is posted, not called, so it runs on the main thread even when this
                // callback runs elsewhere.
                Handler(Looper.getMainLooper()).post { onCompleted() }
            }
        }

        private fun create(application: Application, config: BuzzBenefitConfig): BuzzBenefitInternal {
            val appId = config.appId
            // One Retrofit is shared by telemetry, analytics and the session's API client.
            val retrofit = BuzzAdBenefitModule.provideRetrofit(application)
            BuzzLog.initTelemetry(application, appId, ZenvitecSdk.versionName, retrofit)
            BenefitBI.init(application, appId, retrofit)
            // BenefitBI.init must come first: before it BenefitBI has no tracker, and this
            // app-open event would be dropped.
            GeneralEventTracker.trackEventTypeInitSdkNameAppOpen()
            val dataStore = BuzzAdBenefitModule.provideDataStore(application, appId)
            val sessionUseCase = SessionComponentImpl(
                SessionModule(),
                ApiClientComponentImpl(ApiClientModule(), retrofit),
                BuzzAdBenefitModule.provideSharedPreferences(application, appId),
            ).sessionUseCase()
            val authManager = AuthManager(application, appId, config, dataStore, sessionUseCase)
            BuzzAdBenefitCore.init(BuzzAdBenefitCore(application, appId, authManager, dataStore))

            val component = DaggerBuzzAdBenefitComponent.factory().create(application, appId, config)
            val internal = BuzzBenefitInternal(component)
            // Fills privacyPolicyManager and buzzAdBenefitRemoteConfigService, which init reads
            // right after create returns.
            component.inject(internal)
            // Registers a provider holding this component in Injection.providerMap under
            // BuzzAdBenefitProviderKey.providerKey.
            Injection.providerMap[BuzzAdBenefitProviderKey.providerKey] = BuzzAdBenefitProvider().also { it.buzzAdBenefitComponent = component }
            BuzzAdBenefitBase.init(component.buzzAdBenefitBaseComponent)
            BuzzEntryPoint.init(application, component)
            BuzzBooster.init(application, BuzzBoosterConfig(appId))
            config.invokeOnInitialized(application)
            return internal
        }

        @JvmStatic
        fun getUserProfile(): UserProfileInternal? {
            // Null until the core is initialized, unlike BuzzAdBenefit.getUserProfile, which
            // returns an empty profile.
            if (!BuzzAdBenefitCore.isInitialized()) return null
            return BuzzAdBenefitCore.getInstance().userProfile.toInternal()
        }

        /**
         * Sets the user and gets a session for it (see AuthManager.updateUserProfileAndSession).
         */
        @JvmStatic
        internal fun updateUserProfileAndSession(
            userProfile: UserProfileInternal,
            listener: SessionReadyListenerInternal?,
        ) {
            // Before init, the listener (if any) gets an IllegalStateException, and neither
            // Booster nor AuthManager is told.
            if (!BuzzAdBenefitCore.isInitialized()) {
                listener?.onFailure(IllegalStateException("BuzzBenefit is not initialized"))
                return
            }
            // Booster gets null for a null or empty user id, while AuthManager gets null only for
            // a null id. So with userId "" Booster is cleared, but AuthManager still gets a
            // profile with an empty id.
            BuzzBooster.setUser(userProfile.userId?.takeIf { it.isNotEmpty() }?.let { BuzzBoosterUser(it) })
            BuzzAdBenefitCore.getInstance().authManager
                .updateUserProfileAndSession(userProfile.userId?.let { userProfile.toProfile() }, listener)
        }

        fun getPrivacyPolicyManager(): PrivacyPolicyManager? = instance?.privacyPolicyManager

        /**
         * Carries sessionKey and userDeviceId across, which toProfile does not set back.
         */
        internal fun UserProfile.toInternal() = UserProfileInternal(
            userId, genderString, region, adId, sessionKey, birthYear, userDeviceId,
        )

        /**
         * Gender "M" maps to MALE and "F" to FEMALE; any other value, such as "m" or null, leaves
         * gender null.
         */
        private fun UserProfileInternal.toProfile() = UserProfile.Builder()
            .userId(userId)
            .gender(
                when (gender) {
                    "M" -> UserProfile.Gender.MALE
                    "F" -> UserProfile.Gender.FEMALE
                    else -> null
                },
            )
            .birthYear(birthYear)
            .region(region)
            .adId(adId)
            .build()
    }
}
