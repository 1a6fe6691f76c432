/*
 * Copies the source channel into the file, then sets the file length to copyTo's result.
 */
package unnamed

import java.io.File
import java.io.RandomAccessFile

suspend fun ByteSource.copyToFile(targetFile: File) {
    RandomAccessFile(targetFile, "rw").use { raf ->
        raf.setLength(channel.copyTo(raf.channel))
    }
}
