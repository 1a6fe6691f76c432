/*
 * Receives FCM data messages, filters them, and posts the remaining ones as system notifications
 * that open AppLinkActivity with a LinkData extra. onMessageReceived reads title, body, topic and
 * action fields from the data map, then drops the message in three cases: the user is signed out,
 * the topic is marketing during night hours without night consent, or the message is for the chat
 * talk that is open while the app is in the foreground. notifyNotification requires the
 * POST_NOTIFICATIONS permission and creates the default channel before posting. The companion also
 * reports the notification permission state and handles topic subscription.
 */
package inc.selsaren.passicon.service

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import inc.selsaren.passicon.App
import inc.selsaren.passicon.models.LinkData
import inc.selsaren.passicon.ui.main.AppLinkActivity
import java.util.Calendar
import java.util.UUID
import unnamed.ApiClient
import unnamed.DrawableResources
import unnamed.AppLog
import unnamed.AppPreferences
import unnamed.FlowPreferences
import inc.selsaren.passicon.ui.main.community.CommunityInterface
import androidx.core.content.ContextCompat
import unnamed.PushTokenSentObserver
import unnamed.PushSubscribeResultListener
import com.google.android.gms.tasks.OnCompleteListener
import unnamed.AdCallbackLogger
import androidx.core.app.NotificationManagerCompat

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        AppLog.debug("## fcm onMessageReceived : ${remoteMessage.data}")
        val title = remoteMessage.data["title"]
        val actionVal = remoteMessage.data["action_val"]
        // This log runs before the sign-in check, so it happens even for signed-out users; it uses
        // the title, or actionVal when there is no title.
        if ("my_point" == actionVal) AdCallbackLogger.putServerCallbackLog(title ?: actionVal)

        if(!FlowPreferences.getInstance().signInComplete) {
            AppLog.debug("## fcm 로그아웃 상태라면 알림을 표시하지 않는다.")
            return
        }

        // A message reaches notifyNotification only when both title and body are present; if
        // either is missing, it ends silently.
        title?.let { t ->
            remoteMessage.data["body"]?.let { b ->
                val topic = remoteMessage.data["topic"]
                val actionType = remoteMessage.data["action_type"]
                // The action type, action value and the source "notification" are packed into the
                // intent as the extra_intent_push extra.
                val linkDate = LinkData(
                    actionType,
                    actionVal,
                    "notification"
                )
                // Quiet hours apply only to the marketing topic, use device local time, and are
                // lifted only when the preference is exactly true; a null value counts as not
                // allowed. Example: hour 22 satisfies 22 >= 21 and is dropped, hour 7 satisfies 7
                // < 8 and is dropped, and hour 8 is shown.
                if(topic == "marketing") {
                    val isNightNotifyAllow = AppPreferences.getInstance().isNightNotificationAllowed == true
                    if(!isNightNotifyAllow) {
                        val time = Calendar.getInstance()
                        val hour = time.get(Calendar.HOUR_OF_DAY)
                        if(hour >= 21 || hour < 8) {
                            AppLog.debug("## fcm 야간 시간대 알림 거부일때 마케팅 알림은 표시하지 않는다.")
                            return
                        }
                    }
                }

                // A chat message needs starCd; without it, nothing is shown for that message.
                if(topic != "star_talk_talk") {
                    notifyNotification(this, t, b, linkDate, topic)
                } else {
                    val uid = remoteMessage.data["starCd"]
                    uid?.let { sv ->
                        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        // The list can be null, which is why it is checked first. The message is
                        // suppressed only when this package's process is in the foreground and
                        // isOpendStarTalkTalk returns true for the star code.
                        val runningAppProcesses = activityManager.runningAppProcesses
                        if (runningAppProcesses != null && runningAppProcesses.isNotEmpty()) {
                            for (i in runningAppProcesses) {
                                if (i.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && i.processName == packageName) {
                                    if(CommunityInterface.isOpendStarTalkTalk(sv)) {
                                        AppLog.debug("## fcm 입장 중인 채팅방 알림이므로 표시하지 않는다.")
                                        return
                                    }
                                }
                            }
                        }
                        // A numeric starCd becomes the notification id under tag star_talk_talk,
                        // so later messages for the same talk replace the earlier one. A
                        // non-numeric starCd gives null, which falls back to a random id.
                        notifyNotification(this, t, b, linkDate, topic, sv.toIntOrNull())
                    }
                }
            }
        }
    }

    /**
     * The token is always stored locally. It is sent to the server only when appId is non-empty
     * and the token differs from updatedFcmToken, so a repeated identical token makes no request.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppPreferences.getInstance().fcmToken = token
        val appId = FlowPreferences.getInstance().appId
        if(appId != null && appId.isNotEmpty()) {
            if(FlowPreferences.getInstance().updatedFcmToken != token) {
                val apiClient = ApiClient.getInstance()
                apiClient.sendPushToken(token, PushTokenSentObserver(token))
            }
        }
    }

    companion object {
        /**
         * Every notification is built with this same id, so it must match the id of the channel
         * created in ensureDefaultChannel.
         */
        private val defaultChannelId = "default"
        /**
         * onMessageReceived() 함수를 호출하지 않고 앱에서 직접 푸쉬 알림 처리하는 함수
         */
        @JvmStatic
        @JvmOverloads
        fun notifyNotification(context: Context, title: String, body: String, data: LinkData, topic: String? = null, startTalkId: Int? = null) {
            // Without the permission, the method returns without posting anything and without
            // creating the channel.
            val systemPermissionStatusAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            if (!systemPermissionStatusAllowed) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ensureDefaultChannel(context)
            }

            val intent = Intent(context, AppLinkActivity::class.java).apply {
                // NEW_TASK is needed because a service context starts this activity. CLEAR_TASK
                // discards the app's existing task so that AppLinkActivity opens at the root.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("extra_intent_push", data)
                action = "rec.push_message" // 푸쉬 수신
            }

            // The id also serves as the PendingIntent request code, so each distinct id keeps its
            // own extra; FLAG_UPDATE_CURRENT overwrites the extra when an id is reused. Chat
            // messages reuse the talk id, and all other messages get a random id.
            val notificationId = startTalkId ?: Math.abs(UUID.randomUUID().hashCode())
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // On API 26 and above, the channel must already exist for the notification to show,
            // which is why ensureDefaultChannel runs first. PRIORITY_HIGH matters only below API
            // 26, where there are no channels.
            val builder = NotificationCompat.Builder(context, defaultChannelId)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true) // set enable auto removing if user click notification to enter app
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(DrawableResources.ic_launcher)

            (NotificationManagerCompat.from(context)).notify(topic, notificationId, builder.build())
        }

        /**
         * Safe to call repeatedly: the channel is created only when its id is absent, so an
         * existing channel's user-changed settings are left as they are. The inner SDK check lets
         * callers skip their own check.
         */
        fun ensureDefaultChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "Default"
                val descriptionText = "Default"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(defaultChannelId, name, importance).apply {
                    description = descriptionText
                    setShowBadge(true)
                }
                val notificationManager =
                    context.getSystemService(FirebaseMessagingService.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.getNotificationChannel(defaultChannelId) == null) {
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }

        /**
         * The description holds a human-readable text. The three objects at the end of this file
         * are its shown subtypes.
         */
        sealed class NotificationStatus(val description: String)

        /**
         * Checks run in order and the first failure wins. The runtime permission is checked only
         * on API 33 and above, then the app-level switch. Example: on API 32 with notifications
         * turned off, the result is AppBlocked, never OsPermissionDenied.
         */
        fun getNotificationStatus(): NotificationStatus {
            val app = App.getInstance()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && /* Only require runtime permission on Android 13+ */
                ContextCompat.checkSelfPermission(app, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                /* Push Notifications are disabled in the OS for this app */
                return OsPermissionDenied
            }

            if (!NotificationManagerCompat.from(app).areNotificationsEnabled()) {
                /* Push Notifications are disabled for ExampleApp in the OS.
                 *
                 * Push Notifications may still be able to send "silent"/"data-only" messages,
                 * but not show them in the OS */
                return AppBlocked
            }

            /* Push Notifications are enabled in the OS and for this app */
            return Enabled
        }

        /**
         * Subscribing and unsubscribing run asynchronously; the outcome goes to
         * PushSubscribeResultListener together with the topic and the requested direction.
         */
        @JvmStatic
        fun setPushSubscribe(topic: String, isSubscribe: Boolean) {
            val task = if(isSubscribe){
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
            }
            else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            }
            task.addOnCompleteListener(PushSubscribeResultListener(topic, isSubscribe))
        }
    }
}

/**
 * Singleton statuses, each compared by identity, that getNotificationStatus returns.
 */
object OsPermissionDenied: MyFirebaseMessagingService.Companion.NotificationStatus("Push notifications disabled in OS settings")
object AppBlocked: MyFirebaseMessagingService.Companion.NotificationStatus("Push notifications disabled for this app in ExampleApp settings")
object Enabled: MyFirebaseMessagingService.Companion.NotificationStatus("Push notifications are enabled for this app")
