/*
 * Builds a player view for an ad that loadAd has already fetched, looking up its VastAd2 by
 * videoAdKey, so loadAd must run first with the same key. It configures the view, then wraps the
 * view and a new CoviVideoController in an AdUnitAdapter. The controller, not the view, then
 * decides when to play or pause.
 */
package com.zenvitec.lib.covi.internal.covi.service

import android.content.Context
import com.zenvitec.lib.covi.internal.covi.model.CoviVideoController
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import unnamed.AdUnitAdapter
import unnamed.CoviAdPlayerView

internal class CoviVideoViewService(
    private val adRepository: VastAdRepository,
) : VideoViewService<Context, CoviAdPlayerView> {
    private val mapper = Mapper()

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
    }

    override suspend fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): AdUnitAdapter {
        // With VastAdInMemoryRepository, an unknown key throws here, before any view is created.
        val vastAd = adRepository.load(loadVideoViewParams.videoAdKey)
        val coviVideoView = CoviAdPlayerView(loadVideoViewParams.context)
        coviVideoView.setVastAd(vastAd)
        // Uses the same playtype mapping as the ad request, so ON_WIFI again acts like DISABLED at
        // the SDK level.
        coviVideoView.setPlaytype(mapper.map(loadVideoViewParams.autoPlay))
        coviVideoView.enableFullscreen(false)
        // Fullscreen and the view's own viewability check are turned off; visibility reaches the
        // controller through onVisibilityChanged.
        coviVideoView.enableCheckViewability(false)
        // Creating the controller also sets it as the view's ad listener in its init, so no other
        // wiring is needed.
        val coviVideoController = CoviVideoController(
            coviVideoView,
            loadVideoViewParams.autoPlay,
            loadVideoViewParams.eventListener,
            loadVideoViewParams.wifiStateChecker,
        )
        return AdUnitAdapter(coviVideoView, coviVideoController)
    }
}
