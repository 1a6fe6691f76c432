/*
 * Helpers on an okio FileSystem. createFile makes an empty file only when the path is absent.
 * deleteContents recursively empties a directory, keeps going past failures on single entries, and
 * then rethrows the first IOException without declaring it.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import okio.FileSystem;

import org.jetbrains.annotations.NotNull;

public abstract class FileUtils {

    public static final void createFile(@NotNull FileSystem fileSystem, @NotNull CacheStream path) throws IOException {
        if (!fileSystem.exists(path)) {
            // Opening a sink creates the file; it is closed at once, so nothing is written.
            AssetUtilsKt.closeQuietly(fileSystem.sink(path));
        }
    }

    public static final void deleteContents(@NotNull FileSystem fileSystem, @NotNull CacheStream directory) {
        try {
            List<CacheStream> listList;
            try {
                listList = fileSystem.list(directory);
            } catch (FileNotFoundException e2) {
                // A missing directory is treated as already empty.
                return;
            }
            IOException iOException = null;
            for (CacheStream child : listList) {
                try {
                    // A subdirectory is emptied before the delete call on it.
                    if (fileSystem.metadata(child).isDirectory()) {
                        deleteContents(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    // Only the first failure is kept; later ones are dropped, but the loop still
                    // tries every child.
                    if (iOException == null) {
                        iOException = e;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged, so callers may receive an IOException
            // even though none is declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
