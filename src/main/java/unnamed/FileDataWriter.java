package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An interface for writing data to a {@link File}.
 */
public interface FileDataWriter {

    /**
     * Writes data to the given {@link File}.
     *
     * @param file The {@link File} to write data to.
     */
    boolean write(@NonNull File file);
}
