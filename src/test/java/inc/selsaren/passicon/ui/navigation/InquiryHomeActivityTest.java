/*
 * Tests the 1:1 inquiry flow with Robolectric against a local AppServer and a StorageServer for
 * uploaded pictures. The main test covers composing and sending with a picture, seeing the inquiry
 * listed, reading the server's answer in the detail screen and sending a follow-up. Further tests
 * count the rows adapters announce as inserted, detach the list while it reloads, and tap see more
 * twice. Others drive the bar's back button, the leave prompt and a tab switch with a draft
 * written. A local await runs the main looper while polling a condition, and dialog finds the
 * shown MessageDialogFragment.
 */
package inc.selsaren.passicon.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import com.zenvitec.sdk.SdkTestSupport;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.InquiryInsertReq;
import inc.selsaren.passicon.ui.navigation.fragment.InquiryListFragment;
import storageserver.StorageServer;
import unnamed.FragmentInquiryBinding;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import unnamed.AppConstants;
import unnamed.ApiClient;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;

/**
 * A 1:1 inquiry written in the inquiry screen, with a picture uploaded to the storage, reaches the server, shows
 * in the list, its answer shows in the detail, and a follow-up is sent from there.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryHomeActivityTest {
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

    /**
     * Polls up to 250 times. Each round idles the main looper so queued work and server answers
     * run, checks the condition, then sleeps 20 ms. Returns true as soon as the condition holds,
     * and false after about five seconds.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Returns the first MessageDialogFragment in the activity's manager whose view exists,
     * skipping one added but not yet inflated; null when none is shown.
     */
    private static MessageDialogFragment dialog(InquiryHomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageDialogFragment && f.getView() != null) return (MessageDialogFragment) f;
        }
        return null;
    }

    @Test
    public void sentInquiryIsListedAndItsAnswerShows() throws Exception {
        server.seedReturningUser("fan@example.com", "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail("fan@example.com");
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());
        prefs.setAppId("app-id-of-this-device"); // stored by the sign-in

        // the compose tab, as the drawer's inquiry entry opens it
        Intent open = InquiryHomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false);
        InquiryHomeActivity home = Robolectric.buildActivity(InquiryHomeActivity.class, open).setup().get();
        // The form is usable once four categories have loaded from the server.
        assertTrue("categories", await(() -> home.inquiryFragment.getCategorySeqList().size() == 4));
        FragmentInquiryBinding form = home.inquiryFragment.getBinding();
        // Spinner item 1 must map to category seq 2; the mapping is awaited because the selection
        // listener runs through the looper.
        form.spinner.setSelection(1);
        form.questionTitle.setText("Points missing");
        form.questionContent.setText("My reward for yesterday's mission did not arrive.");
        assertTrue("category chosen", await(() -> home.inquiryFragment.getCategorySeq() == 2));
        // a picture attached from the gallery (here a file the app's file provider shares, which answers its size and name)
        File picture = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "receipt.jpg");
        // Writes a real 300 × 300 JPEG at quality 90, so the upload has genuine image bytes.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The first thumbnail starts a picker for a result. The test answers it with a content URI
        // from the app's file provider.
        form.thumbnail1.performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(home, "inc.selsaren.passicon.fileprovider", picture)));
        // checkImage is read right away, so the picked result has already been handled by
        // receiveResult.
        assertTrue("attached", home.inquiryFragment.checkImage());
        form.btnRegister.performClick();

        assertTrue("success popup", await(() -> dialog(home) != null));
        // OK dismisses the success popup before the list is checked.
        NoticeFaqTest.find(dialog(home).requireView(), home.getString(inc.selsaren.passicon.R.string.btn_ok)).performClick();
        assertTrue(server.calls().contains("/cs/inquiry/createInquiryInsertApp"));
        // The storage is shared by the whole class; this count of two holds because no other test
        // here attaches a picture.
        assertEquals("the picture and its thumbnail uploaded", 2, storage.names().size());

        // the list tab shows it; its row opens the detail
        View[] row = new View[1];
        // The assignment inside the lambda keeps the found title view for the click below.
        assertTrue("listed", await(() -> (row[0] = NoticeFaqTest.find(home.getWindow().getDecorView(), "Points missing")) != null));
        // Walks up from the title text to the nearest ancestor with a click listener, which is the
        // row that opens the detail.
        View clickable = row[0];
        while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
        clickable.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(InquiryDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The answer is added on the server before the detail screen is built, so the screen's
        // first load includes it. The seq comes from the detail intent, or -1 if it is missing.
        server.answerInquiry(detail.getIntExtra("inquiry_seq", -1), "We have added the missing points.");
        Activity answered = Robolectric.buildActivity(InquiryDetailActivity.class, detail).setup().get();
        RecyclerView detailRows = answered.findViewById(R.id.recyclerView);
        // the answer lies below the question and its picture (under the screen's bar): the list is scrolled down to it
        assertTrue("answer shown", await(() -> {
            // Each poll scrolls 50 px further, so rows below the first screenful get bound and
            // their text can be found.
            detailRows.scrollBy(0, 50);
            return NoticeFaqTest.contains(answered.getWindow().getDecorView(), "We have added the missing points.");
        }));
        assertEquals("with its picture", View.VISIBLE, answered.findViewById(R.id.img_layout).getVisibility());

        // a follow-up question from the detail's reply button
        int last = detailRows.getAdapter().getItemCount() - 1; // the rating and reply row closes the list
        // Scrolling to the last position makes the list create that view holder before it is read.
        detailRows.scrollToPosition(last);
        assertTrue("reply row", await(() -> detailRows.findViewHolderForAdapterPosition(last) != null));
        View replyButton = detailRows.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.layout_inquiry_reply);
        assertEquals(View.VISIBLE, replyButton.getVisibility());
        replyButton.performClick();
        Intent follow = shadowOf(answered).getNextStartedActivity();
        assertEquals(InquiryReplyActivity.class.getName(), follow.getComponent().getClassName());
        // The reply screen is built from the intent the detail screen started.
        InquiryReplyActivity reply = Robolectric.buildActivity(InquiryReplyActivity.class, follow).setup().get();
        ((TextView) reply.findViewById(R.id.question_content)).setText("Thank you, they arrived.");
        reply.findViewById(R.id.btnRegister).performClick();
        // Sending the follow-up finishes the reply screen, which the test waits for.
        assertTrue("follow-up sent", await(reply::isFinishing));
        assertTrue(server.calls().contains("/cs/inquiry/createInquiryReplyApp"));
    }

    /** Rows the inquiry list and an inquiry's detail add to what they show are announced as new rows. */
    @Test
    public void addedInquiryRowsAreInsertedIntoTheLists() throws Exception {
        // Signs in through SignedIn instead of setting each preference by hand as above.
        SignedIn.as(server);
        FlowPreferences.getInstance().setAppId("app-id-of-this-device"); // stored by the sign-in
        InquiryHomeActivity home = Robolectric.buildActivity(InquiryHomeActivity.class,
                InquiryHomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        assertTrue("categories", await(() -> home.inquiryFragment.getCategorySeqList().size() == 4));
        FragmentInquiryBinding form = home.inquiryFragment.getBinding();
        form.spinner.setSelection(1);
        form.questionTitle.setText("Votes not counted");
        form.questionContent.setText("My vote from this morning is not in the total.");
        assertTrue("category chosen", await(() -> home.inquiryFragment.getCategorySeq() == 2));
        form.btnRegister.performClick();
        assertTrue("success popup", await(() -> dialog(home) != null));
        NoticeFaqTest.find(dialog(home).requireView(), home.getString(R.string.btn_ok)).performClick();
        assertTrue("listed", await(() -> NoticeFaqTest.find(home.getWindow().getDecorView(), "Votes not counted") != null));

        // the list pulled to refresh
        InquiryListFragment list = (InquiryListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InquiryListFragment).findFirst().get();
        // Counts rows announced through onItemRangeInserted; it is registered before the refresh
        // so the reload's inserts are seen.
        int[] listInserted = new int[1];
        list.getInquirylistAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { listInserted[0] += count; }
        });
        list.refreshData();
        // Passes only when the inserted count is nonzero and equals the adapter's total. So every
        // row shown after the refresh must arrive as an insert, not as a whole-set change, which
        // fires no insert callback.
        assertTrue("its rows inserted again", await(() -> listInserted[0] > 0 && listInserted[0] == list.getInquirylistAdapter().getItemCount()));

        // the detail's replies and its rating row follow its question
        View[] row = new View[1];
        assertTrue("listed again", await(() -> (row[0] = NoticeFaqTest.find(home.getWindow().getDecorView(), "Votes not counted")) != null));
        View clickable = row[0];
        while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
        clickable.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        server.answerInquiry(detail.getIntExtra("inquiry_seq", -1), "Your vote is counted now.");
        // Only create() runs at first, so the observer is attached to the adapter before the
        // remaining lifecycle steps run.
        ActivityController<InquiryDetailActivity> opening = Robolectric.buildActivity(InquiryDetailActivity.class, detail).create();
        int[] detailInserted = new int[1];
        opening.get().getInquiryReplyListAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { detailInserted[0] += count; }
        });
        RecyclerView.Adapter<?> rows = opening.start().postCreate(null).resume().visible().get().getInquiryReplyListAdapter();
        // Three rows: the question, the server's one answer and the rating row; the two after the
        // question must arrive as inserts.
        assertTrue("reply and rating rows", await(() -> rows.getItemCount() == 3));
        assertEquals(2, detailInserted[0]);
    }

    /** The list tab's fragment, once it shows its view. */
    private static InquiryListFragment shownList(InquiryHomeActivity home) throws InterruptedException {
        // peek fills the array with each matching fragment while count walks the stream; a count
        // above zero means a list fragment with a view exists.
        InquiryListFragment[] list = new InquiryListFragment[1];
        assertTrue("list shown", await(() -> home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InquiryListFragment && f.getView() != null)
                .peek(f -> list[0] = (InquiryListFragment) f).count() > 0));
        return list[0];
    }

    /** The list, left while it reloads (its view gone, the screen still open), lets the late reply be. */
    @Test
    public void listLeftWhileItReloadsLetsTheReplyBe() throws Exception {
        SignedIn.as(server);
        InquiryHomeActivity home = Robolectric.buildActivity(InquiryHomeActivity.class,
                InquiryHomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), true)).setup().visible().get();
        InquiryListFragment list = shownList(home);
        // Remembers how many list calls the server has seen, so the wait below notices the
        // refresh's own call.
        int asked = server.callCount("/cs/inquiry/getInquiryListInfoApp");
        list.refreshData();
        // Detaches the fragment right after the refresh is asked, so the answer arrives while the
        // fragment has no view but the activity is still open.
        home.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        assertTrue("answered", await(() -> server.callCount("/cs/inquiry/getInquiryListInfoApp") > asked));
        // Another 25 idle rounds of 20 ms give the late answer time to be delivered before
        // checking that the screen is still open.
        for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        assertFalse(home.isFinishing());
    }

    /** See more, tapped twice before its page comes, adds that page once: the list holds each inquiry once. */
    @Test
    public void seeMoreTappedTwiceAddsItsPageOnce() throws Exception {
        SignedIn.as(server);
        FlowPreferences.getInstance().setAppId("app-id-of-this-device"); // stored by the sign-in
        int[] sent = new int[1];
        // Sends 25 inquiries straight through ApiClient, counting each answer, so the server holds
        // more than one page.
        for (int i = 0; i < 25; i++) {
            InquiryInsertReq req = new InquiryInsertReq();
            req.setTitle("Question " + i);
            req.setContent("Where are my points?");
            ApiClient.getInstance().inquiryInsertApp(req).observeForever(res -> sent[0]++);
        }
        assertTrue("sent", await(() -> sent[0] == 25));
        int[] total = new int[1];
        // Asks for page 1 of the list only to read the total count the server reports.
        ApiClient.getInstance().getInquiryListInfoApp(1).observeForever(res -> total[0] = res.result.getCnt());
        assertTrue("counted", await(() -> total[0] > 20));

        InquiryHomeActivity home = Robolectric.buildActivity(InquiryHomeActivity.class,
                InquiryHomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), true)).setup().visible().get();
        RecyclerView rows = shownList(home).getBinding().recyclerView;
        // 21 items: a first page of 20 inquiries plus the see more row at position 20.
        assertTrue("first page and see more", await(() -> rows.getAdapter().getItemCount() == 21));
        rows.scrollToPosition(20);
        assertTrue("see more shown", await(() -> rows.findViewHolderForAdapterPosition(20) != null));
        View seeMore = ((InquiryListFragment.InquiryListAdapter.SeeMoreViewHolder) rows.findViewHolderForAdapterPosition(20))
                .getBinding().btnSeeMore;
        int asked = server.callCount("/cs/inquiry/getInquiryListInfoApp");
        // Two clicks before either answer arrives; both requests reach the server, as the next
        // wait checks.
        seeMore.performClick();
        seeMore.performClick();
        assertTrue("both answered", await(() -> server.callCount("/cs/inquiry/getInquiryListInfoApp") == asked + 2));
        for (int i = 0; i < 25; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        // The adapter's count must equal the server's total, which a page added twice would
        // exceed.
        assertEquals(total[0], rows.getAdapter().getItemCount());
    }

    /** The inquiry screen's bar shows its title, and its back button, tapped where it lies, closes the screen. */
    @Test
    public void barBackClosesTheScreen() throws Exception {
        SignedIn.as(server);
        InquiryHomeActivity home = Robolectric.buildActivity(InquiryHomeActivity.class,
                InquiryHomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false)).setup().visible().get();
        TextView title = home.findViewById(R.id.toolbar_title);
        assertTrue(title.isShown());
        assertEquals(home.getString(R.string.side_menu_inquiry), title.getText().toString());

        // Tapped through SdkTestSupport at the button's place on screen, rather than by calling
        // performClick.
        SdkTestSupport.INSTANCE.tap(home.findViewById(R.id.btn_left));
        // Finishing is checked at once, with no polling.
        assertTrue("closed", home.isFinishing());
    }

    /** Cancel on the prompt for an unsent inquiry keeps the screen and its draft; its Leave still closes it. */
    @Test
    public void cancelOnLeavePromptKeepsTheDraft() throws Exception {
        SignedIn.as(server);
        InquiryHomeActivity home = Robolectric.buildActivity(InquiryHomeActivity.class,
                InquiryHomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false)).setup().visible().get();
        home.inquiryFragment.getBinding().questionContent.setText("My reward did not arrive.");
        // A back press with text in the question raises the leave prompt.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("prompt", SignedIn.await(() -> SignedIn.dialog(home) != null));
        // The negative button is Cancel; the positive one used below is Leave.
        SdkTestSupport.INSTANCE.tap(SignedIn.dialog(home).btnNegative);
        assertFalse("still open", home.isFinishing());
        assertEquals("My reward did not arrive.", home.inquiryFragment.getQuestionContent().toString());

        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("prompt again", SignedIn.await(() -> SignedIn.dialog(home) != null));
        SdkTestSupport.INSTANCE.tap(SignedIn.dialog(home).btnPositive);
        assertTrue("left", home.isFinishing());
    }

    /**
     * The "My inquiries" tab, tapped, shows the list; with a draft written it asks first: Cancel keeps the
     * draft, Leave drops it and shows the list.
     */
    @Test
    public void listTabTapShowsTheList() throws Exception {
        SignedIn.as(server);
        InquiryHomeActivity home = Robolectric.buildActivity(InquiryHomeActivity.class,
                InquiryHomeActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), false)).setup().visible().get();
        // Tab 1 is the My inquiries list; tab 0 is the compose form.
        View listTab = home.binding.tabLayout.getTabAt(1).view;
        // The list counts as shown only when the pager is on page 1 and a list fragment's view is
        // actually visible.
        BooleanSupplier listShown = () -> home.binding.pager.getCurrentItem() == 1 && home.getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof InquiryListFragment && f.getView() != null && f.getView().isShown());
        SdkTestSupport.INSTANCE.tap(listTab);
        assertTrue("list shown", SignedIn.await(listShown));

        // Returns to the compose tab before writing the draft, so the next tap on the list tab
        // meets a draft.
        SdkTestSupport.INSTANCE.tap(home.binding.tabLayout.getTabAt(0).view);
        home.inquiryFragment.getBinding().questionContent.setText("My reward did not arrive.");
        SdkTestSupport.INSTANCE.tap(listTab);
        assertTrue("prompt", SignedIn.await(() -> SignedIn.dialog(home) != null));
        SdkTestSupport.INSTANCE.tap(SignedIn.dialog(home).btnNegative);
        // Cancel keeps the compose tab selected.
        assertEquals("draft kept", 0, home.binding.tabLayout.getSelectedTabPosition());
        assertEquals("My reward did not arrive.", home.inquiryFragment.getQuestionContent().toString());

        SdkTestSupport.INSTANCE.tap(listTab);
        assertTrue("prompt again", SignedIn.await(() -> SignedIn.dialog(home) != null));
        SdkTestSupport.INSTANCE.tap(SignedIn.dialog(home).btnPositive);
        assertTrue("list shown after leaving", SignedIn.await(listShown));
        // Leave clears the draft as it switches to the list.
        assertEquals("draft dropped", "", home.inquiryFragment.getQuestionContent().toString());
    }
}
