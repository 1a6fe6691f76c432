/*
 * Timeline wrapper that answers every period and window query from the wrapped timeline. It then
 * marks the filled-in Period or Window as a placeholder.
 */
package unnamed;

import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.Timeline;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public PlaceholderTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        super.getPeriod(periodIndex, period, setIds);
        // Set after the delegate fills the caller's Period, so it is the last write to the flag;
        // the same object passed in is returned.
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // As with periods, the flag is forced after the delegate fills the Window.
        window.isPlaceholder = true;
        return window;
    }
}
