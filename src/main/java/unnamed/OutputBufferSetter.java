package unnamed;

/**
 * Callback through which an OutputBuffer is handed to the implementer.
 */
public interface OutputBufferSetter {
    void setOutputBuffer(OutputBuffer outputBuffer);
}
