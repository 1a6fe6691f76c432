/*
 * Holds one shared Intent that binds to the express integrity service, limited by setPackage to
 * com.android.vending.
 */
package unnamed;

import android.content.Intent;

public abstract class ExpressIntegrityIntents {
   public static final Intent expressIntegrityIntent;
   static {
      expressIntegrityIntent = (new Intent("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE")).setPackage("com.android.vending");
   }
}
