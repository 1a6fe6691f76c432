/*
 * Changes letter case by locale, either for a whole string or only for its first char; an empty
 * string comes back unchanged.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.CharsKt;

import org.jetbrains.annotations.NotNull;

public final class LocaleStringCaseHelper implements StringCaseConverter {

    @NotNull
    @Override
    public String capitalize(@NotNull String str, @NotNull Locale locale) {
        if (str.length() > 0) {
            // Only a lowercase first char is titlecased, so "hello" gives "Hello" while "Hello"
            // and "1st" stay as they are; titlecase returns a String, which may hold more than one
            // char.
            char first = str.charAt(0);

            String capitalized = Character.isLowerCase(first)
                    ? CharsKt.titlecase(first, locale)
                    : String.valueOf(first);

            return capitalized + str.substring(1);
        }
        return str;
    }

    @NotNull
    @Override
    public String decapitalize(@NotNull String str, @NotNull Locale locale) {
        if (str.length() > 0) {
            // The first char is lowercased whatever its case, so "URL" gives "uRL".
            return CharsKt.lowercase(str.charAt(0), locale) + str.substring(1);
        }
        return str;
    }

    @NotNull
    @Override
    public String toLowerCase(@NotNull String str, @NotNull Locale locale) {
        String lowerCase = str.toLowerCase(locale);
        return lowerCase;
    }

    @NotNull
    @Override
    public String toUpperCase(@NotNull String str, @NotNull Locale locale) {
        String upperCase = str.toUpperCase(locale);
        return upperCase;
    }

}
