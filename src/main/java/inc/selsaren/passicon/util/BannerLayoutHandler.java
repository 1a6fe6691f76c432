/*
 * Runs banner auto-scroll steps on the given looper: each message whose what is 1000 advances the
 * banner to its next item.
 */
package inc.selsaren.passicon.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.ViewUtils;

public final class BannerLayoutHandler extends Handler {
  public final BannerLayout bannerLayout;

  public BannerLayoutHandler(BannerLayout bannerLayout, Looper looper) {
    super(looper);
    this.bannerLayout = bannerLayout;
  }

  @Override
  public void handleMessage(Message message) {
    if (message.what == 1000) {
      BannerLayout bannerLayout = this.bannerLayout;
      // When auto-scroll mode is not 0 and the banner is not visible in its window, scrolling is
      // stopped and no step is taken.
      if (bannerLayout.getAutoScrollMode() != 0) {
        if (!ViewUtils.isVisibleInWindow(bannerLayout)) {
          bannerLayout.autoScrolling = false;
          bannerLayout.stopAutoScroll();
          return;
        }
      }
      bannerLayout.autoScroller.next();
    }
  }
}
