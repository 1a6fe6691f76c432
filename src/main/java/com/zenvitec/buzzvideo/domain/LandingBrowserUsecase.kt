/*
 * Contract for opening an ad landing URL, reported as a Completable.
 */
package com.zenvitec.buzzvideo.domain

import io.reactivex.Completable

/**
 * 광고를 랜딩하는 함수.
 */
interface LandingBrowserUsecase {
    fun landing(landingUrl: String): Completable
}
