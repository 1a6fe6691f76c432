/*
 * A zero-argument callback bound to a BuzzFlexAdView. When invoked, it records a refresh click on
 * the view's BuzzFlex and then asks that BuzzFlex to bind the next ad.
 */
package com.zenvitec.buzzbenefit.flexad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshBindHandler extends Lambda implements Function0 {
   public final BuzzFlexAdView this$0;

   public final void refreshAndBindNext() {
      BuzzFlex buzzFlex = this.this$0.getBuzzFlex$passicon();
      if (buzzFlex != null) {
         buzzFlex.trackRefreshClick$passicon();
      }

      // The BuzzFlex is fetched again rather than reused, so the bind goes to whichever BuzzFlex
      // the view holds now. A null BuzzFlex skips the step silently.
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

   public RefreshBindHandler(BuzzFlexAdView view) {
      super(0);
      this.this$0 = view;
   }
}
