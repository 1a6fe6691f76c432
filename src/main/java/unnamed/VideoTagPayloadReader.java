package unnamed;

import androidx.media3.extractor.flv.TagPayloadReader$UnsupportedFormatException;

/**
 * Parses video tags from an FLV stream and extracts H.264 data.
 */
public final class VideoTagPayloadReader extends TagPayloadReader {
    // Video codec.
    private static final int VIDEO_CODEC_AVC = 7;
    // Frame types.
    private static final int VIDEO_FRAME_KEYFRAME = 1;
    // AVC packet types.
    private static final int AVC_PACKET_TYPE_AVC_NALU = 1;

    /**
     * Each NAL unit gets this start code in place of its length prefix.
     */
    public final ParsableByteArray nalStartCodeBuf = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    /**
     * Holds length fields of up to 4 bytes, read as one unsigned int.
     */
    public final ParsableByteArray nalLengthBuf = new ParsableByteArray(4);

    public int nalLengthSize;
    public boolean configReceived;
    public boolean sampleWritten;
    public int frameType;

    public VideoTagPayloadReader(TrackOutput trackOutput) {
        super(trackOutput);
    }

    @Override
    public final boolean parseHeader(ParsableByteArray data) {
        int header = data.readUnsignedByte();
        // The upper nibble is the frame type and the lower nibble is the codec id. For example,
        // header 0x17 gives frame type 1 and codec 7.
        int frameType = (header >> 4) & 0x0F;
        int videoCodecId = header & 0x0F;
        if (videoCodecId != VIDEO_CODEC_AVC) {
            throw sneakyThrow(new TagPayloadReader$UnsupportedFormatException("Video format not supported: " + videoCodecId));
        }
        this.frameType = frameType;
        // A frame type of 5 returns false, so no payload is read for it.
        return frameType != 5;
    }

    @Override
    public final boolean b(long timeUs, ParsableByteArray data) {
        int packetType = data.readUnsignedByte();
        // Milliseconds, scaled by 1000 below. For example, 40 adds 40000 to timeUs.
        int compositionTimeMs = data.readInt24();
        // Add the 3-byte composition time to the timestamp of NALU samples.
        timeUs += (packetType == AVC_PACKET_TYPE_AVC_NALU) ? (compositionTimeMs * 1000L) : 0;

        // NALU sample.
        if (packetType == AVC_PACKET_TYPE_AVC_NALU && configReceived) {
            boolean isKeyframe = frameType == VIDEO_FRAME_KEYFRAME;
            if (!sampleWritten && !isKeyframe) {
                // Drop any samples until a key frame is received.
                return false;
            }

            // Clear the upper bytes of the length buffer so shorter length fields read correctly.
            byte[] nalLengthData = nalLengthBuf.getData();
            nalLengthData[0] = 0;
            nalLengthData[1] = 0;
            nalLengthData[2] = 0;
            // Shorter length fields are right-aligned in the 4-byte buffer. For example, a
            // nalLengthSize of 2 reads into offsets 2 and 3.
            int nalUnitLengthFieldLengthDiff = 4 - nalLengthSize;
            // Each NAL unit's length prefix is replaced by a start code in the written sample.
            int bytesWritten = 0;
            while (data.bytesLeft() > 0) {
                // Read the NAL length so that we know where we find the next one.
                data.readBytes(nalLengthData, nalUnitLengthFieldLengthDiff, nalLengthSize);
                nalLengthBuf.setPosition(0);
                int nalUnitLength = nalLengthBuf.readUnsignedIntToInt();

                // Write out the NAL start code.
                nalStartCodeBuf.setPosition(0);
                // Each unit adds 4 start-code bytes to the sample size, whatever nalLengthSize is.
                output.sampleData(nalStartCodeBuf, 4);

                // Write out the NAL unit itself.
                output.sampleData(data, nalUnitLength);
                bytesWritten += 4 + nalUnitLength;
            }

            // Flag 1 marks a key frame.
            output.sampleMetadata(timeUs, isKeyframe ? 1 : 0,
                    bytesWritten, 0, null);
            // Once set, non-key frames are accepted until seek() clears this again.
            sampleWritten = true;
            return true;
        } else if (packetType == 0 && !configReceived) {
            // AVC Sequence Header
            ParsableByteArray videoSequence = new ParsableByteArray(new byte[data.bytesLeft()]);
            // Copies everything left in the tag, so the whole tag is taken as the sequence header.
            data.readBytes(videoSequence.getData(), 0, data.bytesLeft());
            AvcConfig avcConfig;
            try {
                // Parse failures are rethrown unchecked, because this method declares no checked
                // exceptions.
                avcConfig = AvcConfig.parse(videoSequence);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
            // NALU packets are ignored until this is set, so it must come from the config first.
            nalLengthSize = avcConfig.nalUnitLengthFieldLength;
            // Construct and output the format.
            output.format(
                    new FormatBuilder()
                            .setContainerMimeType("video/x-flv")
                            .setSampleMimeType("video/avc")
                            .setCodecs(avcConfig.codecs)
                            .setWidth(avcConfig.width)
                            .setHeight(avcConfig.height)
                            .setPixelWidthHeightRatio(avcConfig.pixelWidthHeightRatio)
                            .setInitializationData(avcConfig.initializationData)
                            .build());
            configReceived = true;
            // A config packet produces no sample.
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void seek() {
        // After a seek, samples are dropped again until the next key frame.
        sampleWritten = false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape. The return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
