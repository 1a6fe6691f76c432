/*
 * A FontFamily subclass that takes a typeface but does not store it; it passes true and null to
 * its superclass. Any two instances count as equal, and toString always reports a null typeface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadedFontFamily extends FontFamily {
    public static final int $stable = 0;

    public LoadedFontFamily(@NotNull FontTypeface typeface) {
        super(true, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        // Both compared values are null, so this returns true for every LoadedFontFamily argument.
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @NotNull
    public final FontTypeface getTypeface() {
        return null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    @NotNull
    public String toString() {
        return "LoadedFontFamily(typeface=null)";
    }
}
