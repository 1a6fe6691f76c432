/*
 * Wraps a Google Mobile Ads app open ad as a DaroAppOpenAd. The constructor registers a
 * full-screen callback that receives this wrapper, show posts the actual display to the activity's
 * UI thread, and paid events from the ad are routed through DaroPaidEventHandlerUtil to a Kotlin
 * three-argument listener. Ad info is mapped from the ad's response info. Equality and hashing use
 * only the wrapped ad and the event-log listener, so the mutable listener field affects neither.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;

import droom.daro.core.listener.DaroAdListener;
import droom.daro.core.listener.DaroAppOpenAdListener;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAppOpenAd;

import droom.daro.a.mapper.DaroAdInfoMapperKt;
import droom.daro.a.util.DaroPaidEventHandlerUtil;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * App open ad.
 */
public final class AdMobAppOpenAd extends DaroAppOpenAd {
   /**
    * Static list shared by all wrappers; destroy removes this instance from it by equals, which
    * matches on the same ad and adListener.
    */
   public static final ArrayList instances = new ArrayList<>();
   public DaroAppOpenAdListener listener;
   public final AppOpenAd ad;
   public final DaroAdListener adListener;

   public AdMobAppOpenAd(AppOpenAd ad, DaroAdListener adListener) {
      this.ad = ad;
      this.adListener = adListener;
      // The callback is given this wrapper, so it can reach whatever listener is assigned later
      // through setListener.
      ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
   }

   public static final void handlePaidEvent(Function3<? super Double, ? super String, ? super String, Unit> onPaidEventListener, AdValue adValue) {
      // Adapts the Kotlin Function3 to the util's callback through a method reference; turning the
      // AdValue into the three values is left to the util.
      DaroPaidEventHandlerUtil.INSTANCE.handlePaidEvent(adValue, onPaidEventListener::invoke);
   }

   @Override
   public final void destroy() {
      instances.remove(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AdMobAppOpenAd)) {
         return false;
      }
      AdMobAppOpenAd otherAd = (AdMobAppOpenAd) other;
      if (!Intrinsics.areEqual(ad, otherAd.ad)) {
         return false;
      }
      if (!Intrinsics.areEqual(adListener, otherAd.adListener)) {
         return false;
      }
      return true;
   }

   @Override
   public final DaroAdInfo getAdInfo() {
      return DaroAdInfoMapperKt.toDaroAdInfo(ad.getResponseInfo());
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with the usual 31 multiplier; for example, an ad hash of 2 and a
      // listener hash of 5 give 2*31+5 = 67.
      int result = ad.hashCode() * 31;
      return adListener.hashCode() + result;
   }

   @Override
   public final void setListener(DaroAppOpenAdListener listener) {
      this.listener = listener;
   }

   @Override
   public final void setPaidEventListenerInternal(Function3<? super Double, ? super String, ? super String, Unit> onPaidEventListener) {
      // Each call replaces any paid event listener previously set on the ad.
      ad.setOnPaidEventListener(adValue -> handlePaidEvent(onPaidEventListener, adValue));
   }

   /**
    * Shows the ad, always on the UI thread.
    */
   @Override
   public final void show(Activity activity) {
      activity.runOnUiThread(() -> showAd(this, activity));
   }

   @Override
   public final String toString() {
      return "DaroAAppOpenAd(ad=" + this.ad + ", adListenerForEventLog=" + this.adListener + ")";
   }

   /**
    * Static helper so the UI-thread lambda only needs to call the wrapped ad's show with the given
    * activity.
    */
   public static final void showAd(AdMobAppOpenAd appOpenAd, Activity activity) {
      appOpenAd.ad.show(activity);
   }
}
