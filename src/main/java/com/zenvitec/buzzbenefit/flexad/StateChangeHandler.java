/*
 * A one-argument callback that forwards each BuzzFlex.StateChange it receives to its
 * BuzzFlexAdView's state handler and returns Unit.
 */
package com.zenvitec.buzzbenefit.flexad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateChangeHandler extends Lambda implements Function1 {
   public final BuzzFlexAdView this$0;

   public final void handleStateChange(BuzzFlex.StateChange state) {
      this.this$0.handleStateChange$passicon(state);
   }

   @Override
   public Object invoke(Object state) {
      // An argument that is not a StateChange fails here with a ClassCastException before it
      // reaches the view.
      this.handleStateChange((BuzzFlex.StateChange) state);
      return Unit.INSTANCE;
   }

   public StateChangeHandler(BuzzFlexAdView view) {
      super(1);
      this.this$0 = view;
   }
}
