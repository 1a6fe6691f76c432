package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import droom.daro.a.oe.c

/**
 * enabled is required and backs FeedRequestData.shouldLoadArticle.
 */
data class FeedRequestArticleConfig(
    @c("enabled")
    val enabled: Boolean
)
