/*
 * Use case that forwards a video ad load to the injected VideoAdService with no logic of its own,
 * so results and exceptions pass through unchanged.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService

class LoadVideoAdUseCase(private val adService: VideoAdService) {
    suspend fun execute(loadVideoAdParams: LoadVideoAdParams): VideoAd {
        return adService.loadAd(loadVideoAdParams)
    }
}
