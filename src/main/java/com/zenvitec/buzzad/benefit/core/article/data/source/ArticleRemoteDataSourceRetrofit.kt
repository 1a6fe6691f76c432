/*
 * Fetches articles from the campaign API through Retrofit and turns the response into an
 * ArticleResult. fetchArticles builds the query map with buildParams, which adds the app id, the
 * request's fields and device keys to a ParamsBuilder and uses joinCategories for the category
 * list. The network call runs on the io scheduler and the response is handled on the Android main
 * thread, where a response without a result becomes an error.
 */
package com.zenvitec.buzzad.benefit.core.article.data.source

import android.content.Context
import android.text.TextUtils

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleRequest
import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResult
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.logger.BuzzLog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class ArticleRemoteDataSourceRetrofit(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit,
) : ArticleDataSource {
    override fun fetchArticles(articleRequest: ArticleRequest): Single<ArticleResult> {
        // A new Retrofit proxy for CampaignServiceApi is created on each fetch.
        val service = retrofit.create(CampaignServiceApi::class.java)
        return service.requestArticles("image/webp", buildParams(articleRequest))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { articleResponse ->
                Single.create<ArticleResult> { emitter ->
                    val result = articleResponse.result
                    // A response with no result fails the Single with a SERVER_ERROR ApiException;
                    // tryOnError drops the error if the subscriber has already disposed.
                    if (result != null) {
                        emitter.onSuccess(ArticleResult(result.articles, result.queryKey))
                    } else {
                        emitter.tryOnError(ApiException(ApiException.ErrorType.SERVER_ERROR))
                    }
                }
            }
    }

    private fun buildParams(articleRequest: ArticleRequest): Map<String, String> {
        val builder = ParamsBuilder(context)
        // The anonymous flag goes onto the same builder before the chain below, so it is sent only
        // when the request sets it.
        if (articleRequest.anonymous) {
            builder.add(ParamsBuilder.Key.Anonymous, "true")
            BuzzLog.d("ArticleRequest", "Request articles anonymously")
        }
        return builder.add(ParamsBuilder.Key.OsVersion)
            .add(ParamsBuilder.Key.UserAgent)
            .add(ParamsBuilder.Key.AppId, appId)
            .add(ParamsBuilder.Key.UnitId, articleRequest.unitId)
            .add(ParamsBuilder.Key.SdkVersion)
            .add(ParamsBuilder.Key.AppVersionCode)
            .add(ParamsBuilder.Key.AppVersionName)
            .add(ParamsBuilder.Key.Locale)
            .add(ParamsBuilder.Key.TimeZone)
            .add(ParamsBuilder.Key.DeviceName)
            .add(ParamsBuilder.Key.PlaceType, "0")
            .add(ParamsBuilder.Key.Types, """{"NATIVE":[]}""")
            .add(ParamsBuilder.Key.Size, articleRequest.size.toString())
            .categories(joinCategories(articleRequest.articleCategories))
            .userProfile(articleRequest.userProfile)
            .queryKey(articleRequest.queryKey)
            .compact()
            .build()
    }

    private fun joinCategories(articleCategories: List<String>?): String? {
        // Null and empty lists both yield null, while a list of news and sports yields
        // "news,sports".
        return if (!articleCategories.isNullOrEmpty()) {
            TextUtils.join(",", articleCategories)
        } else {
            null
        }
    }

    companion object
}
