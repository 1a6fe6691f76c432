/*
 * Adapts a java.util.regex.Matcher to xl2 by forwarding each call to it, so every call acts on the
 * same match state.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatcher extends xl2 {
    public final Matcher matcher;

    public RegexMatcher(Matcher matcher2) {
        this.matcher = rgc.checkNotNull(matcher2);
    }

    @Override
    public boolean matches() {
        return this.matcher.matches();
    }

    @Override
    public boolean find() {
        // Continues from the end of the previous match, so successive calls walk through the
        // input.
        return this.matcher.find();
    }

    @Override
    public int end() {
        return this.matcher.end();
    }

    @Override
    public String replaceAll(String replacement) {
        return this.matcher.replaceAll(replacement);
    }

    @Override
    public int start() {
        return this.matcher.start();
    }

    @Override
    public boolean find(int index) {
        // Resets the matcher and then searches from index, so the next find() continues after this
        // match.
        return this.matcher.find(index);
    }
}
