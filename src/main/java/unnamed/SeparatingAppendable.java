/*
 * An Appendable that writes single characters to a delegate and inserts the separator after every
 * lineLength characters. Both CharSequence overloads throw UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;

public final class SeparatingAppendable implements Appendable {

    public final int lineLength;
    public final Appendable delegate;
    public final String separator;

    /**
     * The remaining number of characters to enter on this line.
     */
    public int remainingOnLine;

    public SeparatingAppendable(int lineLength, Appendable delegate, String separator) {
        this.lineLength = lineLength;
        this.delegate = delegate;
        this.separator = separator;
        this.remainingOnLine = lineLength;
    }

    @Override
    public Appendable append(CharSequence charSequence) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Appendable append(CharSequence charSequence, int start, int end) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Appendable append(char c) throws IOException {
        // The separator is written just before the next character, never straight after a full
        // line, so output never ends with one. For example, lineLength 2 and the characters a, b,
        // c, d give "ab", the separator, then "cd".
        if (remainingOnLine == 0) {
            delegate.append(separator);
            remainingOnLine = lineLength;
        }

        delegate.append(c);
        remainingOnLine--;
        return this;
    }
}
