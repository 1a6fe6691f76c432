/*
 * Builds and wires the adapters behind a feed RecyclerView: one ListAdapter of FeedListItem that
 * hands view creation and binding, by view type, to per-kind adapters (articles, native ads, CPS
 * ads, SDK ads, SDK banners, filters), plus inline holders for the privacy banner and HTML ads.
 * The view model drives it through LiveData: observed filter names refill the filter row, and the
 * observed new-UI flag is pushed into the adapters that accept it and then reported through
 * UiChangedListener. Filter taps go back to the view model and, when the type changes, to
 * FilterEventListener. refresh rebuilds only the filter adapter and re-registers the new-UI
 * observer.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.DefaultAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.DefaultCpsAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.HtmlAdView
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SdkAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SdkBannerAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.article.DefaultArticlesAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FilterAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.filter.OnFilterChangedListener
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.FeedPrivacyPolicyBanner
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener

/**
 * context is read only while building the first filter adapter; config is also captured by the
 * list adapter to theme the privacy banner, and nativeAdEventListener is captured for CPS and
 * native ad binds.
 */
internal class FeedAdapterManager(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private var sessionId: String?,
    config: FeedConfig,
    private val viewModel: FeedAdViewModel,
    nativeAdEventListener: NativeAdEventListener,
    private val filterEventListener: FilterEventListener,
    private val uiChangedListener: UiChangedListener
) {
    /**
     * Fired only when a tapped filter's type differs from the view model's current filter.
     */
    interface FilterEventListener {
        fun onClicked(filter: FeedFilter)
    }

    /**
     * Called after each new-UI flag emission has been applied to the adapters.
     */
    interface UiChangedListener {
        fun onUiChanged()
    }

    /**
     * A launcher from config takes precedence over the base singleton's launcher. It is set on the
     * matching sub-adapter or HTML view at each bind.
     */
    private var launcher: Launcher = config.launcher ?: BuzzAdBenefitBase.getInstance().launcher

    /**
     * The sub-adapters below are built once per manager and shared by every row of their kind.
     * refresh does not replace them.
     */
    val adsAdapter: AdsAdapter<*> = config.buildAdsAdapter()
    val cpsAdsAdapter: AdsAdapter<*> = config.buildCpsAdsAdapter()
    val articlesAdapter: ArticlesAdapter<*> = config.buildArticlesAdapter()
    val sdkAdsAdapter: SdkAdsAdapter = SdkAdsAdapter()
    val sdkBannerAdsAdapter: SdkBannerAdsAdapter = SdkBannerAdsAdapter()
    /**
     * These observer fields are declared before filterAdapter so their null initializers run
     * first. If they were declared after it, they would reset the observer that buildFilterAdapter
     * stores. They keep the current registration so it can be removed before a new one is added.
     */
    private var filterNamesObserver: Observer<List<String>>? = null
    private var newUiEnabledObserver: Observer<Boolean>? = null
    var filterAdapter: FilterAdapter? = buildFilterAdapter(context, config)
    val listAdapter: ListAdapter<FeedListItem, RecyclerView.ViewHolder> =
        buildListAdapter(config, nativeAdEventListener)

    /**
     * Runs after every property initializer, so the observer sees the built adapters and
     * filterAdapter.
     */
    init {
        observeNewUiEnabled()
    }

    /**
     * The filter row starts empty and is filled from the view model's filterNames. The theme comes
     * from the unit id.
     */
    private fun buildFilterAdapter(context: Context, config: FeedConfig): FilterAdapter {
        val buzzAdTheme = FeedThemeManager.get(config.unitId)
        return FilterAdapter(context, buzzAdTheme).apply {
            this.setFilters(emptyList())
            this.setOnFilterChangedListener(object : OnFilterChangedListener {
                override fun onFilterChanged(filter: FeedFilter) {
                    // The current filter is read before viewModel.onFilterChanged is called. The
                    // view model is told about every tap, including a repeat tap on the current
                    // filter, but the listener only hears about real changes.
                    val oldFilterType = viewModel.currentFilter
                    if (filter.type != oldFilterType) {
                        filterEventListener.onClicked(filter)
                    }
                    viewModel.onFilterChanged(filter.type)
                }
            })
            // Drops the observer of the previous filter adapter so that after refresh only the new
            // adapter receives names.
            filterNamesObserver?.let { viewModel.filterNames.removeObserver(it) }
            filterNamesObserver = Observer<List<String>> { names ->
                this.populateFilters(names)
            }.also { viewModel.filterNames.observe(lifecycleOwner, it) }
        }
    }

    private fun FilterAdapter.populateFilters(filterNames: List<String>) {
        // Each name is passed as both constructor arguments, so two names yield two filters in the
        // same order.
        val filters = filterNames.map { FeedFilter(it, it) }
        setFilters(filters)
    }

    /**
     * The list adapter reads the filterAdapter property at each create and bind, so rows bound
     * after this call use the new filter adapter.
     */
    fun refresh(context: Context, config: FeedConfig) {
        filterAdapter = buildFilterAdapter(context, config)
        observeNewUiEnabled()
    }

    private fun buildListAdapter(
        config: FeedConfig,
        nativeAdEventListener: NativeAdEventListener
    ): ListAdapter<FeedListItem, RecyclerView.ViewHolder> {
        // Items are treated as the same only when fully equal. Contents match only for two
        // AdHolders with the same ad id, two Articles with the same article id, or two Filters
        // with equal filter lists. Any other kind never counts as unchanged, so it is rebound
        // whenever DiffUtil compares it.
        val diffUtilCallback = object : DiffUtil.ItemCallback<FeedListItem>() {
            override fun areItemsTheSame(
                oldItem: FeedListItem, newItem: FeedListItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FeedListItem, newItem: FeedListItem
            ): Boolean {
                return oldItem is FeedListItem.AdHolder
                        && newItem is FeedListItem.AdHolder
                        && oldItem.ad.id == newItem.ad.id
                        || oldItem is FeedListItem.Article
                        && newItem is FeedListItem.Article
                        && oldItem.nativeArticle.id == newItem.nativeArticle.id
                        || oldItem is FeedListItem.Filter
                        && newItem is FeedListItem.Filter
                        && oldItem.filters == newItem.filters
            }
        }
        val adapter = object :
            ListAdapter<FeedListItem, RecyclerView.ViewHolder>(diffUtilCallback) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // viewType values are compared with ViewType ordinals because getItemViewType
                // returns each item's viewType. Any value not listed falls through to adsAdapter.
                val type = viewType
                return when {
                    type == FeedListItem.ViewType.ARTICLE.ordinal ->
                        articlesAdapter.onCreateViewHolder(parent, viewType)

                    type == FeedListItem.ViewType.SDK_AD.ordinal ->
                        sdkAdsAdapter.onCreateViewHolder(parent, viewType)

                    type == FeedListItem.ViewType.SDK_BANNER.ordinal ->
                        sdkBannerAdsAdapter.onCreateViewHolder(parent, viewType)

                    // Throws if filterAdapter is null. It is assigned at construction and in
                    // refresh.
                    type == FeedListItem.ViewType.FILTER.ordinal ->
                        filterAdapter?.onCreateViewHolder(parent, viewType)!!

                    // The banner is themed once at creation and gets nothing at bind time.
                    type == FeedListItem.ViewType.PRIVACY_POLICY.ordinal -> {
                        val privacyPolicyView = FeedPrivacyPolicyBanner(parent.context)
                        privacyPolicyView.setBuzzAdTheme(FeedThemeManager.get(config.unitId))
                        object : RecyclerView.ViewHolder(privacyPolicyView) {}
                    }

                    // The holder is a bare inflated layout. The HtmlAdView inside it is looked up
                    // by id at bind time.
                    type == FeedListItem.ViewType.HTML_AD.ordinal -> {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.bzv_view_html_view, parent, false)
                        object : RecyclerView.ViewHolder(view) {}
                    }

                    type == FeedListItem.ViewType.CPS_AD.ordinal ->
                        cpsAdsAdapter.onCreateViewHolder(parent, viewType)!!

                    else ->
                        adsAdapter.onCreateViewHolder(parent, viewType)
                }
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // Sub-adapters are shared across rows, so each branch sets the session id and
                // launcher just before binding.
                when (val item = getItem(position)) {
                    is FeedListItem.Article -> {
                        articlesAdapter.setSessionId(sessionId)
                        articlesAdapter.setLauncher(launcher)
                        articlesAdapter.onBindViewHolder((holder as ArticlesAdapter.ArticleViewHolder), item.nativeArticle)
                    }

                    is FeedListItem.SdkAd -> {
                        val nativeAd = item.nativeAd
                        // If no load has been attempted for this SDK ad, the branch only starts
                        // loadSdkAds and leaves the holder unbound.
                        if (viewModel.isLoadAttemptedSdkAd(nativeAd)) {
                            sdkAdsAdapter.setSessionId(sessionId)
                            sdkAdsAdapter.setLauncher(launcher)
                            sdkAdsAdapter.onBindViewHolder(holder, viewModel.getSdkRenderer(nativeAd), nativeAd)
                        } else {
                            viewModel.loadSdkAds()
                        }
                    }

                    is FeedListItem.SdkBanner -> {
                        val nativeAd = item.nativeAd
                        // A listener is created only when a banner provider exists. Errors are
                        // reported with the item, and success is ignored.
                        val bannerProvider = viewModel.getBannerProvider(item)
                        val listener = bannerProvider?.let {
                            object : SdkBannerAdsAdapter.SdkBannerRequestListener {
                                override fun onSuccess() {
                                }

                                override fun onError() {
                                    viewModel.onBannerError(item)
                                }
                            }
                        }
                        sdkBannerAdsAdapter.setSessionId(sessionId)
                        sdkBannerAdsAdapter.setLauncher(launcher)
                        sdkBannerAdsAdapter.onBindViewHolder(
                            holder as SdkBannerAdsAdapter.ViewHolder,
                            nativeAd,
                            bannerProvider,
                            listener
                        )
                    }

                    is FeedListItem.Filter -> {
                        // The list position is passed through unchanged to the filter adapter.
                        filterAdapter?.onBindViewHolder(holder, position)
                    }

                    is FeedListItem.PrivacyPolicy -> {
                        // Do nothing
                    }

                    is FeedListItem.HtmlAd -> {
                        val htmlAdView =
                            holder.itemView.findViewById<View>(R.id.htmlView) as HtmlAdView
                        htmlAdView.setSessionId(sessionId)
                        htmlAdView.setLauncher(launcher)
                        // The row stays hidden until the HTML reports its result. Each
                        // onHtmlLoading here is matched by one onHtmlLoadFinished, from either the
                        // loaded or the failed callback.
                        holder.itemView.visibility = View.GONE
                        viewModel.onHtmlLoading()
                        htmlAdView.setOnHtmlAdEventListener(object :
                            HtmlAdView.HtmlAdEventListener {
                            override fun onImpressed() {
                            }

                            override fun onClicked() {
                            }

                            override fun onHtmlLoaded() {
                                holder.itemView.visibility = View.VISIBLE
                                viewModel.onHtmlLoadFinished()
                            }

                            override fun onHtmlLoadFailed(throwable: Throwable) {
                                holder.itemView.visibility = View.GONE
                                viewModel.onHtmlLoadFinished()
                            }
                        })
                        htmlAdView.show(item.ad)
                    }

                    is FeedListItem.CpsAd -> {
                        cpsAdsAdapter.setSessionId(sessionId)
                        cpsAdsAdapter.setLauncher(launcher)
                        cpsAdsAdapter.onBindViewHolder(
                            holder as AdsAdapter.NativeAdViewHolder,
                            item.nativeAd
                        )
                        val nativeAd = item.nativeAd
                        // Removing the listener before adding it keeps rebinds of the same ad from
                        // registering it twice.
                        nativeAd.removeNativeAdEventListener(nativeAdEventListener)
                        nativeAd.addNativeAdEventListener(nativeAdEventListener)
                    }

                    is FeedListItem.NativeAdHolder -> {
                        adsAdapter.setSessionId(sessionId)
                        adsAdapter.setLauncher(launcher)
                        adsAdapter.onBindViewHolder(holder as AdsAdapter.NativeAdViewHolder, item.nativeAd)
                        val nativeAd = item.nativeAd
                        nativeAd.removeNativeAdEventListener(nativeAdEventListener)
                        nativeAd.addNativeAdEventListener(nativeAdEventListener)
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                return getItem(position).viewType
            }

            override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
                // The banner adapter is told about the detach before the base adapter handles it.
                sdkBannerAdsAdapter.onDetachedFromRecyclerView(recyclerView)
                super.onDetachedFromRecyclerView(recyclerView)
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                // Banner holders are handled only by the banner adapter, so super is not called
                // for them. For other holders, an itemView that is itself an HtmlAdView is
                // destroyed before the base recycle.
                if (holder is SdkBannerAdsAdapter.ViewHolder) {
                    sdkBannerAdsAdapter.onViewRecycled(holder)
                } else {
                    (holder.itemView as? HtmlAdView)?.onDestroy()
                    super.onViewRecycled(holder)
                }
            }

        }
        return adapter
    }

    /**
     * The previous observer is removed first, so repeated calls from init and refresh leave one
     * active registration. Each emission sets the flag on the default ads, articles and CPS
     * adapters, the SDK adapter and the filter adapter, then notifies uiChangedListener.
     */
    private fun observeNewUiEnabled() {
        newUiEnabledObserver?.let { viewModel.isNewUiEnabled().removeObserver(it) }
        newUiEnabledObserver = Observer<Boolean> { isEnabled ->
            if (this.adsAdapter is DefaultAdsAdapter) {
                this.adsAdapter.setNewUiEnabled(isEnabled)
            }
            if (this.articlesAdapter is DefaultArticlesAdapter) {
                this.articlesAdapter.setNewUiEnabled(isEnabled)
            }
            if (this.cpsAdsAdapter is DefaultCpsAdsAdapter) {
                this.cpsAdsAdapter.setNewUiEnabled(isEnabled)
            }
            this.sdkAdsAdapter.setNewUiEnabled(isEnabled)
            this.filterAdapter?.setNewUiEnabled(isEnabled)
            this.uiChangedListener.onUiChanged()
        }.also { viewModel.isNewUiEnabled().observe(lifecycleOwner, it) }
    }
}
