/*
 * Implements ArticleRepository by handing every article request straight to the injected
 * ArticleDataSource and returning its Single unchanged, so threading, parameters and error mapping
 * all come from the data source.
 */
package com.zenvitec.buzzad.benefit.core.article.data.repository

import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleDataSource
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.article.domain.repository.ArticleRepository

import io.reactivex.Single

class ArticleRepositoryImpl(private val articleDataSource: ArticleDataSource) : ArticleRepository {

    override fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult> {
        return articleDataSource.fetchArticles(articleRequest)
    }
}
