/*
 * Stateless singleton subtype of gl8: all instances are equal, the hash is fixed per class, and
 * deepCopy returns the shared INSTANCE.
 */
package unnamed;

public final class DefaultInstance3 extends gl8 {
   public static final DefaultInstance3 INSTANCE = new DefaultInstance3();

   @Deprecated
   public DefaultInstance3() {
   }

   public boolean equals(Object other) {
      return other instanceof DefaultInstance3;
   }

   public int hashCode() {
      return DefaultInstance3.class.hashCode();
   }

   public DefaultInstance3 deepCopy() {
      return INSTANCE;
   }
}
