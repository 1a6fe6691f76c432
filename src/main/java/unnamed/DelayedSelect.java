/*
 * A select clause that fires after a fixed delay in milliseconds. getSelectClause packs this
 * object and hmb.INSTANCE into a clause. On registration, the clause either selects at once or
 * schedules the selection through the context's Delay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectInstance;
import org.jetbrains.annotations.NotNull;

public final class DelayedSelect {
   public final long timeMillis;

   public DelayedSelect(long timeMillis) {
      this.timeMillis = timeMillis;
   }

   public static final void _access$register(DelayedSelect onTimeout, SelectInstance select, Object ignoredParam) {
      long timeMillis = onTimeout.timeMillis;
      // A non-positive timeout is selected right away.
      if (timeMillis <= 0L) {
         select.selectInRegistrationPhase(Unit.INSTANCE);
         return;
      }
      // The action run when the delay expires.
      IndexedRunnable action = new IndexedRunnable(19, select, onTimeout);
      q7e selectImplementation = (q7e) select;
      CoroutineContext context = selectImplementation.getContext();
      // The timeout handle is disposed when the select completes, so a select won by another
      // clause cancels the pending timeout.
      selectImplementation.disposeOnCompletion(u74.getDelay(context).invokeOnTimeout(timeMillis, action, context));
   }

   @NotNull
   public final j7e getSelectClause() {
      hmb register = hmb.INSTANCE;
      Function3 registerFunction = (Function3) gvg.beforeCheckcastToFunctionOfArity(register, 3);
      return new k7e(this, registerFunction, null, 4, null);
   }
}
