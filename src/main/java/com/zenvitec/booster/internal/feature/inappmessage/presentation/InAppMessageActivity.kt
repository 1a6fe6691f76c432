/*
 * Shows a full-screen carousel of in-app messages that arrive in the launching intent, and
 * dismisses itself when there are none. Dependencies must be injected before the disposable
 * container and view binding are created, and both must exist before setupList runs. A horizontal
 * RecyclerView snaps to one item at a time and gets a page indicator. An Rx interval held in
 * compositeDisposable auto-swipes it, and a scroll listener stops that timer on every scroll-state
 * change and restarts it once scrolling is idle. Item clicks go through ActivityNavigator, and the
 * close and skip controls finish the activity.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.CirclePagerIndicatorDecoration
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@UserScope
internal class InAppMessageActivity : DestroyableAppCompatActivity(), InAppMessageClickListener {
    /**
     * Holds only the auto-swipe interval subscriptions. It is created in onCreate after injection
     * succeeds, so it may be uninitialized when onDestroy runs after an early finish.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    @Inject
    internal lateinit var skipInAppMessageService: SkipInAppMessageService

    /**
     * Index last reported as shown. It starts at 0 because onCreate reports index 0 itself, so
     * settling back on the first item without moving is not logged twice.
     */
    private var lastVisiblePosition: Int = 0

    private lateinit var binding: BstActivityInAppMessageBinding

    /**
     * With fewer than two items, neither the indicator nor the auto-swipe timer is set up.
     */
    private fun setupPageIndicator(itemSize: Int, brandColorTheme: BrandColorTheme, autoSwipeIntervalMillis: Long) {
        if (itemSize < 2) {
            return
        }
        binding.imageRecyclerView.addItemDecoration(
            CirclePagerIndicatorDecoration(brandColorTheme.getPrimaryColor(this), getColor(R.color.bst_border_subtle)),
        )

        // auto swipe
        startAutoSwipe(autoSwipeIntervalMillis, itemSize)
    }

    private fun startAutoSwipe(autoSwipeIntervalMillis: Long, itemSize: Int) {
        val layoutManager = binding.imageRecyclerView.layoutManager as LinearLayoutManager
        // The interval's first tick comes after one full interval, then one tick per interval.
        // Ticks are observed on the main thread because they scroll a view.
        compositeDisposable.add(Observable.interval(autoSwipeIntervalMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Wraps to the start. For example, with 3 items and item 2 visible, (2 + 1) % 3 =
                // 0.
                val nextPosition = (firstVisibleItemPosition + 1) % itemSize
                binding.imageRecyclerView.smoothScrollToPosition(nextPosition)
            }, {}),
        )
    }

    /**
     * Tags the event with the in_app_message entry point, so show and click events share the same
     * source label.
     */
    private fun trackEvent(userEventType: UserEventType) {
        UserEventTracker.track(
            userEventType,
            mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message"),
        )
    }

    private fun setupList(list: List<InAppMessage>, brandColorTheme: BrandColorTheme, autoSwipeIntervalMillis: Long) {
        setupClickListeners()
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.imageRecyclerView)
        // The layout manager must be set before setupPageIndicator, because startAutoSwipe casts
        // it to LinearLayoutManager.
        binding.imageRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = InAppMessageListAdapter { imageView, imageUrl ->
            Glide.with(imageView).load(imageUrl).fitCenter().into(imageView)
        }
        binding.imageRecyclerView.adapter = adapter
        binding.imageRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state change, including a user drag or the timer's own smooth scroll,
                    // disposes the running interval. The timer therefore restarts from zero after
                    // each settle instead of firing mid-scroll.
                    clearSubscriptions()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Reads the last completely visible position. A value of -1 means no item
                        // is fully in view, so nothing is tracked and auto swipe stays stopped
                        // until the next idle state.
                        val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                            .findLastCompletelyVisibleItemPosition()
                        if (firstVisibleItemPosition == -1) {
                            return
                        }

                        if (lastVisiblePosition != firstVisibleItemPosition) {
                            lastVisiblePosition = firstVisibleItemPosition
                            UserEventTracker.track(
                                UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                                mapOf(UserEventValueKey.INDEX to firstVisibleItemPosition.toString()),
                            )
                        }
                        // This restart does not check the list size, unlike setupPageIndicator.
                        startAutoSwipe(autoSwipeIntervalMillis, list.size)
                    }
                }
            },
        )
        setupPageIndicator(list.size, brandColorTheme, autoSwipeIntervalMillis)
        adapter.setInAppMessageClickListener(this)
        adapter.submitList(list)
    }

    private fun clearSubscriptions() {
        // Guards the path where onCreate finished before the container was created.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.closeTextView.setOnClickListener {
            finish()
        }
        binding.skipTodayTextView.setOnClickListener {
            // Records the skip before dismissing. Other dismiss paths only finish.
            skipInAppMessageService.skipToday()
            finish()
        }
        // Tapping the background outside the content also dismisses.
        binding.rootView.setOnClickListener {
            finish()
        }
    }

    private fun injectDependencies(): Boolean {
        // When there is no user component, nothing is injected and the @Inject fields stay
        // uninitialized, so the caller must stop.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    override fun finish() {
        super.finish()
        // Applies the fade transition on every dismissal path, including the early finishes in
        // onCreate.
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag {
        return BuzzBoosterActivityTag.IN_APP_MESSAGE
    }

    override fun getBuzzBoosterPage() = Page.Unknown

    override fun onClick(
        campaignId: String,
        deepLink: String,
        destination: String,
    ) {
        trackEvent(UserEventType.CAMPAIGN_ENTRY_CLICK)
        // Maps argument keys to this item's click values and returns null for any other key. The
        // same resolver feeds both navigation and the tracked target.
        val argumentResolver: (String?) -> String? = {
            when (it) {
                "deeplink" -> deepLink
                "campaignId" -> campaignId
                "destination" -> destination
                else -> null
            }
        }
        activityNavigator.navigate(this, argumentResolver)
        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_CLICK,
            mapOf(
                UserEventValueKey.TARGET to activityNavigator.getTarget(argumentResolver),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fades in here, since startActivity launches with FLAG_ACTIVITY_NO_ANIMATION.
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
        if (!injectDependencies()) {
            // finish still leads to onDestroy, which is why clearSubscriptions checks
            // initialization.
            finish()
            return
        }
        compositeDisposable = CompositeDisposable()
        binding = BstActivityInAppMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 and later uses the typed getter, and older versions use the untyped one. A
        // missing bundle yields null.
        val inAppMessages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE)?.getParcelableArrayList(
                IN_APP_MESSAGES,
                InAppMessage::class.java,
            )
        } else {
            intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE)?.getParcelableArrayList<InAppMessage>(IN_APP_MESSAGES)
        }

        // Falls back to the default config's theme when the bundle or its theme entry is absent.
        val brandColorTheme = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getBundleExtra(
                    IN_APP_MESSAGES_BUNDLE,
                )?.getParcelable(BRAND_COLOR_THEME_KEY, BrandColorTheme::class.java)
            } else {
                intent.getBundleExtra(IN_APP_MESSAGES_BUNDLE)?.getParcelable<BrandColorTheme>(BRAND_COLOR_THEME_KEY)
            }
            ) ?: BuzzBoosterConfig.default.brandColorTheme

        // Read from a top-level long extra rather than the bundle, matching how startActivity
        // writes it.
        val autoSwipeIntervalMillis = intent.getLongExtra(AUTO_SWIPE_INTERVAL_MILLIS_KEY, BuzzBoosterConfig.default.autoSwipeIntervalMillis)

        if (inAppMessages.isNullOrEmpty()) {
            // No return follows, so window insets are still applied before the activity closes.
            finish()
        } else {
            setupList(inAppMessages, brandColorTheme, autoSwipeIntervalMillis)
            // Index 0 is reported here because the scroll listener only reports after a scroll
            // settles.
            UserEventTracker.track(
                UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                mapOf(UserEventValueKey.INDEX to "0"),
            )
            trackEvent(UserEventType.CAMPAIGN_ENTRY_SHOW)
        }

        setupWindowInsets()
    }

    override fun onDestroy() {
        // Stops interval ticks so they no longer scroll the view after destruction.
        clearSubscriptions()
        super.onDestroy()
    }

    companion object {
        private const val IN_APP_MESSAGES = "IN_APP_MESSAGES"
        private const val IN_APP_MESSAGES_BUNDLE = "IN_APP_MESSAGES_BUNDLE"
        private const val BRAND_COLOR_THEME_KEY = "BRAND_COLOR_THEME_KEY"
        private const val AUTO_SWIPE_INTERVAL_MILLIS_KEY = "AUTO_SWIPE_INTERVAL_MILLIS_KEY"

        @JvmStatic
        fun startActivity(
            context: Context,
            inAppMessages: ArrayList<InAppMessage>,
            buzzBoosterConfig: BuzzBoosterConfig,
        ) {
            // Messages and theme go into one nested bundle, and the interval goes in as a separate
            // extra. Keys and placement must match the reads in onCreate.
            val intent = Intent(context, InAppMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra(
                IN_APP_MESSAGES_BUNDLE,
                Bundle().apply {
                    putParcelableArrayList(IN_APP_MESSAGES, inAppMessages)
                    putParcelable(BRAND_COLOR_THEME_KEY, buzzBoosterConfig.brandColorTheme)
                },
            )
            intent.putExtra(AUTO_SWIPE_INTERVAL_MILLIS_KEY, buzzBoosterConfig.autoSwipeIntervalMillis)
            context.startActivity(intent)
        }
    }
}
