/*
 * Orders strings by their characters from index 4 onward, then by total length. Strings of five
 * characters or fewer that differ only before index 4 tie on characters, so only their lengths
 * decide. A raw Comparator bridge casts both arguments to String.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class PrefixSkippingComparator implements Comparator {
    public int compare(@NotNull String first, @NotNull String second) {
        // Characters before this offset are ignored.
        int prefixSize = 4;
        int minLength = Math.min(first.length(), second.length());
        // Example: "abcdX" against "wxyzY" compares X with Y and returns -1.
        for (int index = prefixSize; index < minLength; index++) {
            char firstChar = first.charAt(index);
            char secondChar = second.charAt(index);
            if (firstChar != secondChar) {
                return Character.compare(firstChar, secondChar) < 0 ? -1 : 1;
            }
        }

        int firstLength = first.length();
        int secondLength = second.length();
        // Example: "abcdX" against "wxyzX1" tie through index 4, so the shorter one sorts first
        // and the result is -1.
        if (firstLength != secondLength) {
            return firstLength < secondLength ? -1 : 1;
        } else {
            return 0;
        }
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compare((String) first, (String) second);
    }
}
