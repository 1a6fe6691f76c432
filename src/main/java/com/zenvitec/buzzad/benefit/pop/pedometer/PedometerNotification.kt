/*
 * Builds and posts the pedometer status notification that shows today's step count. A single
 * builder is created with the instance and reused by every showNotification call, which resets
 * title, text, large icon and tap intent before posting under the configured notification id, so
 * repeated calls update one notification. The unit's pedometer settings, read from the SDK config
 * on each call, decide whether a reward is available. If it is, the text announces success, a
 * reward icon is shown and tapping opens the pedometer feed link; otherwise the text names the
 * next open milestone, or a done message when none is left.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.PopNotificationConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme

class PedometerNotification(
    private val context: Context,
    private val unitId: String,
    private val popNotificationConfig: PopNotificationConfig
) {
    /**
     * Because the builder is reused across calls, every field that differs between the reward and
     * non-reward cases must be set explicitly on each call.
     */
    private val notificationBuilder = createNotificationBuilder(context)

    /**
     * Tapping launches PopContentActivity with the unit id and the configured utility handler
     * class as extras; the handler extra is null when the unit has no PopConfig.
     */
    private fun createContentIntent(context: Context, uri: Uri?): PendingIntent {
        val unitConfig: PopConfig? = BuzzAdBenefitBase.getInstance().config.getUnitConfig(unitId, PopConfig::class.java)
        val intent = Intent(context, PopContentActivity::class.java)
        intent.putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_FROM_POP_NOTIFICATION", true)
        intent.putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UNIT_ID", unitId)
        intent.putExtra(
            "com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UTILITY_HANDLER_CLASS",
            unitConfig?.popUtilityLayoutHandlerClass
        )
        // NEW_TASK lets the activity start from a notification, outside any existing activity, and
        // CLEAR_TASK removes the task's previous activities first.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent.data = uri

        // The fixed request code together with FLAG_CANCEL_CURRENT cancels any matching earlier
        // PendingIntent and issues a new one that carries the current extras.
        return PendingIntent.getActivity(
            context,
            5555,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * Draws the drawable at its intrinsic size onto a new ARGB bitmap and returns null if the
     * resource cannot be resolved.
     */
    private fun loadLargeIcon(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null

        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    private fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        // On API 26 and above the builder is bound to the BuzzAdBenefitPop channel; earlier
        // versions have no channels.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, "BuzzAdBenefitPop")
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(context)
        }

        // OnlyAlertOnce keeps repeated updates under the same id from sounding or vibrating again.
        builder.setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
        return builder
    }

    fun showNotification(stepCount: Long) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Throws IllegalStateException when the unit has no PopConfig or no pedometer settings.
        val unitConfig: PopConfig? = BuzzAdBenefitBase.getInstance().config.getUnitConfig(unitId, PopConfig::class.java)
        val pedometerConfig = unitConfig?.pedometerConfig
            ?: throw IllegalStateException("PopConfig and PedometerConfig must be set")

        val iconParams = PedometerPopIconParams(pedometerConfig)
        val stepCountText = context.getString(R.string.pop_pedometer_notification_today_steps, stepCount.toString())
        // Takes the first milestone, in the returned order, that is neither reached nor rewarded;
        // this is null when every milestone is done.
        val nextMilestone = BuzzAdPopPedometer.getMilestones().find {
            !it.reached && !it.rewarded
        }?.step

        val uri: Uri?
        val descriptionText = if (iconParams.isRewardable) {
            uri = Uri.parse("buzzad://${context.packageName}/pop/feed/pedometer")
            context.getString(R.string.pop_pedometer_notification_success)
        } else {
            uri = null
            nextMilestone?.let {
                context.getString(R.string.pop_pedometer_notification_todo, it.toString())
            } ?: context.getString(R.string.pop_pedometer_notification_done)
        }

        notificationBuilder
            .setContentTitle(stepCountText)
            .setSmallIcon(popNotificationConfig.smallIconResId)
            .setContentText(descriptionText)
            .setContentIntent(createContentIntent(context, uri))
        if (iconParams.isRewardable) {
            notificationBuilder.setLargeIcon(
                loadLargeIcon(
                    context,
                    BuzzAdTheme.globalTheme.rewardIcon
                )
            )
        } else {
            // Clears any reward icon left on the shared builder by an earlier call.
            notificationBuilder.setLargeIcon(null)
        }
        // The accent colour is applied only when the config supplies one.
        if (popNotificationConfig.color != null) {
            notificationBuilder
                .setColor(popNotificationConfig.color?.toInt() ?: 0)
        }

        // Posting under the same id replaces the notification that is already shown.
        notificationManager.notify(
            popNotificationConfig.notificationId,
            notificationBuilder.build()
        )
    }
}
