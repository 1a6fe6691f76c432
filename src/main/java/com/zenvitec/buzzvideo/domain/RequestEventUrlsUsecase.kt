/*
 * Contract for firing a collection of tracking beacon URLs as one Completable.
 */
package com.zenvitec.buzzvideo.domain

import io.reactivex.Completable

/**
 * 이벤트 트래킹하는 함수
 */
interface RequestEventUrlsUsecase {
    fun requestEventUrls(
        clickBeacons: Collection<String>
    ): Completable
}
