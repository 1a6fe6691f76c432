package unnamed;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

/**
 * Callback through which an OutputBuffer is handed to the implementer.
 */
public interface OutputBufferSetter {
    void setOutputBuffer(VideoDecoderOutputBuffer outputBuffer);
}
