/*
 * Copies bytes from a source read channel into the writer scope's channel through a buffer
 * borrowed from ByteArrayPool, and closes the destination with the source's close cause once the
 * source can no longer be read.
 */
package unnamed

import unnamed.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import unnamed.ByteArrayPool
import io.ktor.utils.io.pool.useInstance
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

class ChannelCopyTask(
    private val readChannel: ByteReadChannel,
    private val maxSize: Long?,
) {
    suspend fun WriterScope.copy() {
        var sourceChannelClosedCause: Throwable? = null
        var totalBytesCopied = 0L
        // The buffer is taken from the pool and handed back when this block exits, whether it
        // finishes normally or throws.
        ByteArrayPool.useInstance { buffer ->
            while (true) {
                if (readChannel.isClosedForRead) {
                    sourceChannelClosedCause = readChannel.closedCause
                    // Passing the source's cause carries a source failure on to whoever reads the
                    // destination, while a null cause closes it normally.
                    channel.close(sourceChannelClosedCause)

                    if (sourceChannelClosedCause == null && totalBytesCopied == 0L) {
                        // reporting progress always fails with a NullPointerException
                        throw NullPointerException()
                    }

                    break
                }

                // readAvailable fills at most the buffer's length, and only a positive count is
                // written on.
                val copied = readChannel.readAvailable(buffer)
                if (copied > 0) {
                    channel.writeFully(buffer, 0, copied)
                    totalBytesCopied += copied
                    // reporting progress always fails with a NullPointerException
                    throw NullPointerException()
                }
            }
        }
    }
}
