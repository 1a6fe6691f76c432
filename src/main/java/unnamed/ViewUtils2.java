/*
 * Singleton helper that returns a View's unique drawing id, a View API added in Android API level
 * 29.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewUtils2 {

    @NotNull
    public static final ViewUtils2 INSTANCE = new ViewUtils2();

    public static final long getUniqueDrawingId(@NotNull View view) {
        return view.getUniqueDrawingId();
    }
}
