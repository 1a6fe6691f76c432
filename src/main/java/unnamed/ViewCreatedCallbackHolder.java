package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * A single global callback slot.
 */
public final class ViewCreatedCallbackHolder {

    /**
     * This field is static, so every instance's getter and setter share one value.
     */
    public static UnaryFunction onViewCreatedCallback;
    public static final ViewCreatedCallbackHolder INSTANCE;

    public static void getOnViewCreatedCallback$annotations() {
    }

    public final @Nullable UnaryFunction getOnViewCreatedCallback() {
        return ViewCreatedCallbackHolder.onViewCreatedCallback;
    }

    public final void setOnViewCreatedCallback(@Nullable UnaryFunction onViewCreatedCallback) {
        // Passing null clears the callback for everyone.
        ViewCreatedCallbackHolder.onViewCreatedCallback = onViewCreatedCallback;
    }

    static {
        INSTANCE = new ViewCreatedCallbackHolder();
    }
}
