package droom.daro.core.model

import android.content.Context
import droom.daro.core.listener.DaroAdListener

/** A loaded native ad of a mediation adapter; the app's binder turns it into a view ad. */
abstract class DaroNativeAd : DaroAd<DaroAdListener>() {
    abstract fun buildViewAdWithBinder(context: Context, adBinder: DaroNativeAdBinder): DaroViewAd
}
