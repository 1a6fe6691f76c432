/*
 * Keeps one view-created callback in a static field that every caller shares.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

public final class ViewCreatedCallbackHolder {

    /**
     * Stays null until setOnViewCreatedCallback is called, and each call replaces the last
     * callback for all users.
     */
    public static Function1 onViewCreatedCallback;
    public static final ViewCreatedCallbackHolder INSTANCE;

    public static void getOnViewCreatedCallback$annotations() {
    }

    /**
     * Reads the static field, so any instance returns the same callback.
     */
    public final @Nullable Function1 getOnViewCreatedCallback() {
        return ViewCreatedCallbackHolder.onViewCreatedCallback;
    }

    public final void setOnViewCreatedCallback(@Nullable Function1 onViewCreatedCallback) {
        ViewCreatedCallbackHolder.onViewCreatedCallback = onViewCreatedCallback;
    }

    static {
        INSTANCE = new ViewCreatedCallbackHolder();
    }
}
