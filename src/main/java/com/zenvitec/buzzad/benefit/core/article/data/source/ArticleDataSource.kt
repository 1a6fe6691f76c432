/*
 * Defines the data source contract for article fetches: one request goes in, and a Single emits an
 * ArticleResult or an error.
 */
package com.zenvitec.buzzad.benefit.core.article.data.source

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult

import io.reactivex.Single

interface ArticleDataSource {
    fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult>
}
