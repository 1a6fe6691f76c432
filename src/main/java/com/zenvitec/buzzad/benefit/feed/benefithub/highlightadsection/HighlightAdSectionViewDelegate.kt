/*
 * Builds the highlight ad area by clearing a vertical LinearLayout and appending views for each
 * section in order. Carousel and mini carousel sections each get a title TextView followed by a
 * horizontal RecyclerView backed by HighlightAdSectionListAdapter. The list is submitted, then the
 * view jumps to the middle of the adapter's virtual range so it can scroll both ways. Grid
 * sections are handed to a GridSectionView together with the shared view model. Sections with
 * empty lists add nothing at all, not even a title.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.HorizontalListItemDecoration
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzresource.dpToPx

import androidx.core.content.ContextCompat

internal class HighlightAdSectionViewDelegate(
        private val themedContext: Context,
        private val highlightAdSectionLayout: LinearLayout,
        private val viewModel: BenefitHubFragmentViewModel,
) {

    fun createHighlightAdSectionViews(sections: List<HighlightAdSection>) {
        // Clearing first makes each call a full rebuild, so calling it again replaces the section
        // views rather than stacking them.
        highlightAdSectionLayout.removeAllViews()
        sections.forEach { section ->
            when (section) {
                is HighlightAdSection.MiniCarousel -> addMiniCarouselSection(section)
                is HighlightAdSection.Carousel -> addCarouselSection(section)
                is HighlightAdSection.Grid -> addGridSection(section)
                // Unknown sections are ignored and add no view.
                HighlightAdSection.Unknown -> Unit
            }
        }
    }

    private fun createTitleView(
            context: Context,
            title: String,
    ): TextView {
        // The headline text style is applied as the view's default style resource.
        return TextView(context, null, 0, R.style.zenvitec_text_size_headline_3).apply {
            text = title
            setTextColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_text_title))
            layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_side)
            // Horizontal padding matches the side spacing, with 20 dp above and 16 dp below the
            // title.
            setPadding(padding, 20.dpToPx(context), padding, 16.dpToPx(context))
        }
    }

    private fun createMiniCarouselRecyclerView(
            context: Context,
    ): RecyclerView {
        return RecyclerView(context).apply {
            // With no item animator, item changes are not animated.
            itemAnimator = null
            setHasFixedSize(true)
            // With clipToPadding off, items draw into the side padding while scrolling and rest
            // inset by it.
            clipToPadding = false
            val padding = resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_l)
            setPadding(padding, 0, padding, 0)
            addItemDecoration(
                    HorizontalListItemDecoration(
                            itemsSpacingDp = 8,
                    ),
            )
            // The mini carousel adapter sets each item to roughly half the screen width in
            // onBindViewHolder, unlike the full carousel.
            adapter =
                    HighlightAdSectionListAdapter(
                            viewType = HighlightAdSection.ViewType.MINI_CAROUSEL,
                    )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .apply {
                                setMargins(0, 0, 0, 20.dpToPx(context))
                            }
            // Nested scrolling is off so the horizontal list does not drive nested scrolling in
            // its parent.
            isNestedScrollingEnabled = false
        }
    }

    private fun createCarouselRecyclerView(
            context: Context,
    ) =
            (RecyclerView(context)).apply {
                itemAnimator = null
                setHasFixedSize(true)
                clipToPadding = false
                val padding = resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_l)
                setPadding(padding, 0, padding, 0)
                addItemDecoration(
                        HorizontalListItemDecoration(
                                itemsSpacingDp = 16,
                        ),
                )
                // PagerSnapHelper refuses to attach when an OnFlingListener is already set, so it
                // is cleared first. The helper then snaps one item per fling.
                onFlingListener = null
                PagerSnapHelper().attachToRecyclerView(this)
                adapter = HighlightAdSectionListAdapter(viewType = HighlightAdSection.ViewType.CAROUSEL)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .apply {
                                    setMargins(0, 0, 0, 20.dpToPx(context))
                                }
                isNestedScrollingEnabled = false
            }

    private fun addCarouselSection(carouselSection: HighlightAdSection.Carousel) {
        // An empty section adds neither title nor list.
        if (carouselSection.list.isEmpty()) return
        val carouselTitleView =
                createTitleView(
                        themedContext,
                        carouselSection.title,
                )
        highlightAdSectionLayout.addView(carouselTitleView)

        val recyclerView =
                createCarouselRecyclerView(
                        themedContext,
                )
        highlightAdSectionLayout.addView(recyclerView)
        // The cast holds because createCarouselRecyclerView always installs this adapter type.
        val adapter = recyclerView.adapter as HighlightAdSectionListAdapter
        // The list goes through the adapter's submitList, so non-native-ad items are filtered out
        // here.
        adapter.submitList(carouselSection.list)
        // Start in the middle so the carousel can scroll both ways.
        recyclerView.scrollToPosition(
                Int.MAX_VALUE / 2,
        )
    }

    private fun addMiniCarouselSection(miniCarouselSection: HighlightAdSection.MiniCarousel) {
        if (miniCarouselSection.list.isEmpty()) return
        val carouselTitleView =
                createTitleView(
                        themedContext,
                        miniCarouselSection.title,
                )
        highlightAdSectionLayout.addView(carouselTitleView)

        val recyclerView =
                createMiniCarouselRecyclerView(
                        themedContext,
                )
        highlightAdSectionLayout.addView(recyclerView)
        val adapter = recyclerView.adapter as HighlightAdSectionListAdapter
        adapter.submitList(miniCarouselSection.list)
        // Int.MAX_VALUE / 2 is 1073741823. With 3 items that is 0 modulo 3, so the mini carousel
        // starts on the first item with room to scroll both ways.
        recyclerView.scrollToPosition(
                Int.MAX_VALUE / 2,
        )
    }

    private fun addGridSection(gridSection: HighlightAdSection.Grid) {
        // Empty grid sections add no view.
        if (gridSection.list.isEmpty()) return
        val gridSectionView = GridSectionView(themedContext)
        // The grid view gets the view model and the section data before it is added to the layout.
        gridSectionView.inject(viewModel, gridSection)
        highlightAdSectionLayout.addView(
                gridSectionView,
        )
    }
}
