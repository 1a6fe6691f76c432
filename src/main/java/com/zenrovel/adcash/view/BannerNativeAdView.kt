/*
 * Shows a native banner ad inside a FrameLayout. The placement id comes from the XML attribute or
 * from setPlacementId, and configureNative builds the ad config. requestAd then creates a
 * BannerNativeAdLoader that uses this view as its container. Loader results arrive through a
 * private callback, which passes them on to the caller's Listener. The lifecycle calls are
 * forwarded to the most recently created loader. configureNative must be called before requestAd,
 * or the request fails with an SSP_EXCEPTION error.
 */
package com.zenrovel.adcash.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenrovel.adcash.ADCashSettings
import com.zenrovel.adcash.AdError
import com.zenrovel.adcash.R
import com.zenrovel.adcash.loader.BannerNativeAdLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeConfig
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeLoaderConfigBuilder
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeNetworkType
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit

@SuppressLint("Recycle")
class BannerNativeAdView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onLoaded()
        fun onFailed(adError: AdError)
        fun onClicked()
    }

    private var placementId = ""
    private var listener: Listener? = null
    private val sourceName: String = "BannerNativeAdLoader"
    private var nativeConfig: Map<NativeNetworkType, NativeConfig?>? = null
    private var bannerNativeAdLoader: BannerNativeAdLoader? = null
    private var mediationExtra: HashMap<String, Any?>? = null

    init {
        // The TypedArray is recycled after apply, because apply returns it. If the attribute is
        // missing, the id becomes an empty string, and executeADLoader later rejects it.
        context.obtainStyledAttributes(attrs, R.styleable.BannerNativeAdView).apply {
            this@BannerNativeAdView.placementId = this.getString(R.styleable.BannerNativeAdView_adCashBannerAdViewPlacementId).orEmpty()
        }.recycle()
    }

    private val callback: BannerNativeAdLoader.BannerNativeListener =
        object : BannerNativeAdLoader.BannerNativeListener {
            override fun onLoaded() {
                // post runs the visibility change and onLoaded on the UI thread. onFailed and
                // onClicked run on whichever thread the loader calls them from.
                this@BannerNativeAdView.post {
                    this@BannerNativeAdView.visibility = View.VISIBLE
                    listener?.onLoaded()
                }
            }

            override fun onFailed(error: AdError) {
                listener?.onFailed(error)
            }

            override fun onClicked() {
                listener?.onClicked()
            }
        }

    private fun executeADLoader() {
        // An empty placement id is reported as INVALID_APID_TYPE, and no loader is created.
        if (placementId.isEmpty()) {
            ADCashSettings.printout.error(sourceName = sourceName) { "$sourceName: placement id is empty. placement id must be not empty or null." }
            listener?.onFailed(AdError.of(AdErrorUnit.INVALID_APID_TYPE))
        } else {
            try {
                ADCashSettings.printout.info(sourceName = sourceName) { "requestAd { placementId: ${placementId} }"}
                // Each successful request builds a new loader and overwrites the
                // bannerNativeAdLoader reference, which the lifecycle methods then use.
                nativeConfig?.let { config ->
                    bannerNativeAdLoader = BannerNativeAdLoader(placementId, this@BannerNativeAdView, config, callback)
                    bannerNativeAdLoader?.setMediationExtra(mediationExtra)
                    bannerNativeAdLoader?.requestAd()
                } ?: run {
                    // no native config was configured before the request
                    listener?.let {
                        it.onFailed(AdError(AdErrorUnit.SSP_EXCEPTION.code, AdErrorUnit.SSP_EXCEPTION.message))
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while building or requesting is logged and then reported as
                // SSP_EXCEPTION, with the exception's message appended.
                ADCashSettings.printout.error(e,sourceName)
                listener?.let {
                    it.onFailed(AdError(AdErrorUnit.SSP_EXCEPTION.code, "${AdErrorUnit.SSP_EXCEPTION.message} { ${e.message} }"))
                }
            }
        }
    }

    fun configureNative(block: NativeLoaderConfigBuilder.() -> Unit) {
        // A fresh builder is used on every call, so the previous config is fully replaced, not
        // merged.
        nativeConfig = NativeLoaderConfigBuilder().apply(block).build()
    }

    fun onDestroy() {
        bannerNativeAdLoader?.onDestroy()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching the view from its window destroys the loader, the same as calling onDestroy.
        bannerNativeAdLoader?.onDestroy()
    }

    fun onPause() {
        bannerNativeAdLoader?.onPause()
    }

    fun onResume() {
        bannerNativeAdLoader?.onResume()
    }

    fun requestAd() {
        executeADLoader()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPlacementId(placementId: String) {
        // The new id takes effect only on the next requestAd; a loader that already exists keeps
        // its old id.
        this.placementId = placementId
    }

}
