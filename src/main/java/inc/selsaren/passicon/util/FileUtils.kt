/*
 * Handles cache files and media saving: it downloads URLs into cache directories under a name
 * built from the URL path, copies those files into the shared Pictures collection through
 * MediaStore, and decides whether a large image is loaded remotely or from a local copy.
 * getCachedFileUrl derives the cache file, and the download paths check that file first so an
 * existing copy is not written again. Separately, requestDownload hands a URL to the system
 * DownloadManager, and DownloadRequestManager keeps the returned IDs and reports their completion
 * broadcasts while its activity is resumed.
 */
package inc.selsaren.passicon.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.URLUtil
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import inc.selsaren.passicon.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 파일 유틸 기능
 */
object FileUtils {

    /**
     * 다운로드 캐시 디렉토리 반환
     */
    @JvmStatic
    fun getDownloadCacheDirectory(context: Context): File {
        // The directory is not created here; downloadFileToCacheDir creates it before the first
        // write.
        return File(context.cacheDir, "download")
    }

    /**
     * 임시 캐시 디렉토리 반환
     */
    fun getTempCacheDirectory(context: Context): File {
        return File(context.cacheDir, "temp")
    }

    /**
     * 하위 모든 캐시 다운로드 디렉토리 정리
     */
    @JvmStatic
    fun clearCacheDownloadDir(context: Context): Boolean {
        val dir = getDownloadCacheDirectory(context)
        // deleteRecursively returns true when nothing is left, including when the directory never
        // existed, and false if any entry could not be deleted.
        return dir.deleteRecursively()
    }

    /**
     * 하위 모든 캐시 임시 디렉토리 정리
     */
    fun clearCacheTempDir(context: Context): Boolean {
        val dir = getTempCacheDirectory(context)
        return dir.deleteRecursively()
    }

    /**
     * MediaStore API를 활용하여 갤러리에 미디어 파일 저장 (스코프드 스토리지 대응)
     */
    @RequiresApi(29)
    private fun copyFileScopedStorage(context: Context, sourceFile: File, fileName: String): Boolean {
        val resolver = context.contentResolver

        try {
            // jfif 확장자인 경우 jpg로 변환
            var originalFileName = fileName
            // Only the display name changes, for example "a.JFIF" becomes "a.jpg", so getMimeType
            // maps it to image/jpeg; the file bytes are copied unchanged.
            if (originalFileName.endsWith(".jfif", ignoreCase = true)) {
                originalFileName = originalFileName.replace(".jfif", ".jpg", ignoreCase = true)
            }

            // An unsupported extension throws here, the outer catch turns that into a false
            // return, and nothing is inserted into MediaStore.
            val mimeType = getMimeType(originalFileName) ?: throw IllegalArgumentException("지원되지 않는 파일 형식입니다. fileName:$originalFileName")
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, originalFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // RELATIVE_PATH puts the item in a StarPlanet subfolder of the shared Pictures
                // directory.
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/StarPlanet")
            }

            val externalUri = if(mimeType.startsWith("image")){
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

            // insert creates the media row before any bytes are written, so a failed copy must
            // remove it again.
            val mediaUri = resolver.insert(externalUri, contentValues) ?: throw IOException("파일을 다운로드 폴더에 저장할 수 없습니다.")

            // If opening or copying fails, the inserted row is deleted so no empty gallery entry
            // remains, and the error is rethrown to the outer catch.
            try {
                resolver.openOutputStream(mediaUri).use { outputStream ->
                    if (outputStream == null) throw IOException("출력 스트림을 열 수 없습니다.")
                    FileInputStream(sourceFile).use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                resolver.delete(mediaUri, null, null)
                throw e
            }
            return true
        } catch (e: Exception) {
            // Callers only see a Boolean; the cause of a failure is printed, not returned.
            e.printStackTrace()
            return false
        }
    }

    /**
     * URL에서 파일을 다운로드 후 로컬 캐시 디렉토리에 저장 (코루틴 버전)
     */
    @JvmStatic
    suspend fun downloadFileToCacheDir(
        context: Context,
        url: String,
        directory: File = getDownloadCacheDirectory(context),
        progressCallback: ((Int) -> Unit)? = null
    ): File? = withContext(Dispatchers.IO) {
        // Each call builds a new client with OkHttp's default timeouts, unlike the 30-second
        // client in loadWithSizeCheck.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()

        try {
            val response = client.newCall(request).execute()

            // A non-2xx status is turned into an exception so the outer catch returns null.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Unexpected code $response")
            }

            val responseBody = response.body ?: return@withContext null
            // contentLength is -1 when the server gives no length; progress then stays at
            // lastProgress and the callback is never called during the copy.
            val contentLength = responseBody.contentLength()
            val inputStream = responseBody.byteStream()
            // The cache check comes after the request has already run; on a hit the body is
            // discarded unread and 100 is reported.
            val file = getCachedFileUrl(context, url, directory)
            if (file.exists()) {
                response.close()
                progressCallback?.invoke(100)
                return@withContext file
            }

            // A failed mkdirs is not checked here; it shows up as an exception from
            // FileOutputStream, which the catch below handles.
            if (!directory.exists()) directory.mkdirs()
            try {
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead: Int
                    var totalBytesRead: Long = 0
                    var lastProgress = 0

                    while(input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        // Multiplying before dividing keeps whole percentages in Long arithmetic:
                        // with contentLength 2,000,000, reading 8,192 bytes gives 819,200 /
                        // 2,000,000 = 0, and 20,480 bytes gives 1.
                        val progress = if (contentLength > 0) ((totalBytesRead * 100) / contentLength).toInt() else lastProgress // 진행률 계산
                        // The callback fires only when the percentage changes, so there are at
                        // most about 100 calls, all on the IO thread.
                        if (progressCallback != null && lastProgress != progress) {
                            progressCallback(progress)
                            lastProgress = progress
                        }
                    }
                }
            }
            } catch (e: Exception) {
                // The partial file is removed so a later existence check in getCachedFileUrl
                // callers does not mistake it for a complete download.
                file.delete()
                throw e
            }
            return@withContext file

        } catch (e: Exception) {
            // Every failure, including an HTTP error, becomes a null result.
            e.printStackTrace()
            null
        }
    }

    /**
     * URL에서 파일을 다운로드하여 로컬 디렉토리에 저장 후, MediaStore API를 사용하여
     * 갤러리(DIRECTORY_PICTURES)에 저장
     */
    @RequiresApi(29)
    fun downloadAndSaveFile(
        context: Context,
        remoteUrl: String,
        listener: ((Boolean) -> Unit)? = null,
        progressCallback: ((Int) -> Unit)? = null
    ) {
        // This looks in the default download cache directory, the same one downloadFileToCacheDir
        // uses when no directory is given.
        val file = getCachedFileUrl(context, remoteUrl)
        if (file.exists()) {
            // On a cache hit the file is copied without a download, and 100 and the copy result
            // are delivered on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                val response = copyFileScopedStorage(context, file, file.name)
                withContext(Dispatchers.Main) {
                    progressCallback?.invoke(100)
                    listener?.invoke(response)
                }
            }
            return
        }
        // 백그라운드 스레드에서 다운로드 및 복사 실행 (코루틴)
        CoroutineScope(Dispatchers.IO).launch {
            var success = false
            // Progress values come from the IO thread here, while the listener below runs on the
            // main thread.
            val localFile = downloadFileToCacheDir(
                context,
                remoteUrl,
                progressCallback = { progressCallback?.invoke(it) }
            )

            // A null file means the download failed, so success stays false and no copy is tried.
            if (localFile != null) {
                // MediaStore를 동해 갤러리로 복사 (동기식)
                success = copyFileScopedStorage(context, localFile, localFile.name)
            }

            withContext(Dispatchers.Main) {
                listener?.invoke(success)
            }
        }
    }

    /**
     * 파일명을 기반으로 MimeType을 반환하는 헬퍼 함수
     */
    private fun getMimeType(fileName: String): String? {
        // Matching uses only the name suffix, ignoring case, and the first matching branch wins;
        // any other suffix, including ".jfif", gives null.
        return when {
            fileName.endsWith(".jpg", ignoreCase = true) || fileName.endsWith(".jpeg", ignoreCase = true) -> "image/jpeg"
            fileName.endsWith(".png", ignoreCase = true) -> "image/png"
            fileName.endsWith(".gif", ignoreCase = true) -> "image/gif"
            fileName.endsWith(".bmp", ignoreCase = true) -> "image/bmp"
            fileName.endsWith(".webp", ignoreCase = true) -> "image/webp"

            fileName.endsWith(".mp4", ignoreCase = true) -> "video/mp4"
            fileName.endsWith(".avi", ignoreCase = true) -> "video/x-msvideo"
            fileName.endsWith(".mov", ignoreCase = true) -> "video/quicktime"
            fileName.endsWith(".mkv", ignoreCase = true) -> "video/x-matroska"
            fileName.endsWith(".3gp", ignoreCase = true) -> "video/3gpp"
            fileName.endsWith(".flv", ignoreCase = true) -> "video/x-flv"

            else -> null
        }
    }

    /**
     * 캐싱 파일 URL을 가져옵니다.
     */
    @JvmStatic
    fun getCachedFileUrl(
        context: Context,
        fileUrl: String,
        cacheDir: File = getDownloadCacheDirectory(context)
    ): File {
        // Query and fragment are ignored, so URLs that differ only in them share one cache file.
        val uri = Uri.parse(fileUrl)
        val segments = uri.pathSegments

        // last() throws NoSuchElementException when the URL has no path segments.
        val id = segments.last()
        val userId = segments.getOrNull(segments.size - 3) ?: ""
        val typePath = segments.getOrNull(segments.size - 2) ?: ""
        // For a path ending "/u1/photo/x.png" this gives "u1-photo-x.png"; with only "/x.png" the
        // missing parts are empty, giving "--x.png", and the extension is kept for getMimeType.
        val fileName = "${userId}-${typePath}-${id}"

        return File(cacheDir, fileName)
    }

    /**
     * 파일 다운로드 요청을 하는 함수
     * @param fileUrl 다운로드할 파일의 URL
     * @param fileName 다운로드 후 저장할 파일 이름
     */
    @JvmStatic
    fun requestDownload(
        context: Context,
        fileUrl: String,
        fileName: String = URLUtil.guessFileName(fileUrl, null, null),
        description: String = context.getString(R.string.file_download_noti_desc)
    ): Long {
        val downloadUri = Uri.parse(fileUrl)

        val request = DownloadManager.Request(downloadUri).apply {
            // Both mobile and Wi-Fi connections are allowed.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            // The system notification stays visible while the download runs and after it
            // completes.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file goes to the public Downloads directory under fileName, which defaults to a
            // name guessed from the URL.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setDescription(description)
            setTitle(fileName)
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned ID is what DownloadRequestManager stores to match completion broadcasts.
        val downloadId = downloadManager.enqueue(request)
        return downloadId
    }

    /**
     * 이미지 로딩 소스 (원격 URL 또는 로컬 파일)
     */
    sealed class ImageSource {
        data class FromUrl(val url: String) : ImageSource()
        data class FromFile(val file: File) : ImageSource()
    }

    /**
     * 이미지 로드 상태를 판단
     * @param context 컨텍스트
     * @param url 원격 이미지 URL
     * @param maxImageSizeBytes 최대 이미지 크기
     * @param downloadStart 백그라운드 다운로드 시작
     */
    suspend fun loadWithSizeCheck(
        context: Context,
        url: String,
        maxImageSizeBytes: Long = 20_000_000,
        downloadStart: (() -> Unit)? = null
    ): ImageSource? {
        // These 30-second timeouts apply only to the HEAD request; the actual download uses the
        // client inside downloadFileToCacheDir.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()

        return withContext(Dispatchers.IO) {
            // HEAD 로 Content-Length 조회
            val contentLength = try {
                // A failed HEAD request, a missing header or a non-numeric value all give a null
                // length.
                val head = Request.Builder().url(url).head().build()
                client.newCall(head).execute().use { resp ->
                    resp.header("Content-Length")?.toLongOrNull()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // ContentLength 정보가 없거나 제한 크기 이하이면 원격에서 바로 로딩
            if (contentLength == null || contentLength <= maxImageSizeBytes) {
                // With no length known, or one within the limit, the caller loads remotely; with
                // the default 20,000,000 limit, a 25,000,000-byte header leads to a local download
                // instead.
                ImageSource.FromUrl(url)
            } else {
                // 백그라운드 다운로드 시작 콜백 (메인 스레드)
                downloadStart?.let { (withContext(Dispatchers.Main) { it() }) }

                // 로컬 다운로드/캐시
                val temp = getTempCacheDirectory(context)
                // The download goes to the temp cache directory, so an existing copy there is
                // reused, and a failed download makes the whole result null.
                val file = downloadFileToCacheDir(context, url, temp)
                file?.let {
                    ImageSource.FromFile(it)
                }
            }
        }
    }

    /**
     * AppCompatActivity에서 다운로드 요청을 관리하는 클래스
     * @param activity 다운로드 요청을 관리할 AppCompatActivity
     */
    class DownloadRequestManager(
        activity: AppCompatActivity,
        val downloadCompleteListener: (Long) -> Unit
    ) {
        // 다운로드 요청된 ID를 저장하는 Set
        private val downloadSet = mutableSetOf<Long>()

        /**
         * 다운로드 요청 시 호출되는 함수
         * @param context 컨텍스트
         * @param fileUrl 다운로드할 파일의 URL
         * @param fileName 다운로드 후 저장할 파일 이름
         */
        fun downloadRequest(
            context: Context,
            fileUrl: String,
            fileName: String = URLUtil.guessFileName(fileUrl, null, null),
            description: String = context.getString(R.string.file_download_noti_desc)
        ) = requestDownload(context, fileUrl, fileName, description).also {
            // Recording the ID lets the receiver react only to downloads started through this
            // manager.
            downloadSet.add(it)
        }
        /**
         * 다운로드 완료 브로드캐스트 리시버 등록 여부를 추적하는 프로퍼티
         */
        private var isReceiverRegistered = false

        /**
         * 다운로드 완료 브로드캐스트를 받기 위한 리시버
         */
        private val downloadCompleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if(intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
                // -1 is the fallback when the broadcast carries no download ID.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if(downloadId == -1L) return

                // remove returns true only once per ID, so the listener runs at most once for each
                // download and ignores IDs it did not start.
                if(downloadSet.remove(downloadId)) {
                    // 다운로드 완료 콜백 호출
                    downloadCompleteListener(downloadId)
                }
            }
        }

        /**
         * A weak reference keeps the lifecycle callbacks from holding the activity in memory.
         */
        private val contextRef = WeakReference(activity)

        // 생명주기 관찰자
        // - Activity의 생명주기에 따라 리시버를 등록 및 해제
        init {
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // While paused the receiver is unregistered, so completions broadcast during that
                // time are not seen and their IDs stay in downloadSet.
                override fun onPause(owner: LifecycleOwner) {
                    val activity = contextRef.get() ?: return
                    try {
                        // The flag is cleared first, and the exception thrown when the receiver
                        // was not registered is ignored.
                        isReceiverRegistered = false
                        activity.unregisterReceiver(downloadCompleteReceiver)
                    } catch (e: Exception) { }
                }
                override fun onResume(owner: LifecycleOwner) {
                    val activity = contextRef.get() ?: return
                    // The flag prevents a second registration of the same receiver on repeated
                    // onResume calls.
                    if (!isReceiverRegistered) {
                        isReceiverRegistered = true
                        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        // From API 33 the export flag is passed explicitly; RECEIVER_EXPORTED
                        // allows broadcasts sent from outside the app to reach the receiver.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) activity.registerReceiver(downloadCompleteReceiver, intentFilter, Context.RECEIVER_EXPORTED)
                        else activity.registerReceiver(downloadCompleteReceiver, intentFilter)
                    }
                }
            })
        }
    }
}
