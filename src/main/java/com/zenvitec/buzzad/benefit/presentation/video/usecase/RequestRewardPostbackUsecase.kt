/*
 * Turns a reward postback into an RxJava Completable. An empty URL fails at once; otherwise
 * nothing is sent until subscription. At that point a request carrying the session id goes to the
 * dispatcher, and its listener completes or fails the emitter.
 */
package com.zenvitec.buzzad.benefit.presentation.video.usecase

import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import retrofit2.Response

class RequestRewardPostbackUsecase(val videoEventDispatcher: VideoEventDispatcher) :
    com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase {
    override fun requestRewardPostback(postbackUrl: String, sessionId: String): Completable {
        // An empty URL is rejected before any request object is built.
        return if (TextUtils.isEmpty(postbackUrl)) {
            Completable.error(IllegalStateException("Postback url is empty"))
        } else {
            // Completable.create runs the send on each subscribe, so subscribing twice sends two
            // postbacks.
            Completable.create { e ->
                sendPostbackRequest(postbackUrl, e, sessionId)
            }
        }
    }

    private fun sendPostbackRequest(postbackUrl: String, e: CompletableEmitter, sessionId: String) {
        val videoPostbackRequest = VideoPostbackRequest(postbackUrl, buildPostbackParams(sessionId))
        videoEventDispatcher.sendPostback(videoPostbackRequest, object : VideoPostbackRequest.Listener {
            override fun onSuccess(response: Response<Void>) {
                e.onComplete()
            }

            override fun onFailure(error: RewardError) {
                // tryOnError drops the error quietly if the subscriber has already disposed.
                e.tryOnError(error)
            }
        })
    }

    private fun buildPostbackParams(sessionId: String): Map<String, String> {
        val map = HashMap<String, String>()
        // The postback carries exactly one parameter, session_id.
        map["session_id"] = sessionId
        return map
    }
}
