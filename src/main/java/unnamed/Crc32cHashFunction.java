/*
 * Provides a shared 32-bit hash function whose newHasher builds a fresh streaming hasher with
 * preset starting state on each call, so separate hashers never share progress.
 */
package unnamed;

public final class Crc32cHashFunction extends BaseHashFunction {
  public static final Crc32cHashFunction CRC_32_C = new Crc32cHashFunction();

  @Override
  public int bits() {
    return 32;
  }

  @Override
  public HashAccumulator newHasher() {
    Crc32cStreamingHasher hasher = new Crc32cStreamingHasher(16);
    // Initial hasher state
    hasher.done = false;
    hasher.crc0 = -287056435;
    hasher.crc1 = 0;
    hasher.crc2 = 0;
    hasher.crc3 = 0;
    return hasher;
  }

  @Override
  public String toString() {
    return "Hashing.crc32c()";
  }

  public Crc32cHashFunction() {
    super(0);
  }
}
