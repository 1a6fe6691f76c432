package com.zenvitec.buzzad.benefit.presentation.article

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.article.data.repository.ArticleRepositoryImpl
import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.usecase.FetchArticleUseCase
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule

/**
 * Loads the articles of one unit page by page: a load that is not a refresh continues from the
 * query key of this loader's last page; a refresh starts over. Without a session the articles are
 * requested anonymously.
 */
class NativeArticleLoader(private val unitId: String) {

    interface OnArticlesLoadedListener {
        fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>)

        fun onLoadError(error: AdError)
    }

    private var queryKey: String? = null

    /**
     * Tells the listener on the main thread; the articles may be empty.
     */
    fun loadArticles(listener: OnArticlesLoadedListener, size: Int, categories: List<String>?, refresh: Boolean) {
        if (!BuzzAdBenefitCore.isInitialized()) {
            listener.onLoadError(AdError(AdError.AdErrorType.NOT_INITIALIZED))
            return
        }
        val core = BuzzAdBenefitCore.getInstance()
        val context = core.applicationContext
        val fetchArticleUseCase = FetchArticleUseCase(
            ArticleRepositoryImpl(ArticleRemoteDataSourceRetrofit(context, core.appId, BuzzAdBenefitModule.provideRetrofit(context))),
        )
        val hasSession = core.authManager.hasSession()
        val request = ArticleRequest(
            unitId,
            size,
            !hasSession,
            if (hasSession) core.userProfile else null,
            if (refresh) null else queryKey,
            categories,
        )
        fetchArticleUseCase.fetch(request).subscribe({ result ->
            queryKey = result.queryKey
            listener.onArticlesLoaded(result.articles.orEmpty().map { NativeArticle(unitId, it) })
        }, {
            listener.onLoadError(AdError(it))
        })
    }
}
