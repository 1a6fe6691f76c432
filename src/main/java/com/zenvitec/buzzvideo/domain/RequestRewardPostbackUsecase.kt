package com.zenvitec.buzzvideo.domain

import io.reactivex.Completable

/**
 * 리워드 포스트백 요청
 */
interface RequestRewardPostbackUsecase {
    /**
     * Both arguments are nullable, so implementations see a missing postback URL or session id
     * directly.
     */
    fun requestRewardPostback(
        postbackUrl: String?,
        sessionId: String?
    ): Completable
}
