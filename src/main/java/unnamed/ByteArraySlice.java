/*
 * Holds a byte array together with a fixed start offset into it.
 */
package unnamed;

public final class ByteArraySlice {
   public final byte[] bytes;
   public final int offset;
   public ByteArraySlice(byte[] bytes, int offset) {
      this.bytes = bytes;
      this.offset = offset;
   }
}
