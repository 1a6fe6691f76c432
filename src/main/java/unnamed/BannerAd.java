/*
 * Wraps a Mobile Ads AdView as a banner. The constructor creates the view and a BannerAdListener
 * around the caller's event listener. loadAd adds the view to the container, sets its size, unit
 * id and listener, and then sends the request. removeAdView takes the view out of the container
 * again. Both methods do nothing when the container is null.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class BannerAd extends BaseAd {
   public final AdView adView;
   public final int adWidth;
   public final int adHeight;
   public final RelativeLayout container;

   public BannerAd(Context context, RelativeLayout container, AdSettings settings, AdBidInfo bidInfo, int adWidth, int adHeight, AdTracker tracker, AdEventListener eventListener) {
      super(context, bidInfo, settings, tracker);
      this.container = container;
      this.adWidth = adWidth;
      this.adHeight = adHeight;
      this.adView = new AdView(this.context);
      // listenerHolder is inherited from BaseAd, and loadAd casts it back to BannerAdListener, so
      // storing any other type here would make that cast fail.
      this.listenerHolder = new BannerAdListener(eventListener, this);
   }

   @Override
   public final void loadAd(AdRequest request) {
      if (this.container != null) {
         BaseAdView view = this.adView;
         if (view != null) {
            this.container.addView(view);
            view.setAdSize(new AdSize(this.adWidth, this.adHeight));
            view.setAdUnitId(this.adInfo.getAdUnitId());
            view.setAdListener(((BannerAdListener)this.listenerHolder).getAdListener());
            // The request goes out last because AdView needs its size and unit id set before
            // loadAd is called.
            view.loadAd(request);
         }

      }
   }

   /**
    * Detaches the view but does not destroy the AdView, so it can be added to a container again.
    */
   public void removeAdView() {
      if (this.container != null) {
         BaseAdView view = this.adView;
         if (view != null) {
            this.container.removeView(view);
         }
      }

   }
}
