/*
 * Singleton Guava Funnel that writes a CharSequence into a hashing sink as raw chars, with no
 * charset encoding.
 */
package unnamed;

import com.google.common.hash.PrimitiveSink;
import com.google.common.hash.Funnel;

public enum UnencodedCharsFunnel implements Funnel {
    INSTANCE;

    @Override
    public void funnel(Object o, PrimitiveSink sink) {
        // Bridge from the untyped interface; input that is not a CharSequence throws
        // ClassCastException.
        funnel((CharSequence) o, sink);
    }

    public void funnel(CharSequence charSequence, PrimitiveSink sink) {
        sink.putUnencodedChars(charSequence);
    }

    @Override
    public String toString() {
        return "Funnels.unencodedCharsFunnel()";
    }
}
