/*
 * Sends a reward postback for a video session and suspends until the dispatcher reports the
 * result, turning a failure callback into a thrown RewardError.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response
import unnamed.MultiRoleAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class RequestRewardPostbackUseCase(
    private val videoEventDispatcher: VideoEventDispatcher,
) {

    suspend fun requestRewardPostback(postbackUrl: String, sessionId: String) {
        // An empty postback url returns after throwIllegalState without sending anything.
        if (TextUtils.isEmpty(postbackUrl)) {
            MultiRoleAdapter.throwIllegalState("Postback url is empty")
            return
        }
        // The request is built and sent inside the suspension block, so the call resumes only when
        // a listener callback fires; the response body is ignored.
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = VideoPostbackRequest(postbackUrl, buildPostbackParams(sessionId))
            videoEventDispatcher.sendPostback(
                request,
                object : VideoPostbackRequest.Listener {
                    override fun onSuccess(response: Response<Void?>) = continuation.resume(Unit)

                    override fun onFailure(error: RewardError) = continuation.resumeWithException(error)
                },
            )
        }
    }

    /**
     * The postback carries only the session id, under the session_id key.
     */
    private fun buildPostbackParams(sessionId: String): Map<String, String> {
        val postbackParams = HashMap<String, String>()
        postbackParams["session_id"] = sessionId
        return postbackParams
    }
}
