/*
 * Initializes HyBid with the VERVE_TOKEN manifest value. It then suspends until the continuation
 * handed to HyBidInitCallback is resumed, and that result becomes init's return value.
 */
package droom.daro.a.network

import android.app.Application
import android.content.Context
import droom.daro.core.util.ManifestUtils
import droom.daro.mediation.sdk.verve.HyBidInitCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import net.pubnative.lite.sdk.HyBid

internal object VerveManager : SdkManager, AdmobMediationHelper {

    override suspend fun init(context: Context, isTestMode: Boolean): Boolean {
        return suspendCancellableCoroutine {
            HyBid.initialize(
                with(ManifestUtils) { context.getManifestMetaData("VERVE_TOKEN") },
                context.applicationContext as Application,
                HyBidInitCallback(it)
            )
            // Runs as soon as initialize returns, before init resumes with its result.
            HyBid.setTestMode(isTestMode)
        }
    }
}
