/*
 * Locale-aware case helpers. The TextLocaleList overloads pick the list's first locale, or the
 * current locale when the list is empty, and pass it to the single-locale overloads. Those
 * overloads convert the locale to a platform locale and send the string to one shared
 * StringDelegate.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class StringCaseKt {

    /**
     * Created once when the class initialises; all eight methods route their conversion through
     * it.
     */
    public static final StringDelegate stringDelegate = StringDelegateFactory.ActualStringDelegate();

    @NotNull
    public static final String capitalize(@NotNull String $this$capitalize, @NotNull TextLocaleList locales) {
        // Only the first locale of a non-empty list is used. An empty list falls back to the
        // current locale, not to a fixed one.
        TextLocale locale = locales.isEmpty() ? TextLocale.Companion.getCurrent() : locales.get(0);
        return capitalize($this$capitalize, locale);
    }

    @NotNull
    public static final String decapitalize(@NotNull String $this$decapitalize, @NotNull TextLocaleList locales) {
        TextLocale locale = locales.isEmpty() ? TextLocale.Companion.getCurrent() : locales.get(0);
        return decapitalize($this$decapitalize, locale);
    }

    @NotNull
    public static final String toLowerCase(@NotNull String $this$lowercase, @NotNull TextLocaleList locales) {
        TextLocale locale = locales.isEmpty() ? TextLocale.Companion.getCurrent() : locales.get(0);
        return toLowerCase($this$lowercase, locale);
    }

    @NotNull
    public static final String toUpperCase(@NotNull String $this$uppercase, @NotNull TextLocaleList locales) {
        TextLocale locale = locales.isEmpty() ? TextLocale.Companion.getCurrent() : locales.get(0);
        return toUpperCase($this$uppercase, locale);
    }

    @NotNull
    public static final String capitalize(@NotNull String $this$capitalize, @NotNull TextLocale locale) {
        // Case rules such as the Turkish dotted i depend on the platform locale passed here.
        return stringDelegate.capitalize($this$capitalize, locale.getPlatformLocale());
    }

    @NotNull
    public static final String decapitalize(@NotNull String $this$decapitalize, @NotNull TextLocale locale) {
        return stringDelegate.decapitalize($this$decapitalize, locale.getPlatformLocale());
    }

    @NotNull
    public static final String toLowerCase(@NotNull String $this$lowercase, @NotNull TextLocale locale) {
        return stringDelegate.toLowerCase($this$lowercase, locale.getPlatformLocale());
    }

    @NotNull
    public static final String toUpperCase(@NotNull String $this$uppercase, @NotNull TextLocale locale) {
        return stringDelegate.toUpperCase($this$uppercase, locale.getPlatformLocale());
    }
}
