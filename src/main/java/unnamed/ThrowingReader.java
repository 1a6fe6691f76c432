/*
 * A Reader whose read and close both throw AssertionError.
 */
package unnamed;

import java.io.Reader;

public final class ThrowingReader extends Reader {
   public int read(char[] buffer, int offset, int length) {
      throw new AssertionError();
   }

   public void close() {
      throw new AssertionError();
   }
}
