package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import storageserver.StorageServer;
import unnamed.UserInfoLoader;

/**
 * The profile screen shows the member's nickname from the server and saves a new one (/join/nickNameEdit); a
 * picked photo is uploaded to the storage and set as the profile picture (/join/profilePicUpdate).
 */
@RunWith(RobolectricTestRunner.class)
public class BasicProfileActivityTest {
    private static AppServer server;
    private static StorageServer storage;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
        storage = StorageServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
        storage.shutdown();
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

    /** A photo picked from the gallery goes to the cropper through the app's file provider; saved, it is uploaded and set. */
    @Test
    public void pickedPhotoIsUploadedAndSetAsTheProfilePicture() throws Exception {
        SignedIn.as(server);
        BasicProfileActivity a = Robolectric.buildActivity(BasicProfileActivity.class).setup().get();
        assertTrue("loaded", SignedIn.await(() -> a.getBinding().etNick.length() > 0));
        File photo = new File(a.getCacheDir(), "gallery.jpg");   // a picture in the gallery
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        a.getBinding().ivProfile.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RatioCropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("inc.selsaren.passicon.fileprovider", a.fileUri.getAuthority());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);   // cropped in place
        assertNotNull("cropped photo shown", a.bitmap);

        a.getBinding().btnOk.performClick();
        String base = storage.url() + "/starpass-origin/";   // the uploaded object, as the storage serves it
        assertTrue("set on the server", SignedIn.await(() -> String.valueOf(server.user(SignedIn.EMAIL).profilePicPath).startsWith(base)));
        String key = server.user(SignedIn.EMAIL).profilePicPath.substring(base.length());
        assertNotNull("uploaded", storage.object("starpass-origin", key));
        assertNotNull("with its thumbnails", storage.object("starpass-sm", key));
        assertTrue("the screen closes", SignedIn.await(a::isFinishing));
    }

    /** The member can't be loaded (the server fails once): the error dialog's OK loads the member again. */
    @Test
    public void okAfterAFailedLoadLoadsTheMemberAgain() throws Exception {
        SignedIn.as(server);
        UserInfoLoader.setUserInfo(null);   // nothing held: the screen asks the server
        server.failNext("/join/selectUserInfo");
        BasicProfileActivity a = Robolectric.buildActivity(BasicProfileActivity.class).setup().get();
        assertTrue("error dialog", SignedIn.await(() -> SignedIn.dialog(a) != null));
        assertEquals("", a.getBinding().etNick.getText().toString());

        SignedIn.dialog(a).btnPositive.performClick();
        assertTrue("loaded again", SignedIn.await(() -> "Fan".equals(a.getBinding().etNick.getText().toString())));
    }
}
