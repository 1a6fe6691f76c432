package unnamed

import droom.daro.a.appopen.DaroAppOpenAdManager

/**
 * Loads an app-open ad using this manager, logging the attempt first.
 */
suspend fun DaroAppOpenAdManager.loadAd(
  adCallback: (Any?, Any?) -> Unit,
  errorListener: (Any?) -> Unit,
) {
  // Logged before the request starts, so every attempt is logged, even failed ones.
  Logger.log("AppOpenAdManager", "Loading app open ad...")
  AdLoadRunner.execute {
    requestAd(adCallback, errorListener)
  }
}
