/*
 * Loads a DARO native ad for Google Mobile Ads mediation and wraps it in DaroNativeAdMapper. An
 * empty ad unit id fails at once. Otherwise a builder-based loader fetches the ad, reports failure
 * through its own listener and delivers the ad through forNativeAd. The mapper receives a second
 * listener, which forwards click, impression and close events to the native callback stored on
 * success.
 */
package droom.daro.ad.adapter

import android.util.Log
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import droom.daro.ad.adapter.nativead.DaroNativeAdMapper
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.nativead.DaroNativeAdLoader
import java.util.Objects

class DaroNativeCustomEventLoader(
  private val mediationNativeAdConfiguration: MediationNativeAdConfiguration,
  private val mediationAdLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
) {

  companion object {
    private const val TAG = "DaroNativeCustomEventLoader"
  }

  private var nativeAdCallback: MediationNativeAdCallback? = null

  private fun getAdUnitId(): String {
    return mediationNativeAdConfiguration.serverParameters.getString("parameter", "")
  }

  fun loadAd() {

    // An empty id, including one from a missing server parameter, fails the load without starting
    // a request.
    if (getAdUnitId().isEmpty()) {
      mediationAdLoadCallback.onFailure("Ad unit ID is empty")
      return
    }

    // Create a listener for ad events
    val adListener = object : DaroAdListener {
      override fun onAdFetchSucceeded() {
        Log.d(TAG, "Native ad fetch succeeded in listener")
      }

      override fun onAdFetchFailed(code: DaroAdError) {

      }

      // Forwards through nativeAdCallback, which stays null until forNativeAd has stored it, so
      // earlier events are dropped.
      override fun onAdClick() {
        Log.d(TAG, "Native ad was clicked")
        nativeAdCallback?.onAdOpened()
        nativeAdCallback?.onAdLeftApplication()
        nativeAdCallback?.reportAdClicked()
      }

      override fun onAdImpression() {
        Log.d(TAG, "Native ad impression recorded")
        nativeAdCallback?.reportAdImpression()
      }

      override fun onAdClosed() {
        Log.d(TAG, "Native ad was closed")
        nativeAdCallback?.onAdClosed()
      }
    }

    // Create and load the ad
    DaroNativeAdLoader.Builder(
      Objects.requireNonNull(mediationNativeAdConfiguration.context),
      getAdUnitId()
    )
      .withAdListener(object : DaroAdListener {
        // Only fetch failure is handled here, and the message is the enum constant name, such as
        // NO_FILL. Success arrives through forNativeAd below.
        override fun onAdFetchFailed(code: DaroAdError) {
          mediationAdLoadCallback.onFailure(code.name)
        }
      })
      .forNativeAd { nativeAd ->
        nativeAdCallback = mediationAdLoadCallback.onSuccess(
          DaroNativeAdMapper(
            Objects.requireNonNull(mediationNativeAdConfiguration.context),
            nativeAd, adListener
          )
        )
      }
      .build()
      .loadAd()
  }
}
