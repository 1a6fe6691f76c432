/*
 * Redux middleware that fires tracking requests as side effects and then forwards every action
 * down the chain. A click-beacon action sends the campaign's click beacons. A landing-to-browser
 * action sends the VAST click trackings plus the video item's final landing beacon. Both read
 * their URLs from the current store state and hand them to the event-URL usecase. Only failures
 * are logged. The action is passed to next whether or not a request was started, without waiting
 * for any request to finish.
 */
package com.zenvitec.buzzvideo.middlewares

import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.LandingAction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.TrackerAction
import com.zenvitec.buzzlib.logger.BuzzLog

class TrackerMiddleware<T: BuzzVideoAppStateContainer>(
        private val requestEventUrlsUsecase: RequestEventUrlsUsecase): Middleware<T> {

    override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
        when (action) {
            is TrackerAction.TrackClickBeacons -> {
                // Copies the beacons into a new list, so the request works from what the state
                // held at dispatch time.
                val clickBeacons: List<String> = store.state.buzzVideoState().campaignState.clickBeacons.toList()
                BuzzLog.d(TAG, "TrackClickBeacons. clickBeacons : $clickBeacons")
                requestEventUrlsUsecase.requestEventUrls(clickBeacons)
                        .subscribe(
                                { onClickBeaconsTracked() },
                                { throwable -> logClickBeaconError(throwable) }
                        )
            }

            is LandingAction.LandingToBrowser -> {
                val landingUrls: MutableList<String> = ArrayList()
                landingUrls.addAll(store.state.buzzVideoState().campaignState.vastClickTrackings)

                // The final landing beacon is appended last, and only once a video item has been
                // fetched; otherwise only the click trackings are sent.
                store.state.buzzVideoState().campaignState.videoItem?.let {
                    landingUrls.add(it.finalLandingBeacon)
                }
                BuzzLog.d(TAG, "LandingToBrowser. landingUrls : $landingUrls")
                requestEventUrlsUsecase.requestEventUrls(landingUrls)
                        .subscribe(
                        { onLandingUrlsTracked() },
                        { throwable -> logLandingError(throwable) }
                )
            }
        }
        next.dispatch(action)
    }

    private fun onClickBeaconsTracked() {

    }

    private fun logClickBeaconError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    private fun onLandingUrlsTracked() {

    }

    private fun logLandingError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    companion object {
        const val TAG = "TrackerMiddleware"
    }
}
