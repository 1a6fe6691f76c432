/*
 * Receives download progress: total length, bytes done and percentage.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
}
