package unnamed

import java.io.File

/**
 * Where a checked image loads from: its URL when small enough, else the file it was downloaded to. Written from
 * DownloadUtils.loadWithSizeCheck, its callers and its twin FileUtils.ImageSource.
 */
sealed class DownloadResult {
    data class UrlResult(val url: String) : DownloadResult()
    data class FileResult(val file: File) : DownloadResult()
}
