/*
 * Wraps a ValueCallback as a LiveData Observer and passes each changed value straight to the
 * callback. Equality and hash code follow the wrapped function, so two adapters around the same
 * callback are equal.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObserverFunctionAdapter2 implements Observer, FunctionAdapter {
   public final ValueCallback function;

   public ObserverFunctionAdapter2(ValueCallback function) {
      this.function = function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Any other object that is both an Observer and a FunctionAdapter matches when its function
      // delegate equals this one's, whatever its class.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   @NotNull
   public final FunctionDelegate getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
