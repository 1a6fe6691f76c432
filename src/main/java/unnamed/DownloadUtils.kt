/*
 * Helpers that fetch remote image and video files and put them in shared storage or the app's
 * cache. A MIME lookup by file suffix decides both whether a name can be saved and whether it goes
 * to the image or the video MediaStore collection. Cache paths sit under the app cache directory,
 * and a URL maps to one cache file, which downloadAndSaveFile checks before starting a download.
 * The network and file work runs in task objects on Dispatchers.IO, either awaited through
 * withContext or launched without waiting.
 */
package unnamed

import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.URLUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import inc.selsaren.passicon.R

object DownloadUtils {

    /**
     * The match is a case-insensitive test on the end of the whole string, so photo.jpg gives
     * image/jpeg but photo.jpg?w=100 gives null.
     */
    fun mimeTypeFor(url: String): String? {
        return when {
            // img
            url.endsWith(".jpg", true) -> "image/jpeg"
            url.endsWith(".jpeg", true) -> "image/jpeg"
            url.endsWith(".png", true) -> "image/png"
            url.endsWith(".gif", true) -> "image/gif"
            url.endsWith(".bmp", true) -> "image/bmp"
            url.endsWith(".webp", true) -> "image/webp"

            // video
            url.endsWith(".mp4", true) -> "video/mp4"
            url.endsWith(".avi", true) -> "video/x-msvideo"
            url.endsWith(".mov", true) -> "video/quicktime"
            url.endsWith(".mkv", true) -> "video/x-matroska"
            url.endsWith(".3gp", true) -> "video/3gpp"
            url.endsWith(".flv", true) -> "video/x-flv"
            else -> null
        }
    }

    // Copies the file into the shared Pictures collection through MediaStore
    fun copyFileScopedStorage(context: Context, file: File, fileName: String): Boolean {
        val resolver = context.contentResolver
        try {
            var name = fileName
            // This turns the name into .jpg so the lookup returns image/jpeg, and replace swaps
            // every case-insensitive occurrence, not only the suffix.
            if (name.endsWith(".jfif", true)) {
                name = name.replace(".jfif", ".jpg", true)
            }
            // An unmapped extension throws here, and the catch below turns that into a false
            // result.
            val mimeType = mimeTypeFor(name)
                ?: throw IllegalArgumentException("\uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ud30c\uc77c \ud615\uc2dd\uc785\ub2c8\ub2e4. fileName:$name")
            val values = ContentValues().apply {
                // These are the raw MediaStore column keys for display name, MIME type and
                // relative path, and the path puts the entry in a subfolder of Pictures.
                put("_display_name", name)
                put("mime_type", mimeType)
                put("relative_path", Environment.DIRECTORY_PICTURES + "/StarPlanet")
            }
            // Any type not starting with image, which here means the video entries, goes to the
            // video collection.
            val collection = if (mimeType.startsWith("image")) {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            val uri = resolver.insert(collection, values)
                ?: throw IOException("\ud30c\uc77c\uc744 \ub2e4\uc6b4\ub85c\ub4dc \ud3f4\ub354\uc5d0 \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
            val output = resolver.openOutputStream(uri)
                ?: throw IOException("\ucd9c\ub825 \uc2a4\ud2b8\ub9bc\uc744 \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
            // use closes both streams even if copyTo throws.
            output.use { out ->
                FileInputStream(file).use { input ->
                    input.copyTo(out)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun clearCacheTempDir(context: Context): Boolean {
        val baseDir = getTempCacheDirectory(context)
        // deleteRecursively also returns true when the directory does not exist, and false if any
        // entry could not be removed.
        return baseDir.deleteRecursively()
    }

    /**
     * JvmStatic lets Java callers reach this on the class itself rather than through INSTANCE.
     */
    @JvmStatic
    fun clearCacheDownloadDir(context: Context): Boolean {
        val baseDir = getDownloadCacheDirectory(context)
        return baseDir.deleteRecursively()
    }

    suspend fun downloadFileToCacheDir(
        context: Context,
        url: String,
        baseDir: File = getDownloadCacheDirectory(context),
        onUpdate: ((Long) -> Unit)? = null
    ): File {
        // The task runs on the IO dispatcher, and the caller suspends until it returns the file.
        return withContext(Dispatchers.IO, DownloadToCacheTask(context, url, baseDir, onUpdate))
    }

    fun getCachedFileUrl(
        context: Context,
        url: String,
        baseDir: File = getDownloadCacheDirectory(context)
    ): File {
        // For .../a/b/c/img.png the segments are a, b, c, img.png, so the file is b-c-img.png.
        // With only img.png, both prefixes are empty, giving --img.png, and a URL with no path
        // segments makes last() throw.
        val segments = Uri.parse(url).pathSegments
        val fileName = segments.last()
        val folderName = segments.getOrNull(segments.lastIndex - 2) ?: ""
        val subfolderName = segments.getOrNull(segments.lastIndex - 1) ?: ""
        return File(baseDir, "$folderName-$subfolderName-$fileName")
    }

    fun getDownloadCacheDirectory(context: Context): File {
        return File(context.cacheDir, "download")
    }

    fun getTempCacheDirectory(context: Context): File {
        return File(context.cacheDir, "temp")
    }

    /**
     * The system DownloadManager saves to the public Downloads folder under filename, shows a
     * notification during and after the download, and returns an id for later queries.
     */
    fun requestDownload(
        context: Context,
        url: String,
        filename: String = URLUtil.guessFileName(url, null, null),
        description: String = context.getString(R.string.file_download_noti_desc),
    ): Long {
        val uri = Uri.parse(url)

        val req = DownloadManager.Request(uri).apply {
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        or DownloadManager.Request.NETWORK_MOBILE
            )
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            setDescription(description)
            setTitle(filename)
        }
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = dm.enqueue(req)
        return downloadId
    }

    fun downloadAndSaveFile(
        context: Context,
        url: String,
        onStart: ((Long) -> Unit)? = null,
        onComplete: ((Long) -> Unit)? = null
    ) {
        // Each branch starts a new CoroutineScope, so this returns at once and the work is not
        // cancelled along with the caller. A file already at the cache path skips the network.
        val cachedDir = getCachedFileUrl(context, url)
        if (cachedDir.exists()) {
            CoroutineScope(Dispatchers.IO).launch(
                block = CachedFileSaveTask(context, cachedDir, onComplete, onStart)
            )
            return
        }
        CoroutineScope(Dispatchers.IO).launch(
            block = DownloadAndSaveTask(context, url, onComplete, onStart)
        )
    }

    suspend fun loadWithSizeCheck(
        context: Context,
        url: String,
        maxBytes: Long = 20_000_000L,
        onStart: (() -> Unit)? = null,
    ): DownloadResult {
        // A new client is built for each call, with connect, read and whole-call limits of 30
        // seconds each.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
        return withContext(Dispatchers.IO, SizeCheckedLoadTask(url, client, maxBytes, onStart, context))
    }
}
