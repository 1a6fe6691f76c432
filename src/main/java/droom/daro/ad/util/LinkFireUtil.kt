/*
 * Sends tracking pings through one shared OkHttp client and opens links in an external app.
 * fireTrackingUrl runs a blocking GET on the IO dispatcher and reports only whether the status was
 * successful. Malformed URLs and network errors yield false.
 */
package droom.daro.ad.util

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * 트래킹 링크 호출 유틸리티
 */
internal object LinkFireUtil {

    // OkHttpClient 설정
    internal val httpClient =
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

    /**
     * 트래킹 링크 호출 (IO 스레드에서 실행)
     */
    suspend fun fireTrackingUrl(url: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(url).get().build()
                // use closes the response, which releases its connection back to the client.
                httpClient.newCall(request).execute().use { response -> response.isSuccessful }
            } catch (e: Exception) {
                false
            }
        }
    }

    fun openUrlInBrowser(context: Context, url: String) {
        try {
            val intent = android.content.Intent(
                android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(url)
            )
            // NEW_TASK is required when starting an activity from a non-Activity context, such as
            // the application context.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // 브라우저를 열 수 없으면 무시
        }
    }
}
