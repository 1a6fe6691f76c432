/*
 * Hands an ad error to the manager's listener in two steps. run() does not report the error
 * itself: it posts an AdErrorRunnable, built from this notifier and the stored error details, to
 * the manager's event handler. notifyAdError passes the details it is given to the manager's
 * AdListener.
 */
package unnamed;

import android.os.Handler;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

public final class AdErrorNotifier implements Runnable {
   public final MraidWebViewManager manager;
   public final Object adObject;
   public final AdData adData;
   public final String code;
   public final String message;
   public final String source;

   public AdErrorNotifier(MraidWebViewManager manager, Object adObject, AdData adData, String code, String message, String source) {
      this.manager = manager;
      this.adObject = adObject;
      this.adData = adData;
      this.code = code;
      this.message = message;
      this.source = source;
   }

   public final void notifyAdError(Object adObject, AdData data, String code, String message, String source) {
      // The listener is read from the manager on each call, so a listener set or cleared after
      // construction still takes effect.
      AdListener adListener = this.manager.adListener;
      if (adListener != null) {
         // With no AdData, an empty string is sent as the id. With no listener, the error is
         // dropped.
         adListener.onAdErrorCode(adObject, data != null ? data.getId() : "", code, message, source);
      }

   }

   public void run() {
      Handler eventHandler = this.manager.eventHandler;
      eventHandler.post(new AdErrorRunnable(this, this.adObject, this.adData, this.code, this.message, this.source));
   }
}
