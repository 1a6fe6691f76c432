/*
 * Adapts the IronSource mediation SDK to the app's ADHelper contract, mainly for rewarded video.
 * Construction sets network metadata, registers the rewarded listener, initialises the SDK with
 * the user id and pushes server-side ad_id parameters. Each play call stores the caller's callback
 * in ironSourceCallback, and later SDK events are posted through runHandler to whichever callback
 * was stored last. The owning activity is expected to forward its pause and resume to onPause and
 * onResume.
 */
package inc.selsaren.passicon.util.helper

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.integration.IntegrationHelper
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import inc.selsaren.passicon.Apps
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.service.SystemLogScheduleManager
import inc.selsaren.passicon.util.Logger

class IronSourceADHelper(owner: CoreActivity, private val userId: String) : ADHelper(owner) {
    /**
     * Shared by both play methods and every listener event. A new play call replaces it, so an
     * earlier caller no longer hears results.
     */
    private var ironSourceCallback: IChargingCallback? = null
    /**
     * Counts delayed availability re-checks in showRewardAd. It is reset to 0 both on a successful
     * show and on giving up.
     */
    var retryCnyReward = 0
    /**
     * Set only when an interstitial is requested before it is ready.
     */
    var showDirectedAd = false

    override fun playNonRewardAd(callback: IChargingCallback?) {
        log("playNonRewardAd")

        synchronized(this) {
            ironSourceCallback = callback

            // When nothing is loaded yet, this branch only starts a load and shows nothing.
            if (IronSource.isInterstitialReady().not()) {
                showDirectedAd = true
                IronSource.loadInterstitial()
            } else {
                IronSource.showInterstitial(NonRewardedVideoPlacement)
            }
        }
    }

    override fun playRewardAd(callback: IChargingCallback?) {
        log("playRewardAd")

        synchronized(this) {
            ironSourceCallback = callback

            // The placement info is read only for the log line below. The show path does not
            // depend on it.
            val instances = IronSource.getRewardedVideoPlacementInfo(RewardedVideoPlacement)
            log("playRewardAd - load ${instances?.placementId}")
            showRewardAd()
        }
    }

    override fun startOfferwall(callback: IOfferwallShowCallback?) {}

    /**
     * Logs the current rewarded availability but returns true whatever the SDK state is.
     */
    override fun checkInitialized(): Boolean {
        log("Reward - ${IronSource.isRewardedVideoAvailable()}")
        return true
    }

    override fun checkChargingPoint(callback: IChargingCallback?, point: Int, isAd: Boolean) {

    }

    /**
     * Registered in init. It routes rewarded-video events to the stored callback.
     */
    private val mRewardedVideoListener = object : LevelPlayRewardedVideoListener {
        override fun onAdAvailable(p0: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo?) {
            log("onAdAvailable")
        }

        override fun onAdClicked(
            p0: com.ironsource.mediationsdk.model.Placement?,
            p1: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo?
        ) {
            log("onAdClicked")
        }

        // Closing is reported separately from the reward, so one viewing can produce both
        // onChargingSuccess and onAdClosed for the caller.
        override fun onAdClosed(p0: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo?) {
            closeNotifyCallback()
            log("onRewardedVideoAdClosed")
        }

        override fun onAdOpened(p0: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo?) {
            log("onRewardedVideoAdOpened")
        }

        override fun onAdRewarded(
            p0: com.ironsource.mediationsdk.model.Placement?,
            p1: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo?
        ) {
            log("onRewardedVideoAdRewarded")
            // The reward amount passed on is 0, so the RewardAD type alone marks success.
            notifyCallback(IChargingCallback.Type.RewardAD, 0)
        }

        override fun onAdShowFailed(
            p0: com.ironsource.mediationsdk.logger.IronSourceError?,
            adInfo: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo?
        ) {
            log(
                "onRewardedVideoAdShowFailed ${p0?.errorCode} / ${p0?.errorMessage}")

            // error code 524 is not reported to the callback
            if (p0?.errorCode != 524) {
                // Other show failures reach the caller as code 4 with the SDK message, which may
                // be null.
                notifyCallback(ResultError(4, p0?.errorMessage))
            }
        }

        override fun onAdUnavailable() {
            log("onAdUnavailable")
        }
    }

    @Synchronized
    fun onPause() {
        IronSource.onPause(owner)
    }

    @Synchronized
    fun onResume() {
        IronSource.onResume(owner)
    }

    /**
     * notifyCallback 콜백에 전달
     *
     * @param reward 리워드 수량
     */
    private fun notifyCallback(type: IChargingCallback.Type, reward: Int) {
        // The null check runs inside the posted block. It therefore sees the callback stored when
        // the block runs, not when it was posted.
        runHandler {
            if (ironSourceCallback != null) {
                ironSourceCallback!!.onChargingSuccess(type, reward)
            }
        }
    }

    /**
     * Failures are also written to the app log as AD entries. The exception is code 10, the code
     * showRewardAd uses when its retries run out.
     */
    private fun notifyCallback(error: ResultError?) {
        runHandler {
            if (ironSourceCallback != null) {
                ironSourceCallback!!.onFailed(error)
                if (error == null || error.code != 10) {
                    Apps.log(
                        SystemLogScheduleManager.LogType.AD,
                        error?.message,
                        null
                    )
                }
            }
        }
    }

    private fun closeNotifyCallback() {
        runHandler {
            if (ironSourceCallback != null) {
                ironSourceCallback!!.onAdClosed()
            }
        }
    }

    /**
     * Polls for availability. If no ad is available, it reschedules itself with a 2000 delay and
     * raises retryCnyReward. Starting from 0, checks happen at counts 0 through 5, so the check
     * after five delayed retries (about 10 seconds) reports ResultError 10 and resets the count.
     */
    private fun showRewardAd() {
        if (IronSource.isRewardedVideoAvailable()) {
            log("playRewardAd show - Reset retryCnt")
            retryCnyReward = 0
            // The dynamic user id is set again before each show, as it is in init.
            IronSource.setDynamicUserId(userId)

            IronSource.showRewardedVideo(RewardedVideoPlacement)
        } else {
            if (retryCnyReward >= 5) {
                log("playRewardAd Retry Failed - Reset retryCnt")
                retryCnyReward = 0
                notifyCallback(ResultError(10, "Retry Failed"))
                return
            }

            // 아직 로딩 전이면 로딩까지 2초 기다린다
            runHandler({
                retryCnyReward++
                log("playRewardAd Retry($retryCnyReward)")
                showRewardAd()
            }, 2000)
        }
    }

    private fun log(message: String) {
        if (isDebug) Logger.d("IronSourceADHelper:: $message")
    }

    companion object {
        const val RewardedVideoPlacement = "DefaultRewardedVideo"
        const val NonRewardedVideoPlacement = "DefaultInterstitial"
        const val isDebug = true
        const val appKey = "YOUR_IRONSOURCE_APP_KEY"

        @JvmStatic
        fun logOut() {
            IronSource.clearRewardedVideoServerParameters()
            IronSource.setUserId(null)
        }

        @JvmStatic
        fun setRewardedVideoServerParameters(adId: String? = SettingHelper.getInstance().googleAdID) {
            IronSource.clearRewardedVideoServerParameters()

            if (adId.isNullOrEmpty())  {
                val param = HashMap<String, String>()
                param["ad_id"] = "00000000-0000-0000-0000-000000000000"

                Logger.d("IronSource :: setRewardedVideoServerParameters $param")
                IronSource.setRewardedVideoServerParameters(param)
            } else {
                val param = HashMap<String, String>()
                param["ad_id"] = adId

                Logger.d("IronSource :: setRewardedVideoServerParameters $param")
                IronSource.setRewardedVideoServerParameters(param)
            }
        }
    }

    /**
     * Order matters here. Metadata and the listener are set before IronSource.init, and the user
     * id is set before init and again after it.
     */
    init {
        // Parameter Reset
        IronSource.clearRewardedVideoServerParameters()

        // integration check
        IntegrationHelper.validateIntegration(owner)
        // per-network privacy metadata
        IronSource.setMetaData("AppLovin_AgeRestrictedUser", "false")
        IronSource.setMetaData("AdMob_TFCD", "false")
        IronSource.setMetaData("AdMob_TFUA", "false")
        IronSource.setMetaData("AdMob_MaxContentRating", "MAX_AD_CONTENT_RATING_T")
        IronSource.setMetaData("UnityAds_coppa", "false")
        IronSource.setMetaData("tapjoy_coppa", "false")
        IronSource.setMetaData("Tapjoy_optOutAdvertisingID", "false")

        // Rewarded Video
        IronSource.setLevelPlayRewardedVideoListener(mRewardedVideoListener)

        // network check
        IronSource.shouldTrackNetworkState(owner, true)

        // Set UserId, SDK init
        IronSource.setUserId(userId)
        // Only the rewarded video unit is initialised here.
        IronSource.init(owner, appKey, IronSource.AD_UNIT.REWARDED_VIDEO)

        // Dynamic userid
        IronSource.setDynamicUserId(userId)

        // SSV Param
        setRewardedVideoServerParameters()
    }
}
