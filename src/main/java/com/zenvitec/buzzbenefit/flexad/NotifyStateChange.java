/*
 * Runs as a coroutine body that reports the outcome of a BuzzFlex operation to its state listener.
 * On success it sends one StaticPillConfirmingParticipation state. On failure it sends ShowError
 * and then ShowStaticRefreshButton, in that order. The captured success flag and owning BuzzFlex
 * are copied into each fresh instance made by create, and no step of the body suspends.
 */
package com.zenvitec.buzzbenefit.flexad;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class NotifyStateChange extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $success;
   public final BuzzFlex this$0;

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((NotifyStateChange) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, so no state is sent in that case.
      ResultKt.throwOnFailure(result);
      Function1 onStateChanged;
      if (this.$success) {
         onStateChanged = this.this$0.getOnStateChanged$passicon();
         if (onStateChanged != null) {
            onStateChanged.invoke(BuzzFlex.StateChange.StaticPillConfirmingParticipation.INSTANCE);
         }
      } else {
         onStateChanged = this.this$0.getOnStateChanged$passicon();
         if (onStateChanged != null) {
            onStateChanged.invoke(BuzzFlex.StateChange.ShowError.INSTANCE);
         }

         // The listener is read again before each call. If the ShowError callback clears or
         // replaces the listener, the second notification follows that change. With no listener
         // set, nothing is sent and the body still returns Unit.
         onStateChanged = this.this$0.getOnStateChanged$passicon();
         if (onStateChanged != null) {
            onStateChanged.invoke(BuzzFlex.StateChange.ShowStaticRefreshButton.INSTANCE);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NotifyStateChange(this.$success, this.this$0, completion);
   }

   public NotifyStateChange(boolean success, BuzzFlex buzzFlex, Continuation completion) {
      super(2, completion);
      this.$success = success;
      this.this$0 = buzzFlex;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return this.invoke((CoroutineScope) scope, (Continuation) completion);
   }
}
