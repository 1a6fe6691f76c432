/*
 * Each video ad call becomes an RxJava request that runs on the io scheduler. fetchVideo and
 * sendPostback each decide success or failure from the answer and tell the caller's listener.
 * requestEventUrl hands its url to CampaignEventDispatcher and reports nothing back. The class
 * keeps no state beyond its two collaborators.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.network.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Sends a video ad's calls: its click (answered by the VAST video's reward info), its reward
 * postback and its event urls. Listeners are told on the main thread.
 */
class VideoEventDispatcher(
    private val videoEventServiceApi: VideoEventServiceApi,
    private val campaignEventDispatcher: CampaignEventDispatcher,
) {
    fun fetchVideo(videoRequest: VideoRequest, listener: VideoRequest.Listener) {
        videoEventServiceApi.fetchVastVideo(videoRequest.clickUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val videoAd = response.body()
                // A 2xx answer with no body still counts as a failure and carries its own status.
                // For example, a 204 answer, which Retrofit gives a null body, ends in
                // onFailure(204, message).
                if (response.isSuccessful && videoAd != null) {
                    listener.onSuccess(videoAd)
                } else {
                    // A non-2xx answer passes its HTTP status and reason phrase. When no answer
                    // arrives at all, the error callback below reports -1 and the throwable's
                    // message.
                    listener.onFailure(response.code(), response.message())
                }
            }, { listener.onFailure(-1, it.message) })
    }

    fun sendPostback(videoPostbackRequest: VideoPostbackRequest, listener: VideoPostbackRequest.Listener) {
        videoEventServiceApi.postToUrlWithFields(videoPostbackRequest.url, videoPostbackRequest.params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    listener.onSuccess(response)
                } else {
                    // A non-2xx answer is wrapped in HttpException, so listeners get a RewardError
                    // of the same shape as for transport errors in the error callback below.
                    listener.onFailure(RewardError(HttpException(response)))
                }
            }, { listener.onFailure(RewardError(it)) })
    }

    fun requestEventUrl(url: String) {
        // The url goes into a one-item list because dispatch takes a list. No outcome is reported
        // to the caller.
        campaignEventDispatcher.dispatch(listOf(url))
    }
}
