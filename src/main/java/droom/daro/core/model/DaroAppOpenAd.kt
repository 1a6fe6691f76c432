/*
 * App-open ad: subclasses must supply show(activity) and adInfo.
 */
package droom.daro.core.model

import android.app.Activity
import droom.daro.core.listener.DaroAppOpenAdListener

abstract class DaroAppOpenAd : DaroAd<DaroAppOpenAdListener>() {
    /**
     * Default does nothing.
     */
    open fun show() {}
    abstract fun show(activity: Activity)
    abstract val adInfo: DaroAdInfo
    /**
     * Default ignores the data.
     */
    open fun setCustomData(customData: String) {}
}
