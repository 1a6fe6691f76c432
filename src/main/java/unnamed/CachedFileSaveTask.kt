package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DownloadHelper2.downloadAndSaveFile for a file already in the download cache: copies it into the shared Pictures
 * collection, then on the main thread reports progress 100 to onStart and to onComplete the saved size, or -1 when
 * the copy failed. Written from DownloadHelper2 and its twin FileUtils.downloadAndSaveFile.
 */
class CachedFileSaveTask(
    private val context: Context,
    private val file: File,
    private val onComplete: ((Long) -> Unit)?,
    private val onStart: ((Long) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = DownloadHelper2.copyFileScopedStorage(context, file, file.name)
        withContext(Dispatchers.Main) {
            onStart?.invoke(100L)
            onComplete?.invoke(if (saved) file.length() else -1L)
        }
    }
}
