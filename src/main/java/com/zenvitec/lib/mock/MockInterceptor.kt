/*
 * OkHttp interceptor built from a list of MockConfig entries; each call to intercept reads the
 * request URL and then throws IllegalAccessException instead of returning a response.
 */
package com.zenvitec.lib.mock

import okhttp3.Interceptor
import okhttp3.Response

internal class MockInterceptor(private val mockConfigs: List<MockConfig>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toUri().toString()
        throw IllegalAccessException("MockInterceptor must be used on debug environment.")
    }
}
