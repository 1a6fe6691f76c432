/*
 * Base for media chunks that carry a sequence index on top of the common chunk fields; subclasses
 * supply the load, cancel and completion logic.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public abstract class MediaChunkBase extends BaseChunk {

    public final long chunkIndex;

    public MediaChunkBase(
            ChunkDataSource dataSource,
            ChunkDataSpec dataSpec,
            androidx.media3.common.b trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex) {
        super(
                dataSource,
                dataSpec,
                1,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs);
        // The null check runs after super has already received trackFormat, so a null format fails
        // only once the base constructor has run.
        ArgumentChecks.checkNotNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }

    /** Returns the next chunk index, or -1 if the chunk index is unset. */
    public long getNextChunkIndex() {
        // The value -1 marks an unset index: index 5 gives 6, while -1 stays -1 instead of
        // becoming 0.
        return chunkIndex != -1L ? chunkIndex + 1 : -1L;
    }

    @Override
    public abstract void cancelLoad();

    public abstract boolean isLoadCompleted();

    @Override
    public abstract void load() throws IOException;
}
