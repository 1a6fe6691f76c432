package inc.selsaren.passicon.ui.main.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J31: after a vote the certificate sheet shows the candidate, the vote title and the grouped vote count. */
@RunWith(RobolectricTestRunner.class)
public class VoteCertificateDialogFragmentTest {
    static String text(View root, String tag) {
        return ((TextView) root.findViewWithTag(tag)).getText().toString();
    }

    @Test
    public void certificateShowsTheVote() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoteCertificateItem item = new VoteCertificateItem("Fan", "Best Vocal", null, "Yuna", "Aurora", 2, 1234, 0, "2025.01.02", "FF8800");
        VoteCertificateDialogFragment.Companion.show(activity.getSupportFragmentManager(), item);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the binding's rebind waits for a frame
        VoteCertificateDialogFragment f = (VoteCertificateDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(VoteCertificateDialogFragment.class.getName());
        View v = f.requireView();
        assertEquals("Yuna", text(v, "binding_7"));
        assertEquals("Best Vocal", text(v, "binding_6"));
        assertTrue(text(v, "binding_9").contains("1,234"));
    }
}
