/*
 * Reports a successful network state to the request's callback, passing state 1 and the request.
 * Nothing happens when no callback is set.
 */
package unnamed;

import android.content.Context;

public final class NetworkSuccessRunnable implements Runnable {
   public final NetworkRequest request;

   public NetworkSuccessRunnable(NetworkRequest request, Context context, boolean networkStatus) {
      this.request = request;
   }

   public void run() {
      if (this.request.callback != null) {
         Logger6.d("NETWORK_SUCCESS");
         NetworkRequest request = this.request;
         request.callback.onNetworkState(1, request);
      }

   }
}
