package com.zenvitec.buzzvideo.landing

/** The video view's side of a landing (the full-screen video page). */
interface VideoLandingCaller<T> {
    fun onLandingRequested()
    fun onLandingStart()
    fun onLandingFinish()
}
