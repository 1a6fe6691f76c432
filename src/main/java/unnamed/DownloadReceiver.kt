package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The download manager's completion broadcast: a download this helper asked for is reported to its listener once;
 * other downloads and broadcasts without an id are ignored. Written from DownloadHelper and its twin
 * FileUtils.DownloadRequestManager.
 */
class DownloadReceiver(private val helper: DownloadHelper) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id == -1L) return
        if (helper.downloadSet.remove(id)) {
            helper.downloadCompleteListener(id)
        }
    }
}
