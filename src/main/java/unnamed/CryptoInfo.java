/*
 * Value holder for a crypto mode, key bytes and counts of encrypted and clear blocks, with
 * equality and hashing that compare the key by content.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class CryptoInfo {
   public final int cryptoMode;
   /**
    * The constructor stores the caller's array itself, so changing that array afterwards changes
    * this object's equality and hash.
    */
   public final byte[] encryptionKey;
   public final int encryptedBlocks;
   public final int clearBlocks;

   public CryptoInfo(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
      this.cryptoMode = cryptoMode;
      this.encryptionKey = encryptionKey;
      this.encryptedBlocks = encryptedBlocks;
      this.clearBlocks = clearBlocks;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (o != null && CryptoInfo.class == o.getClass()) {
         CryptoInfo to = (CryptoInfo)o;
         // Arrays.equals compares key contents, so two instances built from separate but equal
         // arrays are equal.
         return this.cryptoMode == to.cryptoMode
            && this.encryptedBlocks == to.encryptedBlocks
            && this.clearBlocks == to.clearBlocks
            && Arrays.equals(this.encryptionKey, to.encryptionKey);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = this.cryptoMode;
      result = 31 * result + Arrays.hashCode(this.encryptionKey);
      result = 31 * result + this.encryptedBlocks;
      return 31 * result + this.clearBlocks;
   }
}
