/*
 * Adds emptiness and byte-reading helpers to the kotlinx-io Buffer.
 */
package unnamed

import kotlinx.io.Buffer
import kotlinx.io.readByteArray

fun Buffer.isEmpty(): Boolean = size == 0L

fun Buffer.readBytes(count: Int = size.toInt()): ByteArray {
    return readByteArray(count)
}
