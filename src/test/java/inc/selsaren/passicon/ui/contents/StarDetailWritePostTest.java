package inc.selsaren.passicon.ui.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.canhub.cropper.BitmapUtils;
import com.google.gson.Gson;
import com.zenvitec.sdk.SdkTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.StarInfoVo;
import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.RatioCropImageActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.StringResources;

/** The write screen, opened as the star page's video button opens it, posts the text with its YouTube link to the star's board. */
@RunWith(RobolectricTestRunner.class)
public class StarDetailWritePostTest {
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
    public void postsTheTextToTheStarsBoard() throws Exception {
        NaviDetailActivity a = openWriteScreen(1);
        ((EditText) a.findViewById(R.id.et_contents)).setText("Hello fans");
        ((EditText) a.findViewById(R.id.et_youtube)).setText("youtu.be/abc123");
        a.findViewById(R.id.toolbar_btn_right).performClick();
        assertEquals("Please enter a valid YouTube URL.", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_youtube)).setText("https://www.youtube.com/watch?v=abc123");
        a.findViewById(R.id.toolbar_btn_right).performClick();

        assertTrue("posted, screen closed", SignedIn.await(a::isFinishing));
        assertTrue(server.calls().contains("/board/v3/insertBoard"));
        assertEquals(SignedIn.EMAIL + ": 1: Hello fans [abc123]", server.posts("1001").get(0));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /**
     * A picture picked for a picture post goes to the crop screen, whose 3:4 choice, tapped, makes the crop 3:4; "Crop" in
     * its action bar, tapped, gives the write screen the cropped picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the write screen shows the cropped JPEG
    public void tappedCropRatioAndCropGiveTheWriteScreenTheCroppedPicture() throws Exception {
        NaviDetailActivity a = openWriteScreen(0);
        File photo = new File(a.getCacheDir(), "gallery.jpg");   // a picture in the gallery
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        a.findViewById(R.id.ib_select_img).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        // Robolectric has no OpenGL for the cropper to ask the largest picture it may load: a phone's usual 4096 px
        Field maxTextureSize = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        maxTextureSize.setInt(null, 4096);
        RatioCropImageActivity crop = Robolectric.buildActivity(RatioCropImageActivity.class, cropIntent).setup().visible().get();
        assertEquals(1, (int) crop.cropImageView.getAspectRatio().second);

        SdkTestSupport.INSTANCE.tap(crop.findViewById(R.id.v_ratio34));   // a finger on "3:4" where it lies
        assertEquals(3, (int) crop.cropImageView.getAspectRatio().first);
        assertEquals(4, (int) crop.cropImageView.getAspectRatio().second);

        assertTrue("picture loaded", SignedIn.await(() -> crop.cropImageView.getWholeImageRect() != null));
        ArrayList<View> cropItem = new ArrayList<>();
        crop.getWindow().getDecorView().findViewsWithText(cropItem, "Crop", View.FIND_VIEWS_WITH_TEXT);
        SdkTestSupport.INSTANCE.tap(cropItem.get(0));   // "Crop" in the action bar
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(a).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        WriteContentsFragment write = a.findFragmentByClass(WriteContentsFragment.class);
        assertEquals(34, write.attachIndex);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_preview).getVisibility());
        Bitmap attached = BitmapFactory.decodeFile(write.attachedImageFile.getPath());
        assertEquals("the 300x300 picture cropped 3:4", "225x300", attached.getWidth() + "x" + attached.getHeight());
    }

    /** The signed-in member's write screen on the star's board, for a post of the given type, as the star page opens it. */
    private static NaviDetailActivity openWriteScreen(int type) throws InterruptedException {
        SignedIn.as(server);
        // the star as selectPersonalDetail gives it to the star page
        StarInfoVo star = new Gson().fromJson("{\"star_cd\":\"1001\",\"grp_cd\":\"G100\",\"com_cd\":\"C10\",\"genre\":3}", StarInfoVo.class);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                WriteContentsFragment.getIntent(RuntimeEnvironment.getApplication(), star, type)).setup().visible().get();
        assertTrue("write screen shown", SignedIn.await(() -> a.findFragmentByClass(WriteContentsFragment.class) != null));
        return a;
    }

    /** Opened without a star, the write screen only shows its error; OK closes it. */
    @Test
    public void withoutAStarOkClosesTheScreen() throws Exception {
        SignedIn.as(server);
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                NaviDetailActivity.getIntent(RuntimeEnvironment.getApplication(), WriteContentsFragment.class)).setup().get();
        assertTrue("error dialog", SignedIn.await(() -> SignedIn.dialog(a) != null));
        assertEquals(a.getString(StringResources.network_error_retry), SignedIn.dialog(a).textView.getText().toString());

        SignedIn.dialog(a).btnPositive.performClick();
        assertTrue("closed", SignedIn.await(a::isFinishing));
    }
}
