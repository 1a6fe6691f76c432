/*
 * A singleton Kotlin function-reference object that stands for xj8's onAwaitInternalRegFunc, so
 * that method can be passed wherever a three-argument Function3 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.selects.SelectInstance;

public final class AwaitRegistrationFunction extends FunctionReferenceImpl implements Function3 {

    /**
     * Arity 3 counts the xj8 receiver, the select instance and the parameter; the signature string
     * is the JVM descriptor of the referenced method.
     */
    public static final AwaitRegistrationFunction INSTANCE = new AwaitRegistrationFunction(3, xj8.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public AwaitRegistrationFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final void invoke(xj8 receiver, SelectInstance select, Object param) {
        xj8._access$onAwaitInternalRegFunc(receiver, select, param);
    }

     @Override
     public Object invoke(Object receiver, Object select, Object param) {
         // The untyped entry point casts its arguments, so a wrong receiver or select type fails
         // with ClassCastException; returning Unit satisfies Function3's return type.
         invoke((xj8) receiver, (SelectInstance) select, param);
         return Unit.INSTANCE;
     }
}
