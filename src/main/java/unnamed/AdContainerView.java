/*
 * Hosts an ad view in a frame, with an optional background image picked by orientation. All state
 * lives in the controller built by the constructor. attachAd adds the image and then the ad view,
 * sizing neither from real bounds. On each changed layout, onLayout picks the landscape or
 * portrait layout config, gives the ad view real layout params and applies the width. If any of
 * these steps throws, the stack trace goes to every listener of the session as an error-level log
 * entry.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdContainerView extends FrameLayout {
   public final AdLayoutController controller;

   static {
      AdContainerView.class.toString();
   }

   public AdContainerView(Activity activity, AdUnitSettings adUnitSettings, AdSession2 session, AdRequest2 request, AdError3 error, AdPlacement placement, AdTracker tracker, AdContext adContext, LayoutNotifier layoutNotifier) {
      super(activity);
      this.controller = new AdLayoutController(this, activity, adUnitSettings, session, request, error, placement, tracker, adContext, layoutNotifier);
   }

   public final void attachAd() {
      AdLayoutController controller = this.controller;
      controller.adView.layoutDelegate.prepare();
      // Width and height are read at call time, so before the first layout both are 0; then width
      // > height is false and the portrait image is used.
      int width = controller.container.getWidth();
      int height = controller.container.getHeight();
      AdPlacement placement = controller.placement;
      ImageAsset image;
      if (width > height) {
         image = placement.landscapeImage;
      } else {
         image = placement.portraitImage;
      }

      if (image != null) {
         // The image fills the container (-1 is MATCH_PARENT) and is centered (17 is
         // Gravity.CENTER). It is added before the ad view, so it draws underneath it.
         AdImageView imageView = (AdImageView)(controller.backgroundImage = controller.imageFactory.create(controller.activity, image));
         controller.container.addView(imageView, new FrameLayout.LayoutParams(-1, -1, 17));
         controller.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
      }

      // The ad view starts at 0 by 0, and onLayout later replaces these params with ones from
      // createLayoutParams.
      controller.container.addView(controller.adView, new FrameLayout.LayoutParams(0, 0, 17));
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // Work is done only when the frame's bounds changed, so repeated layouts at the same size
      // skip it.
      if (changed) {
         AdLayoutController controller = this.controller;
         int width = right - left;
         int height = bottom - top;

         Throwable error;
         try {
            LayoutConfig customLayoutConfig = controller.adView.getCustomLayoutConfig();
            AdPlacement placement = controller.placement;
            LayoutConfig layoutConfig;
            if (width > height) {
               layoutConfig = placement.landscapeLayoutConfig;
            } else {
               layoutConfig = placement.portraitLayoutConfig;
            }

            // The config is reapplied only when it is a different object from the one the ad view
            // already reports.
            if (customLayoutConfig != layoutConfig) {
               controller.adView.layoutDelegate.applyLayoutConfig(layoutConfig);
            }

            controller.adView.setLayoutParams(controller.createLayoutParams(width, height));
            controller.applyWidth(width);
            return;
         } catch (Throwable e) {
            error = e;
         }

         // This is reached only when a step above threw, because the success path returns early.
         // The error is logged rather than rethrown, so layout itself completes.
         AdSession2 session = controller.session;
         String stackTrace = Log.getStackTraceString(error);

         // 6 is the error log level.
         for (AdItem item : (CopyOnWriteArrayList<AdItem>)session.listeners) {
            LogSink sink = item.sink;
            AdLog.log(6, item.tag, stackTrace, sink);
         }
      }

   }
}
