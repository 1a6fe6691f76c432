/*
 * Builds a seek map for a FLAC stream by passing values from its stream info to the base class.
 */
package unnamed;

import java.util.Objects;

public final class FlacSeekMap extends BaseSeekMap {

    public FlacSeekMap(FlacStreamInfo streamInfo, int firstFrameOffset, long firstFramePosition, long inputLength) {
        // The minimum frame size passed on is never below 6, even when streamInfo.minFrameSize is
        // smaller.
        super(new DelegatingListener(Objects.requireNonNull(streamInfo), 24), new FlacTimestampSeeker(streamInfo, firstFrameOffset), streamInfo.getDurationUs(), streamInfo.totalSamples, firstFramePosition, inputLength, streamInfo.getApproxBytesPerFrame(), Math.max(6, streamInfo.minFrameSize));
    }
}
