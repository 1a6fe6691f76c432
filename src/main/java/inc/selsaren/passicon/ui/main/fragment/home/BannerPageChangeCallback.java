/*
 * Forwards each ViewPager2 page selection to the owning TopBannerFragment as a banner impression,
 * converting the raw page position into an index within the adapter's banner list.
 */
package inc.selsaren.passicon.ui.main.fragment.home;

import androidx.viewpager2.widget.ViewPager2;

import inc.selsaren.passicon.models.api.model.BannerVO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {

   public final TopBannerFragment fragment;

   public BannerPageChangeCallback(TopBannerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPageSelected(int position) {
      super.onPageSelected(position);
      TopBannerFragment fragment = this.fragment;
      TopBannerFragment.BannerAdapter adapter = fragment.adapter;
      if(adapter == null) {
         // This throws when the fragment's adapter has not been assigned yet, so the reassignment
         // below it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         adapter = null;
      }
      List<BannerVO> bannerList = adapter.getBannerList();
      if(bannerList != null) {
         // Modulo maps a position past the list end back into range; for example, page 7 with 3
         // banners reports banner 1.
         TopBannerFragment._access$onImpressionBannerItem(fragment, position % bannerList.size());
      }
   }
}
