package unnamed

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.model.DaroBannerSize

/**
 * The app's Daro banner ad units (placeholder keys like the home banner's in DaroHomeBannerView).
 * Written from the callers: the planet vote list's MREC row, the lottery screen, the logout popup.
 */
object AdUnits {
    @JvmStatic
    val planetAdUnit = DaroBannerAdUnit("YOUR_DARO_PLANET_MREC_AD_UNIT_ID", "planet", DaroBannerSize.MREC)

    @JvmStatic
    val lotteryAdUnit = DaroBannerAdUnit("YOUR_DARO_LOTTERY_BANNER_AD_UNIT_ID", "lottery", DaroBannerSize.MREC)

    val logoutAdUnit = DaroBannerAdUnit("YOUR_DARO_LOGOUT_MREC_AD_UNIT_ID", "logout", DaroBannerSize.MREC)
}
