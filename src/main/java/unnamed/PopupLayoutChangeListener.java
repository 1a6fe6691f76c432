/*
 * Relays each layout change of the watched view to DaroLightPopupAdImpl.a. It passes the anchor
 * view, ad and dialog captured at construction, followed by the changed view and its new and old
 * bounds.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import droom.daro.loader.DaroLightPopupAdImpl;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
   public final View anchorView;
   public final DaroLightPopupAdImpl ad;
   public final Dialog dialog;

   public PopupLayoutChangeListener(final DaroLightPopupAdImpl ad, final Dialog dialog, final View anchorView) {
      this.anchorView = anchorView;
      this.ad = ad;
      this.dialog = dialog;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      DaroLightPopupAdImpl.a(this.anchorView, this.ad, this.dialog, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
   }
}
