package inc.selsaren.passicon.ui.main.fragment.planet;

import unnamed.Continuation2;
import unnamed.CoroutineIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * One-shot coroutine body that pushes a null signal into the source's event flow.
 */
public final class PlanetEmitCoroutine extends SuspendLambda implements Function2 {
   public final PlanetFragment.PlanetViewModel source;

   public PlanetEmitCoroutine(PlanetFragment.PlanetViewModel source, Continuation2 continuation) {
      super(2, continuation);
      this.source = source;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      // Each start gets a fresh instance holding the same source.
      return new PlanetEmitCoroutine(this.source, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation2<? super Unit> completion) {
      return ((PlanetEmitCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      // tryEmit never suspends, so the body finishes at once; its false result, when the flow
      // cannot take the value, is not checked. event is the view model's own _event, shown read-only.
      ((MutableSharedFlow) this.source.getEvent()).tryEmit(null);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation2) completion);
   }
}
