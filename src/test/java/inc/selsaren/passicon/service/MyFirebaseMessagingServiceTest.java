/*
 * Covers both entry points of MyFirebaseMessagingService. For a new token, the service is driven
 * with a signed-in member, and the test waits until the server's record of that member holds the
 * token. For a received message, a data-only RemoteMessage is passed to onMessageReceived; the
 * test then checks the one posted notification's title and the intent its tap would send. Both
 * tests sign in through MainActivityTest.signIn against the one AppServer started for the class.
 */
package inc.selsaren.passicon.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import appserver.AppServer;
import inc.selsaren.passicon.ui.main.AppLinkActivity;
import inc.selsaren.passicon.ui.main.MainActivityTest;
import unnamed.FlowPreferences;

/** The FCM service sends a new token to the server and shows a received message as a notification. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Shared by both tests and shut down after the last one.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    @Test
    public void newTokenIsSentToTheServer() throws Exception {
        MainActivityTest.signIn(server);
        FlowPreferences.getInstance().setAppId(server.appIdOf("fan@example.com")); // kept from the sign-in
        // The service is created through Robolectric's lifecycle and its callbacks are then called
        // directly, so no Firebase delivery is involved.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onNewToken("fcm-token-42");
        // Polls up to 100 times and stops as soon as the server holds any token; the assert below
        // then checks that it is this one.
        for (int i = 0; i < 100 && server.user("fan@example.com").pushToken == null; i++) MainActivityTest.idle(1);

        assertEquals("fcm-token-42", server.user("fan@example.com").pushToken);
    }

    @Test
    public void receivedMessageIsShownAsANotificationThatOpensTheLink() throws Exception {
        MainActivityTest.signIn(server);
        Application app = RuntimeEnvironment.getApplication();
        // Granted so that posting is not held back by the runtime notification permission that
        // newer Android versions require.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // Data-only message, so the title, body and link come from the data map; action_type and
        // action_val are what the tap intent below is expected to carry as the AppLinkActivity
        // target and the "rec.push_message" action.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Vote open").addData("body", "Your star's vote has started")
                .addData("action_type", "2").addData("action_val", "notice_list").build());
        // Runs anything the service posted to the main thread before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric's shadow records every notification posted, so exactly one means the message
        // was shown once.
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Vote open", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The shadow of the PendingIntent gives back the Intent it wraps, so the tap target can be
        // checked without sending it.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AppLinkActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("rec.push_message", tap.getAction());
    }
}
