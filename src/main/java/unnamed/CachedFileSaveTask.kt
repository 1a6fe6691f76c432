package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DownloadUtils.downloadAndSaveFile for a file already in the download cache: copies it into the shared Pictures
 * collection, then on the main thread reports progress 100 to onStart and to onComplete the saved size, or -1 when
 * the copy failed. Written from DownloadUtils and its twin FileUtils.downloadAndSaveFile.
 */
class CachedFileSaveTask(
    private val context: Context,
    private val file: File,
    private val onComplete: ((Long) -> Unit)?,
    private val onStart: ((Long) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = DownloadUtils.copyFileScopedStorage(context, file, file.name)
        withContext(Dispatchers.Main) {
            onStart?.invoke(100L)
            onComplete?.invoke(if (saved) file.length() else -1L)
        }
    }
}
