package unnamed;

/**
 * Holds one codec output buffer index for a frame that is either rendered or dropped. render hands
 * the buffer and its release time to the video renderer. skip releases the buffer and reports a
 * dropped frame.
 */
public final class OutputBufferRenderer implements BufferRenderer {
    public final MediaCodecBuffer codec;
    public final int bufferIndex;
    public final VideoCodecRenderer renderer;

    public OutputBufferRenderer(VideoCodecRenderer renderer, MediaCodecBuffer codec, int index, long presentationTimeUs) {
        this.renderer = renderer;
        this.codec = codec;
        bufferIndex = index;
    }

    @Override
    public void render(long releaseTimeNs) {
        renderer.renderOutputBuffer(codec, bufferIndex, releaseTimeNs);
    }

    @Override
    public void skip() {
        TraceHelper.beginSection("dropVideoBuffer");
        // The buffer is released inside the "dropVideoBuffer" trace section, so the time spent
        // dropping shows up in traces.
        codec.releaseOutputBuffer(bufferIndex, false);
        TraceHelper.endSection();
        // Runs after the buffer is released, passing 0 and 1 to the renderer's drop count.
        renderer.onFrameDropped(0, 1);
    }
}
