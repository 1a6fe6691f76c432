package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * DownloadUtils.loadWithSizeCheck's work on the IO dispatcher: a HEAD request reads the size; an unknown size or one
 * within maxBytes loads from the URL, a larger one is downloaded into the temp cache first (onStart on the main
 * thread) and loads from the file. Written from DownloadUtils and its twin FileUtils.loadWithSizeCheck.
 */
class SizeCheckedLoadTask(
    private val url: String,
    private val client: OkHttpClient,
    private val maxBytes: Long,
    private val onStart: (() -> Unit)?,
    private val context: Context
) : suspend (CoroutineScope) -> DownloadResult {
    override suspend fun invoke(scope: CoroutineScope): DownloadResult {
        val contentLength = try {
            client.newCall(Request.Builder().url(url).head().build()).execute().use { it.header("Content-Length")?.toLongOrNull() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (contentLength == null || contentLength <= maxBytes) {
            return DownloadResult.UrlResult(url)
        }
        onStart?.let { withContext(Dispatchers.Main) { it() } }
        val file = DownloadUtils.downloadFileToCacheDir(context, url, DownloadUtils.getTempCacheDirectory(context))
        return DownloadResult.FileResult(file)
    }
}
