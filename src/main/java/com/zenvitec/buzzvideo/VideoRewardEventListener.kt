package com.zenvitec.buzzvideo

/** The reward postback of a video ad: requested, then succeeded or failed. */
interface VideoRewardEventListener {
    fun onRequested()
    fun onSuccess()
    fun onFailure(throwable: Throwable)
}
