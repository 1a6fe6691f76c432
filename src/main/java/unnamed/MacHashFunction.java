/*
 * Hash function whose hashers each wrap their own keyed Mac. The constructor builds and
 * initialises one Mac from the algorithm name and key, records its output size in bits and tests
 * once whether it can be cloned. newHasher then gives each hasher a separate copy, by cloning the
 * prepared Mac when possible or else creating and initialising a new one with the same algorithm
 * and key.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/** Hash function backed by a {@link Mac} instance. */
public final class MacHashFunction extends AbstractHashFunction {

  public final Mac mac;
  public final Key key;
  public final String toString;
  public final int bits;
  public final boolean supportsClone;

  public MacHashFunction(String algorithmName, Key key, String toString) {
    super(0);
    Mac mac;
    try {
      mac = Mac.getInstance(algorithmName);
      mac.init(key);
    } catch (NoSuchAlgorithmException e) {
      Logger.handleNoSuchAlgorithm(e);
      throw null;
    } catch (InvalidKeyException e) {
      Logger.handleInvalidKey(e);
      throw null;
    }
    this.mac = mac;
    this.key = Checks.checkNotNull(key);
    this.toString = Checks.checkNotNull(toString);
    // getMacLength is in bytes, so a 32-byte MAC gives 256 bits.
    this.bits = mac.getMacLength() * 8;
    // probe whether the Mac can be cloned for cheap hasher creation
    boolean supportsClone = false;
    try {
      mac.clone();
      supportsClone = true;
    } catch (CloneNotSupportedException e) {
    }
    this.supportsClone = supportsClone;
  }

  @Override
  public int bits() {
    return bits;
  }

  @Override
  public Hasher newHasher() {
    if (supportsClone) {
      try {
        // A clone already carries the key, which skips a provider lookup and init, and hashers
        // never share the stored Mac.
        return new MacHasher((Mac) mac.clone());
      } catch (CloneNotSupportedException e) {
        // falls through
      }
    }
    // Reached when cloning is unsupported or the clone fails at this call; the key is kept as a
    // field so this path can initialise a fresh instance.
    Mac instance;
    try {
      instance = Mac.getInstance(mac.getAlgorithm());
      instance.init(key);
    } catch (NoSuchAlgorithmException e) {
      Logger.handleNoSuchAlgorithm(e);
      return null;
    } catch (InvalidKeyException e) {
      Logger.handleInvalidKey(e);
      return null;
    }
    return new MacHasher(instance);
  }

  @Override
  public String toString() {
    return toString;
  }
}
