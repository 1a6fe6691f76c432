/*
 * Checks ScrollTextView's marquee. A long text is set in a narrow view, and the main looper's
 * clock is advanced between explicit computeScroll calls, which stand in for redraws. One test
 * stops the scroll before its start delay has passed, and the other stops it while the text is
 * moving. Both expect the scroll position at 0 afterwards.
 */
package inc.selsaren.passicon.util.timeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The marquee starts a second after runScroll(true) and stays still after runScroll(false). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollTextViewTest {
    /**
     * Recreated before each test by longTextInANarrowView.
     */
    private ScrollTextView view;

    @Before
    public void longTextInANarrowView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ScrollTextView(activity);
        // "a marquee of news " has 18 characters, so the text is 1,800 characters, far wider than
        // the view.
        view.setText("a marquee of news ".repeat(100));
        // A 100 by 50 pixel layout leaves the text plenty of room to scroll.
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 50));
        // Runs the layout and other work queued by setContentView.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A redraw, the given time on the main looper, and another redraw. */
    private void redrawAcross(long millis) {
        // computeScroll is called directly, as a redraw would call it, before and after the
        // looper's clock advances.
        view.computeScroll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        view.computeScroll();
    }

    @Test
    public void stopBeforeTheStartKeepsTheTextStill() {
        view.runScroll(true);
        view.runScroll(false);
        // 3000 ms is well past the one-second start delay, so a start that had not been cancelled
        // would have moved the text.
        redrawAcross(3000);
        assertEquals(0, view.getScrollX());
    }

    @Test
    public void stopWhileScrollingKeepsTheTextStill() {
        view.runScroll(true);
        redrawAcross(3000);
        // The text is moving before the stop.
        assertTrue(view.getScrollX() > 0);
        view.runScroll(false);
        redrawAcross(3000);
        // Stopping returns the scroll to 0 rather than freezing it where it was.
        assertEquals(0, view.getScrollX());
    }
}
