package com.zenvitec.buzzvideo.domain

import io.reactivex.Completable

/**
 * 리워드 포스트백 요청
 */
interface RequestRewardPostbackUsecase {
    /**
     * A missing postback URL or session id comes as an empty string.
     */
    fun requestRewardPostback(
        postbackUrl: String,
        sessionId: String
    ): Completable
}
