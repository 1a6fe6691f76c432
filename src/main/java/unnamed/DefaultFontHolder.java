/*
 * Holds one DefaultFontFamily and one holder instance, both created at class load.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultFontHolder {

    public static final DefaultFontFamily defaultFont;
    public static final DefaultFontHolder instance;

    static {
        DefaultFontHolder defaultFontHolder = new DefaultFontHolder();
        instance = defaultFontHolder;
        defaultFont = new DefaultFontFamily();
    }

    /**
     * Returns that same shared family on every call, typed as FontFamily.
     */
    @NotNull
    public final FontFamily getDefault$ui_text() {
        return defaultFont;
    }
}
