package unnamed

import android.app.DownloadManager
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties DownloadHelper's completion receiver to its activity: registered from onResume, unregistered in onPause.
 * Written from DownloadHelper and its twin FileUtils.DownloadRequestManager.
 */
class DownloadLifecycleObserver(private val helper: DownloadHelper) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        val activity = helper.activityRef.get() ?: return
        try {
            helper.observing = false
            activity.unregisterReceiver(helper.receiver)
        } catch (e: Exception) { }
    }

    override fun onResume(owner: LifecycleOwner) {
        val activity = helper.activityRef.get() ?: return
        if (!helper.observing) {
            helper.observing = true
            activity.registerReceiver(helper.receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }
}
