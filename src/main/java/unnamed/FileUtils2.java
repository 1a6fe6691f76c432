/*
 * Resolves file locations inside a directory and reads their size, and writes bytes at a given
 * position in a RandomAccessFile. Resolving a location deletes any regular file sitting at the
 * directory path and creates the directory if it is missing.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class FileUtils2 {

    public static File fileInDir(String path, String name) {
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, name);
    }

    public static long cachedFileLength(String path, String name) {
        File saveFile = fileInDir(path, name);
        // Example: for name "a.bin" this checks a.bin, then a.bin.temp, and returns 0 if neither
        // exists.
        if (saveFile.exists()) {
            return saveFile.length();
        }
        File tempFile = tempFileIn(path, name);
        if (tempFile.exists()) {
            return tempFile.length();
        }
        return 0;
    }

    public static File tempFileIn(String path, String name) {
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, StringHelper.concat(name, ".temp"));
    }

    public static void writeBytesAt(RandomAccessFile file, byte[] bytes, int start, int len, String path) throws IOException {
        try {
            // Writes bytes[0..len) at file offset start, leaving the file pointer just after them.
            file.seek(start);
            file.write(bytes, 0, len);

        } catch (Throwable e) {
            // write failures are passed on to the caller
            throw e;
        }
    }
}
