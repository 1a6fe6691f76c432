/*
 * Domain entry point for fetching articles. It passes the request unchanged to the injected
 * repository and returns that Single, so the repository decides threading, caching and error
 * behavior.
 */
package com.zenvitec.buzzad.benefit.core.article.domain.usecase

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.article.domain.repository.ArticleRepository
import io.reactivex.Single

class FetchArticleUseCase(private val articleRepository: ArticleRepository) {
    fun fetch(articleRequest: ArticleRequest): Single<ArticleResult> {
        return articleRepository.fetchArticles(articleRequest)
    }
}
