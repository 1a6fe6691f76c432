/*
 * Handles layout changes for several kinds of views from one listener class, with kind choosing
 * how target is cast and what is adjusted. Kinds 0 and 1 size ad overlays and a button in
 * proportion to the view's width, writing only when the value differs. Kinds 2, 3 and 5 act only
 * when the view's size changed. Kinds 4 and 6 decide whether a control layout is compact and post
 * follow-up tasks to the view rather than running them inside the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenvitec.buzzad.benefit.base.databinding.BuzzFlexAdStaticBinding;
import com.zenvitec.buzzad.benefit.base.databinding.BuzzVastPlayerBinding;
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdStaticView;
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayer;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Selects the branch in onLayoutChange; values other than 0 to 6 go to the default branch.
     */
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                     int oldRight, int oldBottom) {
        int quarter;
        switch (this.kind) {
            case 0: {
                BuzzFlexAdStaticView adView = (BuzzFlexAdStaticView) target;
                BuzzFlexAdStaticView.Companion companion = BuzzFlexAdStaticView.Companion;
                BuzzFlexAdStaticBinding staticBinding = adView.I;
                // Overlay height is a quarter of the view width, rounded down by integer division:
                // a 1080-pixel-wide view gives 270. Widths below 4 give 0 and leave the overlay
                // unchanged.
                quarter = view.getWidth() / 4;
                // setLayoutParams requests a new layout, so comparing first keeps the listener
                // from re-triggering itself with an unchanged value.
                if (quarter > 0 && staticBinding.flBuzzFlexAdStaticInfoOverlay.getLayoutParams().height != quarter) {
                    View container = staticBinding.flBuzzFlexAdStaticInfoOverlay;
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    layoutParams.height = quarter;
                    container.setLayoutParams(layoutParams);
                }
                return;
            }
            case 1: {
                BuzzFlexAdVastPlayer vastPlayer = (BuzzFlexAdVastPlayer) target;
                BuzzFlexAdVastPlayer.Companion companion = BuzzFlexAdVastPlayer.Companion_2;
                BuzzVastPlayerBinding vastBinding = vastPlayer.b;
                int videoHeight = view.getWidth() / 4;
                if (videoHeight > 0 && vastBinding.flBuzzVastInfoOverlay.getLayoutParams().height != videoHeight) {
                    View container = vastBinding.flBuzzVastInfoOverlay;
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    layoutParams.height = videoHeight;
                    container.setLayoutParams(layoutParams);
                }
                // The minimum width of the button is the view width scaled by 178/412. Multiplying
                // first loses less to integer division: width 412 gives 178 and width 1080 gives
                // 466.
                int videoWidth = view.getWidth() * 178 / 412;
                if (videoWidth > 0 && vastBinding.tvBuzzVastCompletedButton.getMinWidth() != videoWidth) {
                    vastBinding.tvBuzzVastCompletedButton.setMinWidth(videoWidth);
                }
                return;
            }
            case 2:
                CarouselLayoutManager manager = (CarouselLayoutManager) target;
                // A move that keeps the same width and height returns without work. A size change
                // posts the carousel task instead of running it inside this layout callback.
                if ((right - left) == (oldRight - oldLeft) && ((bottom - top) == (oldBottom - oldTop))) {
                    return;
                }
                view.post(new CarouselLayoutTask(manager, 0));
                return;
            case 3:
                PlayerControlView controlView = (PlayerControlView) target;
                int posX = controlView.offset;
                PopupWindow popupWindow = controlView.popup;
                // Runs only when the anchor's size changed and the popup is showing. The x offset
                // right-aligns the popup within the control view, less the offset. The y offset
                // lifts it above the anchor by its own height plus the offset. Passing -1 keeps
                // the popup's current size. Example: control 1000 wide, popup 300 by 200, offset
                // 16 gives x 684 and y -216.
                if (((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop))
                        && popupWindow.isShowing()) {
                    controlView.refreshLayout();
                    int posY = popupWindow.getHeight();
                    popupWindow.update(view, controlView.getWidth() - popupWindow.getWidth() - posX, -posY - posX, -1, -1);
                    return;
                }
                return;
            case 4:
                VisibilityController controller = (VisibilityController) target;
                View v = controller.container;
                // Content size of the container is its size minus the padding on each axis.
                int hContentWidth = (v.getWidth() - v.getPaddingLeft()) - v.getPaddingRight();
                int vContentHeight = (v.getHeight() - v.getPaddingBottom()) - v.getPaddingTop();

                View left2 = controller.leftView;
                int hLeftWidth = VisibilityController.measureWidth(left2);
                int l2 = 0;
                // Value from measureWidth minus the left view's horizontal padding; a null view
                // subtracts nothing.
                int hLeftPadding = hLeftWidth - (left2 != null ? (left2.getPaddingRight() + left2.getPaddingLeft()) : 0);
                // Left view height plus vertical margins, then minus vertical padding; every term
                // is 0 when the view is null.
                int vLeftHeight = left2 == null ? 0 : left2.getHeight();
                ViewGroup.LayoutParams lp2 = left2 == null ? null : left2.getLayoutParams();
                if (lp2 instanceof ViewGroup.MarginLayoutParams) {
                    vLeftHeight += ((ViewGroup.MarginLayoutParams) lp2).bottomMargin + ((ViewGroup.MarginLayoutParams) lp2).topMargin;
                }
                if (left2 != null) {
                    l2 = left2.getPaddingTop() + left2.getPaddingBottom();
                }
                int vLeftContentHeight = vLeftHeight - l2;

                int hCenterWidth = VisibilityController.measureWidth(controller.centerView);
                int hEndWidth = VisibilityController.measureWidth(controller.endView);
                int hMiddleWidth = hCenterWidth + hEndWidth;

                View right2 = controller.rightView;
                int vRightHeight = right2 == null ? 0 : right2.getHeight();
                ViewGroup.LayoutParams lp3 = right2 == null ? null : right2.getLayoutParams();
                if (lp3 instanceof ViewGroup.MarginLayoutParams) {
                    vRightHeight += ((ViewGroup.MarginLayoutParams) lp3).bottomMargin + ((ViewGroup.MarginLayoutParams) lp3).topMargin;
                }

                int hMaxWidth = Math.max(hLeftPadding, hMiddleWidth);
                // Compact when the content width is no more than the larger of the left width and
                // the center-plus-end width. It is also compact when the content height is at most
                // the left height plus twice the right height. Example: content width 600 against
                // a maximum of 640 is compact.
                boolean compact = hContentWidth <= hMaxWidth || vContentHeight <= vLeftContentHeight + vRightHeight * 2;
                // The flag is written and task 1 is posted only when the outcome changes, so
                // repeated layouts with the same result post nothing.
                if (controller.compact != compact) {
                    controller.compact = compact;
                    view.post(new VisibilityTask(controller, 1));
                }
                boolean widthChanged = (right - left) != (oldRight - oldLeft);
                // Task 2 is posted only when the layout is not compact and the width changed since
                // the previous layout.
                if (controller.compact || !widthChanged) {
                    return;
                }
                view.post(new VisibilityTask(controller, 2));
                return;
            // Same popup repositioning as kind 3, using the positioner's offset and popup.
            case 5:
                PopupPositioner positioner = (PopupPositioner) target;
                int margin = positioner.offset;
                PopupWindow window = positioner.popup;
                if (((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop))
                        && window.isShowing()) {
                    positioner.refreshLayout();
                    int height = window.getHeight();
                    window.update(view, positioner.getWidth() - window.getWidth() - margin, -height - margin, -1, -1);
                    return;
                }
                return;
            // Same compact test as kind 4, over the views of OverlayVisibility. It posts
            // OverlayTask 1 when the flag changes, and OverlayTask 2 when the layout is not
            // compact and the width changed.
            case 6:
                OverlayVisibility visibility = (OverlayVisibility) target;
                View display = visibility.container;
                int contentW = (display.getWidth() - display.getPaddingLeft()) - display.getPaddingRight();
                int contentH = (display.getHeight() - display.getPaddingBottom()) - display.getPaddingTop();

                View lt = visibility.leftView;
                int ltLeft = OverlayVisibility.measureWidth(lt);
                int rowLeftC = ltLeft - (lt != null ? lt.getPaddingLeft() + lt.getPaddingRight() : 0);
                int addon = lt == null ? 0 : lt.getHeight();
                ViewGroup.LayoutParams lp4 = lt == null ? null : lt.getLayoutParams();
                if (lp4 instanceof ViewGroup.MarginLayoutParams) {
                    addon += ((ViewGroup.MarginLayoutParams) lp4).bottomMargin + ((ViewGroup.MarginLayoutParams) lp4).topMargin;
                }
                int ltHSC = addon - (lt == null ? 0 : lt.getPaddingBottom() + lt.getPaddingTop());
                int mid = OverlayVisibility.measureWidth(visibility.centerView) + OverlayVisibility.measureWidth(visibility.endView);
                int inner = Math.max(rowLeftC, mid);
                View rt = visibility.rightView;
                int rtH = rt == null ? 0 : rt.getHeight();
                ViewGroup.LayoutParams lp5 = rt == null ? null : rt.getLayoutParams();
                if (lp5 instanceof ViewGroup.MarginLayoutParams) {
                    rtH += ((ViewGroup.MarginLayoutParams) lp5).bottomMargin + ((ViewGroup.MarginLayoutParams) lp5).topMargin;
                }
                boolean small = contentW <= inner || contentH <= ltHSC + rtH * 2;
                if (visibility.compact != small) {
                    visibility.compact = small;
                    view.post(new OverlayTask(visibility, 1));
                }
                boolean WC = (right - left) != (oldRight - oldLeft);
                if (visibility.compact || !WC) {
                    return;
                }
                view.post(new OverlayTask(visibility, 2));
                return;
            // Passes every argument on unchanged to x.a, with target cast to x.
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.x.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.x) target,
                        view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
