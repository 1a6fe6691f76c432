/*
 * A no-argument callback tied to a BuzzFlexAdView. invoke tracks a refresh click on the view's
 * current BuzzFlex, then binds the next ad, and returns Unit either way.
 */
package com.zenvitec.buzzbenefit.flexad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshClickHandler extends Lambda implements Function0 {
   public final BuzzFlexAdView this$0;

   public final void refreshAndBindNext() {
      BuzzFlex buzzFlex = this.this$0.getBuzzFlex$passicon();
      if (buzzFlex != null) {
         buzzFlex.trackRefreshClick$passicon();
      }

      // Each step looks up the BuzzFlex afresh and does nothing when it is null, so invoke has no
      // effect on a view with no BuzzFlex.
      buzzFlex = this.this$0.getBuzzFlex$passicon();
      if (buzzFlex != null) {
         buzzFlex.bindNext$passicon();
      }

   }

   @Override
   public Object invoke() {
      this.refreshAndBindNext();
      return Unit.INSTANCE;
   }

   public RefreshClickHandler(BuzzFlexAdView view) {
      super(0);
      this.this$0 = view;
   }
}
