/*
 * Creates a random 22-character URL-safe identifier from a UUID, with a fixed 0111 high nibble
 * forced onto the first byte.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class FidGenerator {
    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte nibbleMask = Byte.parseByte("00001111", 2);

    @NonNull
    public String createRandomFid() {
        UUID uuid = UUID.randomUUID();
        // Uses 17 bytes: the 16 UUID bytes plus one spare slot for the copy of the first byte.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // Keep the original first byte at the end, then replace its high bits with the version prefix.
        byte first = bytes[0];
        bytes[16] = first;
        bytes[0] = (byte) ((first & nibbleMask) | versionBits);
        // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING. The 17 bytes encode to 23 characters, and
        // the 22 kept (132 bits) include the copied byte's high nibble, so every UUID bit
        // survives. The first character is always c, d, e or f.
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
