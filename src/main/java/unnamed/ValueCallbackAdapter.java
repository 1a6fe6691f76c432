/*
 * Passes a web view's callback value, together with a stored name and data, to one of two handlers
 * chosen by mode.
 */
package unnamed;

import android.webkit.ValueCallback;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAdapter implements ValueCallback {
   public final String data;
   public final String name;
   public final Function1 callback;
   public final int mode;

   public ValueCallbackAdapter(Function1 callback, String name, String data, int mode) {
       this.callback = callback;
       this.name = name;
       this.data = data;
       this.mode = mode;
   }

   @Override
   public final void onReceiveValue(Object obj) {
       // Mode 0 handles the result directly, and any other mode hands it to sendToWeb. In both
       // cases the value is cast to String, so a non-string result fails.
       switch (mode) {
           case 0: {
               WebScriptCallbacks.handleResult(callback, name, data, (String) obj);
               break;
           }
           default: {
               String value = (String) obj;
               SendToWebCoroutine.sendToWeb(callback, name, data, value);
               break;
           }
       }
   }
}
