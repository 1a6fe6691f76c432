/*
 * Pairs a media3 text Cue with the start and end times of its display, both in microseconds.
 */
package unnamed;

import androidx.media3.common.text.Cue;

public final class TimedCue {
    public final Cue cue;
    public final long endTimeUs;
    public final long startTimeUs;

    public TimedCue(Cue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
