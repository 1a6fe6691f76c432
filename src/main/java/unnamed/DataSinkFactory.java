/*
 * Supplies an ExoPlayer DataSink on demand through createDataSink.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSink;

public interface DataSinkFactory
{
    DataSink createDataSink();
}
