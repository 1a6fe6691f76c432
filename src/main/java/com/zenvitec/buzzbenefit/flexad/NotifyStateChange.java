package com.zenvitec.buzzbenefit.flexad;

import unnamed.CoroutineIntrinsics;
import unnamed.Continuation2;
import unnamed.CoroutineScope2;
import unnamed.Function1;
import unnamed.Function22;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

/**
 * Passes a tracking outcome to BuzzFlex's state callback. Success sends one notice, and failure
 * sends two.
 */
public final class NotifyStateChange extends SuspendLambda implements Function22 {
   public final boolean $success;
   public final BuzzFlex this$0;

   public final Object invoke(CoroutineScope2 scope, Continuation2 completion) {
      return ((NotifyStateChange) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      Function1 onStateChanged;
      if (this.$success) {
         // A null callback means the notice is dropped without any error.
         onStateChanged = this.this$0.getOnStateChanged$buzzad_benefit_base_release();
         if (onStateChanged != null) {
            onStateChanged.invoke(BuzzFlex.StateChange.StaticPillConfirmingParticipation.INSTANCE);
         }
      } else {
         // The callback is read again before each notice. If the first notice clears the listener,
         // the second one is skipped.
         onStateChanged = this.this$0.getOnStateChanged$buzzad_benefit_base_release();
         if (onStateChanged != null) {
            onStateChanged.invoke(BuzzFlex.StateChange.ShowError.INSTANCE);
         }

         // The refresh button notice always follows ShowError, never precedes it.
         onStateChanged = this.this$0.getOnStateChanged$buzzad_benefit_base_release();
         if (onStateChanged != null) {
            onStateChanged.invoke(BuzzFlex.StateChange.ShowStaticRefreshButton.INSTANCE);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new NotifyStateChange(this.$success, this.this$0, completion);
   }

   public NotifyStateChange(boolean success, BuzzFlex buzzFlex, Continuation2 completion) {
      super(2, completion);
      this.$success = success;
      this.this$0 = buzzFlex;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return this.invoke((CoroutineScope2) p1, (Continuation2) p2);
   }
}
