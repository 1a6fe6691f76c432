/*
 * Wraps an Android PointerIcon as a PointerIconHolder. Equality, hash code and string form all
 * come from the wrapped icon, so two holders around equal icons act as the same map or set key.
 */
package unnamed;

import android.view.PointerIcon;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AndroidPointerIcon implements PointerIconHolder {
    public static final int $stable = 0;
    @NotNull
    public final PointerIcon pointerIcon;

    public AndroidPointerIcon(@NotNull PointerIcon pointerIcon) {
        this.pointerIcon = pointerIcon;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        Class otherClass = other == null ? null : other.getClass();
        // This needs the exact runtime class, so any other PointerIconHolder implementation is
        // unequal even around the same icon. A null other gives a null class and returns false
        // here.
        if(!Intrinsics.areEqual(AndroidPointerIcon.class, otherClass)) {
            return false;
        }
        other.getClass();
        return Intrinsics.areEqual(this.pointerIcon, ((AndroidPointerIcon)other).pointerIcon);
    }

    @NotNull
    public final PointerIcon getPointerIcon() {
        return this.pointerIcon;
    }

    @Override
    public int hashCode() {
        return this.pointerIcon.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AndroidPointerIcon(pointerIcon=" + this.pointerIcon + ')';
    }
}
