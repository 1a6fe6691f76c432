package unnamed;

public interface ProgressListener {
    /**
     * Reports progress as two long counts plus a float value.
     */
    void onProgress(long j, long j2, float f);
}
