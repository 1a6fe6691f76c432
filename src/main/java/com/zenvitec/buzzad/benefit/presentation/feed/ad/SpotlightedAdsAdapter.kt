/*
 * Wraps an AdsAdapter as a single outer row that holds a title view and a horizontal list of ads.
 * The outer row exists only when there are at least two ads. The inner ListAdapter diffs ads by id
 * and hands view creation and binding to adsAdapter. It sets each card to 90% of the list's width
 * and, for DefaultAdsAdapter only, applies a description style. sessionId and launcher are passed
 * on to adsAdapter. After a bind, a one-shot layout listener asks uiRefresher to refresh the bound
 * position.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView

internal class SpotlightedAdsAdapter(
    private val adsAdapter: AdsAdapter<*>,
    private val uiRefresher: UiRefresher,
    private val titleLayoutProvider: TitleLayoutProvider,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter passes the value to adsAdapter before storing it. onCreateViewHolder passes it
     * again for each new card.
     */
    var sessionId: String? = null
        set(value) {
            adsAdapter.setSessionId(value)
            field = value
        }

    var launcher: Launcher? = null
        set(value) {
            adsAdapter.setLauncher(value)
            field = value
        }

    private var pendingPosition: Int? = null
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    private val wrapperListAdapter = object :
        ListAdapter<NativeAd, AdsAdapter.NativeAdViewHolder>(object :
            DiffUtil.ItemCallback<NativeAd>() {
            override fun areItemsTheSame(oldItem: NativeAd, newItem: NativeAd): Boolean {
                return oldItem.ad.id == newItem.ad.id
            }

            // Contents count as equal whenever the ids match. So a changed ad that keeps its id is
            // not rebound by the diff.
            override fun areContentsTheSame(oldItem: NativeAd, newItem: NativeAd): Boolean {
                return areItemsTheSame(oldItem, newItem)
            }

        }) {

        fun setOnNativeAdEventListener(listener: NativeAdView.OnNativeAdEventListener) {
            adsAdapter.setOnNativeAdEventListener(listener)
        }

        override fun onBindViewHolder(holder: AdsAdapter.NativeAdViewHolder, position: Int) {
            adsAdapter.onBindViewHolder(holder, getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsAdapter.NativeAdViewHolder {
            val holder = adsAdapter.onCreateViewHolder(parent, viewType) as AdsAdapter.NativeAdViewHolder

            setItemWidth(holder.itemView, parent)

            // Only DefaultAdsAdapter cards get the two-line description and the 8dp side padding.
            if (adsAdapter is DefaultAdsAdapter) {
                applyDescriptionStyle(holder.itemView)
            }

            adsAdapter.setSessionId(sessionId)
            adsAdapter.setLauncher(launcher)

            return holder
        }
    }

    // Asks for a UI refresh of the bound position once the list has been laid out
    private fun createLayoutChangeListener(): View.OnLayoutChangeListener {
        // Removes itself and clears the field on the first layout pass, so each listener fires
        // once.
        return object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                view?.removeOnLayoutChangeListener(this)
                layoutChangeListener = null
                // pendingPosition is set in onBindViewHolder and cleared here, so one bind leads
                // to at most one refresh.
                pendingPosition?.let {
                    uiRefresher.onUiRefreshNeeded(it)
                    pendingPosition = null
                }
            }
        }
    }

    private fun applyDescriptionStyle(view: View) {
        view.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.textDescription)?.apply {
            // setLines(2) keeps every description two lines tall, with longer text cut off with an
            // ellipsis.
            setLines(2)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }

        val spacing8 = view.context.resources.getDimensionPixelSize(com.zenvitec.buzzad.benefit.presentation.feed.R.dimen.bzv_space_8)

        // Only the left and right padding change; top and bottom padding stay as they were.
        view.setPadding(spacing8, view.paddingTop, spacing8, view.paddingBottom)
    }

    private fun setItemWidth(view: View, parent: ViewGroup) {
        val layoutParams = view.layoutParams

        // Example: a parent 1080 px wide gives cards 972 px wide.
        layoutParams.width = (parent.width * 0.9).toInt()

        view.layoutParams = layoutParams
        view.requestLayout()
    }

    private fun attachTitleLayout(titleLayout: ViewGroup) {
        val layout = titleLayoutProvider.getLayout(titleLayout)

        // A view can have only one parent, so the provided layout is taken out of its old parent
        // before it is added here.
        layout.parent?.let {
            (it as ViewGroup).removeView(layout)
        }

        // Clears whatever the title container held before, leaving only the provided layout.
        titleLayout.removeAllViews()
        titleLayout.addView(layout)
    }

    private fun setupSpotlightedList(spotlightedList: RecyclerView) {
        val layoutManager = LinearLayoutManager(spotlightedList.context, LinearLayoutManager.HORIZONTAL, false)

        layoutManager.initialPrefetchItemCount = 2

        spotlightedList.layoutManager = layoutManager
        spotlightedList.adapter = wrapperListAdapter

        // A listener exists only after onCreateViewHolder made one and before it has fired. Binds
        // after that add none.
        layoutChangeListener?.let {
            spotlightedList.addOnLayoutChangeListener(it)
        }
    }

    /**
     * Example: zero or one ad gives no row, while two or more ads give one row.
     */
    override fun getItemCount(): Int = if (wrapperListAdapter.itemCount > 1) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Stored so that the layout listener can report this position once the list has been laid
        // out.
        pendingPosition = position

        val spotlightedList = holder.itemView.findViewById<RecyclerView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.spotlightedItemsList)
        setupSpotlightedList(spotlightedList)

        val titleLayout = holder.itemView.findViewById<View>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.titleLayout) as ViewGroup
        attachTitleLayout(titleLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.zenvitec.buzzad.benefit.presentation.feed.R.layout.bz_view_feed_spotlighted_list, parent, false)

        layoutChangeListener = createLayoutChangeListener()

        return object : RecyclerView.ViewHolder(view) {}
    }

    fun setAds(nativeAds: List<NativeAd>) {
        // Read before submitList. The callback runs after the new list is committed, so itemCount
        // there reflects the new ads. Example: going from 1 ad to 3 changes the count from 0 to 1
        // and calls notifyItemInserted(0). Going from 3 to 2 keeps the count at 1, so no outer
        // change is sent.
        val oldItemCount = itemCount
        wrapperListAdapter.submitList(nativeAds) {
            if (itemCount > oldItemCount) notifyItemInserted(0)
            else if (itemCount < oldItemCount) notifyItemRemoved(0)
        }
    }

    fun setOnNativeAdEventListener(listener: NativeAdView.OnNativeAdEventListener) {
        wrapperListAdapter.setOnNativeAdEventListener(listener)
    }

    /**
     * Called with the outer adapter position after the inner list's first layout following a bind.
     */
    interface UiRefresher {
        fun onUiRefreshNeeded(position: Int)
    }

    /**
     * The returned view is detached from any earlier parent before it is attached, so the same
     * view can be returned on every bind.
     */
    interface TitleLayoutProvider {
        fun getLayout(parent: ViewGroup): View
    }
}
