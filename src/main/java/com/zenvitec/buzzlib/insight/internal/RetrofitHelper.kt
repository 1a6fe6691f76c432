/*
 * Builds a Retrofit instance for the given base URL that decodes bodies with Gson, using an OkHttp
 * client that runs HeaderInterceptor(headerMap) and then NetworkInterceptor.
 */
package com.zenvitec.buzzlib.insight.internal

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.HeaderInterceptor
import unnamed.NetworkInterceptor

internal object RetrofitHelper {
    fun getRetrofit(
        url: String,
        headerMap: Map<String, String>
    ): Retrofit {
        // A fresh OkHttpClient is built on every call. Application interceptors run in the order
        // they are added.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(
                HeaderInterceptor(headerMap)
            )
            .addInterceptor(
                NetworkInterceptor
            )
            .build()

        // Retrofit throws IllegalArgumentException if the URL cannot be parsed, or if it has path
        // segments and does not end in "/".
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit
    }
}
