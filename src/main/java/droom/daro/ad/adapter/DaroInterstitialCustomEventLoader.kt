/*
 * Adapts the DARO interstitial loader to Google Mobile Ads custom-event mediation. loadAd creates
 * a loader with the shared listener and starts the fetch. A successful fetch hands this object to
 * the load callback and keeps the returned interstitial callback. Mediation then calls showAd, and
 * later click, impression and close events go through that kept callback, which stays null after a
 * failed fetch.
 */
package droom.daro.ad.adapter

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.interstitial.DaroInterstitialAdLoader
import java.util.Objects

class DaroInterstitialCustomEventLoader(
  private val mediationInterstitialAdConfiguration: MediationInterstitialAdConfiguration,
  private val mediationAdLoadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
) : MediationInterstitialAd {

  companion object {
    private const val TAG = "DaroInterstitialCustomEventLoader"
  }

  /**
   * Created on each loadAd call, so a second call replaces the earlier loader.
   */
  private var daroInterstitialAdLoader: DaroInterstitialAdLoader? = null
  private var interstitialAdCallback: MediationInterstitialAdCallback? = null

  private val adListener = object : DaroAdListener {
    override fun onAdFetchSucceeded() {
      Log.d(TAG, "Received the interstitial ad.")
      // The returned callback is kept so that later ad events can reach mediation.
      interstitialAdCallback = mediationAdLoadCallback.onSuccess(this@DaroInterstitialCustomEventLoader)
    }

    override fun onAdFetchFailed(code: DaroAdError) {
      Log.e(TAG, "Failed to fetch the interstitial ad. code=$code")
      mediationAdLoadCallback.onFailure("DaroAdError: $code")
    }

    // A click is forwarded as opened, then left application, then clicked, in that order.
    override fun onAdClick() {
      Log.d(TAG, "The interstitial ad was clicked.")
      interstitialAdCallback?.onAdOpened()
      interstitialAdCallback?.onAdLeftApplication()
      interstitialAdCallback?.reportAdClicked()
    }

    override fun onAdImpression() {
      Log.d(TAG, "The interstitial ad was impressed.")
      interstitialAdCallback?.reportAdImpression()
    }

    override fun onAdClosed() {
      Log.d(TAG, "The interstitial ad was closed.")
      interstitialAdCallback?.onAdClosed()
    }
  }

  fun loadAd() {
    Log.i(TAG, "Begin loading interstitial ad.")
    // Taken from the server parameter named parameter, defaulting to an empty string when it is
    // absent.
    val adUnitId =
      mediationInterstitialAdConfiguration.serverParameters.getString("parameter", "")
    Log.i(TAG, "Received ad unit id: $adUnitId.")

    // Objects.requireNonNull throws NullPointerException if the configuration carries no context.
    daroInterstitialAdLoader = DaroInterstitialAdLoader(
      Objects.requireNonNull(mediationInterstitialAdConfiguration.context),
      adUnitId,
      adListener
    )

    daroInterstitialAdLoader!!.loadAd()
  }

  override fun showAd(context: Context) {
    Log.i(TAG, "Show interstitial ad.")
    // Does nothing if loadAd was never called. The ad's dialog and its landing page open on the screen given here.
    daroInterstitialAdLoader?.show(context)
  }
}
