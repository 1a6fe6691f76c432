/*
 * A message that carries one string name, parsed from all the bytes remaining in a buffer.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class NamedMessage implements wt0 {
   public final String name;

   public NamedMessage(String name) {
      this.name = name;
   }

   public static NamedMessage parseFrom(ParsableByteArray reader) {
      return new NamedMessage(reader.readString(reader.bytesLeft()));
   }

   @Override
   public int getType() {
      // A constant type code, returned the same for every instance.
      return 1852994675;
   }
}
