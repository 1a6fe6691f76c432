/*
 * Runnable that calls one static method of DTBAdMRAIDInterstitialController on the stored
 * controller. The action code given at construction picks the method.
 */
package unnamed;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;

public final class ControllerAction implements Runnable {
   public final int action;
   public final DTBAdMRAIDInterstitialController controller;

   public ControllerAction(DTBAdMRAIDInterstitialController controller, int action) {
      this.action = action;
      this.controller = controller;
   }

   public void run() {
      // Codes 0 to 6 each map to their own method, e.g. 0 calls k and 6 calls f. Any other value,
      // such as 7 or -1, falls to the default and calls g.
      switch(this.action) {
      case 0:
         DTBAdMRAIDInterstitialController.k(this.controller);
         break;
      case 1:
         DTBAdMRAIDInterstitialController.i(this.controller);
         break;
      case 2:
         DTBAdMRAIDInterstitialController.j(this.controller);
         break;
      case 3:
         DTBAdMRAIDInterstitialController.e(this.controller);
         break;
      case 4:
         DTBAdMRAIDInterstitialController.h(this.controller);
         break;
      case 5:
         DTBAdMRAIDInterstitialController.l(this.controller);
         break;
      case 6:
         DTBAdMRAIDInterstitialController.f(this.controller);
         break;
      default:
         DTBAdMRAIDInterstitialController.g(this.controller);
      }

   }
}
