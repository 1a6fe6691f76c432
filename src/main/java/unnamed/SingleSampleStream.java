/*
 * Serves one whole sample from its owner's loaded data as a sample stream: first the format, then
 * the full buffer once, then end of stream. A small state value tracks that sequence, and reset
 * steps it back so the sample can be read again. The downstream format event is sent once per
 * stream.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

public final class SingleSampleStream implements SampleStream {
    // 0: format not yet read, 1: format read, 2: sample consumed or end of stream
    public int state;
    public boolean formatSent;
    public final SampleStreamOwner mediaPeriod;

    public SingleSampleStream(SampleStreamOwner mediaPeriod) {
        this.mediaPeriod = mediaPeriod;
    }

    public final void sendFormatDownstream() {
        if (!this.formatSent) {
            this.mediaPeriod.eventDispatcher.downstreamFormatChanged(MediaUtil.getTrackType(this.mediaPeriod.format.sampleMimeType), this.mediaPeriod.format, 0, null, 0L);
            this.formatSent = true;
        }
    }

    @Override
    public boolean isReady() {
        return this.mediaPeriod.loaded;
    }

    @Override
    public void maybeThrowError() throws IOException {
        if (!this.mediaPeriod.loadingFinished) {
            this.mediaPeriod.loader.maybeThrowError();
        }
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        sendFormatDownstream();
        // Loaded with no data means no sample will ever arrive, so the stream jumps straight to
        // its end state.
        if (this.mediaPeriod.loaded && this.mediaPeriod.data == null) {
            this.state = 2;
        }
        if (this.state == 2) {
            buffer.addFlag(4);
            return -4;
        }
        // Read-flag bit 2 forces the format out again even after it has already been delivered.
        if ((readFlags & 2) != 0 || this.state == 0) {
            formatHolder.format = this.mediaPeriod.format;
            this.state = 1;
            return -5;
        }
        // The format is known, but the sample is still loading.
        if (!this.mediaPeriod.loaded) {
            return -3;
        }
        Assertions.checkNotNull(this.mediaPeriod.data);
        buffer.addFlag(1);
        buffer.timeUs = 0L;
        // Read-flag bit 4 skips copying the bytes. Bit 1 below leaves the state unchanged, so the
        // same sample can be read again.
        if ((readFlags & 4) == 0) {
            buffer.ensureSpaceForWrite(this.mediaPeriod.dataLength);
            buffer.data.put(this.mediaPeriod.data, 0, this.mediaPeriod.dataLength);
        }
        if ((readFlags & 1) == 0) {
            this.state = 2;
        }
        return -4;
    }

    public void reset() {
        if (this.state == 2) {
            this.state = 1;
        }
    }

    @Override
    public int skipData(long positionUs) {
        sendFormatDownstream();
        // Any positive position skips the single sample. The return value is the count skipped,
        // either 1 or 0.
        if (positionUs <= 0 || this.state == 2) {
            return 0;
        }
        this.state = 2;
        return 1;
    }
}
