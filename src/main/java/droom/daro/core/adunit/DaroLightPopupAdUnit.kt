/*
 * Light-popup ad unit that implements DaroAdUnit directly and carries display options, which
 * default to a new DaroLightPopupAdOptions.
 */
package droom.daro.core.adunit

import droom.daro.core.model.DaroLightPopupAdOptions

data class DaroLightPopupAdUnit(
    override val key: String,
    override val placement: String,
    val options: DaroLightPopupAdOptions = DaroLightPopupAdOptions()
): DaroAdUnit {
    override val format = DaroAdUnit.Format.LIGHT_POPUP
}
