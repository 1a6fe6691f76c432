/*
 * View-tree scroll listener that forwards every scroll change to one of three view types, chosen
 * by kind. Kind 0 expects an AndroidComposeView and kind 1 an ApsAdViewBase; any other value
 * expects a BuzzFlexAdView.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.zenvitec.buzzbenefit.flexad.BuzzFlexAdView;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    // Tells which view type target holds and which scroll handler runs.
    public final int kind;
    public final ViewGroup target;

    public ScrollChangedListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.target = viewGroup;
    }

    @Override
    public final void onScrollChanged() {
        // Each branch casts target to the type its kind expects. If the constructor was given a
        // mismatched view and kind, the first scroll change throws ClassCastException.
        switch (this.kind) {
            case 0: {
                AndroidComposeView view = (AndroidComposeView) this.target;
                AndroidComposeView.Companion companion = AndroidComposeView.Companion;
                view.r();
                break;
            }
            case 1:
                ApsAdViewBase.c((ApsAdViewBase) this.target);
                break;
            default: {
                BuzzFlexAdView view = (BuzzFlexAdView) this.target;
                BuzzFlexAdView.Companion companion = BuzzFlexAdView.Companion;
                view.c();
                break;
            }
        }
    }
}
