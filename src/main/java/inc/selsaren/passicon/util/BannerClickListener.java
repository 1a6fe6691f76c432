/*
 * Handles a single click on one banner carousel item: it logs a banner click with the adapter's
 * placement, then opens the banner's link action from the adapter's activity.
 */
package inc.selsaren.passicon.util;

import android.view.View;

import inc.selsaren.passicon.models.api.model.BannerVO;

import unnamed.AdAnalytics;
import unnamed.ClickListener;
import unnamed.CommonUtils;

public final class BannerClickListener extends ClickListener {

	public final BannerLayout.BannerAdapter.BannerItem bannerItem;
	public final BannerLayout.BannerAdapter bannerAdapter;

	public BannerClickListener(BannerLayout.BannerAdapter.BannerItem bannerItem, BannerLayout.BannerAdapter bannerAdapter) {
		super();
		this.bannerItem = bannerItem;
		this.bannerAdapter = bannerAdapter;
	}

	@Override
	public void onOneClick(View view) {
		BannerVO banner = bannerItem.banner;
		// An item without a banner neither logs nor navigates.
		if (banner == null) return;

		BannerLayout.BannerAdapter adapter = bannerAdapter;
		// The same placement value goes to both the analytics event and the link action.
		AdAnalytics.click("banner", adapter.getPlacement(), banner.bnrSeq, banner.bnrTitleKo);

		CommonUtils.moveLinkAction(adapter.activity, banner.actionType, banner.actionVal, adapter.getPlacement());
	}
}
