/*
 * A function object called with the ad's completion flag when an interstitial closes. It wraps the
 * flag as {"isCompleted": flag} in ActionResult.Success and resumes the waiting coroutine through
 * the loader's resumeSafely.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

class AdClosedCallback(
    private val loader: ZenrovelInterstitialLoader,
    private val continuation: CancellableContinuation<ActionResult?>,
) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        BuzzLog.d("ZenrovelInterstitialLoader", "Ad closed callback from SDK. completed=$completed")
        val data =
            JSONObject().apply {
                put("isCompleted", completed)
            }
        val result = ActionResult.Success(data)
        this.loader.resumeSafely(this.continuation, result)
    }
}
