package droom.daro.bid.vast;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import droom.daro.ad.core.DaroAdListener;
import droom.daro.ad.core.model.DaroAdError;
import droom.daro.ad.nativead.internal.DaroMediaView;

/**
 * The "daroMedia" bridge of the native video player page. It reads the view's listener when the
 * page calls, so a listener set after the page loaded still hears the events; they reach it on the
 * main thread, as bridge calls arrive on a background thread.
 */
public final class NativeViewHolder {
   private final DaroMediaView view;
   private final Handler main = new Handler(Looper.getMainLooper());

   public NativeViewHolder(DaroMediaView view) {
      this.view = view;
   }

   @JavascriptInterface
   public void onVideoClick() {
      main.post(() -> { DaroAdListener listener = view.getListener$passicon(); if (listener != null) listener.onAdClick(); });
   }

   @JavascriptInterface
   public void onAdClose() {
      main.post(() -> { DaroAdListener listener = view.getListener$passicon(); if (listener != null) listener.onAdClosed(); });
   }

   /** Playback errors reach the listener as a fetch failure with INTERNAL_ERROR. */
   @JavascriptInterface
   public void onVideoError(String message) {
      main.post(() -> { DaroAdListener listener = view.getListener$passicon(); if (listener != null) listener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR); });
   }
}
