/*
 * Shows a titled grid of four ad tiles that pages through a section's native ads four at a time.
 * inject stores the view model and section and binds the current page; the first bind builds the
 * four tile adapters once and reuses them for every page. The refresh button shows the next page
 * locally when more than four ads are held. Otherwise it fetches more ads on the IO dispatcher,
 * appends them to the section, then advances or rebinds. While a refresh runs, a progress bar and
 * click guard are shown, and detaching clears the view model and section so later binds return
 * early.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapterWithoutIconSmall
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedHighlightGridBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GridSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewModel: BenefitHubFragmentViewModel? = null
    /**
     * Replaced after each fetch by a new Grid whose list is the old list plus the fetched items,
     * so the list only grows.
     */
    internal var gridSection: HighlightAdSection.Grid? = null
    /**
     * Page p shows list items 4p through 4p+3.
     */
    private var currentPage = 0

    internal val binding = ZenvitecFeedHighlightGridBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Empty until the grid is built, then holds the four adapters; index i always drives tile i.
     */
    private val adViews: ArrayList<DefaultBenefitHubAdViewAdapterWithoutIconSmall> = ArrayList()

    init {
        orientation = VERTICAL
        binding.clickGuard.setOnClickListener {
            ignoreClick(it)
        }
    }

    private fun setUpAdViews() {
        // Building twice would add four more children to gridLayout, so this guard keeps the grid
        // at four tiles.
        if (adViews.isNotEmpty()) {
            return
        }

        val viewModel = viewModel ?: return
        val gridSection = gridSection ?: return

        // currentPage is reset only here, so a later inject keeps the page it was on.
        currentPage = 0

        binding.titleTextView.text = gridSection.title
        binding.refreshButton.setOnClickListener {
            onRefreshClicked(viewModel)
        }

        val gridHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_xs)
        // The weight of 1 with width 0 gives each tile an equal share of its row's width.
        val gridDiff = GridLayout.spec(GridLayout.UNDEFINED, 1f)

        (0 until 4).forEach { index ->
            val adView = DefaultBenefitHubAdViewAdapterWithoutIconSmall()
            val view = adView.onCreateView(context, binding.gridLayout)
            val layoutParams = GridLayout.LayoutParams()
            layoutParams.width = 0
            layoutParams.height = LayoutParams.WRAP_CONTENT
            layoutParams.columnSpec = gridDiff
            // Margins go only on the sides facing a neighbour if tiles 0 and 1 form the top row
            // and 2 and 3 the bottom row, so adjacent tiles are two xs spacings apart and the
            // outer edges stay flush.
            when (index) {
                0 -> {
                    layoutParams.setMargins(0, 0, gridHorizontalPadding, gridHorizontalPadding)
                }

                1 -> {
                    layoutParams.setMargins(gridHorizontalPadding, 0, 0, gridHorizontalPadding)
                }

                2 -> {
                    layoutParams.setMargins(0, gridHorizontalPadding, gridHorizontalPadding, 0)
                }

                else -> {
                    layoutParams.setMargins(gridHorizontalPadding, gridHorizontalPadding, 0, 0)
                }
            }

            view.layoutParams = layoutParams

            adViews.add(adView)
            binding.gridLayout.addView(view)
        }
    }

    // consumes clicks so they don't reach the grid while a refresh is running
    private fun ignoreClick(view: View) {

    }

    private fun onRefreshClicked(
        viewModel: BenefitHubFragmentViewModel
    ) {
        // viewModelScope runs on the main dispatcher, so the visibility changes before and after
        // withContext happen on the UI thread.
        viewModel.viewModelScope.launch {
            val gridSection = this@GridSectionView.gridSection ?: return@launch
            binding.refreshImageView.visibility = View.INVISIBLE
            binding.refreshProgressBar.visibility = View.VISIBLE
            binding.clickGuard.visibility = View.VISIBLE

            val preFetchedSize = gridSection.list.size

            // For example, with 6 ads page 0 shows items 0 to 3, page 1 shows items 4 and 5 with
            // two tiles hidden, and the next refresh wraps back to page 0.
            if (preFetchedSize > 4) {
                // local rotation
                advancePage(withAnimation = true)
                binding.refreshImageView.visibility = View.VISIBLE
                binding.refreshProgressBar.visibility = View.GONE
                binding.clickGuard.visibility = View.GONE
                return@launch
            }

            // If the fetch returns nothing, the section is still replaced with a list of the same
            // items.
            withContext(Dispatchers.IO) {
                val items = viewModel.fetchHighlightAdSection(gridSection.feedConfig, false)
                if (items.isEmpty()) {
                    BuzzLog.i("GridSectionView", "No more ads")
                }
                this@GridSectionView.gridSection = HighlightAdSection.Grid(
                    gridSection.title,
                    gridSection.list + items,
                    gridSection.feedConfig
                )
            }

            // If the fetch added nothing, a list of exactly four gives 1*4 >= 4 in advancePage, so
            // it wraps back to page 0. With fewer than four, the view stays on page 0 and rebinds
            // to fill empty tiles.
            if (preFetchedSize == 4) { // with exactly four items, move on to the next page after fetching
                advancePage(withAnimation = false)
            } else {
                bindCurrentPage()
            }

            binding.refreshImageView.visibility = View.VISIBLE
            binding.refreshProgressBar.visibility = View.GONE
            binding.clickGuard.visibility = View.GONE
        }
    }

    private fun advancePage(withAnimation: Boolean) {
        val gridSection = gridSection ?: return

        if (withAnimation) {
            spinRefreshIcon(binding.refreshImageView)
        }

        // The page is incremented before the check. For example, with 9 ads, pages 0, 1 and 2 are
        // shown, then 3*4 = 12 >= 9 wraps to 0.
        if ((++currentPage * 4) >= gridSection.list.size) {
            currentPage = 0
        }
        bindCurrentPage()
    }

    private fun bindCurrentPage() {
        val gridSection = gridSection ?: return
        if (adViews.isEmpty()) {
            setUpAdViews()
        }

        // With four or fewer ads, empty bottom-row tiles are GONE, which collapses that row. Empty
        // tiles otherwise stay INVISIBLE so the grid keeps its height. For example, 1 ad leaves
        // tile 1 invisible and tiles 2 and 3 gone.
        val isFewItems = gridSection.list.size <= 4
        (0 until 4).forEach { index ->
            val itemIndex = currentPage * 4 + index
            val item = gridSection.list.getOrNull(itemIndex)
            val adView = adViews[index % 4]

            if (item == null) {
                adView.binding.root.visibility = if (isFewItems && index >= 2) View.GONE else View.INVISIBLE
            } else {
                // Every list item is cast to NativeAdHolder; any other item type throws a
                // ClassCastException.
                adView.onBindView((item as FeedListItem.NativeAdHolder).nativeAd)
                adView.binding.root.visibility = View.VISIBLE
            }
        }
    }

    private fun spinRefreshIcon(view: View) {
        // set the keyframes. Animation rotates a view in starting position
        val rotate = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f)

        // set the duration of the animation
        rotate.duration = 500

        // repeat count 0 means never repeat and 1 means repeat once and so on
        rotate.repeatCount = 0

        // start the animation
        rotate.start()
    }

    internal fun inject(
        benefitHubFragmentViewModel: BenefitHubFragmentViewModel,
        gridSection: HighlightAdSection.Grid
    ) {
        viewModel = benefitHubFragmentViewModel
        this.gridSection = gridSection

        // On the first call this also builds the grid through bindCurrentPage.
        bindCurrentPage()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel = null
        gridSection = null
    }

    companion object {
    }
}
