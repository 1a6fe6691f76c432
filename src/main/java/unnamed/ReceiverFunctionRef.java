/*
 * Kotlin function reference with arity one whose untyped invoke casts its argument to
 * ReferenceValue and passes it to the typed invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import org.jetbrains.annotations.NotNull;

public final class ReceiverFunctionRef extends FunctionReference implements Function1 {

    @NotNull
    public final ReferenceValue invoke(@NotNull ReferenceValue value) {
        // value.getClass() throws a NullPointerException on a null argument before the receiver is
        // checked.
        value.getClass();
        receiver.getClass();
        // The bound receiver is not of the referenced type, so every call fails.
        throw new ClassCastException();
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a ReferenceValue fails with a ClassCastException here, before
        // the typed invoke runs.
        return invoke((ReferenceValue) obj);
    }

    public ReceiverFunctionRef(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }
}
