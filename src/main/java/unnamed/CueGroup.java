package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;
import androidx.media3.common.text.Cue;

/** A group of {@link Cue Cues} with a start time and a duration. */
public class CueGroup {

  /** The {@link Cue Cues} in this group. */
  public final ImmutableList<Cue> cues;

  /** The start time of the {@link #cues} in microseconds, or -9223372036854775807 if unset. */
  public final long startTimeUs;

  /** The duration of the {@link #cues} in microseconds, or -9223372036854775807 if unset. */
  public final long durationUs;

  /**
   * The end time of the {@link #cues} in microseconds, or -9223372036854775807 if the start time
   * or the duration is unset.
   */
  public final long endTimeUs;

  /**
   * Creates a cue group.
   *
   * @param cues The {@link Cue Cues} in the group.
   * @param startTimeUs The start time in microseconds, or -9223372036854775807 if unset.
   * @param durationUs The duration in microseconds, or -9223372036854775807 if unset.
   */
  public CueGroup(List<Cue> cues, long startTimeUs, long durationUs) {
    this.cues = ImmutableList.copyOf(cues);
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
    this.endTimeUs =
        startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
            ? -9223372036854775807L
            : startTimeUs + durationUs;
  }
}
