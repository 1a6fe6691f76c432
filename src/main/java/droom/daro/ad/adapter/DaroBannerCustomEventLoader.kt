/*
 * Adapts the DARO banner view to Google Mobile Ads custom-event mediation. loadAd builds the view,
 * attaches the shared listener and starts the fetch. The listener then reports success or failure
 * to the load callback. Success stores the returned banner callback, and later click, impression
 * and close events go through it, so events that arrive before success are dropped.
 */
package droom.daro.ad.adapter

import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import droom.daro.ad.banner.DaroBannerAdView
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import java.util.Objects

class DaroBannerCustomEventLoader(
  val mediationBannerAdConfiguration: MediationBannerAdConfiguration,
  val mediationAdLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
) : MediationBannerAd {

  companion object {
    private const val TAG = "DaroBannerCustomEventLoader"
  }

  private var bannerAdCallback: MediationBannerAdCallback? = null

  private var adView: DaroBannerAdView? = null


  private val adListener = object : DaroAdListener {
    override fun onAdFetchSucceeded() {
      Log.d(TAG, "Received the banner ad.")
      bannerAdCallback = mediationAdLoadCallback.onSuccess(this@DaroBannerCustomEventLoader)
    }

    override fun onAdFetchFailed(code: DaroAdError) {
      Log.e(TAG, "Failed to fetch the banner ad. code=$code")
      mediationAdLoadCallback.onFailure("DaroAdError: $code")
    }

    // One click is reported as opened, then left application, then clicked, in that order.
    override fun onAdClick() {
      Log.d(TAG, "The banner ad was clicked.")
      bannerAdCallback?.onAdOpened()
      bannerAdCallback?.onAdLeftApplication()
      bannerAdCallback?.reportAdClicked()
    }

    override fun onAdImpression() {
      Log.d(TAG, "The banner ad was impressed.")
      bannerAdCallback?.reportAdImpression()
    }

    override fun onAdClosed() {
      Log.d(TAG, "The banner ad was closed.")
      bannerAdCallback?.onAdClosed()
    }
  }


  /**
   * Requires loadAd to have run first, otherwise the non-null assertion throws.
   */
  override fun getView(): View {
    return adView!!
  }

  fun loadAd() {
    Log.i(TAG, "Begin loading banner ad.")
    // Reads the ad unit id from the mediation server parameter named parameter; a missing key
    // yields an empty string.
    val adUnitId = mediationBannerAdConfiguration.serverParameters.getString("parameter", "")
    Log.i(TAG, "Received ad unit id: $adUnitId.")

    adView = DaroBannerAdView(Objects.requireNonNull(mediationBannerAdConfiguration.context))

    val adSize = mediationBannerAdConfiguration.adSize
    adView!!.setAdListener(adListener)
    // Only MEDIUM_RECTANGLE maps to MREC; every other size, for example LARGE_BANNER, requests a
    // BANNER.
    adView!!.loadAd(adUnitId, adType = if (adSize == AdSize.MEDIUM_RECTANGLE) DaroBannerType.MREC else if (adSize == AdSize.BANNER) DaroBannerType.BANNER else DaroBannerType.BANNER)
  }
}
