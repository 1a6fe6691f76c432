/*
 * Renders a feed promotion into an existing native ad layout and forwards user actions to
 * FeedPromotionViewModel. On construction it reads the feed config, injects the view model through
 * the feed component, and initializes the view model with the promotion. It then wires click
 * listeners and a visibility tracker and subscribes to the view model's streams. Creative, icon,
 * title, description and default CTA are drawn once from the promotion. Later baseRewardAmount
 * emissions switch the title and CTA to reward plural strings, or back to plain strings. clear()
 * disposes subscriptions and removes listeners, the drawable and the tracker.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

internal class FeedPromotionView(
    feedPromotion: FeedPromotion,
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val customClickableViews: List<View>,
) {
    private val feedConfig: FeedConfig
    private val appliedClickableViews = ArrayList<View?>()
    private val disposables = CompositeDisposable()
    private var visibilityTracker: VisibilityTracker? = null
    internal lateinit var viewModel: FeedPromotionViewModel

    init {
        // Construction fails with IllegalStateException when no feed config is set; its unitId
        // selects the feed component used for injection below.
        feedConfig = BuzzAdBenefitBase.getInstance().config.feedConfig as FeedConfig? ?: throw IllegalStateException("Default feed config is not set. Please set feed config using BuzzAdBenefitConfig.Builder")
        val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // Injection must happen before viewModel.init and observeViewModel: viewModel is lateinit,
        // and reading it earlier throws UninitializedPropertyAccessException.
        provider.getFeedComponent(feedConfig.unitId).inject(this)

        viewModel.init(feedPromotion)
        // The collected list contains nulls for optional views that were not supplied;
        // bindClickableViews skips them through safe calls.
        bindClickableViews(collectClickableViews())

        visibilityTracker = VisibilityTracker(nativeAdView, VISIBILITY_THRESHOLD).apply {
            addOnVisibilityChangeListener {
                onVisibilityChanged(it)
            }
        }

        // Runs after viewModel.init so that feedPromotion is available for the initial render
        // before any reward emission replaces title or CTA.
        observeViewModel()
    }

    fun clear() {
        // Subscriptions are dropped first, so reward or openFeed emissions can no longer reach
        // views while they are being reset.
        disposables.clear()
        viewModel.clear()
        clearClickableViews()
        mediaView.setDrawable(null)
        // Nulling the tracker makes a repeated clear() skip destroy.
        visibilityTracker?.destroy()
        visibilityTracker = null
    }

    private fun observeViewModel() {
        viewModel.feedPromotion?.let { promotion ->
            setCreativeDrawable(promotion.creativeId)
            setPublisherIcon(promotion.publisherIconId)
            setTitleText(promotion.titleId)
            setDescription(promotion.description)

            // Set initial CTA before baseRewardAmount arrives.
            setCtaText(promotion.ctaId)
        }

        // The emitted value is ignored and only triggers navigation; an error is logged, which
        // also ends this subscription.
        viewModel.openFeed
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openFeed(nativeAdView.context) }, { BuzzLog.d("FeedPromotionView", it) })
            .addTo(disposables)

        viewModel.baseRewardAmount
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyBaseReward(it) }, { BuzzLog.d("FeedPromotionView", it) })
            .addTo(disposables)
    }

    /**
     * With amount 100, the title becomes the titleWithBaseRewardId plural formatted with 100, and
     * the CTA is rendered in the reward-available state. With amount 0 or a negative amount, the
     * plain title and the not-available CTA are restored. If titleWithBaseRewardId is null, the
     * title keeps its current text.
     */
    private fun applyBaseReward(amount: Int) {
        val promotion = viewModel.feedPromotion ?: return
        if (amount > 0) {
            promotion.titleWithBaseRewardId?.let {
                setTitleWithReward(it, amount)
            }
            renderCtaRewardText(promotion.ctaWithBaseRewardId, amount)
        } else {
            setTitleText(promotion.titleId)
            setCtaText(promotion.ctaId)
        }
    }

    private fun renderCtaRewardText(ctaId: Int, point: Int) {
        val context = nativeAdView.context ?: return

        // The same value both selects the plural form and fills the format argument, so point 1
        // and point 5 can yield different wordings; String.format uses the default locale.
        val formatString = context.resources.getQuantityString(ctaId, point)
        val ctaText = String.format(formatString, point)
        ctaView?.renderViewRewardAvailableState(ctaText, point)
    }

    /**
     * Does nothing when no title view was supplied.
     */
    private fun setTitleText(@StringRes titleString: Int) {
        val context = nativeAdView.context ?: return
        titleTextView?.let {
            val title = context.resources.getString(titleString)
            it.text = title
        }
    }

    private fun setCtaText(@StringRes ctaString: Int) {
        val context = nativeAdView.context ?: return
        val cta = context.resources.getString(ctaString)
        ctaView?.renderViewRewardNotAvailableState(cta)
    }

    private fun setTitleWithReward(@PluralsRes titleString: Int, point: Int) {
        val context = nativeAdView.context ?: return
        titleTextView?.let {
            val formatString = context.resources.getQuantityString(titleString, point)
            val titleText = String.format(formatString, point)
            it.text = titleText
        }
    }

    private fun setPublisherIcon(@DrawableRes publisherIconId: Int) {
        iconImageView?.setImageResource(publisherIconId)
    }

    private fun setCreativeDrawable(@DrawableRes creativeDrawableId: Int) {
        mediaView.setDrawable(creativeDrawableId)
    }

    private fun setDescription(description: String?) {
        descriptionTextView?.text = description
    }

    private fun openFeed(context: Context) {
        this.viewModel.navigator?.open(context)
    }

    /**
     * Every bound view routes here, so a click on any of them counts as one ad click.
     */
    private fun onAdClicked(view: View) {
        if (view.context != null) {
            this.viewModel.onClick()
        }
    }

    private fun clearClickableViews() {
        appliedClickableViews.forEach {
            it?.setOnClickListener(null)
        }
        appliedClickableViews.clear()
    }

    /**
     * Clearing first keeps listeners from piling up on a rebind; the list is replaced rather than
     * appended to.
     */
    private fun bindClickableViews(clickableViews: List<View?>) {
        clearClickableViews()
        // Add views that need binding
        appliedClickableViews.addAll(clickableViews)
        appliedClickableViews.forEach {
            it?.setOnClickListener { v -> onAdClicked(v) }
        }
    }

    /**
     * nativeAdView is included, so the container itself is clickable. Custom views are added last,
     * and a duplicate view simply has its listener set again.
     */
    private fun collectClickableViews(): List<View?> {
        val clickableViews = ArrayList<View?>()
        clickableViews.add(ctaView)
        clickableViews.add(mediaView)
        clickableViews.add(sponsoredLayout)
        clickableViews.add(titleTextView)
        clickableViews.add(iconImageView)
        clickableViews.add(descriptionTextView)
        clickableViews.add(nativeAdView)
        clickableViews.addAll(customClickableViews)
        return clickableViews
    }

    /**
     * Only visible notifications reach the view model; becoming hidden does nothing here, so any
     * de-duplication of repeated impressions is up to onImpressed.
     */
    private fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            this.viewModel.onImpressed()
        }
    }

    companion object {
        private const val VISIBILITY_THRESHOLD: Float = 0.5f
    }
}
