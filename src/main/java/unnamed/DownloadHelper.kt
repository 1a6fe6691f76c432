/*
 * Starts downloads through requestDownload and records each returned id in downloadSet.
 * Construction registers a DownloadLifecycleObserver on the activity, and the receiver and
 * observing flag live here for the observer and receiver to share.
 */
package unnamed

import android.content.Context
import inc.selsaren.passicon.R
import unnamed.DownloadUtils.requestDownload
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * 下载辅助类
 */
class DownloadHelper(
    activity: AppCompatActivity,
    val downloadCompleteListener: (downloadId: Long) -> Unit,
) {
    /**
     * Weak, so this helper does not keep the activity alive.
     */
    val activityRef = WeakReference(activity)

    var observing = false

    val receiver = DownloadReceiver(this)
    val downloadSet = mutableSetOf<Long>()

    init {
        activity.lifecycle.addObserver(DownloadLifecycleObserver(this))
    }

    fun downloadRequest(
        context: Context,
        url: String,
        fileName: String = URLUtil.guessFileName(url, null, null),
        description: String = context.getString(R.string.file_download_noti_desc)
    ) = requestDownload(context, url, fileName, description).also {
        // Keeps the id so that later completions can be matched against it.
        downloadSet += it
    }
}
