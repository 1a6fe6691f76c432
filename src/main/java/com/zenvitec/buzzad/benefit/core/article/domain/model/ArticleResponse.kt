package com.zenvitec.buzzad.benefit.core.article.domain.model

import droom.daro.a.oe.c

/**
 * code defaults to 0 when absent, and result may be null.
 */
data class ArticleResponse(
    @c("message") val message: String,
    @c("code") val code: Int = 0,
    @c("result") val result: ArticleResult?
)
