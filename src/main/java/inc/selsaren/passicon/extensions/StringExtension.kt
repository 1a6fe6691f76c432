/*
 * Produces a lowercase hex MD5 digest of the string's UTF-8 bytes.
 */
package inc.selsaren.passicon.extensions

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.md5(): String {
    return try {
        val instance = MessageDigest.getInstance("MD5")
        val digest = instance.digest(this.toByteArray())

        // Convert bytes to hex
        val sb = StringBuilder()
        for (byte in digest) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so byte
            // 0x0A gives 266, then "10a", then "0a".
            sb.append(((byte.toInt() and 0xFF) + 0x100).toString(16).substring(1))
        }

        // Return hex string
        sb.toString()

    } catch (ex: NoSuchAlgorithmException) {
        ex.printStackTrace()

        // Fallback: simple hash
        this.hashCode().toString()
    }
}
