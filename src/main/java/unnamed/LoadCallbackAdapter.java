/*
 * Adapts an error callback for the ad loader: kind 0 passes the stored interstitial callback and
 * the error to loader.b, and any other kind passes them to loader.a, so one class serves both
 * routes.
 */
package unnamed;

import com.five_corp.ad.AdLoader;

public final class LoadCallbackAdapter implements com.five_corp.ad.h {
   public final int kind;
   public final AdLoader loader;
   public final AdLoader.LoadInterstitialAdCallback callback;

   public LoadCallbackAdapter(AdLoader loader, AdLoader.LoadInterstitialAdCallback callback, int kind) {
      this.kind = kind;
      this.loader = loader;
      this.callback = callback;
   }

   @Override
   public final void a(AdError error) {
      switch (this.kind) {
         case 0:
            this.loader.b(this.callback, error);
            return;
         default:
            this.loader.a(this.callback, error);
      }
   }
}
