/*
 * A callback that receives one bandwidth sample as elapsed milliseconds, a byte count and a
 * bitrate.
 */
package unnamed;

public interface BandwidthSampleListener {
    void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
}
