/*
 * Shared click and impression callbacks; their empty default bodies make overriding either one
 * optional.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroAdInfo

interface DaroAdListener {
    fun onAdClicked(adInfo: DaroAdInfo) {}
    fun onAdImpression(adInfo: DaroAdInfo) {}
}
