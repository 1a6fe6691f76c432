/*
 * Passes this ad view to a loader that runs once the SDK initializes.
 */
package unnamed

import droom.daro.view.DaroAdView

suspend fun DaroAdView.showAdCoroutine() {
    DaroCoreSDK.whenInitialized(CoroutineAdLoader(this, null))
}
