/*
 * A string key whose equality and hash ignore letter case. "Key" and "KEY" therefore find the same
 * entry in hash-based collections, while the original text is kept for getContent and toString.
 */
package unnamed;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CaseInsensitiveKey {
    @NotNull
    public final String content;
    public final int hash;

    public CaseInsensitiveKey(@NotNull String text) {
        this.content = text;
        int hash = 0;
        int length = text.length();
        for (int i = 0 ; i < length ; i = i + 1) {
            // Applies the String.hashCode recurrence to lowercased chars. For example, "Ab" gives
            // 97*31+98 = 3105, the same as "aB".
            hash = hash * 31 + Character.toLowerCase(text.charAt(i));
        }
        this.hash = hash;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        CaseInsensitiveKey other;
        if (obj instanceof CaseInsensitiveKey) {
            other = (CaseInsensitiveKey) obj;
        } else {
            other = null;
        }
        // A null argument or any object that is not a CaseInsensitiveKey is unequal.
        if (other == null || other.content == null) {
            return false;
        }
        // The comparison ignores case to match the lowercase-based hash.
        return StringsKt.equals(other.content,
                this.content, true);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    @NotNull
    public String toString() {
        return this.content;
    }
}
