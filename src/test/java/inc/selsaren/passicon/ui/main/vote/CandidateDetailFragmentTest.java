/*
 * Opens CandidateDetailFragment inside NaviDetailActivity under Robolectric and checks what the
 * screen binds from the server. One AppServer is started for the whole class. Each test signs in,
 * then opens the screen through open, which waits until the candidate's name is bound before the
 * other fields are read. The second test first gives candidate 103 a profile on the server, so its
 * screen carries a profile section.
 */
package inc.selsaren.passicon.ui.main.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.SignedIn;

/** A candidate's detail, opened through its own intent (vote_seq, vote_candidate_seq), shows the server's candidate. */
@RunWith(RobolectricTestRunner.class)
public class CandidateDetailFragmentTest {
    /**
     * Started once for the class and shared by both tests; nothing here resets it between them, so
     * server state set by one test, such as a candidate profile, stays for the tests that follow.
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

    /**
     * Builds the activity from the fragment's own intent and polls for the bound name rather than
     * waiting a fixed time. The name marks that the server's reply has reached the binding, so
     * callers pass the name the server holds for candidateSeq.
     */
    private static CandidateDetailFragment open(int voteSeq, int candidateSeq, String name) throws InterruptedException {
        NaviDetailActivity a = Robolectric.buildActivity(NaviDetailActivity.class,
                CandidateDetailFragment.getIntent(RuntimeEnvironment.getApplication(), voteSeq, candidateSeq)).setup().visible().get();
        CandidateDetailFragment f = (CandidateDetailFragment) a.fragment;
        assertTrue("candidate loaded", SignedIn.await(() -> name.contentEquals(f.mBinding.name.getText())));
        return f;
    }

    @Test
    public void showsTheCandidateTheServerNames() throws Exception {
        SignedIn.as(server);
        // vote 1 "Best Vocal": candidates 101 Yuna (Aurora), 102 Jun (Blaze), 103 Lia
        CandidateDetailFragment f = open(1, 102, "Jun");
        assertEquals("Blaze", f.mBinding.desc.getText().toString());
        assertTrue(server.calls().contains("/playvote/getVoteCandidate"));
        // the server lists neither videos nor images for this candidate
        assertEquals(View.GONE, f.mBinding.videoLayer.getVisibility());
        assertEquals(View.GONE, f.mBinding.imageLayer.getVisibility());
    }

    @Test
    public void aPageantCandidateShowsItsProfileSection() throws Exception {
        SignedIn.as(server);
        // The profile has two education entries, an empty hobby array and a facebook link but no
        // instagram key. The asserts below expect the entries joined with ", ", the hobby row
        // hidden, the Facebook link shown and the Instagram link hidden.
        server.setCandidateProfile(103, "100", "{\"birth_date\":\"2001-04-05\",\"physical_info\":\"170 cm\","
                + "\"education\":[\"Arts High\",\"City University\"],\"hobby\":[],\"facebook\":\"https://facebook.example/lia\"}");
        CandidateDetailFragment f = open(1, 103, "Lia");

        // The profile fields are looked up by id inside the container, not through the binding's
        // own fields.
        FrameLayout section = f.mBinding.container;
        assertEquals("2001-04-05", ((TextView) section.findViewById(R.id.birthday)).getText().toString());
        assertEquals("Arts High, City University", ((TextView) section.findViewById(R.id.education)).getText().toString());
        assertEquals(View.GONE, section.findViewById(R.id.hobby_layer).getVisibility());
        assertEquals(View.VISIBLE, f.mBinding.linkFacebook.getVisibility());
        assertEquals(View.GONE, f.mBinding.linkInstagram.getVisibility());
    }
}
