/*
 * Outcome callback for an HttpRequest: success, or failure with its IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestCallback {
   void onSuccess(HttpRequest request);

   void onError(HttpRequest request, IOException e);
}
