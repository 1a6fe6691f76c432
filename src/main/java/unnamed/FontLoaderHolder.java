/*
 * Singleton that answers getFontLoaded by forwarding to a static, replaceable delegate, which
 * starts as a DefaultFontLoadedProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FontLoaderHolder implements FontLoadedProvider {
    @NotNull
    public static final FontLoaderHolder INSTANCE = new FontLoaderHolder();
    /**
     * Static and shared by all callers, so replacing it changes the result of every later
     * getFontLoaded call.
     */
    public static FontLoadedProvider delegate = new DefaultFontLoadedProvider();
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    @NotNull
    public ReadableState getFontLoaded() {
        // The delegate is read on each call, so a replacement takes effect immediately.
        return delegate.getFontLoaded();
    }

    /**
     * For testing; a null delegate restores the default one.
     */
    public final void setDelegateForTesting$ui_text(@Nullable FontLoadedProvider delegate) {
        FontLoaderHolder.delegate = delegate == null ? new DefaultFontLoadedProvider() : delegate;
    }
}
