/*
 * Runs a floating pop icon for one unit on top of a HoverView. It builds the hover view's idle and
 * state behaviour, picks a menu icon and an optional preview message view, shows the icon, and
 * opens a feed when the icon is tapped. A show request passes through showPop, then
 * showPopWithMenu, then the show event, then the optional reward fetch and the delayed preview,
 * then an optional direct open. The shared state is hoverView, popMessageView, popMenu, the two
 * reward fields and popEventSession. init must run before anything that touches the lateinit
 * collaborators, registerRxBus wires the bus events that drive showing and icon state, and release
 * tears both down.
 */
package com.zenvitec.buzzad.benefit.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import com.zenvitec.buzzad.benefit.BaseRewardManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.ad.AdConfig
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.domain.CustomPreviewMessageBIUseCase
import com.zenvitec.buzzad.benefit.pop.domain.CustomPreviewMessageRepository
import com.zenvitec.buzzad.benefit.pop.domain.CustomPreviewMessageUseCase
import com.zenvitec.buzzad.benefit.pop.domain.model.PopParams
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityCloseButton
import com.zenvitec.buzzad.benefit.pop.eventbus.PopContentActivityFinish
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServiceShowPop
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState
import com.zenvitec.buzzad.benefit.pop.eventbus.RxBus
import com.zenvitec.buzzad.benefit.pop.eventbus.UpdateProgressPopIconParams
import com.zenvitec.buzzad.benefit.pop.hover.HoverViewInteractor
import com.zenvitec.buzzad.benefit.pop.message.PopCustomMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopMessageViewFactory
import com.zenvitec.buzzad.benefit.pop.message.PopPedometerMessageView
import com.zenvitec.buzzad.benefit.pop.pedometer.BuzzAdPopPedometer
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerIcon
import com.zenvitec.buzzad.benefit.pop.popmenu.ProgressPopIcon
import com.zenvitec.buzzad.benefit.pop.popmenu.ProgressPopIconParams
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.click.ClickCommandFactory
import com.zenvitec.buzzad.benefit.presentation.click.ContinueListener
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.container.FeedContainerType
import com.zenvitec.buzzad.benefit.presentation.feed.navigation.NavigateToFeedCommand
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.pedometer.model.Milestone
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.mattcarroll.hover.HoverView
import io.mattcarroll.hover.HoverViewStateType
import io.mattcarroll.hover.OnExitListener
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * The primary constructor takes every collaborator directly. runInit decides whether init builds
 * the lateinit collaborators and the hover view during construction, while registerRxBus runs in
 * either case.
 */
class PopHoverViewController(
    private val context: Context,
    private val popConfig: PopConfig,
    private var popParams: PopParams?,
    private val isInAppPop: Boolean,
    private val hoverViewBase: HoverView,
    private val isAnonymousUsecase: IsAnonymousUsecase,
    private val feedOpenClickCommandFactory: ClickCommandFactory,
    private val popEventTracker: PopEventTracker,
    runInit: Boolean
) {
    /**
     * These four are assigned only inside init(hoverViewBase). Reading any of them before init has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var dataStore: DataStore
    private lateinit var popActionIntentUseCase: PopActionIntentUseCase
    private lateinit var customPreviewMessageUseCase: CustomPreviewMessageUseCase
    private lateinit var baseRewardManager: BaseRewardManager

    /**
     * Stays null until init builds it and becomes null again after release. Most callers use safe
     * calls, so they do nothing in those windows.
     */
    private var hoverView: HoverView? = null
    private var popMenu: PopMenu? = null
    /**
     * Holds the preview view currently attached to the menu. showPopPreviewMessage replaces it,
     * while open and release set it back to null.
     */
    private var popMessageView: PopMessageView? = null

    /**
     * Set only by the article branch of buildLineItemPreview and handed on to
     * popActionIntentUseCase.open.
     */
    private var nativeArticle: NativeArticle? = null
    /**
     * Built in init, posted 500 ms after a preview is prepared, and removed again by open and
     * release.
     */
    private lateinit var showPreviewRunnable: Runnable
    /**
     * Receives the continuation that open builds and decides which FeedContainerType to call it
     * with. When null, openFeedWithInterceptor calls it with Pop.
     */
    private var feedOpenInterceptor: ((l: (FeedContainerType) -> Unit) -> Unit)? = null

    /**
     * Comes from popParams.totalReward in showPop and is added to baseReward by getReward.
     */
    var landingReward: Int = 0

    /**
     * Written only by the success branch of getBaseRewardAndExecute. A failed or timed-out fetch
     * keeps the previous value.
     */
    var baseReward: Int = 0

    /**
     * Set from UpdateProgressPopIconParams bus events. loadPopMenu applies it whenever the menu it
     * builds is a ProgressPopIcon.
     */
    var progressPopIconParams: ProgressPopIconParams? = null

    /**
     * Collects the bus subscriptions made in registerRxBus so that release can clear them
     * together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Starts from the constructor params and is replaced by onShowPopEvent. Show, click, close and
     * idle events read their session attributes from it.
     */
    private var popEventSession: PopEventSession? = popParams?.popEventSession
    private val customPreviewBIUseCase = CustomPreviewMessageBIUseCase(popEventTracker)
    private val unitId = popConfig.unitId
    /**
     * Kotlin runs property initializers in source order, so popEventSession and
     * customPreviewBIUseCase are already set when this interactor is created with them.
     */
    private val hoverViewInteractor = HoverViewInteractor(customPreviewBIUseCase, popEventSession)
    /**
     * Registered on the hover view in buildHoverView. Each onExit sends a POP_CLOSE_DRAG event
     * carrying the session attributes current at that moment.
     */
    private val exitListener: OnExitListener = object : OnExitListener {
        override fun onExit() {
            popEventTracker.trackEvent(PopEventTracker.EventType.POP_CLOSE_DRAG,
                                       getEventName(),
                                       popEventTracker.buildSessionAttributeMap(
                                           popEventSession
                                       ))
        }
    }

    /**
     * This block comes after every property initializer above it, so init() and registerRxBus
     * already find disposables, hoverViewInteractor and exitListener in place.
     */
    init {
        BuzzLog.d(TAG, "PopHoverViewController()")
        if (runInit) {
            init(hoverViewBase)
        }
        registerRxBus()
    }

    /**
     * Reads AdConfig and ExtauthProviderConfig from BuzzAdBenefitBase. It throws
     * IllegalStateException if either is missing, before any controller is built.
     */
    constructor(
        context: Context,
        popConfig: PopConfig,
        popParams: PopParams?,
        isInAppPop: Boolean,
        hoverViewBase: HoverView
    ) : this(
        context,
        popConfig,
        popParams,
        isInAppPop,
        hoverViewBase,
        BuzzAdBenefitBase.getInstance().config.getFeatureConfig(
            ConfigurableFeature.AD,
            AdConfig::class.java
        ) ?: throw IllegalStateException("AdConfig is not prepared"),
        BuzzAdBenefitBase.getInstance().config.getFeatureConfig(
            ConfigurableFeature.EXTAUTH_PROVIDER,
            ExtauthProviderConfig::class.java
        ) ?: throw IllegalStateException("ExtauthProviderConfig is not prepared")
    )

    /**
     * Derives the anonymous-user check, a click command factory bound to this context and unitId,
     * and a fresh PopEventTracker. It always passes runInit as true.
     */
    private constructor(
        context: Context,
        popConfig: PopConfig,
        popParams: PopParams?,
        isInAppPop: Boolean,
        hoverViewBase: HoverView,
        adConfig: AdConfig,
        extauthProviderConfig: ExtauthProviderConfig
    ) : this(
        context,
        popConfig,
        popParams,
        isInAppPop,
        hoverViewBase,
        adConfig.isAnonymousUsecase,
        extauthProviderConfig.feedOpenClickCommandFactory.with(
            context,
            popConfig.unitId
        ),
        PopEventTracker(popConfig.unitId, AttributeMapBuilderImpl()),
        true
    )

    /**
     * Turns the current call stack into text by printing a throwaway Throwable, then reports it as
     * a DEBUG HOVER_VIEW_NULL event under stack_trace. Nothing is thrown.
     */
    private fun reportNullHoverView() {
        val sw = StringWriter()
        val pw = PrintWriter(sw)

        Throwable("debug").printStackTrace(pw)
        val stackTrace: String = sw.toString()
        val eventAttributeMap: MutableMap<String, String> = HashMap()
        eventAttributeMap["stack_trace"] = stackTrace
        popEventTracker.trackEvent(PopEventTracker.EventType.DEBUG,
                                   PopEventTracker.EventName.HOVER_VIEW_NULL,
                                   eventAttributeMap)
    }

    private fun clearDisposables() = disposables.clear()

    /**
     * Builds a new menu for the current popMessageView on every call. It registers the menu with
     * the interactor even when hoverView is null, and stores it so later show and click events
     * describe this menu.
     */
    private fun attachPopMenu() {
        val popMenu = loadPopMenu(unitId, popMessageView)
        if (hoverView != null) {
            hoverView?.setMenu(popMenu)
        } else {
            reportNullHoverView()
        }
        hoverViewInteractor.addOnPopInteractionListener(popMenu)
        this.popMenu = popMenu
    }

    /**
     * The mode is read again on each call, so a changed idle mode takes effect the next time the
     * idle action fires.
     */
    private fun getIdleMode(popConfig: PopConfig): PopConfig.PopIdleMode {
        return popConfig.getCurrentPopIdleMode(context)
    }

    /**
     * The anonymous view is refreshed once with its own duration before it is returned.
     */
    private fun createAnonymousMessageView(): PopMessageView {
        val view = PopMessageViewFactory(context
        ).createAnonymousView(
            popConfig.popAnonymousMessageViewClass
        )
        view.updateView(view.getDurationInSeconds())
        return view
    }

    /**
     * Returns the runtime class of the preview view, which open passes to the intent use case. It
     * returns null when there is no preview view.
     */
    private fun getViewClass(view: PopMessageView?): Class<out PopMessageView?>? {
        if(view == null) return null
        return view.javaClass
    }

    // The top inset is cached once it has been read from the display cutout
    private fun getSystemWindowInsetTop(windowManager: WindowManager): Int? {
        var systemWindowInsetTop: Int? = dataStore.get(
            "buzzad-pop-system-window-inset-top",
            Int::class.javaPrimitiveType
        )
        // Below Android Q nothing is read, so the result stays null unless a value was stored
        // earlier. A null cutout inset is not stored, so later calls try again.
        if (systemWindowInsetTop == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            systemWindowInsetTop = cutoutInsetTop(windowManager)
            if (systemWindowInsetTop != null) {
                dataStore.set(
                    "buzzad-pop-system-window-inset-top",
                    systemWindowInsetTop
                )
            }
        }
        return systemWindowInsetTop
    }

    /**
     * The step count is only logged. Each step event resets the pop mode to IDLE.
     */
    private fun onPedometerStep(pedometerStep: Long) {
        BuzzLog.d(TAG, "pedometerStep = $pedometerStep")
        hoverViewInteractor.notifyPopModeChanged(HoverViewInteractor.PopState.IDLE)
    }

    /**
     * The session is updated in both the controller and the interactor before showPop, so later
     * click and preview events carry the new session.
     */
    private fun onShowPopEvent(popParams: PopParams) {
        BuzzLog.d(TAG, "PopControlServiceShowPop")
        popEventSession = popParams.popEventSession
        hoverViewInteractor.setPopEventSession(popParams.popEventSession)
        showPop(popParams)
    }

    /**
     * Merges the session, purpose-screen, icon and message attributes in that order into a
     * LinkedHashMap. A key that appears in a later map overwrites the earlier value.
     */
    private fun trackClickEvent(popParams: PopParams, popConfig: PopConfig) {
        val eventAttributeMap: MutableMap<String, Any?> = LinkedHashMap()
        eventAttributeMap.putAll(popEventTracker.buildSessionAttributeMap(popParams.popEventSession))
        eventAttributeMap.putAll(popEventTracker.buildPurposeScreenAttributeMap(popParams))
        eventAttributeMap.putAll(
            popEventTracker.buildIconAttributeMap(
                context, popConfig,
                popMenu
            )
        )
        eventAttributeMap.putAll(popEventTracker.buildMessageAttributeMap(popMessageView))
        popEventTracker.trackEvent(PopEventTracker.EventType.CLICK,
                                   getEventName(),
                                   eventAttributeMap)
    }

    /**
     * The fetch runs on io and is observed on main. Errors from the fetch itself become 0. Because
     * timeout comes after onErrorReturn, a fetch that takes longer than one second reaches
     * ShowErrorOnMainThread instead, and the callback still runs with the old baseReward. For
     * example, a reward of 30 within a second sets baseReward to 30 before the callback.
     */
    @SuppressLint("CheckResult")
    private fun getBaseRewardAndExecute(
        popParams: PopParams,
        callback: (PopParams) -> Unit
    ) {
        BuzzLog.d(TAG, "getAvailableBaseRewardAndExecute")
        getAvailableBaseReward()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ThrowableToZeroFunction)
            .timeout(1, TimeUnit.SECONDS)
            .subscribe(
                { baseReward: Int ->
                    this.baseReward = baseReward
                    callback(popParams)
                    BuzzLog.d(TAG, "getAvailableBaseReward onSuccess $baseReward")
                },
                ShowErrorOnMainThread(callback, popParams)
            )
    }

    /**
     * COLLAPSE rebuilds the menu, shows the icon and recomputes the mode. HIDE only publishes the
     * close-button event when the view is already CLOSED, and hides it otherwise. CLOSE closes the
     * view. A null state or any other state is ignored.
     */
    private fun onPopIconStateChanged(state: PopIconState?) {
        BuzzLog.d(TAG, "PopControlServicePopIconState")
        when (state) {
            PopIconState.COLLAPSE -> {
                BuzzLog.d(TAG,
                          "popControlServicePopIconState PopIconState.COLLAPSE showPopIcon")
                attachPopMenu()
                showPopIcon(hoverView)
                updateHoverMode()
            }
            PopIconState.HIDE -> when (hoverView?.getState()?.stateType) {
                HoverViewStateType.CLOSED -> closeContentActivity()
                else -> {
                    hoverView?.hide()
                    BuzzLog.d(TAG,
                              "popControlServicePopIconState PopIconState.HIDE hoverView.hide")
                }
            }
            PopIconState.CLOSE -> {
                hoverView?.close()
                BuzzLog.d(TAG,
                          "popControlServicePopIconState PopIconState.CLOSE hoverView.close")
            }
            else -> {}
        }
    }

    /**
     * The params are stored before loadPopMenu, which already applies them to a ProgressPopIcon.
     * The menu built here is not saved to popMenu. With null params or a menu of another type
     * nothing is attached, but the mode is still reset to IDLE.
     */
    private fun updateProgressPopIcon(progressPopIconParams: ProgressPopIconParams?) {
        this.progressPopIconParams = progressPopIconParams
        BuzzLog.d(TAG, "progressPopIconParams = $progressPopIconParams")
        val popMenu = loadPopMenu(unitId, popMessageView)

        if (popMenu is ProgressPopIcon && progressPopIconParams != null) {
            popMenu.setProgressPopIconParams(progressPopIconParams)
            hoverView?.setMenu(popMenu)
            hoverViewInteractor.addOnPopInteractionListener(popMenu)
        }
        hoverViewInteractor.notifyPopModeChanged(HoverViewInteractor.PopState.IDLE)
    }

    /**
     * Only a pop that is not in-app is added to the window here. Both kinds are then collapsed.
     */
    private fun showPopIcon(hoverView: HoverView?) {
        BuzzLog.d(TAG, "showPopIcon()")
        if (hoverView == null) {
            reportNullHoverView()
            return
        }
        if (!isInAppPop) hoverView.addToWindow()
        hoverView.collapse()
    }

    /**
     * With no interceptor set, the continuation runs at once with Pop. Otherwise the interceptor
     * decides when, and with which container type, it runs.
     */
    private fun openFeedWithInterceptor(l: (FeedContainerType) -> Unit) {
        val interceptor = feedOpenInterceptor
        if (interceptor == null) {
            l(FeedContainerType.Pop)
        } else {
            interceptor.invoke(l)
        }
    }

    /**
     * The menu is attached before the icon is shown, so the collapsed icon already carries it. The
     * tap handler captures this call's showPreview and popParams until the next call replaces
     * them.
     */
    private fun showPopWithMenu(showPreview: Boolean, popParams: PopParams) {
        attachPopMenu()
        setContentActivityInterface(showPreview, popParams)

        showPopIcon(hoverView)

        updateHoverMode()
    }

    private fun getEventName(): PopEventTracker.EventName =
        if (isInAppPop) PopEventTracker.EventName.INAPP_POP else PopEventTracker.EventName.POP

    /**
     * display.cutout exists from Android Q, which is why the only caller checks the SDK level
     * first. The result is null when the display has no cutout.
     */
    private fun cutoutInsetTop(windowManager: WindowManager): Int? {
        val display: Display = windowManager.defaultDisplay
        val cutout: DisplayCutout? = display.cutout
        return cutout?.safeInsetTop
    }

    /**
     * Does nothing unless the hover view is COLLAPSED. It builds the message view, re-attaches the
     * menu with that view, and registers the view for preview interaction. Custom messages record
     * the time shown and one impression. The pending preview is removed before the new post, so at
     * most one remains queued, and no preview is posted when no message view was built.
     */
    private fun showPopPreviewMessage(popParams: PopParams) {
        BuzzLog.d(TAG, "showPopPreviewMessage")
        val currentStateType = hoverView?.getState()?.stateType
        if (currentStateType != HoverViewStateType.COLLAPSED) {
            BuzzLog.d(TAG,
                      "showPopPreviewMessage called but HoverViewStateType is not COLLAPSED. Do not show pop preview message")
            return
        }
        val customPreview = popParams.showPreview

        val showMessagePreview = popParams.showCustomPreviewMessage

        val isAnonymousUser: Boolean = isAnonymousUsecase.execute()

        val popMessage = customPreviewMessageUseCase.getMessage()
        popMessageView = buildPopMessageView(customPreview,
                                             showMessagePreview,
                                             isAnonymousUser,
                                             popMessage,
                                             unitId)

        showPopWithMenu(customPreview, popParams)
        popMessageView?.let {
            hoverViewInteractor.addOnPreviewInteractionListener(
                it
            )
            if (popMessageView is PopCustomMessageView) {
                customPreviewMessageUseCase.setLastShownTime(System.currentTimeMillis())
                customPreviewMessageUseCase.increaseImpressionCount()
            }

            hoverView?.let { view ->
                view.removeCallbacks(showPreviewRunnable)
                view.postDelayed(showPreviewRunnable, 500)
            }
        }
    }

    /**
     * Builds the same attributes as a click but without message attributes. It runs after
     * showPopWithMenu, so the icon attributes describe the menu just attached.
     */
    private fun trackShowEvent(popParams: PopParams, popConfig: PopConfig) {
        val eventAttributeMap: MutableMap<String, Any?> = LinkedHashMap()
        eventAttributeMap.putAll(popEventTracker.buildSessionAttributeMap(popParams.popEventSession))
        eventAttributeMap.putAll(popEventTracker.buildPurposeScreenAttributeMap(popParams))
        eventAttributeMap.putAll(
            popEventTracker.buildIconAttributeMap(
                context, popConfig,
                popMenu
            )
        )
        popEventTracker.trackEvent(PopEventTracker.EventType.SHOW,
                                   getEventName(),
                                   eventAttributeMap)
    }

    /**
     * A tap goes through the factory's click command, and onContinue runs only if that command
     * continues. The landing URL is used only when showPreview is true and the tap came while
     * PREVIEWED, which also counts a click. For example, a tap while COLLAPSED passes a null URL.
     */
    private fun setContentActivityInterface(showPreview: Boolean, popParams: PopParams) {
        hoverViewInteractor.setContentActivityInterface(object : HoverViewInteractor.ContentActivityInterface {
            override fun close() {
                finishContentActivity()
            }

            override fun open(stateType: HoverViewStateType) {
                val clickCommand = feedOpenClickCommandFactory.getClickCommand(
                    object :
                        ContinueListener {
                        override fun onContinue() {
                            val landingUrl: String? =
                                if (showPreview && stateType == HoverViewStateType.PREVIEWED) {
                                    val linkUrl = customPreviewMessageUseCase.getLandingUrl()
                                    customPreviewMessageUseCase.increaseClickCount()
                                    linkUrl
                                } else {
                                    null
                                }
                            trackClickEvent(popParams, popConfig)

                            popMessageView?.let {
                                customPreviewBIUseCase.trackPreviewClickEvent(
                                    it,
                                    popEventSession
                                )
                            }

                            this@PopHoverViewController.open(
                                stateType,
                                landingUrl,
                                unitId,
                                popParams.entryPoint
                            )
                        }
                    }
                )
                clickCommand.execute()
            }
        }
        )
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. An identifier of 0 means it was
     * not found, and the height is then 0.
     */
    private val statusBarHeight: Int
        get() {
            val resourceId: Int = context.getResources().getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            var result = 0
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId)
            }
            return result
        }

    /**
     * Anonymous users get the preview at once without a reward fetch. Other users get it only when
     * showPreview is set, after the base reward fetch, so a line-item preview can show the reward.
     * In all other cases there is no preview.
     */
    private fun showPopPreviewMessageIfNeeded(popParams: PopParams) {
        BuzzLog.d(TAG, "showPopPreviewMessageIfNeeded")
        if (isAnonymousUsecase.execute()) {
            showPopPreviewMessage(popParams)
        } else if (popParams.showPreview) {
            getBaseRewardAndExecute(popParams, ::showPopPreviewMessage)
        }
    }

    /**
     * Returns the index of the first milestone whose rewarded flag is false. It returns -1 when
     * the list is empty or every milestone is rewarded.
     */
    private fun findFirstUnrewardedMilestone(): Int {
        val pedometerMilestoneList: List<Milestone> = BuzzAdPopPedometer.getMilestones()
        for (milestoneIndex in pedometerMilestoneList.indices) {
            if (pedometerMilestoneList[milestoneIndex].rewarded.not()) {
                return milestoneIndex
            }
        }
        return -1
    }

    private fun updateHoverMode() {
        notifyPopMode()
    }

    /**
     * REWARD_READY is chosen when either baseReward or landingReward is above 0, and IDLE
     * otherwise.
     */
    private fun notifyPopMode() {
        if (hasReward()) {
            hoverViewInteractor.notifyPopModeChanged(HoverViewInteractor.PopState.REWARD_READY)
        } else {
            hoverViewInteractor.notifyPopModeChanged(HoverViewInteractor.PopState.IDLE)
        }
    }

    private fun isPedometerMessageVisible(): Boolean {
        val pedometerMilestoneList: List<Milestone> = BuzzAdPopPedometer.getMilestones()
        val firstUnRewardedMilestoneIndex: Int = findFirstUnrewardedMilestone()
        // With milestone steps [1000, 3000], the first one rewarded and a threshold of 50, the
        // index is 1, last is 1000 and target is 3000. The message shows once steps − 1000 ≥ 2000
        // × 50 / 100, so at 2000 steps. At index 0 getOrNull(-1) gives null, so the base is 0. At
        // -1 the target is null, so the result is false. A null threshold makes any count at or
        // past the last milestone visible.
        val lastMilestone =
            pedometerMilestoneList.getOrNull(firstUnRewardedMilestoneIndex - 1)
        val targetMilestone = pedometerMilestoneList.getOrNull(firstUnRewardedMilestoneIndex)
        if (targetMilestone != null) {
            // Visible once the steps since the last milestone reach the configured percentage of the gap
            if (BuzzAdPopPedometer.getStepCount() - (lastMilestone?.step ?: 0L) >=
                (targetMilestone.step - (lastMilestone?.step ?: 0L)) *
                (popConfig.pedometerConfig?.pedometerMessageViewVisibleThreshold ?: 0f) / 100f
            ) {
                return true
            }
        }
        return false
    }

    /**
     * True whenever the pedometer reports a milestone that is ready to be rewarded.
     */
    private val hasRewardableMilestone: Boolean
        get() = BuzzAdPopPedometer.getRewardableMilestone() != null

    /**
     * Only publishes PopContentActivityCloseButton. Whatever subscribes to the bus acts on it.
     */
    private fun closeContentActivity() {
        RxBus.publish(PopContentActivityCloseButton())
    }

    fun buildBaseRewardManager(): BaseRewardManager {
        return BuzzAdBenefitBase.getInstance().benefitBaseComponent.baseRewardManager()
    }

    /**
     * Needs dataStore to be set already, which is why init calls getDataStore first.
     */
    fun buildCustomPreviewMessageUseCase(unitId: String): CustomPreviewMessageUseCase {
        val repository: CustomPreviewMessageRepository =
            com.zenvitec.buzzad.benefit.pop.domain.Injection.getCustomPreviewMessageRepository(
                dataStore,
                PopRemoteConfig.getInstance()
            )
        return CustomPreviewMessageUseCase(unitId, repository)
    }

    /**
     * Sets up the idle action, the idle timeout, the exit listener and the state listeners, then
     * hands the view to the interactor. In TRANSLUCENT mode idling dims the icon to 0.4 and
     * restoring sets it back to 1. In INVISIBLE mode idling closes the view. In-app pops use
     * INFINITE_IDLE. On preview, the countdown collapses the view when it ends. On close,
     * collapse-on-dock is turned off and a pop that is not in-app leaves the window.
     */
    fun buildHoverView(unitId: String?, hoverViewBase: HoverView): HoverView {
        BuzzLog.d(TAG, "buildHoverView()")
        hoverViewBase.setIdleAction(object : HoverView.IdleAction() {
            override fun changeState(icon: View?) {
                if (PopConfig.PopIdleMode.TRANSLUCENT == getIdleMode(popConfig)) {
                    icon?.alpha = 0.4f
                    popEventTracker.trackEvent(PopEventTracker.EventType.POP_CHANGE_TRANSLUCENT,
                                               getEventName(),
                                               popEventTracker.buildSessionAttributeMap(
                                                   popEventSession
                                               ))
                } else if (PopConfig.PopIdleMode.INVISIBLE == getIdleMode(popConfig)) {
                    BuzzLog.d(TAG,
                              "PopConfig.PopIdleMode.INVISIBLE changeState hoverView.close()")
                    hoverViewBase.close()
                    popEventTracker.trackEvent(PopEventTracker.EventType.POP_CHANGE_INVISIBLE,
                                               getEventName(),
                                               popEventTracker.buildSessionAttributeMap(
                                                   popEventSession
                                               ))
                }
            }

            override fun restoreState(icon: View?) {
                if (PopConfig.PopIdleMode.TRANSLUCENT == getIdleMode(popConfig)) {
                    icon?.alpha = 1f
                }
            }
        }
        )
        if (isInAppPop) {
            hoverViewBase.setIdleTimeInMillis(HoverView.INFINITE_IDLE)
        } else {
            hoverViewBase.setIdleTimeInMillis(popConfig.idleTimeInMillis)
        }
        hoverViewBase.setOnExitListener(exitListener)
        hoverViewBase.addOnStateChangeListener(object : HoverView.StateChangeListener() {
            override fun onCollapsed() {
                popMessageView?.clearMessageCountdown()
            }

            override fun onPreviewed() {
                popMessageView?.let {
                    it.startMessageCountdown { hoverViewBase.collapse() }
                    customPreviewBIUseCase.trackShowEvent(it, popEventSession)
                }
            }

            override fun onHidden() {
                BuzzLog.d(TAG, "onHidden")
                closeContentActivity()
                popMessageView?.clearMessageCountdown()
            }

            override fun onClosed() {
                BuzzLog.d(TAG, "onClosed hoverView.removeFromWindow()")
                hoverViewInteractor.setCollapseOnDocked(false)
                if (!isInAppPop) {
                    hoverViewBase.removeFromWindow()
                }
                popMessageView?.clearMessageCountdown()
            }
        })
        hoverViewInteractor.setHoverView(hoverViewBase)
        return hoverViewBase
    }

    /**
     * Prefers an ad view showing the summed reward. For example, a base of 10 and a landing reward
     * of 5 give 15. With no reward it falls back to the stored article for this unit. It returns
     * null when the factory returns no view or when there is no article.
     */
    fun buildLineItemPreview(unitId: String): PopMessageView? {
        val reward: Int = getReward()
        BuzzLog.d(TAG, "buildLineItemPreview() reward = $reward")
        return if (hasReward() && reward > 0) {
            PopMessageViewFactory(
                context
            ).createAdView(popConfig.popAdMessageViewClass)?.also {
                it.setReward(reward)
            }
        } else {
            nativeArticle = Injection.popObjectHolder().get(unitId)?.nativeArticle
            BuzzLog.d(TAG, "buildLineItemPreview() nativeArticle = $nativeArticle")
            nativeArticle?.let { article ->
                PopMessageViewFactory(context
                ).createArticleView(
                    popConfig.popArticleMessageViewClass
                )?.also {
                    it.setArticle(article)
                }

            }
        }
    }

    /**
     * The message text is set directly. The icon is loaded from the URL the custom preview use
     * case supplies.
     */
    fun buildMessagePreview(message: String): PopMessageView {
        BuzzLog.d(TAG, "buildMessagePreview() message = $message")
        val customMessageView: PopCustomMessageView =
            PopMessageViewFactory(context
            ).createCustomMessageView()
        customMessageView.setMessage(message)
        customMessageView.loadIcon(customPreviewMessageUseCase.getIconUrl())
        return customMessageView
    }

    /**
     * Returns null unless a milestone is ready to reward or the progress threshold has been
     * reached. Otherwise it fills the view with the step count, the target milestone and the
     * rewardable milestone.
     */
    fun buildPedometerMessageView(classPopPedometerMessageView: Class<out PopPedometerMessageView>): PopMessageView? {
        BuzzLog.d(TAG, "buildPedometerMessageView()")
        if (hasRewardableMilestone.not() && isPedometerMessageVisible().not()) return null
        val pedometerMessageView: PopPedometerMessageView =
            PopMessageViewFactory(context
            ).createPedometerView(classPopPedometerMessageView)
        pedometerMessageView.setPedometerInfo(
            BuzzAdPopPedometer.getStepCount(),
            BuzzAdPopPedometer.getTargetMilestone(),
            BuzzAdPopPedometer.getRewardableMilestone()
        )
        return pedometerMessageView
    }

    /**
     * Anonymous users always get the anonymous view, whatever showPreview says. With showPreview
     * set, a non-empty message with showMessagePreview wins, then the pedometer view, then the
     * line-item preview. A non-anonymous call with showPreview false returns null.
     */
    fun buildPopMessageView(
        showPreview: Boolean,
        showMessagePreview: Boolean,
        isAnonymous: Boolean,
        message: String?,
        unitId: String
    ): PopMessageView? {
        BuzzLog.d(TAG, "buildPopMessageView() message = $message")
        var popMessageView: PopMessageView? = null
        val pedometerMessageViewClass = popConfig.pedometerConfig?.pedometerMessageViewClass
        if (isAnonymous) {
            popMessageView = createAnonymousMessageView()
        } else if (showPreview) {
            popMessageView = if (showMessagePreview && message != null && message.isNotEmpty()) {
                buildMessagePreview(message)
            } else if (shouldShowPedometerMessageView(pedometerMessageViewClass)) {
                // shouldShowPedometerMessageView returns true only for a non-null class, so the
                // class has been null-checked there.
                buildPedometerMessageView(pedometerMessageViewClass!!)
            } else {
                buildLineItemPreview(unitId)
            }
        }
        return popMessageView
    }

    /**
     * Publishes PopContentActivityFinish for bus subscribers to act on.
     */
    fun finishContentActivity() {
        RxBus.publish(PopContentActivityFinish())
    }

    /**
     * Nothing runs until subscription. The manager is cleared before each request, and the Single
     * emits only when the listener fires. This Single has no error path of its own, so a listener
     * that never fires is handled by the caller's one-second timeout.
     */
    fun getAvailableBaseReward(): Single<Int> {
        return Single.create<Int> { emitter ->
            baseRewardManager.clear()
            baseRewardManager.getAvailableFeedBaseReward(
                unitId,
                object : BaseRewardManager.BaseRewardListener {
                    override fun onBaseRewardLoaded(reward: Int) {
                        emitter.onSuccess(reward)
                    }
                }
            )
        }
    }

    /**
     * Creates a PreferenceStore keyed by the app id. init calls this once and keeps the result in
     * dataStore.
     */
    fun getDataStore(): PreferenceStore {
        return PreferenceStore(context,
                               BuzzAdBenefitBase.getInstance().core.appId)
    }

    /**
     * Subtracts the close-button offsets from the window size. For example, take a 1080×2340
     * window, offsets 100 and 200, and a status bar of 60. An in-app pop gives (980, 2200). A pop
     * that is not in-app with no usable cutout inset gives (980, 2080). A pop with a stored inset
     * of 0 or more gives (980, 2140).
     */
    fun getHoverViewPositionToHide(): Point {
        val windowManager: WindowManager = context.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        val windowSize = Point()
        windowManager.defaultDisplay.getSize(windowSize)
        BuzzLog.d(
            TAG, "getHoverViewPositionToHide " +
            "windowSize.x = ${windowSize.x}, windowSize.y = ${windowSize.y}")
        val offsetX: Int = context.getResources().getDimensionPixelSize(
            R.dimen.bz_pop_close_button_offset_x)
        var offsetY: Int = context.getResources().getDimensionPixelSize(
            R.dimen.bz_pop_close_button_offset_y)
        val systemWindowInsetTop: Int? =
            getSystemWindowInsetTop(windowManager)
        if (isInAppPop) {
            offsetY -= statusBarHeight
        } else if (systemWindowInsetTop == null || systemWindowInsetTop < 0) {
            offsetY += statusBarHeight
        }
        BuzzLog.d(TAG, "getHoverViewPositionToHide calculatedOffsetY = $offsetY")
        windowSize.offset(-offsetX, -offsetY)
        return windowSize
    }

    /**
     * The two rewards are summed with no other scaling.
     */
    fun getReward(): Int {
        BuzzLog.d(TAG,
                  "getReward() getBaseReward = " + baseReward + ", " +
                  "getLandingReward = " + this.landingReward)
        return baseReward + landingReward
    }

    fun hasBaseReward() = baseReward > 0

    fun hasLandingReward() = landingReward > 0
    fun hasReward() = hasBaseReward() || hasLandingReward()

    /**
     * The order matters here. dataStore must exist before the custom preview use case, and the
     * hover view is built before the runnable. The runnable reads hoverView when it runs, so after
     * release it does nothing.
     */
    fun init(hoverViewBase: HoverView) {
        BuzzLog.d(TAG, "init()")
        dataStore = getDataStore()
        popActionIntentUseCase = PopActionIntentUseCase(popEventTracker)
        customPreviewMessageUseCase = buildCustomPreviewMessageUseCase(unitId)
        baseRewardManager = buildBaseRewardManager()

        hoverView = buildHoverView(unitId, hoverViewBase)
        showPreviewRunnable = Runnable {
            hoverView?.preview()
            BuzzLog.d(TAG, "showPreviewRunnable hoverView.preview")
        }
    }

    /**
     * Returns true, and logs an error, for a null or empty unitId or a missing hover view. Every
     * other case returns false.
     */
    @SuppressLint("AndroidLogIssue")
    fun isNotReady(unitId: String?): Boolean {
        if (unitId.isNullOrEmpty()) {
            Log.e(TAG, "isNotReady() unitId is empty")
            return true
        }
        if (hoverView == null) {
            Log.e(TAG, "isNotReady() view is gone")
            return true
        }
        return false
    }

    /**
     * When the pedometer is active and the pop is not in-app, the pedometer icon is returned and
     * both popIconClass and the progress params are ignored. Otherwise popIconClass is built
     * through its (Context, PopConfig, PopMessageView) constructor. The four reflective errors
     * caught here are logged and fall back to a plain PopMenu, while other exceptions propagate. A
     * ProgressPopIcon with stored params is attached to the view right away.
     */
    fun loadPopMenu(
        unitId: String?,
        popMessageView: PopMessageView?
    ): PopMenu {
        if (BuzzAdPopPedometer.isActivated() && !isInAppPop) {
            return PedometerIcon(context,
                                 popConfig,
                                 popMessageView)
        }

        var returnValue: PopMenu? = null
        try {
            returnValue = popConfig.popIconClass.getDeclaredConstructor(
                Context::class.java, PopConfig::class.java, PopMessageView::class.java
            ).newInstance(context, popConfig, popMessageView)

            val progressParams = progressPopIconParams
            if (returnValue is ProgressPopIcon && progressParams != null) {
                returnValue.setProgressPopIconParams(progressParams)
                hoverView?.setMenu(returnValue)
                hoverViewInteractor.addOnPopInteractionListener(returnValue)
            }
        } catch (e: NoSuchMethodException) {
            BuzzLog.e(TAG, "NoSuchMethodException", e)
        } catch (e: InstantiationException) {
            BuzzLog.e(TAG, "InstantiationException", e)
        } catch (e: IllegalAccessException) {
            BuzzLog.e(TAG, "IllegalAccessException", e)
        } catch (e: InvocationTargetException) {
            BuzzLog.e(TAG, "InvocationTargetException", e)
        }
        if (returnValue == null) {
            returnValue = PopMenu(context, popConfig,
                                  popMessageView)
        }
        return returnValue
    }

    /**
     * The continuation cancels any pending preview. For Pop, it gives haptic feedback that ignores
     * the view and system settings, then hands off to the intent use case. For FullScreen, it
     * navigates to the FeedConfig unit and skips this when no FeedConfig exists. Whatever the
     * container type, popMessageView is cleared afterwards.
     */
    fun open(
        stateType: HoverViewStateType,
        landingUrl: String?,
        unitId: String,
        entryPoint: EntryPoint?
    ) {
        openFeedWithInterceptor {
            hoverView?.removeCallbacks(showPreviewRunnable)
            if (it == FeedContainerType.Pop) {
                hoverView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                                                 HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING or
                                                 HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                popActionIntentUseCase.open(context,
                                            stateType,
                                            unitId,
                                            landingUrl,
                                            getViewClass(
                                                popMessageView
                                            ),
                                            nativeArticle,
                                            popEventSession,
                                            entryPoint)
            } else if (it == FeedContainerType.FullScreen) {
                val feedConfig: FeedConfig? = BuzzAdBenefitBase.getInstance().config.getUnitConfig(
                    FeedConfig::class.java
                )
                if (feedConfig != null) {
                    val feedId = feedConfig.unitId
                    val navigateToFeedCommand = NavigateToFeedCommand(feedId)
                    if (entryPoint != null) {
                        navigateToFeedCommand.setEntryPoint(entryPoint)
                    }
                    navigateToFeedCommand.execute(context)
                }
            }
            popMessageView = null
        }
    }

    /**
     * Goes through the same click command gate as a tap and converts a non-null Uri to its string
     * form.
     */
    fun openContentActivity(
        stateType: HoverViewStateType,
        popLandingUrl: Uri?,
        unitId: String,
        entryPoint: EntryPoint?
    ) {
        val clickCommand = feedOpenClickCommandFactory.getClickCommand(object :
                                                                           ContinueListener {
            override fun onContinue() {
                open(
                    stateType,
                    if (popLandingUrl == null) null else popLandingUrl.toString(),
                    unitId,
                    entryPoint)
            }
        }
        )
        clickCommand.execute()
    }

    /**
     * Icon-state events are handled for every pop. Show, step and progress events are handled only
     * when the pop is not in-app. Under RxJava rules an error ends that subscription, and the
     * logger objects only record it.
     */
    fun registerRxBus() {
        val eventPopControlServicePopIconState: Disposable = com.zenvitec.lib.rxbus.RxBus.register(
            PopControlServicePopIconState::class.java)
            .subscribe(
                { popControlServicePopIconState ->
                    onPopIconStateChanged(popControlServicePopIconState.getState())
                },
                PopIconStateErrorLogger
            )
        eventPopControlServicePopIconState.addTo(disposables)

        if (!isInAppPop) {
            val eventPopControlServiceShowPop: Disposable = com.zenvitec.lib.rxbus.RxBus.register(
                PopControlServiceShowPop::class.java)
                .subscribe(
                    { popControlServiceShowPop ->
                        onShowPopEvent(popControlServiceShowPop.getPopParams())
                    },
                    PopShowErrorLogger
                )
            eventPopControlServiceShowPop.addTo(disposables)

            val eventPedometerStepEvent: Disposable = com.zenvitec.lib.rxbus.RxBus.register(
                PedometerStepEvent::class.java
            )
                .subscribe(
                    { pedometerStepEvent: PedometerStepEvent ->
                        onPedometerStep(pedometerStepEvent.getCount())
                    },
                    PedometerStepErrorLogger
                )
            eventPedometerStepEvent.addTo(disposables)

            val eventUpdateProgressPopIconParams: Disposable = com.zenvitec.lib.rxbus.RxBus.register(
                    UpdateProgressPopIconParams::class.java).subscribe(
                    { updateProgressPopIconParams: UpdateProgressPopIconParams ->
                        updateProgressPopIcon(updateProgressPopIconParams.getProgressPopIconParams())
                    },
                    ProgressIconErrorLogger
                )
            eventUpdateProgressPopIconParams.addTo(disposables)
        }
    }

    /**
     * Cancels the pending preview before closing the view, then drops the subscriptions and the
     * interactor. After this, isNotReady is true and showPop returns early. This still needs init
     * to have run, because baseRewardManager is cleared here.
     */
    fun release() {
        BuzzLog.d(TAG, "release()")
        hoverView?.let {
            it.removeCallbacks(showPreviewRunnable)
            BuzzLog.d(TAG, "onDestroy hoverView.close()")
            it.close()
        }

        clearDisposables()

        hoverViewInteractor.onDestroy()

        popMessageView = null
        popMenu = null
        hoverView = null
        baseRewardManager.clear()
    }

    /**
     * The interceptor is stored as given and used on every later open.
     */
    fun setFeedOpenInterceptor(feedOpenInterceptor: (l: (FeedContainerType) -> Unit) -> Unit) {
        this.feedOpenInterceptor = feedOpenInterceptor
    }

    /**
     * A null class always gives false. Otherwise a visible pedometer message makes this true on
     * its own. In that case activation and in-app state are not checked.
     */
    fun shouldShowPedometerMessageView(classPopPedometerMessageView: Class<out PopPedometerMessageView>?): Boolean {
        // Because && binds tighter than ||, this reads as (active, not in-app and rewardable) or
        // visible.
        return classPopPedometerMessageView != null &&
               ((BuzzAdPopPedometer.isActivated() && !isInAppPop) && hasRewardableMilestone || isPedometerMessageVisible())
    }

    /**
     * Uses the params given at construction. It does nothing when there is no hover view or no
     * params.
     */
    fun showPop() {
        if (hoverView != null) {
            popParams?.let { showPop(it) }
        }
    }

    /**
     * A HIDDEN view is left alone. Otherwise the hide position is set, the icon is shown, the show
     * event is tracked, any open content activity is told to finish, and the preview is prepared.
     * When openFeed is set, the feed is opened as if tapped while COLLAPSED.
     */
    fun showPop(popParams: PopParams) {
        if (isNotReady(unitId)) {
            BuzzLog.e(TAG, "Insufficient params. fail to show pop")
            return
        }

        val stateTypeIndex = hoverView?.getState()?.stateType
        if (stateTypeIndex == HoverViewStateType.HIDDEN) {
            BuzzLog.d(TAG,
                      "showPop called but hoverView state hidden (PopContentActivity is open)")
            return
        } else {
            hoverView = hoverView ?: buildHoverView(unitId, hoverViewBase)
            // This is set before showPopWithMenu, so the mode it computes already sees it. A
            // totalReward of 20 gives REWARD_READY.
            landingReward = popParams.totalReward
            // The hide position is recomputed on every show, using the current window size and the
            // stored cutout inset.
            hoverView?.setPositionToHide(getHoverViewPositionToHide())
            showPopWithMenu(false, popParams)
            trackShowEvent(popParams, popConfig)
            // Finish a content activity that may still be open
            finishContentActivity()
            showPopPreviewMessageIfNeeded(popParams)
            if (popParams.openFeed) {
                this.openContentActivity(
                    HoverViewStateType.COLLAPSED,
                    popParams.uri,
                    unitId, popParams.entryPoint
                )
            }
        }
    }

    /**
     * A timeout error arrives on RxJava's computation scheduler, so the callback is posted to the
     * main looper. It still runs with whatever baseReward already holds.
     */
    private class ShowErrorOnMainThread(
        private val callback: (PopParams) -> Unit,
        private val popParams: PopParams
    ) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Handler(Looper.getMainLooper()).post {
                BuzzLog.d(TAG, throwable)
                callback(popParams)
            }
        }
    }

    /**
     * Any error from the reward fetch becomes a reward of 0 before the timeout operator sees it.
     */
    private object ThrowableToZeroFunction : Function<Throwable, Int> {
        override fun apply(throwable: Throwable): Int {
            return 0
        }
    }

    /**
     * Logs bus errors for icon-state events. By then that subscription has ended.
     */
    private object PopIconStateErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            BuzzLog.d(TAG, throwable)
        }
    }

    /**
     * Logs errors from the show-pop subscription. The subscription does not resume afterwards.
     */
    private object PopShowErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            BuzzLog.d(TAG, throwable)
        }
    }

    /**
     * Logs errors from the pedometer step subscription.
     */
    private object PedometerStepErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            BuzzLog.d(TAG, throwable)
        }
    }

    /**
     * Logs errors from the progress icon subscription.
     */
    private object ProgressIconErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            BuzzLog.d(TAG, throwable)
        }
    }

    companion object {
        /**
         * Used as the tag for every BuzzLog and Log call in this class, including the nested error
         * loggers.
         */
        const val TAG: String = "PopHoverViewController"
    }
}
