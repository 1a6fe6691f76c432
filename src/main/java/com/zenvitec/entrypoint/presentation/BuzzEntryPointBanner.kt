/*
 * Shows an auto-rolling, looping carousel of entry points. The init block builds a ViewPager held
 * to a fixed aspect ratio, with a page counter pinned to its top-end corner, and show() fills the
 * adapter from an EntryPointController once. Each page selection updates the counter and records
 * an entry view through the one EntryPointSession. Auto-roll is a coroutine on the main thread. It
 * is started on attach, on idle scroll and after show, and cancelled on drag, settle and detach.
 */
package com.zenvitec.entrypoint.presentation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zenvitec.buzzlib.R
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.BuzzEntryPointType
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class BuzzEntryPointBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until show() gets past its guards; page-selection tracking reads the displayable
     * items from it.
     */
    private var controller: EntryPointController? = null
    /**
     * Set by the first show() that passes its guards, so later calls return early and keep the
     * current items.
     */
    private var bannerShown = false
    /**
     * The same session is also handed to the adapter in setupEntryPointController.
     */
    private val session = EntryPointSession(BuzzEntryPointType.BANNER)
    /**
     * Uses the main dispatcher because the roll loop calls the ViewPager directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Holds the running roll loop so stopAutoRoll can cancel it; at most one is kept.
     */
    private var autoRollJob: Job? = null
    private val viewPager: ViewPager
    private val bannerAdapter: InfiniteBannerAdapter
    private val pageIndicator: TextView

    init {
        viewPager =
            ViewPager(context).apply {
                id = View.generateViewId()
                layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_CONSTRAINT,
                        LayoutParams.MATCH_CONSTRAINT,
                    ).apply {
                        // The "H," prefix makes height follow width: a banner 702 px wide gets 702
                        // × 112 / 351 = 224 px of height.
                        dimensionRatio = BANNER_ASPECT_RATIO
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
            }

        bannerAdapter = InfiniteBannerAdapter(context)
        viewPager.adapter = bannerAdapter

        addView(viewPager)

        viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updatePageIndicator(position)
                    BuzzLog.d(TAG, "Page selected: $position")

                    // Track entry view for the currently selected item
                    val realPosition = position % bannerAdapter.realCount
                    // Positions keep growing, so the modulo maps them back to an item: position
                    // 301 with 3 real items is index 1. The size check skips tracking when the
                    // controller list is absent or shorter.
                    val entryPointItems = controller?.getCanShowEntryPointGroup()
                    if (entryPointItems != null && realPosition < entryPointItems.size) {
                        session.trackExternalEntryView(entryPointItems[realPosition])
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // A touch or settle pauses rolling, and idle restarts it with a full
                        // delay. A smooth step made by the loop also passes through settling and
                        // idle, so each step cancels and relaunches the job.
                        ViewPager.SCROLL_STATE_DRAGGING,
                        ViewPager.SCROLL_STATE_SETTLING,
                        -> stopAutoRoll()

                        ViewPager.SCROLL_STATE_IDLE -> startAutoRoll()
                    }
                }
            },
        )

        pageIndicator =
            TextView(context).apply {
                id = View.generateViewId()
                layoutParams =
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // The counter sits inset from the pager's top and end edges by the same
                        // spacing dimension.
                        val margin = context.resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_m)
                        topToTop = viewPager.id
                        endToEnd = viewPager.id
                        setMargins(0, margin, margin, 0)
                    }
                // Gives 5 dp of horizontal and 3 dp of vertical padding, converted to pixels with
                // the screen density.
                setPadding(
                    (5f * resources.displayMetrics.density).toInt(),
                    (3f * resources.displayMetrics.density).toInt(),
                    (5f * resources.displayMetrics.density).toInt(),
                    (3f * resources.displayMetrics.density).toInt(),
                )
                setBackgroundResource(
                    com.zenvitec.buzzad.benefit.R.drawable.buzz_entry_point_banner_indicator_background,
                )
                setTextColor(ContextCompat.getColor(context, R.color.zenvitec_color_base_white))
                // Stays hidden until updatePageIndicator finds more than one item.
                visibility = View.GONE
                // The pixel size is 14 × density, so it follows screen density but not the user's
                // font scale.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    14f * resources.displayMetrics.density,
                )
            }
        addView(pageIndicator)
    }

    private fun setupEntryPointController(entryPointGroup: EntryPointGroup) {
        controller = EntryPointController(entryPointGroup)
        // The !! cannot fail, because the field was assigned on the line above; the adapter gets
        // this controller and the session.
        bannerAdapter.entryPointController = controller!!
        bannerAdapter.entryPointSession = session
    }

    private fun updatePageIndicator(position: Int) {
        val realCount = bannerAdapter.realCount
        // Example: position 301 with 3 items gives 301 % 3 + 1, shown as "2 / 3". With one item or
        // none, the counter is hidden.
        if (realCount > 1) {
            val currentPage = (position % realCount) + 1
            pageIndicator.text = "$currentPage / $realCount"
            pageIndicator.visibility = View.VISIBLE
        } else {
            pageIndicator.visibility = View.GONE
        }
    }

    private fun startAutoRoll() {
        // Cancelling first keeps a single loop running when start is called from attach, idle and
        // show.
        stopAutoRoll()
        if (bannerAdapter.realCount <= 1) {
            BuzzLog.d(TAG, "No need to auto-roll: banner count is ${bannerAdapter.realCount}")
            return
        }
        autoRollJob =
            scope.launch {
                // The first advance waits the full delay, so a newly shown or released banner
                // stays put that long.
                delay(ROLL_DELAY)
                while (true) {
                    // Each step moves one page forward; the index only grows and is never wrapped
                    // back here.
                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                    delay(ROLL_DELAY)
                }
            }
        BuzzLog.d(TAG, "Auto-roll started with ${bannerAdapter.realCount} banners")
    }

    private fun stopAutoRoll() {
        autoRollJob?.cancel()
        autoRollJob = null
        BuzzLog.d(TAG, "Auto-roll stopped")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes rolling after reattachment; it does nothing while the adapter holds at most one
        // item.
        startAutoRoll()
    }

    override fun onDetachedFromWindow() {
        // Cancels the loop before leaving the window so it stops moving a detached pager; the
        // scope stays usable for a later attach.
        stopAutoRoll()
        super.onDetachedFromWindow()
    }

    internal fun show(entryPointGroup: EntryPointGroup) {
        // Runs before the guards, so the session is managed even on calls that return early.
        session.manageSession(context)

        when {
            bannerShown -> {
                BuzzLog.d(TAG, "Banner is already shown")
                return
            }

            entryPointGroup.entryPoints.isEmpty() -> {
                BuzzLog.d(TAG, "EntryPointGroup is empty")
                return
            }
            !entryPointGroup.canShow() -> {
                BuzzLog.d(TAG, "Unable to show: BuzzEntryPointBanner canShow is false")
                return
            }
        }

        setupEntryPointController(entryPointGroup)

        // If the controller returns null, the adapter is not filled, yet bannerShown is still set
        // below.
        controller?.getCanShowEntryPointGroup()?.let { canShowEntryPointGroup ->
            bannerAdapter.setItems(canShowEntryPointGroup)

            // Start at a multiple of the real item count so the first item is shown
            val startPosition = bannerAdapter.realCount * 100
            // Starting at realCount × 100 (300 for 3 items) gives index 0 by modulo and leaves
            // room to swipe backwards. The jump is not animated, so the counter update reads the
            // final position.
            viewPager.setCurrentItem(startPosition, false)
            updatePageIndicator(viewPager.currentItem)

            // Track entry view for first item
            val realPosition = viewPager.currentItem % bannerAdapter.realCount
            if (realPosition < canShowEntryPointGroup.size) {
                session.trackExternalEntryView(canShowEntryPointGroup[realPosition])
            }

            startAutoRoll()
        }

        bannerShown = true
    }

    public companion object {
        private const val TAG = "BuzzEntryPointBanner"
        private const val BANNER_ASPECT_RATIO = "H,351:112"
        /**
         * Milliseconds, used both before the first step and between steps.
         */
        private const val ROLL_DELAY = 3000L
    }
}
