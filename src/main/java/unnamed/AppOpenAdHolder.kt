package unnamed

import droom.daro.a.appopen.DaroAppOpenAdManager
import droom.daro.core.model.DaroAppOpenAd

/**
 * The app-open ad the manager keeps, with the time it was loaded (System.currentTimeMillis()).
 */
class AppOpenAdHolder(@JvmField val ad: DaroAppOpenAd, @JvmField val loadTime: Long) {
    /** Older than DaroAppOpenAdManager.DEFAULT_EXPIRATION_HOURS. */
    fun isExpired(): Boolean =
        System.currentTimeMillis() - loadTime > DaroAppOpenAdManager.DEFAULT_EXPIRATION_HOURS * 60 * 60 * 1000
}
