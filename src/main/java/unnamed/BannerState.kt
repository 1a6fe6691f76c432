package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Impression state shared by the planet tab's banner pages (PlanetBannerFragment, injected by
 * Hilt): the last impression's time (elapsedRealtime ms), so a banner is reported at most once in
 * 30 seconds, and the seq of the banner being shown, if any. Written from PlanetBannerFragment.
 */
@Singleton
class BannerState @Inject constructor() {
    var seq: Int? = null
    var lastImpressedTime: Long = 0L
}
