/*
 * Builds the pop module's dependencies by hand. getRetrofit creates an OkHttp client with a
 * logging interceptor and a header interceptor, and points Retrofit at the core base URL with Gson
 * conversion. The repository factories wire remote and local data sources over the given DataStore
 * and PopRemoteConfig. Every call constructs fresh objects, so repositories share nothing beyond
 * the DataStore passed in.
 */
package com.zenvitec.buzzad.benefit.pop.domain

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.PopRemoteConfig
import com.zenvitec.buzzad.benefit.pop.data.repository.CustomPreviewMessageRepositoryImpl
import com.zenvitec.buzzad.benefit.pop.data.repository.TutorialRepositoryImpl
import com.zenvitec.buzzad.benefit.pop.data.source.local.CustomPreviewMessageConfigLocalDataSource
import com.zenvitec.buzzad.benefit.pop.data.source.local.CustomPreviewMessageStateLocalDataSource
import com.zenvitec.buzzad.benefit.pop.data.source.local.TutorialStateLocalDataSource
import com.zenvitec.buzzad.benefit.pop.data.source.remote.CustomPreviewMessageConfigRemoteDataSource
import com.zenvitec.buzzad.benefit.pop.data.source.remote.CustomPreviewMessageHttpClient
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Injection {
    /**
     * This is a getter, not a stored field, so each access builds a new interceptor. BASIC logs
     * only request and response lines, not headers or bodies.
     */
    private val loggingInterceptor: HttpLoggingInterceptor
        get()  = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

    // Adds the SDK's common request headers to every call
    private val headerInterceptor: Interceptor
        get()  = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original: Request = chain.request()
                val request: Request.Builder = original.newBuilder()

                // Headers are read at request time, so later changes to the core's header map
                // reach the next request. addHeader appends, which keeps any header of the same
                // name already on the request.
                val requestHeaders = BuzzAdBenefitBase.getInstance().core.requestHeader
                for ((key, value) in requestHeaders) {
                    request.addHeader(key, value)
                }

                return chain.proceed(request.build())
            }
        }

    @JvmStatic
    fun getRetrofit(): Retrofit {
        // A new OkHttpClient on each call brings its own connection pool and dispatcher each time.
        val client = OkHttpClient.Builder().addInterceptor(loggingInterceptor).addInterceptor(headerInterceptor).build()

        return Retrofit.Builder()
            .baseUrl("${BuzzAdBenefitCore.getBaseUrl()}/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun getCustomPreviewMessageRepository(
        dataStore: DataStore,
        popRemoteConfig: PopRemoteConfig
    ): CustomPreviewMessageRepository {
        val httpClient = getRetrofit().create(CustomPreviewMessageHttpClient::class.java)
        return CustomPreviewMessageRepositoryImpl(
            customPreviewMessageConfigRemoteDataSource = CustomPreviewMessageConfigRemoteDataSource(httpClient),
            customPreviewMessageStateDataSource = CustomPreviewMessageStateLocalDataSource(dataStore),
            customPreviewMessageConfigLocalDataSource = CustomPreviewMessageConfigLocalDataSource(dataStore),
            popRemoteConfig = popRemoteConfig
        )
    }

    @JvmStatic
    fun getTutorialRepository(
        dataStore: DataStore,
        popRemoteConfig: PopRemoteConfig
    ) : TutorialRepository {
        return TutorialRepositoryImpl(
            tutorialStateDataSource = TutorialStateLocalDataSource(dataStore),
            popRemoteConfig = popRemoteConfig
        )
    }
}
