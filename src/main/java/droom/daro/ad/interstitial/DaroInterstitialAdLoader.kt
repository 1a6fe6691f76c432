/*
 * Checks that the SDK is initialized, then starts an interstitial load by handing this loader and
 * the onLoaded callback to VideoAdLoadJob inside a main-thread coroutine. The shown class never
 * assigns loadedAd itself, so show() reports INTERNAL_ERROR until something else sets it. Both the
 * init check and a missing ad are reported through onAdFetchFailed.
 */
package droom.daro.ad.interstitial

import android.content.Context
import droom.daro.a.bid.interstitial.VideoAdLoadJob
import droom.daro.ad.DaroSdk
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.repository.DaroRemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaroInterstitialAdLoader(
    internal val context: Context,
    internal val adUnitId: String,
    internal val adListener: DaroAdListener
) {

    internal val repository: DaroRemoteRepository = DaroSdk.defaultRepository
    internal var loadedAd: DaroInterstitialAd? = null

    /**
     * The default callback passes the loaded ad to discardAd, which does nothing with it.
     */
    fun loadAd(onLoaded: (DaroInterstitialAd) -> Unit = { discardAd(it) }) {
        if (!DaroSdk.isInitialized) {
            adListener.onAdFetchFailed(DaroAdError.SDK_NOT_INITIALIZED)
            return
        }

        // Each call builds a fresh Main-dispatcher scope, so the load job starts on the main
        // thread.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { VideoAdLoadJob(this@DaroInterstitialAdLoader, onLoaded).load() }
    }

    companion object {
        // 기본 콜백: 로드된 광고를 따로 처리하지 않음
        private fun discardAd(ad: DaroInterstitialAd) {
        }
    }

    /** Shows on the screen given (the activity the mediation's show is given), else on the load-time context. */
    fun show(context: Context = this.context) {
        val ad = loadedAd
        if (ad == null) {
            adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
            return
        }
        ad.show(context)
    }
}
