/*
 * Ad-loader factory that starts the mediated ad network SDKs, relays privacy consent to them and
 * builds a loader for each ad format. Every consent call loops over sdkManagers, which is the
 * fixed list of network handlers followed by MediationAdapter, so all of them get the same input
 * in list order. Initialization first saves a non-blank user id to private shared preferences,
 * then launches runInitialization on a background scope and returns without waiting. Each loader
 * builder only passes the context and ad unit to the matching format-specific loader class.
 */
package droom.daro.a

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.google.android.gms.ads.MobileAds
import droom.daro.SDKConfig
import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.a.banner.InternalDaroABannerSingleLoader
import droom.daro.a.interstitial.InternalDaroAInterstitialSingleLoader
import droom.daro.a.nativead.InternalDaroANativeSingleLoader
import droom.daro.a.rewarded.InternalDaroARewardeSingleLoader
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroNativeAdChoicePlacement
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AdConsentHandler
import unnamed.AdLoaderFactory
import unnamed.AmazonAdapter
import unnamed.ApplovinAdapterManager
import unnamed.Failed
import unnamed.GoogleAppOpenAdLoader
import unnamed.OperationResult
import unnamed.LineAdapter
import unnamed.MediationAdapter
import unnamed.NetworkAdapterA
import unnamed.NetworkAdapterB
import unnamed.NetworkAdapterC
import unnamed.NetworkAdapterD
import unnamed.NetworkAdapterE
import unnamed.NetworkAdapterF
import unnamed.NetworkAdapterG
import unnamed.NetworkAdapterH
import unnamed.NetworkAdapterI
import unnamed.PangleConsentManager
import unnamed.Success
import unnamed.Unavailable

@Keep
public class DaroAdapterImpl : AdLoaderFactory() {

    override val adapterName: String = "daro"
    override val logName: String = "admob"

    /**
     * Every user-id read and write uses the same private preferences file, named by PREF_USER_ID.
     */
    private fun getUserIdPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_USER_ID, Context.MODE_PRIVATE)
    }

    /**
     * The order of this list sets the order in which the consent loops below call the network
     * handlers.
     */
    @JvmField
    public val adNetworksSdk: List<AdConsentHandler> = listOf(
        AmazonAdapter.INSTANCE,
        ApplovinAdapterManager.INSTANCE,
        NetworkAdapterA,
        NetworkAdapterB,
        NetworkAdapterC,
        NetworkAdapterD,
        NetworkAdapterE,
        LineAdapter.INSTANCE,
        NetworkAdapterF,
        NetworkAdapterG,
        NetworkAdapterH,
        PangleConsentManager.INSTANCE,
        NetworkAdapterI,
    )
    private val mediationSdk = MediationAdapter
    /**
     * MediationAdapter is appended last, so it is called after all the networks in every loop.
     */
    private val sdkManagers: List<AdConsentHandler> = adNetworksSdk + mediationSdk

    // Initializes one SDK and prefixes any failure message with its name; cancellation is rethrown.
    public suspend fun AdConsentHandler.initSafely(
        application: Application,
        sdkConfig: SDKConfig
    ): OperationResult {
        return try {
            // For example, if a handler named "x" returns Unavailable("no sdk"), the result
            // becomes Unavailable("x: no sdk"). Any result that is neither Success nor Unavailable
            // is cast to Failed and wrapped with "init failed".
            when (val result = initializeSdk(application, sdkConfig)) {
                Success -> Success
                is Unavailable -> Unavailable("$name: ${result.message}")
                else -> Failed("$name: init failed - ${(result as Failed).message}")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into Failed, so a cancelled coroutine
            // still stops; the broad catch below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            Failed("$name: ${e.message}")
        }
    }

    override fun setUserId(context: Context, userId: String) {
        val sharedPref = getUserIdPreference(context)
        val editor = sharedPref.edit()
        editor.putString(PREF_USER_ID_KEY, userId)
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so a getUserId call made right after this sees the new id.
        editor.apply()
    }

    internal fun getUserId(context: Context): String? {
        val sharedPref = getUserIdPreference(context)
        // Returns null when no id has been stored yet.
        return sharedPref.getString(PREF_USER_ID_KEY, null)
    }

    override fun grantCCPA(
        context: Context,
        consentString: String,
    ) {
        // The loop has no error handling, so an exception from one handler stops the loop and the
        // handlers after it are not called.
        for (adNetwork in sdkManagers) {
            adNetwork.grantConsent(context, consentString)
        }
    }

    override fun grantCOPPA(context: Context) {
        for (adNetwork in sdkManagers) {
            adNetwork.warmUp(context)
        }
    }

    override fun grantGdpr(
        context: Context,
        consentString: String,
    ) {
        for (adNetwork in sdkManagers) {
            adNetwork.confirmConsent(context, consentString)
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later initializations
     * can still run. Work runs on the IO dispatcher.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun initializeInternal(application: Application, sdkConfig: SDKConfig) {
        // Fire-and-forget: the caller does not wait for runInitialization to finish.
        coroutineScope.launch {
            runInitialization(this@DaroAdapterImpl, application, sdkConfig)
        }
    }

    override fun initializeSdk(application: Application, sdkConfig: SDKConfig) {
        val userId = sdkConfig.userId
        // A null or blank id in the config is not stored and leaves any earlier saved id in place.
        if (!userId.isNullOrBlank()) {
            setUserId(application, userId)
        }
        initializeInternal(application, sdkConfig)
    }

    override fun openDebugger(context: Context) {
        // The inspector's completion callback is empty, so any result it reports is ignored.
        MobileAds.openAdInspector(context) { }
    }

    override fun rejectCCPA(
        context: Context,
        consentString: String,
    ) {
        for (adNetwork in sdkManagers) {
            adNetwork.withdrawConsent(context, consentString)
        }
    }

    override fun rejectCOPPA(context: Context) {
        for (adNetwork in sdkManagers) {
            adNetwork.prepare(context)
        }
    }

    override fun rejectGdpr(
        context: Context,
        consentString: String,
    ) {
        for (adNetwork in sdkManagers) {
            adNetwork.denyConsent(context, consentString)
        }
    }

    override fun setAppMuted(isMute: Boolean) {
        // This is a global MobileAds setting, so it applies to every ad loaded afterwards and not
        // just to one loader.
        MobileAds.setAppMuted(isMute)
    }

    override fun buildInternalNativeSingleLoader(
        context: Context,
        adUnit: DaroNativeAdUnit,
        adChoicePlacement: DaroNativeAdChoicePlacement,
    ): InternalSingleAdLoader<*> {
        // The ad-choice placement argument is not passed to the loader.
        return InternalDaroANativeSingleLoader(context, adUnit)
    }

    override fun buildInternalInterstitialSingleLoader(
        context: Context,
        adUnit: DaroInterstitialAdUnit,
    ): InternalSingleAdLoader<*> {
        return InternalDaroAInterstitialSingleLoader(context, adUnit)
    }

    override fun buildInternalBannerSingleLoader(
        context: Context,
        adUnit: DaroBannerAdUnit,
    ): InternalSingleAdLoader<*> {
        return InternalDaroABannerSingleLoader(context, adUnit)
    }

    override fun buildAppOpenAdLoader(
        context: Context,
        adUnit: DaroAppOpenAdUnit,
    ): InternalSingleAdLoader<*> {
        return GoogleAppOpenAdLoader(context, adUnit)
    }

    override fun createRewardedAdLoader(
        context: Context,
        adUnit: DaroRewardedAdUnit,
    ): InternalSingleAdLoader<*> {
        return InternalDaroARewardeSingleLoader(
            context,
            adUnit
        )
    }

    public companion object {
        /**
         * Name of the preferences file, and the key under which the user id is stored in it.
         */
        private const val PREF_USER_ID: String = "DARO_USER_ID"
        private const val PREF_USER_ID_KEY: String = "user_id"
    }
}
