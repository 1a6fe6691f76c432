package com.zenvitec.buzzvideo.landing

import com.zenvitec.buzzvideo.di.BuzzVideoComponent

/**
 * VideoLandingActivity에 전달할 데이터를 담는 클래스
 *
 * @param buzzVideoComponent VideoLandingActivity에 공급할 Dependency 모음
 */
internal data class LandingData(
    val buzzVideoComponent: BuzzVideoComponent,
)
