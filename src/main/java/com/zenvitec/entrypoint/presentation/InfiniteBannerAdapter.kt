/*
 * Shows entry-point banners in a ViewPager as rounded cards, each holding an image or animation
 * loaded from the banner's URL. With more than one banner, the pager reports a huge count and each
 * page position is wrapped onto a banner by modulo, so swiping appears endless. setItems swaps the
 * list and notifies the pager, and every existing page is then rebuilt against the new list. Each
 * card gets a click listener built from the adapter and the banner's real index.
 * entryPointController and entryPointSession start null and are assigned from outside.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import unnamed.EntryPointBannerClickListener

internal class InfiniteBannerAdapter(val context: Context) : PagerAdapter() {

    companion object {
        private const val TAG = "InfiniteBannerAdapter"
    }

    var entryPointController: EntryPointController? = null
    var entryPointSession: EntryPointSession? = null

    internal var items: List<EntryPointItem> = emptyList()

    val realCount: Int
        get() = items.size

    override fun getCount(): Int {
        // Pretend to be endless so the pager can loop when there is more than one banner
        return if (realCount > 1) Int.MAX_VALUE else realCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Guards the modulo below against division by zero. A blank view is returned and is not
        // added to the container.
        if (realCount == 0) {
            BuzzLog.d(TAG, "Unable to instantiate item: no items available")
            return View(context)
        }

        // Maps the virtual page onto a banner, e.g. position 7 with 3 banners shows banner 1.
        val index = position % realCount

        val view = CardView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 12dp converted to pixels by the screen density, e.g. 36px at density 3.
            radius = context.resources.displayMetrics.density * 12f
            cardElevation = 0F
            useCompatPadding = false
            preventCornerOverlap = false

            ImageOrLottieView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setUrl(items[index].imageUrl, R.drawable.buzz_entry_point_banner_empty)
            }.let {
                addView(it)
            }
        }
        container.addView(view)
        // The listener gets the wrapped index, not the virtual position, so it points at the real
        // banner.
        view.setOnClickListener(EntryPointBannerClickListener(this, index))
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page is keyed by the very view that instantiateItem returned.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Rebuild every page after the items change so no page keeps an old banner or index.
        return POSITION_NONE
    }

    fun setItems(items: List<EntryPointItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
