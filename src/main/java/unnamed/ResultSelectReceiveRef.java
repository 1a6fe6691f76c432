/*
 * Singleton function reference to ChannelImpl2's processResultSelectReceive, taking the channel as
 * the first of three arguments and forwarding the other two unchanged through a static accessor.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResultSelectReceiveRef extends FunctionReferenceImpl implements Function3 {
    public static final ResultSelectReceiveRef INSTANCE = new ResultSelectReceiveRef(3, ChannelImpl2.class, "processResultSelectReceive",
            "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public Object invoke(Object channel, Object p1, Object p2) {
        // The first argument must be a ChannelImpl2, or the cast throws ClassCastException.
        return invoke((ChannelImpl2) channel, p1, p2);
    }

    public final Object invoke(ChannelImpl2 channel, Object p1, Object p2) {
        return ChannelImpl2._access$processResultSelectReceive(channel, p1, p2);
    }

    public ResultSelectReceiveRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
