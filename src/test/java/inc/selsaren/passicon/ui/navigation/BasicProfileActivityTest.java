package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

/** J53: the profile screen shows the member's nickname from the server and saves a new one (/join/nickNameEdit). */
@RunWith(RobolectricTestRunner.class)
public class BasicProfileActivityTest {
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
    public void changedNicknameReachesTheServer() throws Exception {
        SignedIn.as(server);
        // started as the settings row starts it: a plain intent
        BasicProfileActivity a = Robolectric.buildActivity(BasicProfileActivity.class).setup().get();
        assertTrue("nickname loaded", SignedIn.await(() -> "Fan".equals(a.getBinding().etNick.getText().toString())));

        a.getBinding().etNick.setText("NewFan");
        a.getBinding().btnOk.performClick();

        assertTrue("saved", SignedIn.await(() -> "NewFan".equals(server.user(SignedIn.EMAIL).nickName)));
        assertTrue(server.calls().contains("/join/nickNameEdit"));
        assertTrue("no photo to upload: the screen closes", SignedIn.await(a::isFinishing));
        assertEquals("NewFan", a.nick);
    }
}
