/*
 * A pager snap helper that reports no snap view while the pager is being fake-dragged, so the
 * RecyclerView does not snap during that drag; otherwise it uses the base behavior.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends androidx.recyclerview.widget.PagerSnapHelper {
   public final ViewPager2 pager;

   public ViewPagerSnapHelper(ViewPager2 pager) {
      this.pager = pager;
   }

   // No snap target while the pager is being fake-dragged.
   @Override
   @Nullable
   public View findSnapView(RecyclerView.LayoutManager layoutManager) {
      return this.pager.isFakeDragging() ? null : super.findSnapView(layoutManager);
   }

}
