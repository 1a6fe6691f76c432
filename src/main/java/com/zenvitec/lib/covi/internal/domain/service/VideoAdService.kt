/*
 * Contract for loading a VideoAd from LoadVideoAdParams; the call suspends, so it must run in a
 * coroutine.
 */
package com.zenvitec.lib.covi.internal.domain.service

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd

interface VideoAdService {
    suspend fun loadAd(loadVideoAdParams: LoadVideoAdParams): VideoAd
}
