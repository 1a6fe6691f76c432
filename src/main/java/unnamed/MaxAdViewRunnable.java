/*
 * Defers one of two static MaxAdViewImpl calls on the given ad view. Type 0 runs k, and every
 * other type runs o.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
   public final int type;
   public final MaxAdViewImpl adView;

   public MaxAdViewRunnable(final MaxAdViewImpl adView, final int type) {
      this.type = type;
      this.adView = adView;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         MaxAdViewImpl.k(this.adView);
         break;
      default:
         MaxAdViewImpl.o(this.adView);
      }
   }
}
