/*
 * Performs a blocking OkHttp request for the URL and streams the body into a file under baseDir in
 * 8 KB reads, reporting percent progress. A non-success status or a missing body throws
 * IOException. A failed copy deletes the partial file before rethrowing.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * DownloadUtils.downloadFileToCacheDir's work on the IO dispatcher: downloads the URL into its cached file name under
 * baseDir (an already cached file is returned at once, with progress 100), reporting each change of the whole percent.
 * Written from DownloadUtils and its twin FileUtils.downloadFileToCacheDir.
 */
class DownloadToCacheTask(
    private val context: Context,
    private val url: String,
    private val baseDir: File,
    private val onUpdate: ((Long) -> Unit)?
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        // execute() blocks and throws IOException on network failure; the request is sent before
        // the cache check below.
        val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Unexpected code $response")
        }
        val body = response.body ?: run {
            response.close()
            throw IOException("Empty body $response")
        }
        // contentLength is -1 when the server gives no length.
        val contentLength = body.contentLength()
        val file = DownloadUtils.getCachedFileUrl(context, url, baseDir)
        if (file.exists()) {
            body.close()
            onUpdate?.invoke(100L)
            return file
        }
        if (!baseDir.exists()) baseDir.mkdirs()
        try {
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(8 * 1024)
                var total = 0L
                var lastProgress = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    total += read
                    // An unknown or zero length skips progress and avoids dividing by zero. With
                    // 200000 bytes expected, 24576 bytes read gives 24576 * 100 / 200000 = 12.
                    if (contentLength > 0) {
                        val progress = total * 100 / contentLength
                        // lastProgress starts at 0, so 0 percent is never reported.
                        if (onUpdate != null && progress != lastProgress) {
                            onUpdate.invoke(progress)
                            lastProgress = progress
                        }
                    }
                }
            }
        }
        } catch (e: Exception) {
            // Removing the partial file keeps the exists() check from returning it as cached on a
            // later call.
            file.delete()
            throw e
        }
        return file
    }
}
