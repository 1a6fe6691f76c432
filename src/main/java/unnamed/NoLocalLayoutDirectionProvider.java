/*
 * Function0 shared through INSTANCE whose invoke never returns a value. It reports
 * LocalLayoutDirection to noLocalProvidedFor, then throws KotlinNothingValueException if that call
 * returns.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoLocalLayoutDirectionProvider extends Lambda implements Function0 {

    public static final NoLocalLayoutDirectionProvider INSTANCE = new NoLocalLayoutDirectionProvider(0);

    public NoLocalLayoutDirectionProvider(int arity) {
        super(arity);
    }

    @Override
    public final LayoutDirection invoke() {
        CompositionLocals._access$noLocalProvidedFor("LocalLayoutDirection");
        throw new KotlinNothingValueException();
    }
}
