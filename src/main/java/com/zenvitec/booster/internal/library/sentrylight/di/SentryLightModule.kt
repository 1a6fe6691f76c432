/*
 * Builds the networking stack used to send events to Sentry. The SentryConfig feeds an interceptor
 * that adds an X-Sentry-Auth header to every request, and that interceptor goes into an OkHttp
 * client. The client and a lenient Gson then feed a Retrofit whose base URL is built from the
 * config's host and project id, and that Retrofit creates the SentryAPI implementation. Every
 * provider carries SentryScope.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import interceptor.CommonInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [])
internal abstract class SentryLightModule {

    @Module
    companion object {
        @SentryScope
        @Provides
        fun providesSentryHeaderInterceptor(sentryConfig: SentryConfig): Interceptor {
            // The lambda captures sentryConfig, so each request is signed with the key this
            // provider was given.
            return Interceptor { chain -> addSentryAuthHeader(sentryConfig, chain) }
        }

        @SentryScope
        @Provides
        fun providesSentryOkHttpClient(headerInterceptor: Interceptor): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)

            builder.addInterceptor(CommonInterceptor)

            return builder.build()
        }

        @Provides
        @SentryScope
        fun providesGson(): Gson = GsonBuilder().setLenient().create()

        @Provides
        @SentryScope
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, sentryConfig: SentryConfig): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://${sentryConfig.host}/api/${sentryConfig.projectId}/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @SentryScope
        @Provides
        @JvmName("providesSentryAPI\$buzz_booster_release")
        internal fun providesSentryAPI(retrofit: Retrofit): SentryAPI {
            return retrofit.create(SentryAPI::class.java)
        }

        /**
         * addHeader appends rather than replaces, so a header of the same name already on the
         * request stays alongside this one.
         */
        private fun addSentryAuthHeader(sentryConfig: SentryConfig, chain: Interceptor.Chain): Response {
            return chain.request()
                .newBuilder()
                .addHeader(
                    "X-Sentry-Auth",
                    "Sentry sentry_version=7,sentry_client=zenvitec/1.0,sentry_key=${sentryConfig.sentryKey}"
                ).let {
                    chain.proceed(it.build())
                }
        }
    }
}
