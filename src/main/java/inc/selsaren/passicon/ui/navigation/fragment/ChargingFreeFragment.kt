/*
 * Routes each tile on a reward screen to its own flow: two user-info lookups for the shop tiles, a
 * lottery screen, a rewarded video behind a server check, and two offerwall helpers. onViewCreated
 * asks the server for user info, stores it through Apps.setUserInfo and then builds the helpers in
 * loadUserInfoForHelpers, so offerwall taps before that finishes only show a toast and fetch
 * again. onResume starts an IO coroutine that writes advertisingId. ensureGoogleAdId later copies
 * that value into i0's googleAdID before the video and zenvitecADHelper paths send it to the
 * server.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import droom.daro.a.Gi.c
import droom.daro.a.Gi.g
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.OnOneClickListener
import droom.daro.a.jj.a0
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.util.Utils
import droom.daro.a.lj.d
import droom.daro.a.lj.e
import droom.daro.a.lj.i0
import droom.daro.a.lj.p0
import droom.daro.a.lj.q

import inc.selsaren.passicon.Apps
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentChargingFreeBinding
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.ui.main.LotteryActivity
import inc.selsaren.passicon.ui.main.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen of free-charging offers. Each tile waits for user info (which creates the offer helpers)
 * and, for video and Zenvitec, a fetched advertising ID before opening anything.
 */
class ChargingFreeFragment : CoreFragment(), e{

    /**
     * Assigned once in loadUserInfoForHelpers after user info loads; checkTapjoyOfferwall tests
     * isInitialized and falls back to fetchUserInfo until then.
     */
    private lateinit var tapjoyHelper: p0
    /**
     * Built with the loaded userId; the zenvitec tile treats an unassigned value the same way
     * tapjoyHelper is treated.
     */
    private lateinit var zenvitecADHelper: q
    @Volatile
    private var advertisingId:String? = null
    /**
     * Set in onCreateView; initView reads it, so initView must run after onCreateView, which
     * calling it from onViewCreated guarantees.
     */
    private var binding by autoCleared<FragmentChargingFreeBinding>()
    /**
     * Created on first use in the video flow because requireContext() needs an attached fragment;
     * the same dialog instance is reused for every later video.
     */
    private val loadingDialog: c by lazy { createLoadingDialog() }

    private fun createLoadingDialog(): c = c(requireContext())

    private fun checkTapjoyOfferwall()
    {
        // Until the helper exists, a tap only shows the error toast and requests fresh user info,
        // which builds the helper for the next tap.
        if(!::tapjoyHelper.isInitialized) {
            Toast.makeText(context, getString(R.string.tapjoy_error_toast), Toast.LENGTH_SHORT).show()

            // refresh data from server
            fetchUserInfo()
        } else {

            // A true result means the network status was reported, and nothing else runs.
            if(checkAndShowNetworkStatus()) {
                return
            }

            // Progress stays visible until onFailed or onSuccess hides it; both skip hiding when
            // isNotAvailable() is true.
            showProgress()
            tapjoyHelper.showOfferwall(object: d.b{
                override fun onFailed(error: d.c) {
                    if(isNotAvailable()){ return}

                    hideProgress()
                    Toast.makeText(context, getString(R.string.tapjoy_error_toast), Toast.LENGTH_SHORT).show()

                }

                override fun onSuccess() {
                    if(isNotAvailable()){ return}

                    hideProgress()
                }

            })
        }
    }

    private fun checkVideoAdForJellyPlus() {
        if(checkAndShowNetworkStatus()) {
            return
        }

        // ensureGoogleAdId first syncs the fetched ID into i0, so the server check below receives
        // the current value.
        if (ensureGoogleAdId()) {
            showProgress()
            droom.daro.a.Bi.e.getInstance().checkAllowViewingAdVideo(i0.getInstance().googleAdID).observe(
                viewLifecycleOwner
            ) { res ->
                hideProgress()

                // Only result code "0000" moves on to the ad; a null response or any other code is
                // handed to showResponseDialog.
                val code = res?.result?.code
                if ("0000" == code) {
                    // The loading dialog stays up while the ad loads; the ensureMinVisible block
                    // shows the ad, or an error toast when the loaded ad is null, and then
                    // dismisses the dialog.
                    loadingDialog.show()

                    g.showRewardedVideoAd(requireActivity()) { daroRewardedAd ->
                        loadingDialog.ensureMinVisible {
                            if (daroRewardedAd == null) {
                                g.showErrorToast()
                            } else activity?.let { daroRewardedAd.show(it) }
                            loadingDialog.dismiss()
                        }
                    }
                } else {
                    showResponseDialog(res, null)
                }
            }
        }
    }

    private fun initView()
    {
        // Only the locale code "ko" selects the Korean artwork; every other code, null included,
        // gets the English set.
        if ("ko" == i0.getInstance().localeCode) {
            binding.ivBringJelly.setImageResource(R.drawable.heartjelly_plus_menu_kr)
            binding.ivVideoAd.setImageResource(R.drawable.video_ad_ko)
            binding.missionTapjoy.setImageResource(R.drawable.mission_tapjoy_ko)
            binding.missionZenvitec.setImageResource(R.drawable.mission_zenvitec_ko)
            binding.ivShop.setImageResource(R.drawable.spshop_ad_ko)
        } else {
            binding.ivBringJelly.setImageResource(R.drawable.heartjelly_plus_menu_en)
            binding.ivVideoAd.setImageResource(R.drawable.video_ad_en)
            binding.missionTapjoy.setImageResource(R.drawable.mission_tapjoy_en)
            binding.missionZenvitec.setImageResource(R.drawable.mission_zenvitec_en)
            binding.ivShop.setImageResource(R.drawable.spshop_ad_en)
        }

        // Both shop tiles ask Apps for user info and let a callback class choose between the shop
        // and the integration screen based on memberStat.
        binding.ivBringJelly.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View?) {
                Apps.getInstance().loadUserInfo(
                    JellyShopUserInfoCallback(this@ChargingFreeFragment)
                )
            }
        })

        binding.ivVideoAd.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                if(isNotAvailable()){return}
                checkVideoAdForJellyPlus()
            }

        })

        binding.ivLottery.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                if(isNotAvailable()){return}

                val intent = Intent(requireActivity(), LotteryActivity::class.java)
                startActivity(intent)
            }

        })

        binding.missionTapjoy.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                if(isNotAvailable()){return}
                checkTapjoyOfferwall()
            }

        })

        binding.missionZenvitec.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                if(isNotAvailable()){return}
                // Only a true argument opens the offerwall; on the false paths the dialog already
                // shown is the only feedback.
                val callback: (Boolean) -> Unit = {
                    if (it) {
                        zenvitecADHelper.showOfferwall(ZenvitecOfferwallListener(this@ChargingFreeFragment))
                    }
                }
                if(!::zenvitecADHelper.isInitialized) {
                    Toast.makeText(context, getString(R.string.tapjoy_error_toast), Toast.LENGTH_SHORT).show()

                    // refresh data from server
                    fetchUserInfo()
                } else {

                    if(checkAndShowNetworkStatus()) {
                        return
                    }

                    if(ensureGoogleAdId()) {

                        // helper 가 있으니 광고식별자가 있는경우 ㅡ 비즈빌을 호출 한다.
                        showProgress()

                        droom.daro.a.Bi.e.getInstance().zenvitecAccessCheck(i0.getInstance().googleAdID).observe(viewLifecycleOwner) {

                            hideProgress()
                            // Code 2011 gets its own dialog; for any other result a true return
                            // from showResponseDialog counts as failure, and false opens the
                            // offerwall.
                            if (isResultCode(it, "2011")) {
                                // 광고ID값이 변경된 경우

                                Utils.showDialog(activity, getString(R.string.changing_adid_popup), getString(R.string.btn_ok), null)
                                callback(false)
                            } else {
                                if (showResponseDialog(it, null)) {
                                    callback(false)
                                } else {
                                    callback(true)
                                }
                            } // 에러 없이 응답 했을경우
                        } // E ++ 비즈빌 접근체크 서버 api

                    }
                }
            }

        })


        binding.ivShop.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(v: View) {
                if(isNotAvailable()){return}
                Apps.getInstance().loadUserInfo(
                    ShopUserInfoCallback(this@ChargingFreeFragment)
                )
            }

        })
    }

    /**
     * Copies a fetched advertisingId into i0 when the two differ, then fails with a dialog if
     * either is missing. Example: advertisingId "abc" and stored "xyz" leaves stored "abc" and
     * returns true; advertisingId null returns false even when i0 already holds an ID.
     */
    private fun ensureGoogleAdId(): Boolean {
        if (advertisingId != null && !TextUtils.equals(advertisingId, i0.getInstance().getGoogleAdID())) {
            i0.getInstance().googleAdID = advertisingId
        }
        // 광고 식별자 아이디 확인
        if (advertisingId == null || TextUtils.isEmpty(i0.getInstance().googleAdID)) {
            Utils.showDialog(activity, getString(R.string.default_error_info), getString(R.string.btn_ok), null)
            return false
        }
        return true
    }


    /**
     * 서버에서 사용자의 정보를 다시 읽어오도록 서버에 요청
     */
    private fun fetchUserInfo() {
        // An error response shows a dialog whose button runs onErrorDialogAction and stops here;
        // otherwise the result is cast to UserInfoRes, stored through Apps.setUserInfo, and the
        // helpers are built from it.
        droom.daro.a.Bi.e.getInstance().selectUserInfo().observe(viewLifecycleOwner) {
            if (showResponseDialog(it) { dialog1: DialogInterface?, which: Int -> onErrorDialogAction(it, dialog1, which) }) {
                return@observe
            }

            val userInfoRes = it!!.result as UserInfoRes
            Apps.setUserInfo(userInfoRes, false)

            // ---------------------------------------------------------------------------------
            // userId 가 조회된 경우 데이터 태우기
            // ---------------------------------------------------------------------------------
            loadUserInfoForHelpers()
        }
    }


    private fun onErrorDialogAction(it: Res<*>?, dialog: DialogInterface?, which: Int) {
        // Result codes 7007 and 7011 log the user out through MainActivity; any other error
        // finishes the host activity.
        if (isResultCode(it, "7007") || isResultCode(it, "7011")) {
            val _activity = activity
            _activity?.let { MainActivity.Logout(it) }
        } else {
            val _activity = activity
            _activity?.finish()
        }
    }


    private fun loadUserInfoForHelpers() {
        // Each helper is assigned only while still unassigned, so later fetches keep the first
        // instances and autoChargingPoint runs only once. A null userInfoRes shows an error dialog
        // whose button finishes the activity.
        Apps.getInstance().loadUserInfo(object : a0 {
            override fun onUserInfoRes(userInfoRes: UserInfoRes?) {
                if (isNotAvailable()) {
                    return
                }
                if (userInfoRes != null) {

                    if(!::tapjoyHelper.isInitialized) {

                        tapjoyHelper = p0.getInstance(activity)

                        // Tapjoy autoChargingPoint
                        p0.getInstance(activity).autoChargingPoint()
                    }

                    if(!::zenvitecADHelper.isInitialized) {
                        zenvitecADHelper = q(requireActivity(), userInfoRes.userId)
                    }

                } else {

                    activity?.let {
                        Utils.showLoadUserInfoErrorDialog(it
                        ) { _, _ -> it.finish() }
                    }

                }
            }
        })
    }

    private fun loadAdvertisingId()
    {
        // getAdvertisingIdInfo blocks, so it runs on Dispatchers.IO. Without a context nothing is
        // written. On an exception a fixed constant is stored, so advertisingId is non-null after
        // either branch and passes the null check in ensureGoogleAdId.
        CoroutineScope(Dispatchers.IO).launch {
            context?.let {
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(it)
                    advertisingId = adInfo.id
                    Log.d("jdoe", "++ loadAdId ad id: ${adInfo.id}")
                } catch (e: Exception) {

                    advertisingId = "00000000-0000-0000-0000-000000000000"
                    Logger.e("GetAdIdTask - Failed Exception load AdId : " + e.message)
                }
            }
        }
    }


    override fun getAmplitudeEventType(): String = "view_screen_store_free"

    override fun getAmplitudeEventProperties(): MutableMap<String, Any>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_charging_free, container, false
        )
        return binding.root
    }

    /**
     * The advertising ID is read again on every resume, so a change made while the screen was away
     * is seen before the next ensureGoogleAdId.
     */
    override fun onResume() {
        super.onResume()
        loadAdvertisingId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // User info is requested before initView wires the tiles. Offerwall taps that arrive
        // before the response find their helper unassigned and trigger another fetch.
        fetchUserInfo()

        // 레이아웃
        initView()
    }
}
