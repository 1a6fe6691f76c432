/*
 * Wires up the client used for the SDK's HTTP API through Dagger. HeaderBuilder feeds an
 * interceptor that copies its headers onto every request. OkHttpClient runs that interceptor and
 * then ClientInterceptor. Retrofit combines that client, a lenient Gson and the injected base URL,
 * and creates BuzzBoosterApi from it. Every binding is scoped to BuzzBoosterScope, so each
 * component builds these objects once and shares them.
 */
package com.zenvitec.booster.internal.library.network.di

import android.content.Context
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import interceptor.ClientInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class NetworkModule {
    companion object {
        @BuzzBoosterScope
        @Provides
        fun provideHeaderBuilder(
            @UnitId unitId: String?,
            authorizationTokenManager: AuthorizationTokenManager,
        ): HeaderBuilder {
            // The two constant arguments are passed as given, and unitId may be null because its
            // binding is nullable.
            return HeaderBuilder("6.4.1", 60404, unitId, authorizationTokenManager)
        }

        @BuzzBoosterScope
        @Provides
        @JvmName("providesBuzzBoosterApi\$buzz_booster_release")
        internal fun providesBuzzBoosterApi(retrofit: Retrofit): BuzzBoosterApi {
            // Retrofit builds the implementation from the interface's annotations, and the scope
            // makes the whole component share this one instance.
            return retrofit.create(BuzzBoosterApi::class.java)
        }

        @BuzzBoosterScope
        @Provides
        fun providesGson(): Gson = GsonBuilder()
            .setLenient()
            .create()

        @BuzzBoosterScope
        @Provides
        fun providesHeaderInterceptor(context: Context, headerBuilder: HeaderBuilder): Interceptor {
            // The lambda runs on every call, so getHeaders is evaluated again for each request
            // rather than once here.
            return Interceptor {
                addHeaders(headerBuilder, context, it)
            }
        }

        @BuzzBoosterScope
        @Provides
        fun providesOkHttpClient(
            headerInterceptor: Interceptor,
        ): OkHttpClient {
            val builder = OkHttpClient.Builder()

            // Application interceptors run in the order they are added, so ClientInterceptor
            // already sees the headers this one adds.
            builder.addInterceptor(headerInterceptor)

            builder.addInterceptor(ClientInterceptor)

            return builder.build()
        }

        @BuzzBoosterScope
        @Provides
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, @BaseUrl baseUrl: String): Retrofit {
            // baseUrl throws if the injected string can't be parsed as an HTTP URL, so a bad value
            // fails when Retrofit is first provided.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
        }

        private fun addHeaders(headerBuilder: HeaderBuilder, context: Context, chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            for (entry in headerBuilder.getHeaders(context)) {
                // addHeader appends rather than replaces, so a header already on the request ends
                // up with both values.
                builder.addHeader(entry.key, entry.value)
            }
            // The rebuilt request goes down the chain, and its response is returned unchanged.
            return chain.proceed(builder.build())
        }
    }
}
