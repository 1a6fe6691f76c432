/*
 * Puts the ad SDK's benefit feed behind ADHelper. The companion sets up the SDK once per app,
 * tracks whether its session is ready, and sets or clears the user profile. initialize must run
 * first with the Application context: it stores that context and registers a receiver that sets
 * isSessionReady and unregisters itself when the SDK signals a session. Instance methods check
 * readiness through checkInitialized before loading the feed or a hub page. logOut clears the
 * profile and registers the receiver again, so the next session is detected.
 */
package inc.selsaren.passicon.util.helper

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.UserPreferences
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.sdk.ZenvitecSdk

import inc.selsaren.passicon.R
import inc.selsaren.passicon.util.Logger
import unnamed.BenefitHubShowAction
import unnamed.BenefitHubShowTabAction

import kotlin.jvm.JvmStatic

class ZenvitecADHelper(owner: FragmentActivity, private val userId: String) : ADHelper(owner) {

    /**
     * Built once per helper with image ads enabled, and reused by every startOfferwall call.
     */
    private var buzzAdFeed: BuzzAdFeed = BuzzAdFeed.Builder()
        .feedConfig(FeedConfig.Builder("ZENVITEC_FEED_UNIT_ID").imageTypeEnabled(true).build())
        .build()

    override fun checkChargingPoint(callback: IChargingCallback?, point: Int, isAd: Boolean) {
    }

    /**
     * While the session is not ready, this applies Wi-Fi-only autoplay and this helper's userId to
     * the SDK, then returns false. Once ready, it returns true and changes nothing.
     */
    override fun checkInitialized(): Boolean {
        if (!isSessionReady) {
            val initialSetting: UserPreferences = BuzzAdBenefit.getUserPreferences()
            val userPreferences = UserPreferences.Builder(initialSetting)
                .autoplayType(AutoplayType.ON_WIFI)
                .build()

            BuzzAdBenefit.setUserPreferences(userPreferences)

            val initialUser: UserProfile = BuzzAdBenefit.getUserProfile()
            val userProfile = UserProfile.Builder(initialUser)
                .userId(userId)
                .build()

            BuzzAdBenefit.setUserProfile(userProfile)

            return false
        } else {
            return true
        }
    }

    override fun playNonRewardAd(callback: IChargingCallback?) {
    }

    @Synchronized
    override fun playRewardAd(callback: IChargingCallback) {
    }

    @Synchronized
    override fun startOfferwall(callback: IOfferwallShowCallback) {
        if (checkInitialized()){
            // The feed is shown whether the load succeeds or fails, so callback is used only when
            // the session is not ready.
            buzzAdFeed.load(object : BuzzAdFeed.FeedLoadListener {
                override fun onSuccess() {
                    buzzAdFeed.show(owner)
                }

                override fun onError(error: AdError?) {
                    buzzAdFeed.show(owner)
                }
            })
        }else{
            // Reports code 0 when the session is not ready yet; checkInitialized has already
            // pushed the user profile by this point.
            callback.onFailed(ResultError(0, "not initialized"))
        }
    }

    /**
     * Opens the rewards hub's main page once the session is ready; before that the callback hears "not initialized".
     */
    fun startMain(callback: IOfferwallShowCallback) {
        BenefitHubShowAction(callback, this).invoke(checkInitialized())
    }

    /**
     * Opens the rewards hub on its shopping page (route "3") once the session is ready; before that the callback
     * hears "not initialized".
     */
    fun startShopping(callback: IOfferwallShowCallback) {
        BenefitHubShowTabAction(this, callback).invoke(checkInitialized())
    }

    companion object {

        /**
         * Does the same preference and profile update as checkInitialized, but needs no helper
         * instance and does not check readiness.
         */
        @JvmStatic
        fun setUserId(userId: String) {
            val initialSetting: UserPreferences = BuzzAdBenefit.getUserPreferences()
            val userPreferences = UserPreferences.Builder(initialSetting)
                .autoplayType(AutoplayType.ON_WIFI)
                .build()

            BuzzAdBenefit.setUserPreferences(userPreferences)

            val initialUser: UserProfile = BuzzAdBenefit.getUserProfile()
            val userProfile = UserProfile.Builder(initialUser)
                .userId(userId)
                .build()

            BuzzAdBenefit.setUserProfile(userProfile)
        }

        @JvmStatic
        fun logOut(){
            // Acts only when a session was ready. It clears the profile and preferences, drops the
            // flag, and registers the receiver again with the stored context. If initialize never
            // ran, appContext is null and no receiver is registered, so the flag stays false.
            if (isSessionReady){
                BuzzAdBenefit.setUserProfile(null)
                BuzzAdBenefit.setUserPreferences(null)
                isSessionReady = false
                val c = appContext
                if (c != null) registerReceiver(c)
            }
        }

        /**
         * The same receiver object is passed to both register and unregister, and it is shared by
         * every helper.
         */
        private val sessionReadyReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Logger.d("Session is Ready. Ads can be loaded now. ${this@Companion}" )
                // Ads can be loaded now.
                isSessionReady = true
                unRegisterReceiver(context)
            }
        }

        /**
         * Shared by all helpers. The receiver sets it, logOut clears it, and checkInitialized
         * reads it.
         */
        var isSessionReady: Boolean = false
        var appContext: Context?  = null

        private fun registerReceiver(c: Context?) {
            if (c != null) BuzzAdBenefit.registerSessionReadyBroadcastReceiver(
                c,
                sessionReadyReceiver
            )
        }

        private fun unRegisterReceiver(c: Context?){
            // The context is only null-checked here, because the SDK's unregister call takes just
            // the receiver.
            if (c != null) BuzzAdBenefit.unregisterSessionReadyBroadcastReceiver(sessionReadyReceiver)
        }

        @JvmStatic
        @SuppressLint("RestrictedApi")
        fun initialize(c: Context){

            // Stored so logOut can register the session receiver again later.
            appContext = c

            val buzzFeedConfig = FeedConfig.Builder("ZENVITEC_FEED_UNIT_ID").imageTypeEnabled(true).build()
            val theme = BuzzAdTheme()
            // The reward icon is set on a theme that becomes global before the SDK is initialized.
            theme.rewardIcon(R.drawable.silverstar_point )
            BuzzAdTheme.globalTheme = theme

            val buzzBenefitConfig: BuzzAdBenefitConfig =
                BuzzAdBenefitConfig.Builder(c)
                    .setDefaultFeedConfig(buzzFeedConfig)
                    .build()

            BuzzAdBenefit.init(c, buzzBenefitConfig)
            // The cast requires c to be the Application itself; passing an Activity context throws
            // ClassCastException.
            ZenvitecSdk.initialize(c as Application, buzzBenefitConfig.buzzBenefitConfig)

            // The receiver is registered only after both SDK inits, and only it can turn
            // isSessionReady true.
            registerReceiver(c)
        }

    }

}
