/*
 * Checks VoteCertificateDialogFragment both when reached through a real vote and when shown
 * directly on a plain FragmentActivity. The first test signs in, opens the vote page from the site
 * page and votes once through the vote count sheet. It then opens the certificate and taps save,
 * which must start a create-document picker for a PNG. The other tests show a hand-built
 * VoteCertificateItem, idle the main looper so the binding has drawn, and read views by their
 * tags. They check the bound text, that a picked document receives bytes, and that a second show
 * replaces the first sheet.
 */
package inc.selsaren.passicon.ui.main.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetPageFragmentTest;
import inc.selsaren.passicon.ui.navigation.SignedIn;
import unnamed.VoteCandidateAdapter;

/** After a vote the certificate sheet shows the candidate, the vote title and the grouped vote count. */
@RunWith(RobolectricTestRunner.class)
public class VoteCertificateDialogFragmentTest {
    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.shutdown();
    }

    /**
     * Reads a TextView by its view tag, because these checks go through the binding's tags instead
     * of ids. If no view carries the tag, the cast gives null and getText throws.
     */
    static String text(View root, String tag) {
        return ((TextView) root.findViewWithTag(tag)).getText().toString();
    }

    /** After voting, the vote page's certificate is saved through the system's file picker as a PNG image. */
    @Test
    public void certificateIsSavedAsAPngImage() throws Exception {
        SignedIn.as(server);
        server.seedReturningUser(SignedIn.EMAIL, "Fan", 50, 0, "1001");
        // Reuses the other tests' helpers: open the site page, tap the named vote, then wait until
        // the vote page has its detail and candidate rows.
        VoteDetailFragment f = VoteDetailFragmentTest.loaded(PlanetPageFragmentTest.tapVote(PlanetPageFragmentTest.openSite(server, "SP"), "Best Vocal of the Month"));
        VoteDetailFragmentTest.click(((VoteCandidateAdapter.VoteCandidateViewHolder) f.getBinding().recyclerView
                .findViewHolderForAdapterPosition(0)).getBinding().vote);
        assertTrue("vote count sheet", SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment") != null));
        VoteDetailFragmentTest.click(((DialogFragment) f.getChildFragmentManager().findFragmentByTag("VoteDialogFragment")).requireView().findViewById(R.id.tx_vote));
        // After the sheet's vote button is tapped, the wait needs both the user's own count of 1
        // and a non-empty contribution list before the certificate button is tapped.
        assertTrue("voted", SignedIn.await(() -> f.getVoteDetail().myVoteCountAggr == 1 && !f.getVoteDetail().contributionList.isEmpty()));

        VoteDetailFragmentTest.click(f.getBinding().btnVoteCertificate);
        String tag = VoteCertificateDialogFragment.class.getName();
        // The dialog is found by its class name as tag, and it must also have a view, because the
        // save button is read from that view next.
        assertTrue("certificate", SignedIn.await(() -> f.getChildFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) f.getChildFragmentManager().findFragmentByTag(tag)).getView() != null));
        VoteDetailFragmentTest.click(((DialogFragment) f.getChildFragmentManager().findFragmentByTag(tag)).requireView().findViewById(R.id.btnSaveImage));
        // The picker is taken as the next activity started on the host. No other activity may be
        // started between the tap and this read.
        Intent picker = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("image/png", picker.getType());
    }

    @Test
    public void certificateShowsTheVote() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The item carries the candidate Yuna, the title Best Vocal and the count 1234. The count
        // is expected back grouped as 1,234.
        VoteCertificateItem item = new VoteCertificateItem("Fan", "Best Vocal", null, "Yuna", "Aurora", 2, 1234, 0, "2025.01.02", "FF8800");
        VoteCertificateDialogFragment.Companion.show(activity.getSupportFragmentManager(), item);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the binding's rebind waits for a frame
        VoteCertificateDialogFragment f = (VoteCertificateDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(VoteCertificateDialogFragment.class.getName());
        View v = f.requireView();
        assertEquals("Yuna", text(v, "binding_7"));
        assertEquals("Best Vocal", text(v, "binding_6"));
        // The check uses contains, so the tagged view may hold other text around the grouped
        // number.
        assertTrue(text(v, "binding_9").contains("1,234"));
    }

    /** The sheet shown for the item on a plain activity, once the binding's rebind has had its frame. */
    static VoteCertificateDialogFragment shown(FragmentActivity activity, String candidate) {
        // Every item built here is the same except for the candidate name, so tests tell sheets
        // apart by that name.
        VoteCertificateDialogFragment.Companion.show(activity.getSupportFragmentManager(),
                new VoteCertificateItem("Fan", "Best Vocal", null, candidate, "Aurora", 2, 1234, 0, "2025.01.02", "FF8800"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return (VoteCertificateDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(VoteCertificateDialogFragment.class.getName());
    }

    /** The certificate is written into the document picked in the system's file picker. */
    @Test
    public void certificateIsWrittenToThePickedDocument() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoteDetailFragmentTest.click(shown(activity, "Yuna").requireView().findViewById(R.id.btnSaveImage));
        // The save tap registers a start-for-result, and its request code is kept so the result
        // can be sent back to that same registration.
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        Uri picked = Uri.parse("content://documents/sp_certificate.png");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Robolectric's content resolver returns this stream when the picked URI is opened for
        // writing, so the bytes the fragment writes collect here.
        shadowOf(activity.getContentResolver()).registerOutputStream(picked, written);
        // Dispatching RESULT_OK with the URI as the data plays the user's choice of that document
        // back to the registered callback.
        activity.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        // The write may finish after the dispatch returns, so the test waits for any bytes instead
        // of checking at once.
        assertTrue("written", SignedIn.await(() -> written.size() > 0));
    }

    /** A certificate shown while another is on screen replaces it. */
    @Test
    public void aSecondCertificateReplacesTheFirst() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shown(activity, "Yuna");
        // The first sheet is left on screen. Looking up by the shared tag must then find the sheet
        // showing Jun, not the one showing Yuna.
        assertEquals("Jun", text(shown(activity, "Jun").requireView(), "binding_7"));
    }
}
