package droom.daro.mediation.sdk.verve

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import net.pubnative.lite.sdk.HyBid

/**
 * Resumes VerveManager.init with HyBid's initialisation result. Written from its caller
 * (droom/daro/a/network/VerveManager.kt).
 */
internal class HyBidInitCallback(
    private val cont: CancellableContinuation<Boolean>,
) : HyBid.InitialisationListener {
    override fun onInitialisationFinished(success: Boolean) {
        if (cont.isActive) cont.resume(success)
    }
}
