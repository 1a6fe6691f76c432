package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DownloadUtils.downloadAndSaveFile for a file not yet cached: downloads it into the download cache (progress to
 * onStart on the IO thread), copies it into the shared Pictures collection, then on the main thread reports to
 * onComplete the saved size, or -1 when the download or the copy failed. Written from DownloadUtils and its twin
 * FileUtils.downloadAndSaveFile.
 */
class DownloadAndSaveTask(
    private val context: Context,
    private val url: String,
    private val onComplete: ((Long) -> Unit)?,
    private val onStart: ((Long) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = try {
            DownloadUtils.downloadFileToCacheDir(context, url, onUpdate = { onStart?.invoke(it) })
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val saved = file != null && DownloadUtils.copyFileScopedStorage(context, file, file.name)
        withContext(Dispatchers.Main) {
            onComplete?.invoke(if (saved) file!!.length() else -1L)
        }
    }
}
