package com.zenvitec.buzzbenefit.flexad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshBindHandler extends Lambda implements Function0 {
   public final BuzzFlexAdView this$0;

   /**
    * Performs the same steps as RefreshClickHandler: track first, then bind. Each step is skipped
    * when buzzFlex is null.
    */
   public final void refreshAndBindNext() {
      BuzzFlex buzzFlex = this.this$0.buzzFlex;
      if (buzzFlex != null) {
         buzzFlex.trackRefreshClick$buzzad_benefit_base_release();
      }

      // Read again so binding uses the current buzzFlex after tracking.
      buzzFlex = this.this$0.buzzFlex;
      if (buzzFlex != null) {
         buzzFlex.bindNext$buzzad_benefit_base_release();
      }

   }

   @Override
   public Object invoke() {
      this.refreshAndBindNext();
      return Unit.INSTANCE;
   }

   public RefreshBindHandler(BuzzFlexAdView view) {
      super(0);
      this.this$0 = view;
   }
}
