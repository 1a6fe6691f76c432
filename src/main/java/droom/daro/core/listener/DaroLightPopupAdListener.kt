/*
 * Light popup ad display callbacks for shown, dismissed or failed to show; click and impression
 * come from DaroAdListener.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo

interface DaroLightPopupAdListener : DaroAdListener {
    fun onShown(adInfo: DaroAdInfo)
    fun onDismiss(adInfo: DaroAdInfo)
    fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError)
}
