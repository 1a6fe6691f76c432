/*
 * Ad presented as a View, using the base listener type.
 */
package droom.daro.core.model

import android.view.View
import droom.daro.core.listener.DaroAdListener

abstract class DaroViewAd : DaroAd<DaroAdListener>() {
    abstract val view: View
    /**
     * pause and resume both default to doing nothing.
     */
    open fun pause() {}
    open fun resume() {}
}
