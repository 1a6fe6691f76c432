/*
 * Hosts one native ad in a FrameLayout. Assigning nativeAd injects dependencies, builds the ad
 * presenter, resets impression tracking and binds the media view, whose media presenter then
 * handles clicks, rewards and conversions. Reward and conversion callbacks come back to this view
 * and fan out to the ad's event listeners. A reward success also goes out as an event-bus message,
 * and every attached view showing the same ad id answers it by calling its presenter's
 * onParticipated. Scale values are kept here and pushed to the impression tracker and to the media
 * view, including one set later. Subclasses can hold back clicks through onClickEvent and react to
 * failed conversions through onConversionFailed.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.MultipleClickGuard
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.MediaContract
import com.zenvitec.buzzad.benefit.presentation.media.MediaPresenter
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.buzzlib.logger.BuzzLog

open class NativeAdViewInternal : FrameLayout, NativeAdContract.View {
    open var isFeedPromotionView = false

    open var nativeAd: NativeAd? = null
        set(value) {
            // Reassigning the same ad returns here, so presenters and impression state are not
            // rebuilt.
            if (value == field) { return }
            field = value
            // Each new ad, or null, clears the feed promotion flag.
            isFeedPromotionView = false
            // Injection runs before buildPresenter and throws IllegalStateException if the SDK's
            // provider is not registered.
            value?.let { injectDependencies(it.unitId) }
            if (field != null) {
                presenter = buildPresenter()
            } else {
                presenter = null
                mediaPresenter = null
            }

            // Impression state restarts for every new ad or for null, and the media view is
            // rebound; with null, bindMediaView also hands the media view a null presenter.
            impressionTracker.reset()
            bindMediaView(mediaView, field)
        }

    private var presenter: NativeAdContract.Presenter? = null
    private var mediaView: BuzzMediaViewInternal? = null
    /**
     * Kept only so clearClickableViews can remove the listeners set on these views.
     */
    private var clickableViews: Collection<View>? = null
    private var mediaPresenter: MediaContract.Presenter? = null
    var buzzAdNavigator: BuzzAdNavigator? = null

    open val nativeType: NativeType = NativeType.STANDARD

    private var scaleX = 1f
    private var scaleY = 1f

    /**
     * Built during construction after scaleX and scaleY, so the tracker starts at 1f; later
     * changes arrive through setScaleValue.
     */
    private val impressionTracker: ImpressionTracker = buildImpressionTracker()

    internal val clickGuard = MultipleClickGuard()
    /**
     * Handed to the media view and the media presenter; each callback does nothing while no ad is
     * set.
     */
    private val rewardEventListener = object: RewardEventListener {
        override fun onSuccess() {
            val nativeAd = nativeAd ?: return
            nativeAd.nativeAdEventListeners.forEach { it.onRewarded(nativeAd, BuzzRewardResult.SUCCESS) }
            // Publishes the ad id so every attached view showing this ad, this one included, calls
            // its presenter's onParticipated.
            notifyAdDataChanged()
        }

        override fun onFailure(buzzRewardResult: BuzzRewardResult) {
            nativeAd?.let { nativeAd ->
                nativeAd.nativeAdEventListeners.forEach { it.onRewarded(nativeAd, buzzRewardResult) }
                sendRewardResultFailureEvent(buzzRewardResult)
                // The ad is marked rewarded only when it is not yet flagged as participated; other
                // failure results change no ad state here.
                if (buzzRewardResult == BuzzRewardResult.ALREADY_PARTICIPATED && !nativeAd.isParticipated) {
                    nativeAd.markAsRewarded()
                }
            }
        }

        override fun onClicked() {
            nativeAd?.let { nativeAd ->
                nativeAd.isClicked = true
                nativeAd.nativeAdEventListeners.forEach { it.onClicked(nativeAd) }
            }
        }

        override fun onRequested() {
            nativeAd?.let { nativeAd -> nativeAd.nativeAdEventListeners.forEach { it.onRewardRequested(nativeAd) } }
        }
    }

    private val conversionEventListener = object: ConversionTracker.OnConversionEventListener {
        override fun onConversionEvent(event: ConversionTracker.ConversionEvent) {
            // Only Success moves the presenter to participated; every other event goes to the
            // onConversionFailed hook.
            if (event == ConversionTracker.ConversionEvent.Success) {
                presenter?.onParticipated()
            } else {
                onConversionFailed()
            }
        }
    }

    private val nativeAdInternalEventListener = object: NativeAdInternalEventListener {
        override fun onAdDataChanged(adId: Int) {
            // Events for other ad ids, or arriving while no presenter exists, are ignored.
            if (nativeAd?.ad?.id == adId && presenter != null) {
                presenter?.onParticipated()
            }
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun setClickableViews(clickableViews: Collection<View>) {
        // Clicks go through onClickEvent; subclasses may hold a click back, else the media
        // presenter handles it (the landing).
        clickableViews.forEach { it.setOnClickListener { onClickEvent { proceed -> if (proceed) mediaPresenter?.onClick() } } }
        // Passing false from onClickEvent drops the click, and nothing happens while no media
        // presenter is bound.
        this.clickableViews = clickableViews
    }

    fun setMediaView(buzzMediaView: BuzzMediaViewInternal) {
        // The same media view is ignored; a new one gets the stored scale before being bound to
        // the current ad, which may be null.
        if (mediaView == buzzMediaView) {
            return
        }
        mediaView = buzzMediaView
        buzzMediaView.setScaleValue(scaleX, scaleY)
        bindMediaView(buzzMediaView, nativeAd)
    }

    /**
     * Stores the scale for media views set later and forwards it to the impression tracker and any
     * current media view.
     */
    fun setScaleValue(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
        impressionTracker.scaleX = scaleX
        impressionTracker.scaleY = scaleY
        mediaView?.setScaleValue(scaleX, scaleY)
    }

    fun injectDependencies(unitId: String) {
        // The provider is looked up under the "BuzzAdBenefit" key; a missing entry throws, so the
        // SDK must be set up before an ad is assigned.
        val provider = Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        provider.getNativeComponent(unitId).inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscriptions are keyed by this view's own listener object, so each view holds one
        // entry, which onDetachedFromWindow cancels and removes.
        NativeAdEventManager.subscriptions[nativeAdInternalEventListener] = EventBus.register(NativeAdEventManager.AdDataChangedEvent::class.java) {
            nativeAdInternalEventListener.onAdDataChanged(it.adId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val adDataChangedSubscription = NativeAdEventManager.subscriptions[nativeAdInternalEventListener]
        if (adDataChangedSubscription != null) {
            adDataChangedSubscription.cancel()
            NativeAdEventManager.subscriptions.remove(nativeAdInternalEventListener)
        }
    }

    private fun bindMediaView(buzzMediaView: BuzzMediaViewInternal?, nativeAd: NativeAd?) {
        // The interactor is null whenever no ad is set, which also keeps the media presenter null.
        val campaignInteractor = getCampaignInteractor()
        val authManager = getAuthManager()
        // A media presenter exists only when ad, media view and interactor are all present;
        // otherwise the media view receives null.
        mediaPresenter = if (nativeAd != null && buzzMediaView != null && campaignInteractor != null) {
            buildMediaPresenter(buzzMediaView, nativeAd, campaignInteractor, authManager)
        } else null

        buzzMediaView?.setPresenter(mediaPresenter)
        buzzMediaView?.updateCampaignInteractor(campaignInteractor)
        buzzMediaView?.updateRewardEventListener(rewardEventListener)
        if (nativeAd != null) {
            buzzMediaView?.updateNativeAd(nativeAd)
        }
        // onBind runs last, after the media view already has its presenter, interactor, reward
        // listener and ad.
        mediaPresenter?.onBind()
    }

    private var customLauncher: LauncherInternal? = null

    /**
     * The launcher set for this view (e.g. the feed unit's), else the SDK's default one.
     */
    var launcher: LauncherInternal
        get() = customLauncher ?: BuzzAdBenefitBase.getInstance().launcher
        set(value) {
            customLauncher = value
        }

    /**
     * Builds a new interactor on each call with the current launcher; returns null without an ad.
     */
    fun getCampaignInteractor(): CampaignInteractor? = nativeAd?.let {
        CampaignInteractor(
                context,
                BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher,
                launcher
        )
    }

    fun getAuthManager() = BuzzAdBenefitBase.getInstance().core.authManager

    /**
     * Wires this view's reward and conversion listeners into the media presenter, so their results
     * come back here.
     */
    fun buildMediaPresenter(buzzMediaView: BuzzMediaViewInternal, nativeAd: NativeAd, campaignInteractor: CampaignInteractor, authManager: AuthManager): MediaContract.Presenter = MediaPresenter(
            buzzMediaView,
            nativeAd,
            campaignInteractor,
            authManager,
            context.packageName,
            rewardEventListener,
            conversionEventListener
    )

    /**
     * Scale values are read once here. The callback marks the ad impressed and notifies its
     * listeners, and does nothing with no ad set.
     */
    fun buildImpressionTracker() = ImpressionTracker(
            this,
            0.5f,
            scaleX,
            scaleY,
    ) {
        nativeAd?.let { nativeAd ->
            nativeAd.impressed = true
            nativeAd.nativeAdEventListeners.forEach { it.onImpressed(nativeAd) }
        }
    }

    fun notifyAdDataChanged() {
        // Without an ad nothing is published.
        nativeAd?.let {
            EventBus.publish(NativeAdEventManager.AdDataChangedEvent(it.ad.id))
        }
    }

    /**
     * Uses its own CampaignInteractor, separate from the media presenter's; the nativeAd setter
     * calls it only after the new ad is stored.
     */
    fun buildPresenter(): NativeAdContract.Presenter {
        val core = BuzzAdBenefitBase.getInstance().core
        val campaignInteractor = CampaignInteractor(context, core.campaignEventDispatcher, launcher)
        return NativeAdPresenter(nativeAd, campaignInteractor)
    }

    fun sendRewardResultFailureEvent(buzzRewardResult: BuzzRewardResult) {
        // Each listed result maps to the event name of the same name; any other result, SUCCESS
        // included, is sent as UNKNOWN.
        NativeEventTracker.trackEvent(nativeAd?.unitId ?: "", NativeEventTracker.EventType.REWARD_RESULT_FAILURE, when (buzzRewardResult) {
            BuzzRewardResult.ALREADY_PARTICIPATED -> NativeEventTracker.EventName.ALREADY_PARTICIPATED
            BuzzRewardResult.MISSING_REWARD -> NativeEventTracker.EventName.MISSING_REWARD
            BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE -> NativeEventTracker.EventName.TOO_SHORT_TO_PARTICIPATE
            BuzzRewardResult.CONNECTION_TIMEOUT -> NativeEventTracker.EventName.CONNECTION_TIMEOUT
            BuzzRewardResult.CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE -> NativeEventTracker.EventName.CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE
            BuzzRewardResult.BROWSER_NOT_LAUNCHED -> NativeEventTracker.EventName.BROWSER_NOT_LAUNCHED
            BuzzRewardResult.NETWORK_ERROR -> NativeEventTracker.EventName.NETWORK_ERROR
            BuzzRewardResult.SERVER_ERROR -> NativeEventTracker.EventName.SERVER_ERROR
            BuzzRewardResult.CLIENT_ERROR -> NativeEventTracker.EventName.CLIENT_ERROR
            else -> NativeEventTracker.EventName.UNKNOWN
        }, null)
    }

    fun clearClickableViews() {
        // Removes listeners only from the collection given in the last setClickableViews call.
        clickableViews?.forEach { it.setOnClickListener(null) }
    }

    /**
     * The default lets every click through; an override may call the callback later, or with false
     * to drop the click.
     */
    open fun onClickEvent(callback: (Boolean) -> Unit) {
        callback(true)
    }

    /**
     * Empty hook for subclasses, called for each conversion event other than Success.
     */
    open fun onConversionFailed() {
    }

    fun navigateToFeed(deeplink: Uri?, overlayContentType: String?) {
        val nativeUnitId = nativeAd?.unitId
        val buzzAdNavigator = buzzAdNavigator
        // Deeplink, unit id and navigator are all required; otherwise their values are logged and
        // nothing opens.
        if (deeplink == null || nativeUnitId == null || buzzAdNavigator == null) {
            BuzzLog.d(TAG, "Cannot navigate to Feed\n\tdeeplink: $deeplink\n\tnativeUnitId: $nativeUnitId\n\tbuzzAdNavigator: $buzzAdNavigator")
            return
        }

        // Only NATIVE2 passes overlayContentType; a STANDARD view with unit id u1 gets a
        // NATIVE_TO_FEED_OVERLAY entry point and ignores the content type.
        val entryPoint = when (nativeType) {
            NativeType.STANDARD -> EntryPoint(EntryPoint.Type.NATIVE_TO_FEED_OVERLAY, nativeUnitId, deeplink = deeplink)
            NativeType.NATIVE2 -> EntryPoint(EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY, nativeUnitId, overlayContentType = overlayContentType, deeplink = deeplink)
        }
        buzzAdNavigator.entryPoint = entryPoint

        // The hub opens with a config built with no options set.
        val buzzBenefitHubConfig = BuzzBenefitHubConfig.Builder()
            .build()
        buzzAdNavigator.open(context, buzzBenefitHubConfig)
    }

    companion object {
        private const val TAG = "NativeAdView"
    }

}
