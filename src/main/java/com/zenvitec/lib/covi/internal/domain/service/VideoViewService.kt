/*
 * Suspending contract that turns LoadVideoViewParams for a given Context type into an
 * AdUnitAdapter.
 */
package com.zenvitec.lib.covi.internal.domain.service

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import unnamed.AdUnitAdapter

interface VideoViewService<Context, View> {
    suspend fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): AdUnitAdapter
}
