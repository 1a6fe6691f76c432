package unnamed

import droom.daro.a.appopen.DaroAppOpenAdManager
import droom.daro.logger.AdLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an app-open ad using this manager, logging the attempt first.
 */
suspend fun DaroAppOpenAdManager.loadAd(
  adCallback: (Any?, Any?) -> Unit,
  errorListener: (Any?) -> Unit,
) {
  // Logged before the request starts, so every attempt is logged, even failed ones.
  AdLogger.d("AppOpenAdManager", "Loading app open ad...")
  withContext(Dispatchers.Main) {
    requestAd(adCallback, errorListener)
  }
}
