/*
 * Kotlin one-argument function that maps a JSON string token holding one escape sequence to the
 * character it denotes, and returns any other token's value as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnescapeFunction extends Lambda implements Function1 {
    public static final UnescapeFunction DEFAULT = new UnescapeFunction(1);

    public UnescapeFunction(int i) {
        super(i);
    }

    public final CharSequence unescape(JsonStringToken token) {
        // Compares the whole token value. Example: a value of backslash followed by n becomes a
        // newline, while a value with an escape among other characters falls to the default
        // unchanged.
        switch (token.getValue()) {
            case "\\\"":
                return "\"";
            case "\\/":
                return "/";
            case "\\\\":
                return "\\";
            case "\\t":
                return "\t";
            case "\\r":
                return "\r";
            case "\\n":
                return "\n";
            default:
                return token.getValue();
        }
    }

    @Override
    public Object invoke(Object p1) {
        return unescape((JsonStringToken) p1);
    }
}
