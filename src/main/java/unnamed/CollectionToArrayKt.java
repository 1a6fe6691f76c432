/*
 * Copies a collection's elements into an array, either a fresh Object array or one supplied by the
 * caller, and uses the reported size only as a starting capacity. Both methods walk the iterator,
 * grow the array by half when it yields more than expected, and trim or null-terminate it when it
 * yields fewer.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CollectionToArrayKt {
   public static final Object[] EMPTY = new Object[0];

   @KotlinDeprecated(
      message = "This function will be made internal in a future release"
   )
   @NotNull
   public static final Object[] toArray(@NotNull Collection<?> collection, @Nullable Object[] array) {
      if (array == null) {
         throw new NullPointerException();
      }
      int size = collection.size();
      int index = 0;
      if (size == 0) {
         if (array.length > 0) {
            array[0] = null;
            return array;
         }
      } else {
         Iterator<?> iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result;
            // When the elements fit, the caller's array is filled in place; otherwise a new array
            // with the same component type and the reported size is created.
            if (size <= array.length) {
               result = array;
            } else {
               result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            }
            while (true) {
               int next = index + 1;
               result[index] = iterator.next();
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }
                  // The collection yielded more elements than its size reported: grow by half.
                  int newSize = next * 3 + 1 >>> 1;
                  // If next*3+1 overflowed int, newSize ends up at or below next, so the size is
                  // clamped to 2147483645, and only a next already at that limit fails; for next
                  // 4, newSize is 13>>>1 = 6.
                  if (newSize <= next) {
                     newSize = 2147483645;
                     if (next >= 2147483645) {
                        ArraySizeErrors.throwArraySizeTooLarge();
                        return null;
                     }
                  }
                  result = Arrays.copyOf(result, newSize);
               } else if (!iterator.hasNext()) {
                  // With fewer elements than the caller's array holds, a null goes right after the
                  // last one, as the Collection.toArray contract asks.
                  if (result == array) {
                     array[next] = null;
                     return array;
                  }
                  // A new or grown array is trimmed to the count actually read; for example, 6
                  // slots holding 5 elements become 5.
                  return Arrays.copyOf(result, next);
               }
               index = next;
            }
         }
         // Size was positive but the iterator was empty, so the array is handled as for an empty
         // collection.
         if (array.length > 0) {
            array[0] = null;
         }
      }
      return array;
   }

   @KotlinDeprecated(
      message = "This function will be made internal in a future release"
   )
   @NotNull
   public static final Object[] toArray(@NotNull Collection<?> collection) {
      int size = collection.size();
      if (size == 0) {
         // Returns the shared EMPTY array, so every empty input gets the same instance.
         return EMPTY;
      }
      Iterator<?> iterator = collection.iterator();
      if (!iterator.hasNext()) {
         return EMPTY;
      }
      Object[] result = new Object[size];
      int index = 0;
      while (true) {
         int next = index + 1;
         result[index] = iterator.next();
         if (next >= result.length) {
            if (!iterator.hasNext()) {
               return result;
            }
            // The collection yielded more elements than its size reported: grow by half.
            int newSize = next * 3 + 1 >>> 1;
            if (newSize <= next) {
               newSize = 2147483645;
               if (next >= 2147483645) {
                  ArraySizeErrors.throwArraySizeTooLarge();
                  return null;
               }
            }
            result = Arrays.copyOf(result, newSize);
         } else if (!iterator.hasNext()) {
            return Arrays.copyOf(result, next);
         }
         index = next;
      }
   }
}
