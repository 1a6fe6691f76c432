/*
 * Shows the signed-in user's rewards inside myRewardsList and rebuilds that list from scratch each
 * time the view model emits a state. onCreateView checks BuzzBooster.isUserLoggedIn on a
 * background thread. If the user is logged in, it injects dependencies, gets an activity-scoped
 * MyRewardsViewModel, asks it to load and starts observing; otherwise it hides the root view. Each
 * state clears the list and counts the enabled reward kinds. Exactly one enabled kind becomes a
 * full-width banner, and two or more become one weighted button each in a row. onResume reloads
 * once the view model exists, and the login subscription sits in a CompositeDisposable that is
 * cleared on teardown.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentMyRewardsBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RewardBanner
import com.zenvitec.booster.internal.feature.component.RewardBannerComponent
import com.zenvitec.booster.internal.feature.component.RewardButton
import com.zenvitec.booster.internal.feature.component.RewardButtonComponent
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.reward.domain.model.toShortString
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@UserScope
internal class MyRewardsFragment : Fragment() {
    /**
     * Set in onCreateView and read only through getBinding. It is nullable because the fragment
     * exists before its view is inflated.
     */
    private var binding: BstFragmentMyRewardsBinding? = null
    /**
     * Assigned only inside the logged-in callback, so any code that may run earlier must check
     * isInitialized first, as loadViewState does.
     */
    private lateinit var viewModel: MyRewardsViewModel

    /**
     * Filled by BuzzBooster.userComponent inject in the login callback, which has to run before
     * the factory is read on the following line.
     */
    @Inject
    lateinit var viewModelFactory: MyRewardsViewModelFactory

    /**
     * Holds the login-check subscription so that view and fragment teardown can dispose it.
     * clear() keeps the container usable for a later onCreateView.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Single-reward form for coupons. Unlike the gifticon and ticket banners it shows no count,
     * and its click goes to a handler that does nothing.
     */
    private fun addCouponBanner() {
        val title = resources.getString(R.string.bst_coupon)
        val description = resources.getString(R.string.bst_coupon_description)

        val componentData = RewardBannerComponent(title, description)

        val context = requireContext()
        val couponBanner = RewardBanner(context)
        couponBanner.renderView(componentData)
        couponBanner.setOnClickListener { onCouponBannerClick(it) }

        // Width fills the list and height is 48 passed through toPxInt with the current context,
        // the same size every banner here uses.
        getBinding().myRewardsList.addView(
            couponBanner,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        )
    }

    /**
     * The description depends on the count. A positive count is formatted into the more-than-zero
     * text (for example 3 is inserted as "3"), while zero or any negative value uses the zero
     * text.
     */
    private fun addGifticonBanner(gifticonAmount: Int) {
        val title = resources.getString(R.string.bst_gifticon_title)
        val description = if (gifticonAmount > 0) {
            resources.getString(
                R.string.bst_gifticon_description_more_than_zero,
                gifticonAmount.toString()
            )
        } else {
            resources.getString(R.string.bst_gifticon_description_zero)
        }

        val componentData = RewardBannerComponent(title, description)
        val context = requireContext()
        val gifticonBanner = RewardBanner(context)
        gifticonBanner.renderView(componentData)
        // A click logs a reward-tab item event named gifticon and opens GifticonListActivity
        // through openGifticonList.
        gifticonBanner.setOnClickListener {
            openGifticonList(this, it)
        }
        getBinding().myRewardsList.addView(
            gifticonBanner,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        )
    }

    private fun onCouponBannerClick(view: View) {
        // Coupon banner clicks have no action.
    }

    /**
     * Row button for external points. It passes an empty amount string and, on action, logs an
     * item click and opens ExternalPointExchangeActivity.
     */
    private fun addNaverPayButton(brandColorTheme: BrandColorTheme) {
        // A width of 0 with weight 1 makes all buttons share the row equally, so three enabled
        // buttons each take a third of the width.
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f

        val naverPayTitle = resources.getString(R.string.bst_point_exchange)
        val componentData = RewardButtonComponent(naverPayTitle, "", R.drawable.bst_ic_naverpay)
        // Only buttons added after an existing child get the left margin of 8, so the gaps fall
        // between buttons and never before the first one.
        if (getBinding().myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }
        val naverPayButton = RewardButton(requireContext())
        naverPayButton.renderView(componentData, layoutParams, brandColorTheme, object : ComponentView.ActionListener {
            override fun onAction(action: ComponentView.Action) {
                UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay"))
                ExternalPointExchangeActivity.startActivity(requireContext())
            }
        })
        getBinding().myRewardsList.addView(naverPayButton)
    }

    /**
     * Used by the gifticon banner; the gifticon row button repeats the same tracking and launch
     * inline.
     */
    private fun openGifticonList(fragment: MyRewardsFragment, view: View) {
        UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon"))
        GifticonListActivity.startActivity(fragment.requireContext())
    }

    /**
     * couponAmount arrives already shortened by toShortString in observeViewState. The button's
     * action listener does nothing.
     */
    private fun addCouponRewardButton(couponAmount: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f

        val title = resources.getString(R.string.bst_coupon)
        val componentData = RewardButtonComponent(title, couponAmount, R.drawable.bst_ic_coupon)
        if (getBinding().myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }
        val couponRewardButton = RewardButton(requireContext())
        couponRewardButton.renderView(componentData, layoutParams, brandColorTheme, object : ComponentView.ActionListener {
            override fun onAction(action: ComponentView.Action) {
                // Coupon button clicks have no action.
            }
        })
        getBinding().myRewardsList.addView(couponRewardButton)
    }

    /**
     * Banner form of the external-point entry. It has a null title and a badge drawable, and a
     * click is routed to openExternalPointExchange.
     */
    private fun addNaverPayBanner() {
        val description = resources.getString(R.string.bst_naverpay_point_description)

        val componentData = RewardBannerComponent(null, description, R.drawable.bst_ic_naverpay_point_badge)
        val context = requireContext()
        val naverPayBanner = RewardBanner(context)
        naverPayBanner.renderView(componentData)
        naverPayBanner.setOnClickListener { openExternalPointExchange(this, it) }
        getBinding().myRewardsList.addView(
            naverPayBanner,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        )
    }

    /**
     * Follows the same count rule as the gifticon banner: a positive count is formatted into the
     * text, anything else uses the zero text. A click goes to a handler that does nothing.
     */
    private fun addTicketBanner(ticketAmount: Int) {
        val title = resources.getString(R.string.bst_ticket)
        val description = if (ticketAmount > 0) {
            resources.getString(R.string.bst_ticket_description_more_than_zero, ticketAmount.toString())
        } else {
            resources.getString(R.string.bst_ticket_description_zero)
        }

        val componentData = RewardBannerComponent(title, description)
        val context = requireContext()
        val ticketBanner = RewardBanner(context)
        ticketBanner.renderView(componentData)
        ticketBanner.setOnClickListener { onTicketBannerClick(it) }

        getBinding().myRewardsList.addView(
            ticketBanner,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.toPxInt(context))
        )
    }

    private fun onTicketBannerClick(view: View) {
        // Ticket banner clicks have no action.
    }

    /**
     * Logs the same item name as the external-point row button, so the banner and the button are
     * counted under one name.
     */
    private fun openExternalPointExchange(
        fragment: MyRewardsFragment,
        view: View
    ) {
        UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay"))
        ExternalPointExchangeActivity.startActivity(fragment.requireContext())
    }

    /**
     * Gifticon row button. The amount is the shortened count, and an action logs the gifticon item
     * click and opens GifticonListActivity.
     */
    private fun addGifticonRewardButton(gifticonAmount: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f

        val title = resources.getString(R.string.bst_gifticon_title)
        val componentData = RewardButtonComponent(title, gifticonAmount, R.drawable.bst_ic_gifticon)
        if (getBinding().myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }
        val gifticonButton = RewardButton(requireContext())
        gifticonButton.renderView(componentData, layoutParams, brandColorTheme, object : ComponentView.ActionListener {
            override fun onAction(action: ComponentView.Action) {
                UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, mapOf(UserEventValueKey.REWARD_TAB_ITEM_NAME to "gifticon"))
                GifticonListActivity.startActivity(requireContext())
            }
        })
        getBinding().myRewardsList.addView(gifticonButton)
    }

    /**
     * Throws NullPointerException if binding is still null. Every add method therefore depends on
     * being called after onCreateView has inflated the view.
     */
    private fun getBinding(): BstFragmentMyRewardsBinding {
        return binding!!
    }

    /**
     * Ticket row button showing the shortened ticket count. Its action listener does nothing.
     */
    private fun addTicketRewardButton(ticketAmount: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f

        val title = resources.getString(R.string.bst_ticket)
        val componentData = RewardButtonComponent(title, ticketAmount, R.drawable.bst_ic_ticket)
        if (getBinding().myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }
        val ticketRewardButton = RewardButton(requireContext())
        ticketRewardButton.renderView(componentData, layoutParams, brandColorTheme, object : ComponentView.ActionListener {
            override fun onAction(action: ComponentView.Action) {
                // Ticket button clicks have no action.
            }
        })
        getBinding().myRewardsList.addView(ticketRewardButton)
    }

    private fun observeViewState() {
        // Binding the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view registers one fresh observer instead of stacking them.
        viewModel.viewState.observe(viewLifecycleOwner, { state ->
            getBinding().myRewardsList.removeAllViews()

            // Counts the true flags; for example, coupon and ticket enabled with the others
            // disabled gives 2.
            val enableCount = listOf(
                state.isCouponEnabled,
                state.isGifticonEnabled,
                state.isTicketEnabled,
                state.isExternalPointEnabled
            ).count { it }

            // With nothing enabled the list stays empty after the clear above, and no show event
            // is logged.
            if (enableCount == 0) return@observe

            UserEventTracker.track(UserEventType.REWARD_TAB_SHOW)

            // A single enabled reward is shown as a full-width banner, several as buttons in a row.
            if (enableCount == 1) {
                // when takes the first true branch; since enableCount is 1 here, that branch is
                // the only enabled kind.
                when {
                    state.isCouponEnabled -> addCouponBanner()
                    state.isGifticonEnabled -> addGifticonBanner(state.myRewards.gifticons)
                    state.isTicketEnabled -> addTicketBanner(state.myRewards.tickets)
                    state.isExternalPointEnabled -> addNaverPayBanner()
                }
            } else {
                // The order of these checks sets the left-to-right order: coupon, external points,
                // gifticon, ticket. With coupon and ticket enabled, coupon comes first and ticket
                // gets the 8 margin.
                if (state.isCouponEnabled) addCouponRewardButton(state.myRewards.coupons.toShortString(), state.brandColorTheme)
                if (state.isExternalPointEnabled) addNaverPayButton(state.brandColorTheme)
                if (state.isGifticonEnabled) addGifticonRewardButton(state.myRewards.gifticons.toShortString(), state.brandColorTheme)
                if (state.isTicketEnabled) addTicketRewardButton(state.myRewards.tickets.toShortString(), state.brandColorTheme)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it to the container.
        binding = BstFragmentMyRewardsBinding.inflate(inflater, container, false)

        // The login state is read on the io scheduler but delivered on the main thread, because
        // the callback changes views and starts observing LiveData.
        val disposable = BuzzBooster.isUserLoggedIn
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it) {
                        BuzzBooster.userComponent?.inject(this)
                        // Scoping to requireActivity shares one view model with anything else in
                        // the same activity, and it survives view recreation within that activity.
                        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MyRewardsViewModel::class.java)
                        viewModel.loadReward()
                        observeViewState()
                    } else {
                        // Logged-out users see nothing. GONE, unlike INVISIBLE, also gives up the
                        // layout space.
                        getBinding().root.visibility = View.GONE
                    }
                },
                {
                    // Errors are ignored.
                }
            )
        compositeDisposable.add(disposable)

        return getBinding().root
    }

    override fun onDestroyView() {
        // Disposing here stops a login result that arrives late from touching a view that no
        // longer exists.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing again after onDestroyView is allowed; on an already empty container it has no
        // effect.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so counts that changed elsewhere appear on return. Before the
        // login callback has created the view model, this does nothing.
        loadViewState()
    }

    /**
     * Public so a host can request a refresh. It is skipped while viewModel is uninitialized,
     * which would otherwise throw.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadReward()
        }
    }

    companion object {
        internal const val TAG = "MyRewardsFragment"

        @JvmStatic
        fun newInstance(): MyRewardsFragment {
            return MyRewardsFragment()
        }
    }
}
