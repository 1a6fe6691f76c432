/*
 * Supplies one shared byte array pool.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class KtorBufferPools {
   public static final int DEFAULT_BUFFER_SIZE = 4098;
   public static final int DEFAULT_KTOR_POOL_SIZE = 2048;
   /**
    * The pool is built from literal values rather than the constants, so editing a constant alone
    * leaves the pool unchanged.
    */
   public static final KtorBufferPool DEFAULT_POOL = new KtorBufferPool(2048, 4098);

   @NotNull
   public static final ByteArrayPool getKtorDefaultPool() {
       return DEFAULT_POOL;
   }
}
