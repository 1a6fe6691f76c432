/*
 * Singleton three-argument function reference to ChannelImpl2's
 * processResultSelectReceiveCatching, built with no bound receiver so the channel arrives as the
 * first argument. The untyped invoke casts that argument to ChannelImpl2, which throws
 * ClassCastException for anything else, and then calls the static accessor.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public final class ProcessSelectReceiveFunction extends FunctionReference implements SuspendFunction3 {
   public static final ProcessSelectReceiveFunction INSTANCE = new ProcessSelectReceiveFunction(3, ChannelImpl2.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

   public ProcessSelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object channel, Object param, Object result) {
      return this.invoke((ChannelImpl2)channel, param, result);
   }

   public final Object invoke(ChannelImpl2 channel, Object param, Object result) {
      return ChannelImpl2._access$processResultSelectReceiveCatching(channel, param, result);
   }
}
