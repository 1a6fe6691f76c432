/*
 * Opens a file as a RandomAccessFile wrapped in a FileHandle, returning null when nothing could be
 * opened; the resolver opens whichever file is picked.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

public abstract class FileCacheOpener {
    public static final FileHandle open(FileSpec fileSpecification, FileResolver fileResolver, FileLocator fileLocator) {
        return openCachedFile(fileSpecification, fileResolver, fileLocator);
    }

    // Prefers an existing file from the locator, else resolves the file from the spec's directory
    public static final FileHandle openCachedFile(FileSpec fileSpecification, FileResolver fileResolver, FileLocator fileLocator) {
        FileHandle handle = null;
        RandomAccessFile stream;
        try {
            // A null locator skips the local lookup and goes straight to the resolver.
            File localFile = fileLocator != null ? fileLocator.resolve(fileLocator.getBaseDirectory(), fileSpecification.getFileName()) : null;
            if (localFile != null && localFile.exists()) {
                stream = fileResolver.openRandomAccess(localFile);
            } else {
                // Reached when the locator is absent, yields null, or points at a file that does
                // not exist.
                File targetFile = fileResolver.resolveFile(fileSpecification.getDirectory(), fileSpecification.getFileName());
                if (targetFile != null) {
                    stream = fileResolver.openRandomAccess(targetFile);
                } else {
                    stream = null;
                }
            }
        } catch (Exception e) {
            // Any failure while locating or opening is logged and becomes a null result instead of
            // propagating.
            Logger2.logError(e.toString(), null, 2, null);
            stream = null;
        }
        if (stream != null) {
            handle = new FileHandle(stream);
        }
        return handle;
    }
}
