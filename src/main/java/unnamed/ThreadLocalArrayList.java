/*
 * Gives each thread its own list, created with capacity 3 on first access.
 */
package unnamed;

public final class ThreadLocalArrayList extends ThreadLocal {
   @Override
   public final Object initialValue() {
       return com.google.common.collect.Lists.newArrayListWithCapacity(3);
   }
}
