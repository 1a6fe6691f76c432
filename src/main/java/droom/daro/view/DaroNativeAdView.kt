/*
 * Shows a native ad rendered through a binder that must be set before loading. The binder feeds
 * both the loader and the conversion of a native ad into a view ad, and validateBeforeLoad reports
 * its absence as a load error. Preloads are matched by key and placement and are claimed once.
 */
package droom.daro.view

import android.annotation.SuppressLint
import android.content.Context
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroAdLoader
import droom.daro.loader.DaroNativeAdViewLoader
import unnamed.MessageAdLoadError

@SuppressLint("ViewConstructor")
class DaroNativeAdView(context: Context, adUnit: DaroNativeAdUnit) : DaroAdView<DaroNativeAdUnit, DaroNativeAd>(context, adUnit) {

    private var adBinder: DaroNativeAdBinder? = null

    companion object {
        private val preLoaders = arrayListOf<DaroNativeViewAdPreLoader>()

        @Suppress("unused")
        fun requestPreload(context: Context, adUnit: DaroNativeAdUnit) {
            preLoaders.add(DaroNativeViewAdPreLoader(context, adUnit))
        }
    }

    override fun buildAdLoader(context: Context, adUnit: DaroNativeAdUnit): DaroAdLoader<DaroNativeAdUnit, DaroViewAd, DaroAdLoadListener<in DaroViewAd>> {
        // Throws if no binder is set; the loader keeps the binder present at build time.
        return requireNotNull(adBinder) { "setAdBinder() must be called before loadAd()." }.let { adBinder ->
            DaroNativeAdViewLoader(context, adUnit, adBinder, true)
        }
    }

    override fun getPreloaderIfExist(adUnit: DaroNativeAdUnit): DaroViewAdPreLoader<*, DaroNativeAd>? {
        return preLoaders
            .firstOrNull {
                // No size is compared for native units.
                it.adUnit.key == adUnit.key &&
                        it.adUnit.placement == adUnit.placement
            }
            ?.also {
                preLoaders.remove(it)
            }
    }

    fun setAdBinder(adBinder: DaroNativeAdBinder?) {
        this.adBinder = adBinder
    }

    /**
     * Returns an error object instead of throwing, so a missing binder surfaces as a load failure.
     */
    override fun validateBeforeLoad(): DaroAdLoadError? {
        if (adBinder == null) return MessageAdLoadError("setAdBinder() must be called before loadAd().")
        else return null
    }

    /**
     * Reads the binder at conversion time, which need not be the one captured by the loader.
     */
    override fun DaroNativeAd.toDaroViewAd(): DaroViewAd {
        return requireNotNull(adBinder) { "setAdBinder() must be called before loadAd()." }.let { buildViewAdWithBinder(context, it) }
    }
}
