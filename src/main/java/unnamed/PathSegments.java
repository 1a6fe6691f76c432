/*
 * Provides two shared marker segments, Done and Close, each with an empty point array and 0.0F as
 * its last value. The getters return these instances instead of creating new ones per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class PathSegments {
    public static final SegmentData doneSegment = new SegmentData(SegmentData.Type.Done, new float[0], 0.0F);
    public static final SegmentData closeSegment = new SegmentData(SegmentData.Type.Close, new float[0], 0.0F);

    @NotNull
    public static final SegmentData getCloseSegment() {
        return closeSegment;
    }

    @NotNull
    public static final SegmentData getDoneSegment() {
        return doneSegment;
    }
}
