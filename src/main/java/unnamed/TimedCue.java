package unnamed;

/**
 * A subtitle cue with its start and end times in microseconds.
 */
public final class TimedCue {
    public final SubtitleCue cue;
    public final long endTimeUs;
    public final long startTimeUs;

    public TimedCue(SubtitleCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
