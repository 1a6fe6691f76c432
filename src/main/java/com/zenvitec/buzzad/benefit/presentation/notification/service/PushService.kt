/*
 * Base class for the push foreground service. It refuses binding, and on every start command it
 * moves itself to the foreground with a notification that the subclass supplies. It also builds a
 * benefit hub launch intent from the registered FeedConfig and wraps it in an immutable
 * PendingIntent for the notification's tap action. A subclass such as DefaultPushService only
 * implements buildForegroundNotification and may call getFeedPendingIntent from it.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.logger.BuzzLog

abstract class PushService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        BuzzLog.d(TAG, "onStartCommand() flags = $flags, startId = $startId")

        // Runs on each start, not only the first, so every startForegroundService call gets a
        // matching startForeground within the platform's time limit; the fixed NOTIFICATION_ID
        // replaces the notification instead of adding another.
        startForeground(NOTIFICATION_ID, buildForegroundNotification(applicationContext))

        // START_STICKY makes the system recreate the service after killing it and call
        // onStartCommand again with a null intent, which this method accepts.
        return START_STICKY
    }

    fun createBenefitHubIntent(context: Context, entryPoint: EntryPoint): Intent {
        val feedConfig = getFeedConfig()
        return FeedHandler.getBenefitHubIntent(context, feedConfig, entryPoint).apply {
            // NEW_TASK is required when launching from a non-activity context, and CLEAR_TASK
            // clears the activity's existing task so the hub opens afresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    fun getFeedConfig(): FeedConfig {
        try {
            // Any failure here, whether from getInstance, a missing unit config at the !! or the
            // cast, is reported as the same IllegalStateException.
            return BuzzAdBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)!! as FeedConfig
        } catch (throwable: Throwable) {
            throw IllegalStateException("FeedConfig should be set")
        }
    }

    fun getFeedPendingIntent(): PendingIntent {
        val intent = createBenefitHubIntent(applicationContext, EntryPoint(EntryPoint.Type.PUSH_SERVICE_NOTI))

        // The fixed request code with FLAG_UPDATE_CURRENT makes repeated calls reuse one
        // PendingIntent and refresh its extras; Android 12 and later require FLAG_IMMUTABLE or
        // FLAG_MUTABLE.
        return PendingIntent.getActivity(
            this,
            PENDING_INTENT_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * onStartCommand calls this on every start with the application context.
     */
    abstract fun buildForegroundNotification(context: Context): Notification

    companion object {
        protected val TAG = PushService::class.java.simpleName
        protected const val NOTIFICATION_ID = 125131
        private const val PENDING_INTENT_REQUEST_CODE = 8765
    }
}
