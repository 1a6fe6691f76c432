/*
 * Builds the feed toolbar and manages its right-side menu buttons. getView creates a FeedToolbar
 * and adds a hidden roulette item and a settings item through the menu factory. For any item to be
 * added, setToolbarMenuFactory must be called before getView. onFeedInit then runs an asynchronous
 * roulette check and shows the roulette button only when the check passes. That check is disposed
 * when the hosting activity is destroyed. Clicks on every menu button go to the menu click
 * listener that is set at the moment of the click.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.ToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.ToolbarMenu
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.MenuLayout
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class DefaultFeedToolbarHolder() : BuzzToolbarHolder {
    /**
     * Starts as the global theme. setTheme only changes the icon tint if it is called before
     * getView.
     */
    private var theme: ZenvitecTheme<*> = BuzzAdTheme.globalTheme
    private var menuClickListener: BuzzToolbarHolder.MenuClickListener? = null
    private var menuFactory: ToolbarMenuFactory? = null
    /**
     * Collects each menu the factory creates, so updateNotificationBadges can refresh all of them.
     */
    private val menus = mutableListOf<ToolbarMenu>()
    protected lateinit var toolbar: FeedToolbar
    private var rouletteMenuLayout: MenuLayout? = null
    private var roulette: SdkFeedGame? = null
    /**
     * Holds the one roulette check in flight. Starting a new check disposes the old one first.
     */
    private var rouletteCheckDisposable: Disposable? = null

    fun setRoulette(roulette: SdkFeedGame) {
        this.roulette = roulette
    }

    fun setTheme(zenvitecTheme: ZenvitecTheme<*>) {
        theme = zenvitecTheme
    }

    protected fun getTheme(): ZenvitecTheme<*> {
        return theme
    }

    private fun buildToolbarView(context: Context): View {
        return FeedToolbar(context).apply {
            setIconResource(R.drawable.bz_ic_newspaper)
            setIconTint(theme.colorPrimary(context))
            setBackgroundColor(
                ContextCompat.getColor(context, R.color.bz_background_base)
            )
            val title = context.getString(R.string.bz_feed_toolbar_title)
            setTitle(title)
            // Must be set before the menu items are added, because addMenuItem calls
            // addRightMenuButton on this lateinit field.
            toolbar = this@apply
            addRouletteMenuItemView(context)
            addSettingsMenuItemView(context)
        }
    }

    protected fun addRouletteMenuItemView(context: Context) {
        // The roulette button starts as GONE and stays hidden until onFeedInit reports that the
        // roulette is available.
        addMenuItem(context, MenuType.ROULETTE)?.let {
            rouletteMenuLayout = it
            it.visibility = View.GONE
        }
    }

    protected fun addSettingsMenuItemView(context: Context) {
        addMenuItem(context, MenuType.SETTINGS)
    }

    protected fun addInquiryMenuItemView(context: Context) {
        addMenuItem(context, MenuType.INQUIRY)
    }

    /**
     * Returns null and adds nothing when no factory is set or the factory returns no menu for this
     * type.
     */
    private fun addMenuItem(context: Context, menuType: MenuType): MenuLayout? {
        menuFactory?.create(context, menuType)?.let { menu ->
            this.menus.add(menu)
            val layout = menu.layout
            toolbar.addRightMenuButton(layout)
            // The listener is read when the click happens, so setToolbarMenuClickListener can also
            // be called after getView.
            layout.setOnClickListener {
                onMenuItemClicked(this, menuType, it)
            }
            return layout
        }
        return null
    }

    override fun onFeedInit(activity: Activity) {
        // Does nothing if getView has not built a roulette button. Each call registers another
        // lifecycle callback before starting a new check.
        rouletteMenuLayout?.let {
            disposeRouletteCheckOnDestroy(activity)
            // Show the roulette menu only while the roulette can be launched
            checkRouletteAvailability(activity, object : RouletteAvailabilityListener {
                override fun onAvailable() {
                    it.visibility = View.VISIBLE
                }

                override fun onNotAvailable() {
                    it.visibility = View.GONE
                }
            })
        }
    }

    private fun disposeRouletteCheckOnDestroy(activity: Activity) {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                // Application callbacks fire for every activity, so this identity check limits
                // cleanup to the feed's own activity. The callback then unregisters itself.
                if (destroyed !== activity) return
                rouletteCheckDisposable?.dispose()
                rouletteCheckDisposable = null
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(started: Activity) {}
            override fun onActivityResumed(resumed: Activity) {}
            override fun onActivityPaused(paused: Activity) {}
            override fun onActivityStopped(stopped: Activity) {}
            override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
        })
    }

    override fun getView(activity: Activity, unitId: String): View {
        return buildToolbarView(activity)
    }

    override fun setToolbarMenuClickListener(toolbarMenuClickListener: BuzzToolbarHolder.MenuClickListener) {
        this.menuClickListener = toolbarMenuClickListener
    }

    override fun setToolbarMenuFactory(toolbarMenuFactory: FeedToolbarMenuFactory) {
        this.menuFactory = toolbarMenuFactory
    }

    protected fun showInquiry() {
        menuClickListener?.onClick(MenuType.INQUIRY)
    }

    protected fun showRoulette() {
        menuClickListener?.onClick(MenuType.ROULETTE)
    }

    override fun updateNotificationBadges() {
        menus.forEach {
            it.updateNotificationBadge()
        }
    }

    fun checkRouletteAvailability(context: Context, rouletteAvailabilityListener: RouletteAvailabilityListener) {
        // When no roulette has been set, nothing runs and the listener is never called. The work
        // runs on the io scheduler, and results are delivered on the main thread.
        roulette?.let { game ->
            rouletteCheckDisposable?.dispose()
            rouletteCheckDisposable = game.launch(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onRouletteAvailabilityChecked(
                        it,
                        game,
                        this@DefaultFeedToolbarHolder,
                        rouletteAvailabilityListener
                    )
                }, {
                    onRouletteAvailabilityError(rouletteAvailabilityListener)
                })
        }
    }

    fun getAvailableRouletteTicketCount(rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener) {
        // With no roulette set, the chain stops at the null-safe call and the listener is never
        // called.
        roulette?.notificationCount
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                onTicketCountFetched(it, rouletteAvailableTicketCountListener)
            }, {
                onTicketCountError(rouletteAvailableTicketCountListener)
            })
    }

    fun isPrivacyPolicyAccepted(): Boolean {
        // Reads the privacy-policy state from the shared BuzzAdBenefitBase singleton at the time
        // of the call.
        return BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyUseCase().isAccepted()
    }

    private fun onRouletteAvailabilityChecked(
        available: Boolean,
        roulette: SdkFeedGame,
        defaultFeedHolder: DefaultFeedToolbarHolder,
        listener: RouletteAvailabilityListener
    ) {
        // All three conditions must hold. For example, if launch emits true but isAvailable is
        // false, the listener gets onNotAvailable and the button is hidden.
        if (available && roulette.isAvailable && defaultFeedHolder.isPrivacyPolicyAccepted())
            listener.onAvailable()
        else
            listener.onNotAvailable()
    }

    private fun onRouletteAvailabilityError(listener: RouletteAvailabilityListener) {
        // A failed check counts as unavailable, so an error hides the roulette button instead of
        // showing it.
        listener.onNotAvailable()
    }

    private fun onTicketCountFetched(
        it: Int,
        listener: RouletteAvailableTicketCountListener
    ) {
        listener.onCountFetched(it)
    }

    private fun onTicketCountError(listener: RouletteAvailableTicketCountListener) {
        // A failed fetch is reported as a count of 0 rather than as an error.
        listener.onCountFetched(0)
    }

    private fun onMenuItemClicked(
        defaultFeedHolder: DefaultFeedToolbarHolder,
        menuType: MenuType,
        it: View
    ) {
        defaultFeedHolder.menuClickListener?.onClick(menuType)
    }

    override fun onTotalRewardUpdated(totalReward: Int) {
        // DefaultFeedToolbarHolder won't use this method
    }
}
