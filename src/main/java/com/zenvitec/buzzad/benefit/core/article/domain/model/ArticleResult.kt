package com.zenvitec.buzzad.benefit.core.article.domain.model

import com.zenvitec.buzzad.benefit.core.models.Article
import droom.daro.a.oe.c

/**
 * Both fields are nullable, so callers must handle missing articles and key.
 */
data class ArticleResult(
    @c("articles") val articles: Collection<Article>?,
    @c("query_key") val queryKey: String?
)
