/*
 * Runs blocking HttpURLConnection GETs on a pool shared by every instance. fetchString hands the
 * outcome to its callback on the worker thread, and fireAndForget throws it away. request turns
 * every outcome, thrown exceptions included, into a NetworkResult.
 */
package com.zenvitec.vastplayer.internal.data.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Small HTTP client of the VAST player: fetches VAST documents and fires tracking pixels on a
 * background thread. Callbacks run on that thread.
 */
class HttpClient(
    private val connectTimeoutMs: Int,
    private val readTimeoutMs: Int,
) {

    fun fetchString(url: String, callback: (NetworkResult<String>) -> Any?) {
        executor.execute { callback(request(url)) }
    }

    fun fireAndForget(url: String) {
        executor.execute { request(url) }
    }

    /**
     * A 2xx answer yields the whole body as text. Any other status yields an Error with that code,
     * and a thrown exception yields an Error with no code.
     */
    private fun request(url: String): NetworkResult<String> {
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = connectTimeoutMs
                readTimeout = readTimeoutMs
                instanceFollowRedirects = true
            }
            val code = connection.responseCode
            if (code !in 200..299) {
                NetworkResult.Error(IOException("HTTP $code for $url"), code)
            } else {
                NetworkResult.Success(connection.inputStream.bufferedReader().use { it.readText() })
            }
        } catch (e: Exception) {
            NetworkResult.Error(e)
        } finally {
            // Runs on every path; when opening failed, connection is still null and nothing is
            // disconnected.
            connection?.disconnect()
        }
    }

    companion object {
        /**
         * A cached pool starts threads as requests need them and reuses idle ones.
         */
        private val executor: ExecutorService = Executors.newCachedThreadPool()
    }
}
