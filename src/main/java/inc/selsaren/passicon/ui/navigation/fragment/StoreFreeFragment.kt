package inc.selsaren.passicon.ui.navigation.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentStoreFreeBinding
import inc.selsaren.passicon.ui.daro.AdLoadingDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StoreFreeAdStartHandler
import unnamed.AnalyticsLogger
import unnamed.ZenvitecMenuClickListener
import unnamed.StoreFreeInfoClickListener
import unnamed.FortuneClickListener
import unnamed.GameClickListener
import unnamed.LayoutIds
import unnamed.LiveDataObserver
import unnamed.LocaleManager
import unnamed.LotteryClickListener
import unnamed.ZenvitecAccessCheckObserver
import unnamed.OfferwallClickListener
import unnamed.OfferwallManager
import unnamed.ShoppingClickListener
import unnamed.SpShopClickListener
import unnamed.StoreFreeAdCallback
import unnamed.StoreFreeClickListener
import unnamed.StringIds
import unnamed.RewardedVideoClickListener
import unnamed.TwolClickListener
import unnamed.UserInfoLoader
import unnamed.UserInfoResultHandler
import unnamed.ApiClient
import unnamed.BenefitHubState
import unnamed.DialogUtils
import unnamed.StoreFreeState
import inc.selsaren.passicon.util.autoCleared

class StoreFreeFragment : CoreFragment(LayoutIds.fragment_store_free) {

    private var zenvitec: BenefitHubState? = null
    private lateinit var tapjoyHelper: OfferwallManager
    private var googleAdId: String? = null
    private var adLoadingDialog: AdLoadingDialogFragment? = null

    private var binding: FragmentStoreFreeBinding by autoCleared()

    private val model by lazy { StoreFreeState() }


    override fun onResume() {
        super.onResume()
        // This runs on Dispatchers.IO on every resume, in a new scope that is not tied to the
        // fragment lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            this@StoreFreeFragment.loadStoreFreeData(this@StoreFreeFragment)
        }
    }

    private fun logMenuClickEvent(keyword: String) {
        AnalyticsLogger.logClickMenuEvent("store", keyword)
    }

    private fun showZenvitec(isBanner: Boolean) {
        // A null zenvitec state shows a toast and reloads user info, so the same tap can work
        // later.
        if (null == this.zenvitec) {
            Toast.makeText(
                this.getContext(),
                this.getString(StringIds.tapjoy_error_toast),
                Toast.LENGTH_SHORT
            ).show()
            UserInfoLoader.refresh(UserInfoResultHandler(this, 0))
            return
        }
        // A true result from checkAndShowNetworkStatus stops here, and so does a missing ad ID.
        if (this.checkAndShowNetworkStatus() || !this.checkGoogleAdId()) {
            return
        }

        showProgress()
        val zenvitecCheckLiveData =
            ApiClient.instance.zenvitecAccessCheck(LocaleManager.instance.googleAdID)
        val actionHandler =
            StoreFreeAdStartHandler(this, isBanner)
        // The check result and the banner flag go to actionHandler. It is bound to the view
        // lifecycle, so no callback arrives after the view is gone.
        zenvitecCheckLiveData.observe(
            this.getViewLifecycleOwner(),
            LiveDataObserver(ZenvitecAccessCheckObserver(this, actionHandler))
        )
    }

    private fun showOfferWallPlacement() {
        // tapjoyHelper is lateinit. Reading it before it is set would throw, so an unset helper
        // gets the same toast and reload as the Zenvitec path.
        if (!this::tapjoyHelper.isInitialized) {
            Toast.makeText(
                this.getContext(),
                this.getString(StringIds.tapjoy_error_toast),
                Toast.LENGTH_SHORT
            ).show()
            UserInfoLoader.refresh(UserInfoResultHandler(this, 0))
            return
        }
        if (this.checkAndShowNetworkStatus()) {
            return
        }

        this.showProgress()
        this.tapjoyHelper.showOfferwall(OfferwallClickListener(this))
    }

    private fun showRewardedVideo() {
        if (this.checkAndShowNetworkStatus() || !this.checkGoogleAdId()) {
            return
        }

        this.showProgress()
        // The server checks the ad ID before a video may play. The result goes to
        // StoreFreeAdCallback.
        val liveData =
            ApiClient.instance.checkAllowViewingAdVideo(LocaleManager.instance.googleAdID)
        val callback = StoreFreeAdCallback(this, 0)
        liveData.observe(this.getViewLifecycleOwner(), LiveDataObserver(callback))
    }

    /**
     * 画面を開くために広告IDがあるかどうかチェックする
     */
    private fun checkGoogleAdId(): Boolean {
        // A non-null local ad ID replaces a different shared one. True is returned only when the
        // local ID is non-null and the shared ID is non-empty. For example, a local "" is copied
        // over and then fails. Every false result shows the error dialog.
        val currentAdId: String? = this.googleAdId
        if (null != currentAdId) {
            if (!TextUtils.equals(
                    currentAdId,
                    LocaleManager.instance.googleAdID
                )
            ) {
                LocaleManager.instance.googleAdID = this.googleAdId
            }
        }
        if (null != this.googleAdId) {
            if (!TextUtils.isEmpty(LocaleManager.instance.googleAdID)) {
                return true
            }
        }
        DialogUtils.showDialog(
            this.getActivity(),
            this.getString(StringIds.default_error_info),
            this.getString(StringIds.btn_ok),
            null
        )
        return false
    }


    override fun onViewCreated(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        // The binding must be set before the click handlers below read it.
        this.binding = FragmentStoreFreeBinding.bind(rootView)
        this.binding.onClickInfo = StoreFreeInfoClickListener(this)
        UserInfoLoader.refresh(UserInfoResultHandler(this, 0))

        this.binding.btnGetHeartJelly.setOnClickListener(StoreFreeClickListener(this))

        this.binding.btnVideoAd.getRoot().setOnClickListener(RewardedVideoClickListener(this))


        this.binding.btnLottery.getRoot().setOnClickListener(LotteryClickListener(this))


        this.binding.btnGame.getRoot().setOnClickListener(GameClickListener(this))


        this.binding.btnMission.getRoot().setOnClickListener(ZenvitecMenuClickListener(this))


        this.binding.btnTwol.getRoot().setOnClickListener(TwolClickListener(this))


        this.binding.btnFortune.getRoot().setOnClickListener(FortuneClickListener(this))

        this.binding.btnShopping.getRoot().setOnClickListener(ShoppingClickListener(this))


        this.binding.btnSpShop.setOnClickListener(SpShopClickListener(this))


        //無料チケットの利用する際の注意事項
        this.binding.cautionTextView.setBulletFromMultiline(
            getString(StringIds.store_free_caution_message)
        )
    }
}
