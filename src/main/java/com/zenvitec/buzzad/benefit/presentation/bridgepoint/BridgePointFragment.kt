/*
 * Shows progress toward the next point redemption as a grid of reward cells, with a title and a
 * description that counts the points still needed. onViewCreated wires the close button, obtains a
 * PointManager, subscribes to its app config and draws the themed icons at once. When the config
 * arrives, setupPointBalance sizes the grid to minRedeemAmount and then subscribes to the balance
 * to mark earned cells. Both subscriptions deliver on the main thread and share one
 * CompositeDisposable, which is cleared when the view or the fragment is destroyed.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BzFragmentBridgePointBinding
import com.zenvitec.buzzad.benefit.core.point.BuzzAdPointConfig
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzresource.toBitmap
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BridgePointFragment : Fragment() {

    private val tag = BridgePointFragment::class.java.simpleName
    private val disposables = CompositeDisposable()
    private lateinit var pointManager: PointManager
    private lateinit var pointConfig: BuzzAdPointConfig
    /**
     * Set only between onCreateView and onDestroyView; getBinding() throws outside that window.
     */
    private var binding: BzFragmentBridgePointBinding? = null
    /**
     * Read by updateUi during onViewCreated, so setTheme only takes effect if called before the
     * view is created.
     */
    private var theme = BuzzAdTheme.globalTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BzFragmentBridgePointBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing here stops config and balance callbacks from reaching getBinding() after
        // binding is nulled below.
        disposables.clear()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().bridgePointCloseButton.setOnClickListener {
            activity?.finish()
        }

        // With no PointManager the activity is finished and pointManager stays uninitialized,
        // which subscribeToPointConfig checks before subscribing.
        initPointManager()
        subscribeToPointConfig()
        updateUi()
    }

    fun setTheme(buzzAdTheme: BuzzAdTheme) {
        this.theme = buzzAdTheme
    }

    private fun updateUi() {
        val primaryColor = theme.colorPrimary(requireContext())
        val primaryLightColor = theme.colorPrimaryLighter(requireContext())
        getBridgePointConfig()?.title?.let {
            getBinding().bridgePointTitle.text = it
        }
        getBridgePointConfig()?.description?.let {
            getBinding().bridgePointDescription.text = it
        }
        // The icons reach the layout before setTotal has built any cells; the layout keeps the
        // drawable and reapplies it when it creates them.
        getBinding().bridgePointLayout.applyCustomRewardIcon(
            buildRewardStateDrawable(
                createRewardIcon(primaryLightColor), createHighlightedRewardIcon(primaryColor),
                createAppCurrencyIcon()
            )
        )
        applyProgressBarTint(primaryColor)
    }

    private fun createRewardIcon(color: Int): Drawable {
        getBridgePointConfig()?.rewardIcon?.let {
            return loadDrawable(it)
        }

        // The default gray gift is mutated before tinting, so the lighter primary tint does not
        // spread to other drawables from the same resource; a custom icon is used untinted.
        return DrawableCompat.wrap(loadDrawable(defaultRewardIcon)).apply {
            mutate()
            DrawableCompat.setTint(this, color)
        }
    }

    private fun createHighlightedRewardIcon(color: Int): Drawable {
        getBridgePointConfig()?.highlightedRewardIcon?.let {
            return loadDrawable(it)
        }

        return DrawableCompat.wrap(loadDrawable(defaultRewardIcon)).apply {
            mutate()
            DrawableCompat.setTint(this, color)
        }
    }

    private fun createAppCurrencyIcon(): Drawable {
        getBridgePointConfig()?.appCurrencyIcon?.let {
            return loadDrawable(it)
        }

        // Without a custom icon, the theme's reward icon is turned into a bitmap and scaled to a
        // square of the bridge point icon size.
        val appCurrencyIconSize = resources.getDimensionPixelSize(R.dimen.bzv_bridge_point_icon_size)
        return BitmapDrawable(
            resources,
            Bitmap.createScaledBitmap(loadDrawable(theme.rewardIcon).toBitmap(), appCurrencyIconSize, appCurrencyIconSize, true)
        )
    }

    private fun loadDrawable(@DrawableRes resId: Int): Drawable {
        return resources.getDrawable(resId, null)
    }

    private fun buildRewardStateDrawable(
        rewardIcon: Drawable,
        highlightedRewardIcon: Drawable,
        appCurrencyIcon: Drawable
    ): StateListDrawable {
        // The first matching state wins, so an activated cell shows the app currency icon even
        // when it is also selected. Other selected cells get the highlighted icon, and the rest
        // fall through to the wildcard reward icon.
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_activated), appCurrencyIcon)
            addState(intArrayOf(android.R.attr.state_selected), highlightedRewardIcon)
            addState(StateSet.WILD_CARD, rewardIcon)
        }
    }

    private fun applyProgressBarTint(color: Int) {
        DrawableCompat.wrap(getBinding().progressBar.indeterminateDrawable).apply {
            mutate()
            DrawableCompat.setTint(this, color)
        }
    }

    private fun subscribeToPointConfig() {
        if (!this::pointManager.isInitialized) return
        disposables.add(
            pointManager.getAppConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.pointConfig = it
                    setupPointBalance()
                }, {
                    // A config failure closes the screen, since the grid cannot be sized without
                    // minRedeemAmount.
                    BuzzLog.e(tag, "", it)
                    activity?.finish()
                })
        )
    }

    private fun initPointManager() {
        pointManager = BuzzAdBenefitBase.getInstance().benefitBaseComponent.pointManager() ?: run {
            activity?.finish()
            return
        }
    }

    private fun setupPointBalance() {
        getBinding().bridgePointLayout.setTotal(requireContext(), pointConfig.minRedeemAmount)
        // Formats whatever text the description view holds at this point with minRedeemAmount,
        // before the balance is known.
        getBinding().bridgePointDescription.text = String.format(getBinding().bridgePointDescription.text.toString(), pointConfig.minRedeemAmount)
        disposables.add(
            pointManager.getBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only progress within the current redemption cycle is shown. For example,
                    // minRedeemAmount 10 and balance 23 give remainder 3, so three cells are
                    // selected and the description is formatted with 7.
                    val remainderBalance = it % pointConfig.minRedeemAmount
                    getBinding().bridgePointLayout.markPointsActive(remainderBalance)
                    getBinding().bridgePointDescription.text = String.format(getMainDescription(), pointConfig.minRedeemAmount - remainderBalance)
                    getBinding().bridgePointLayout.visibility = View.VISIBLE
                    getBinding().progressBar.visibility = View.GONE
                }, {
                    // On a balance error no cell is selected, and the visibility of the layout and
                    // the progress bar is left unchanged.
                    getBinding().bridgePointLayout.markPointsActive(0)
                })
        )
    }

    private fun getBinding() = binding!!
    /**
     * Reads the arguments again on each call and gives null when they are missing or hold no
     * BridgePointConfig, which sends each caller to its defaults.
     */
    private fun getBridgePointConfig() = arguments?.getSerializable(EXTRA_CONFIG) as? BridgePointConfig?
    private fun getMainDescription() =
        getBridgePointConfig()?.description ?: getString(R.string.bz_bridge_point_main_description)

    companion object {
        const val EXTRA_CONFIG = "com.zenvitec.buzzad.benefit.presentation.bridgepoint.EXTRA_CONFIG"
        private val defaultRewardIcon = R.drawable.bzv_ic_bridge_point_gift_gray
        fun newInstance() = BridgePointFragment()
    }
}
