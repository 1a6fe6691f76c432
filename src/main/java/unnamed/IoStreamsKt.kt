/*
 * Wraps byte read and write channels as java.io InputStream and OutputStream adapters.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream

fun ByteReadChannel.toInputStream(source: Source? = null): InputStream =
    SourceInputStream(this)

fun ByteWriteChannel.toOutputStream(): OutputStream =
    SinkOutputStream(this)
