package com.zenvitec.buzzad.benefit.core.article.domain.repository

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import droom.daro.a.fk.K

interface ArticleRepository {
    /**
     * Single entry point for loading articles; FetchArticleUseCase delegates here unchanged.
     */
    fun fetchArticles(articleRequest: ArticleRequest): K<ArticleResult>
}
