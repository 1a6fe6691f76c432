/*
 * Backs the free store screen, whose buttons lead to rewarded video, offerwall and Zenvitec
 * mission flows. Each resume fetches the advertising ID on an IO coroutine into googleAdId. The
 * click listeners wired in onViewCreated call the show methods, which check the network and that
 * ID, show progress, then observe an API LiveData and pass its result to a handler object.
 * checkGoogleAdId copies the fetched ID into AppPreferences, and the API calls read it from there,
 * so a tap only gets through after the resume fetch has finished.
 */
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
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.helper.ZenvitecADHelper
import unnamed.StoreFreeAdStartHandler
import unnamed.AnalyticsTracker
import unnamed.ZenvitecMenuClickListener
import unnamed.StoreFreeInfoClickListener
import unnamed.LayoutIds
import androidx.lifecycle.Observer
import unnamed.AppPreferences
import unnamed.LotteryClickListener
import unnamed.FortuneClickListener
import unnamed.GameClickListener
import unnamed.TwolClickListener
import unnamed.ZenvitecAccessCheckObserver
import unnamed.OfferwallClickListener
import unnamed.OfferwallManager
import unnamed.ShoppingClickListener
import unnamed.SpShopClickListener
import unnamed.StoreFreeAdCallback
import unnamed.StoreFreeClickListener
import unnamed.StringIds
import unnamed.RewardedVideoClickListener
import unnamed.UserInfoLoader
import unnamed.UserInfoResultHandler
import unnamed.ApiClient
import inc.selsaren.passicon.util.Utils as DialogUtils
import unnamed.StoreFreeState
import inc.selsaren.passicon.util.autoCleared

class StoreFreeFragment : CoreFragment(LayoutIds.fragment_store_free) {

    /**
     * showZenvitec treats null as not ready yet.
     */
    @JvmField var zenvitec: ZenvitecADHelper? = null
    lateinit var tapjoyHelper: OfferwallManager
    @Volatile private var googleAdId: String? = null
    @JvmField var adLoadingDialog: AdLoadingDialogFragment? = null

    private var binding: FragmentStoreFreeBinding by autoCleared()

    val model by lazy { StoreFreeState() }


    override fun onResume() {
        super.onResume()
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and may not run on the main thread, so
        // the fetch is sent to Dispatchers.IO, and it runs again on every resume.
        CoroutineScope(Dispatchers.IO).launch {
            this@StoreFreeFragment.loadStoreFreeData(this@StoreFreeFragment)
        }
    }

    /**
     * Fetches the advertising ID on the calling (IO) thread; checkGoogleAdId reads it (body as the older
     * ChargingFreeFragment's loadAdvertisingId).
     */
    private fun loadStoreFreeData(fragment: StoreFreeFragment) {
        // With no context nothing is attempted and googleAdId keeps its previous value.
        fragment.context?.let {
            try {
                fragment.googleAdId = AdvertisingIdClient.getAdvertisingIdInfo(it).id
            } catch (e: Exception) {
                // A fixed fallback is stored on failure, so googleAdId is non-null after any attempt that ran.
                fragment.googleAdId = "00000000-0000-0000-0000-000000000000"
                Logger.e("GetAdIdTask - Failed Exception load AdId : " + e.message)
            }
        }
    }

    fun logMenuClickEvent(keyword: String) {
        // The category is always "store"; only the keyword comes from the caller.
        AnalyticsTracker.logClickMenuEvent("store", keyword)
    }

    fun showZenvitec(isBanner: Boolean) {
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
        // Because || short-circuits, checkGoogleAdId, with its error dialog, only runs when the
        // network check returns false.
        if (this.checkAndShowNetworkStatus() || !this.checkGoogleAdId()) {
            return
        }

        showProgress()
        val zenvitecCheckLiveData =
            ApiClient.instance.zenvitecAccessCheck(AppPreferences.getInstance().googleAdID)
        val actionHandler =
            StoreFreeAdStartHandler(this, isBanner)
        val callback = ZenvitecAccessCheckObserver(this, actionHandler)
        // getViewLifecycleOwner needs an existing view, and tying the observer to it stops
        // callbacks once the view is destroyed.
        zenvitecCheckLiveData.observe(
            this.getViewLifecycleOwner(),
            Observer { callback.invoke(it) }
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
        // Unlike the other two flows, the offerwall does not require the advertising ID.
        if (this.checkAndShowNetworkStatus()) {
            return
        }

        this.showProgress()
        this.tapjoyHelper.showOfferwall(OfferwallClickListener(this))
    }

    fun showRewardedVideo() {
        if (this.checkAndShowNetworkStatus() || !this.checkGoogleAdId()) {
            return
        }

        this.showProgress()
        val liveData =
            ApiClient.instance.checkAllowViewingAdVideo(AppPreferences.getInstance().googleAdID)
        // Uses the same observe pattern as showZenvitec, but passes the LiveData result to
        // StoreFreeAdCallback.
        val callback = StoreFreeAdCallback(this, 0)
        liveData.observe(this.getViewLifecycleOwner(), Observer { callback.invoke(it) })
    }

    /**
     * 画面を開くために広告IDがあるかどうかチェックする
     */
    private fun checkGoogleAdId(): Boolean {
        val currentAdId: String? = this.googleAdId
        // Preferences are written only when the fetched ID differs from the stored one.
        if (null != currentAdId) {
            if (!TextUtils.equals(
                    currentAdId,
                    AppPreferences.getInstance().googleAdID
                )
            ) {
                AppPreferences.getInstance().googleAdID = this.googleAdId
            }
        }
        // Both a fetched ID and a non-empty stored ID are required. For example, a tap before the
        // first fetch finishes sees googleAdId as null and gets the dialog, even when preferences
        // already hold an ID.
        if (null != this.googleAdId) {
            if (!TextUtils.isEmpty(AppPreferences.getInstance().googleAdID)) {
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
        // Binds to the view already inflated from the layout passed to the CoreFragment
        // constructor.
        this.binding = FragmentStoreFreeBinding.bind(rootView)
        this.binding.onClickInfo = StoreFreeInfoClickListener(this)
        // User info is refreshed each time the view is created, with the same handler the error
        // paths use.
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
