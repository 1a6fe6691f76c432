/*
 * Generic use case that passes view-load parameters to the injected VideoViewService and returns
 * its AdUnitAdapter as is; its CONTEXT and VIEW types must match those of the service.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import unnamed.AdUnitAdapter

class LoadVideoViewUseCase<CONTEXT, VIEW>(private val viewService: VideoViewService<CONTEXT, VIEW>) {
    suspend fun execute(loadVideoViewParams: LoadVideoViewParams<CONTEXT>): AdUnitAdapter {
        return viewService.loadView(loadVideoViewParams)
    }
}
