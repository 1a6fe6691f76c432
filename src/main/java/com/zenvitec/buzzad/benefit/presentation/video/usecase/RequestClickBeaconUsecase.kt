/*
 * Hands each event URL to VideoEventDispatcher on subscription and completes once all have been
 * handed over; an empty collection completes immediately.
 */
package com.zenvitec.buzzad.benefit.presentation.video.usecase

import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase
import io.reactivex.Completable

class RequestClickBeaconUsecase(val videoEventDispatcher: VideoEventDispatcher) : RequestEventUrlsUsecase {
    override fun requestEventUrls(eventUrls: Collection<String>): Completable {
        return Completable.create { emitter ->
            eventUrls.forEach { url ->
                videoEventDispatcher.requestEventUrl(url)
            }
            emitter.onComplete()
        }
    }
}
