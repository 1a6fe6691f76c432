/*
 * Shows banners as pages of a ViewPager2, with one non-clickable radio dot per banner when there
 * are several, and can roll through them on a timer. The timer is message 1000 on rollingHandler,
 * posted rollingInterval ms ahead. setList refills the pages and dots, goes back to page 0 and
 * restarts the timer. checkVisibleInWindow starts or stops the loop by whether the view is on
 * screen, and AutoScroller.next moves one page on and posts the message again while autoScrolling
 * is true.
 */
package inc.selsaren.passicon.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import inc.selsaren.passicon.databinding.ViewBannerLayoutBinding
import inc.selsaren.passicon.models.api.model.BannerVO
import unnamed.RollingPageChangeCallback

/**
 * Rolling banner (view_banner_layout): a ViewPager2 of banner images with page dots. Written from
 * its callers (BannerLayoutHandler, RollingPageChangeCallback, BannerClickListener,
 * BannerImageTarget, the ranking/chart adapters that call setList).
 */
class BannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    val binding: ViewBannerLayoutBinding =
        ViewBannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField var isRollingEnabled = true
    @JvmField var isSelectionEnabled = true
    @JvmField var rollingInterval = 3000L
    @JvmField var autoScrolling = false
    /**
     * Bound to the main looper, so scheduled page changes run on the UI thread.
     */
    @JvmField val rollingHandler: Handler = BannerLayoutHandler(this, Looper.getMainLooper())
    @JvmField val autoScroller = AutoScroller()

    /** 0: no auto scroll; otherwise the pager rolls every [rollingInterval] ms. */
    var autoScrollMode = 1

    /**
     * activity is null when the view's context is not itself an Activity, for example a wrapped
     * context.
     */
    val adapter = BannerAdapter(context as? Activity, "banner")

    init {
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(RollingPageChangeCallback(this))
    }

    fun setList(list: List<BannerVO>) {
        adapter.items = list.map { BannerAdapter.BannerItem(it) }
        adapter.notifyDataSetChanged()
        // The dots are rebuilt from scratch. A single banner gets none, so onBannerPageSelected(0)
        // finds no child and checks nothing.
        binding.rgAdDots.removeAllViews()
        if (list.size > 1) {
            list.forEach { _ -> binding.rgAdDots.addView(RadioButton(context).apply { isClickable = false }) }
        }
        binding.pager.setCurrentItem(0, false)
        onBannerPageSelected(0)
        // Clears any pending roll before deciding again, so a reload leaves at most one queued.
        // With one banner, rolling disabled or mode 0, none is posted.
        stopAutoScroll()
        if (list.size > 1 && isRollingEnabled && autoScrollMode != 0) startAutoScroll()
    }

    fun startAutoScroll() {
        autoScrolling = true
        // Removing first keeps one message 1000 queued, even when this is called while one is
        // pending.
        rollingHandler.removeMessages(1000)
        rollingHandler.sendEmptyMessageDelayed(1000, rollingInterval)
    }

    fun stopAutoScroll() {
        // Only drops the queued message and leaves autoScrolling as it is.
        rollingHandler.removeMessages(1000)
    }

    /** Rolls only while some of the banner shows on screen; the home screens call it on every scroll. */
    fun checkVisibleInWindow() {
        // isShown needs this view and all its ancestors to be visible and attached.
        // getGlobalVisibleRect is false when the view is clipped entirely.
        if (isShown && getGlobalVisibleRect(Rect())) {
            // The autoScrolling check stops repeated scroll events from re-arming a timer that is
            // already running.
            if (!autoScrolling && adapter.itemCount > 1 && isRollingEnabled && autoScrollMode != 0) startAutoScroll()
        } else if (autoScrolling) {
            autoScrolling = false
            stopAutoScroll()
        }
    }

    fun onBannerPageSelected(position: Int) {
        val dot = binding.rgAdDots.getChildAt(position)
        if (dot is RadioButton) dot.isChecked = true
    }

    inner class AutoScroller {
        fun next() {
            val count = adapter.itemCount
            // Wraps to the first page: with 3 banners, page 2 goes to (2 + 1) % 3 = 0.
            if (count > 1) binding.pager.currentItem = (binding.pager.currentItem + 1) % count
            // Re-arms only while autoScrolling is set, so clearing that flag ends the loop after
            // this step.
            if (autoScrolling) rollingHandler.sendEmptyMessageDelayed(1000, rollingInterval)
        }
    }

    class BannerAdapter(@JvmField val activity: Activity?, var placement: String) :
        RecyclerView.Adapter<BannerHolder>() {
        var items: List<BannerItem> = emptyList()

        class BannerItem(@JvmField val banner: BannerVO?)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return BannerHolder(BannerHolder.ImageHolder(imageView))
        }

        override fun onBindViewHolder(holder: BannerHolder, position: Int) {
            val item = items[position]
            holder.itemView.setOnClickListener(BannerClickListener(item, this))
            Glide.with(holder.itemView).load(item.banner?.bnrUrl)
                .into(BannerImageTarget(holder.imageHolder, holder))
        }

        override fun getItemCount(): Int = items.size
    }

    class BannerHolder(val imageHolder: ImageHolder) : RecyclerView.ViewHolder(imageHolder.imageView) {
        @JvmField var displayMode = 0

        class ImageHolder(@JvmField val imageView: ImageView)
    }

    companion object {
        @JvmStatic
        fun `access$getRollingHandler$p`(bannerLayout: BannerLayout): Handler = bannerLayout.rollingHandler
    }
}
