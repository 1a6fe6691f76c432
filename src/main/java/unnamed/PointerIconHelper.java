/*
 * Converts a Compose-side pointer icon into an Android PointerIcon and applies it to a view, and
 * is used through the INSTANCE singleton.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PointerIconHelper {
    public final void setPointerIcon(@NotNull View view, @Nullable ComposePointerIcon pointerIcon) {
        PointerIcon androidIcon = toAndroidPointerIcon(view.getContext(), pointerIcon);
        // areEqual handles null, and the icon is set only when it differs, which avoids redundant
        // calls on the view.
        if (!Intrinsics.areEqual(view.getPointerIcon(), androidIcon)) {
            view.setPointerIcon(androidIcon);
        }
    }

    @NotNull
    public final PointerIcon toAndroidPointerIcon(@NotNull Context context, @Nullable ComposePointerIcon pointerIcon) {
        PointerIcon systemIcon;
        // An AndroidPointerIcon is unwrapped, and an AndroidPointerIconType is resolved by its
        // type id. Anything else, null included, gets system type 1000, which Android defines as
        // PointerIcon.TYPE_DEFAULT.
        if (pointerIcon instanceof AndroidPointerIcon) {
            systemIcon = ((AndroidPointerIcon) pointerIcon).getPointerIcon();
        } else if (pointerIcon instanceof AndroidPointerIconType) {
            systemIcon = PointerIcon.getSystemIcon(context, ((AndroidPointerIconType) pointerIcon).getType());
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        return systemIcon;
    }

    @NotNull
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();
}
