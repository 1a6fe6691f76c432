package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * 암호화 관련 파라메터를 정의하는 클래스
 */
public final class EncryptionParams {
  /** The crypto mode. */
  public final int cryptoMode;
  /** The encryption key. */
  public final byte[] encryptionKey;
  /**
   * Number of encrypted blocks in a repeating pattern.
   */
  public final int encryptedBlocks;
  /**
   * Number of clear blocks in a repeating pattern.
   */
  public final int clearBlocks;

  public EncryptionParams(
      int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
    this.cryptoMode = cryptoMode;
    // The array is stored as given, so later changes by the caller alter this object's equality
    // and hash.
    this.encryptionKey = encryptionKey;
    this.encryptedBlocks = encryptedBlocks;
    this.clearBlocks = clearBlocks;
  }

  /** 파라메터 비교를 위한 {@code equals} 재정의 */
  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || EncryptionParams.class != obj.getClass()) {
      return false;
    }
    EncryptionParams other = (EncryptionParams) obj;
    // The key is compared by content, so equal bytes in different arrays match, and two null keys
    // are equal.
    return cryptoMode == other.cryptoMode
        && encryptedBlocks == other.encryptedBlocks
        && clearBlocks == other.clearBlocks
        && Arrays.equals(encryptionKey, other.encryptionKey);
  }

  @Override
  public int hashCode() {
    int result = cryptoMode;
    // Uses the same fields as equals. Arrays.hashCode gives 0 for a null key.
    result = 31 * result + Arrays.hashCode(encryptionKey);
    result = 31 * result + encryptedBlocks;
    result = 31 * result + clearBlocks;
    return result;
  }
}
