/*
 * Defers one of three reward listener notifications for an ad, carrying the listener, ad and map
 * until it runs.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardCallbackRunnable implements Runnable {
   public final Map map;
   public final AppLovinAdRewardListener listener;
   public final int mode;
   public final AppLovinAd ad;

   public RewardCallbackRunnable(AppLovinAdRewardListener listener, AppLovinAd ad, Map map, int mode) {
       this.listener = listener;
       this.ad = ad;
       this.map = map;
       this.mode = mode;
   }

   @Override
   public final void run() {
       // Modes 0 and 1 pick the first two calls; any other mode, not only 2, reaches the third.
       switch (mode) {
           case 0: {
               com.applovin.impl.q2.z(listener, ad, map);
               break;
           }
           case 1: {
               com.applovin.impl.q2.H(listener, ad, map);
               break;
           }
           default: {
               com.applovin.impl.q2.g(listener, ad, map);
               break;
           }
       }


   }
}
