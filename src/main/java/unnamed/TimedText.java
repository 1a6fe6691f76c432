/*
 * Immutable piece of text tied to a start time and an end time; the text may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TimedText {
    public final long endTime;

    public final long startTime;
    @Nullable
    public final String text;

    public TimedText(long startTime, long endTime, @Nullable String text) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }
}
