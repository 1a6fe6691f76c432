/*
 * Builds a Retrofit instance with Gson conversion over a new OkHttp client. The client attaches
 * the caller's headers to each request and then passes it through DefaultInterceptor. Each
 * getRetrofit call creates a separate client.
 */
package com.zenvitec.bi.internal

import interceptor.DefaultInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitHelper {
    private fun defaultInterceptor() = DefaultInterceptor

    private fun headerInterceptor(
        headerMap: Map<String, String>,
    ) = Interceptor { chain ->
        addHeaders(headerMap, chain)
    }

    private fun addHeaders(
        headers: Map<String, String>,
        chain: Interceptor.Chain,
    ): Response {
        val newRequestBuilder =
            chain.request().newBuilder().apply {
                // addHeader appends rather than replaces, so a key already on the request ends up
                // with two values.
                headers.forEach { (key, value) ->
                    addHeader(key, value)
                }
            }
        return chain.proceed(newRequestBuilder.build())
    }

    fun getRetrofit(
        url: String,
        headerMap: Map<String, String>,
    ): Retrofit {
        val client =
            OkHttpClient.Builder().apply {
                // Application interceptors run in the order they are added, so DefaultInterceptor
                // sees the request with these headers already attached.
                addInterceptor(headerInterceptor(headerMap))
                addInterceptor(defaultInterceptor())
            }.build()

        // Retrofit throws IllegalArgumentException if the base URL is malformed or its path does
        // not end in a slash.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
