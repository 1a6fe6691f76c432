/*
 * Singleton function reference of arity 3 to ChannelImpl2's registerSelectForReceive, so the
 * channel, a SelectInstance and an extra argument can be passed as one callable object. The
 * generic invoke casts its arguments and delegates through a static accessor, always returning
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.selects.SelectInstance;

public final class SelectRegistrationFunction extends FunctionReference implements SuspendFunction3 {
    public static final SelectRegistrationFunction INSTANCE = new SelectRegistrationFunction(3, ChannelImpl2.class, "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrationFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of the wrong type fail here with ClassCastException.
        invoke((ChannelImpl2) obj, (SelectInstance) obj2, obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(ChannelImpl2 channelImpl2, SelectInstance selectInstance, Object obj) {
        ChannelImpl2._access$registerSelectForReceive(channelImpl2, selectInstance, obj);
    }
}
