/*
 * Shows a banner ad, either through a freshly built banner loader or by taking over a preload
 * started earlier for an identical unit. requestPreload creates preloaders that begin loading at
 * once, and a view claims at most one of them.
 */
package droom.daro.view

import android.annotation.SuppressLint
import android.content.Context
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroAdLoader
import droom.daro.loader.DaroBannerAdLoader

@SuppressLint("ViewConstructor")
class DaroBannerAdView(context: Context, adUnit: DaroBannerAdUnit) : DaroAdView<DaroBannerAdUnit, DaroViewAd>(context, adUnit) {

    companion object {
        /**
         * Shared by every banner view; entries are added by requestPreload and leave only when a
         * view claims them.
         */
        private val preLoaders = arrayListOf<DaroBannerViewAdPreLoader>()

        @Suppress("unused")
        fun requestPreload(context: Context, adUnit: DaroBannerAdUnit) {
            preLoaders.add(DaroBannerViewAdPreLoader(context, adUnit))
        }
    }

    override fun buildAdLoader(context: Context, adUnit: DaroBannerAdUnit): DaroAdLoader<DaroBannerAdUnit, DaroViewAd, DaroAdLoadListener<in DaroViewAd>> {
        return DaroBannerAdLoader(context, adUnit)
    }

    override fun getPreloaderIfExist(adUnit: DaroBannerAdUnit): DaroViewAdPreLoader<*, DaroViewAd>? {
        return preLoaders
            .firstOrNull {
                // All three fields must match; the first match is removed so no other view can
                // claim the same preload.
                it.adUnit.key == adUnit.key &&
                        it.adUnit.bannerSize == adUnit.bannerSize &&
                        it.adUnit.placement == adUnit.placement
            }
            ?.also {
                preLoaders.remove(it)
            }
    }

    override fun DaroViewAd.toDaroViewAd(): DaroViewAd {
        return this
    }
}
