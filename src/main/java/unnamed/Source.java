/*
 * A closeable byte source that is read in chunks into a Source2; close throws no checked
 * exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Source extends AutoCloseable {
    long readAtMostTo(@NotNull Source2 sink, long byteCount);

    @Override
    void close();
}
