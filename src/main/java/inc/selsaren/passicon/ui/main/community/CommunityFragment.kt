/*
 * Hosts the community web page in a WebView and connects it to the rest of the app. The binding
 * and WebView are built once and kept across view recreation, so a loaded page survives until a
 * main-frame error forces a reload. Lifecycle and visibility changes are forwarded to the page as
 * "onPause"/"onResume" messages through webBridge. Event-bus messages from other screens either
 * reload the home page or push profile data to the web. File uploads go through a permission
 * launcher and then a picker launcher, sharing fileChooserParams and filePathCallback with the
 * chrome client.
 */
package inc.selsaren.passicon.ui.main.community

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentManager
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.service.SystemLogScheduleManager
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.BillingHelper
import inc.selsaren.passicon.Constant
import unnamed.CommunityBackPressCallback
import inc.selsaren.passicon.databinding.FragmentCommunityBinding
import unnamed.CommunityWebChromeClient
import unnamed.CommunityWebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import inc.selsaren.passicon.util.Logger
import androidx.activity.result.ActivityResultLauncher
import unnamed.LifecycleUtils.runOnMainThreadSafely
import unnamed.SendToWebCoroutine
import unnamed.UserInfoLoader
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import inc.selsaren.passicon.extensions.runOnResume

/**
 * 커뮤니티: 웹뷰(커뮤니티)
 */
class CommunityFragment : CoreFragment(), CommunityInterface {

    /**
     * Enabled only while the fragment is shown (see onHiddenChanged), and re-registered on each
     * onResume against the view lifecycle.
     */
    private val backPressCallback = CommunityBackPressCallback(this)

    private var reloadPending = false
    /**
     * Set only for main-frame failures in onPageError. While true, bus events are ignored and the
     * next onCreateView reloads the home page.
     */
    @JvmField internal var pageError = false
    /**
     * Inflated once and never cleared, so the same WebView and its page are reused when the
     * fragment's view is recreated.
     */
    internal lateinit var binding : FragmentCommunityBinding
    internal val webBridge = CommunityFragmentCallback(this)

    /**
     * Pending file-chooser request from the WebView; both fields are cleared once a result or a
     * denial has been delivered.
     */
    internal var fileChooserParams: WebChromeClient.FileChooserParams? = null
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
    internal var purchaseListener: BillingHelper.PurchaseListener? = null
    internal var overlayHidden = false

    internal lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>

    companion object {
        var currentUrl: String? = null

        // Shared by all instances: true from onViewCreated, false after onDestroyView, and toggled
        // by onHiddenChanged; read through isVisible().
        private var visibleInFront = false

        /**
         * 커뮤니티 화면 인스턴스 생성...
         */
        @JvmStatic
        fun newInstance(): CommunityFragment {
            return CommunityFragment()
        }

        /**
         * 현재 커뮤니티 화면 표시 여부...
         */
        fun isVisible(): Boolean {
            return visibleInFront
        }
    }

    // 웹에 백키 이벤트를 전달하고 응답을 메인 스레드에서 콜백으로 넘김
    internal fun handleAsyncBackAction(callback: (Boolean) -> Unit) {
        webBridge.sendToWeb("onBackPressed", "") { result ->
            runOnMainThreadSafely(this) { callback(result) }
        }
    }

    // 페이지 로딩 오류 처리 및 시스템 로그 기록
    fun onPageError(message: String, isMainFrame: Boolean) {
        Logger.d(message)
        if (isMainFrame) {
            pageError = true
            runOnMainThreadSafely(this) { }
        }
        // Main-frame failures log code "3700" and sub-resource failures log "3701", both under the
        // COMMUNITY log type.
        val code = if (isMainFrame) "3700" else "3701"
        LogHelper.log(SystemLogScheduleManager.LogType.COMMUNITY, code, message, null, null)
    }

    /**
     * Both launchers are registered here because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 이벤트 버스 등록
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // 권한부여 처리...
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { allow ->
                if (allow) {// 권한부여 성공시 파일선택 실행
                    // After permission is granted, the picker opens only if a chooser request is
                    // still pending.
                    fileChooserParams?.let { launchFilePickerLauncher() }
                } else {
                    // On denial, the pending WebView request is answered with null so it is not
                    // left open.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }

        // 파일선택 결과 처리..
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFileChooserResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // On view recreation this branch is skipped, so settings, the JavaScript interface and the
        // clients are attached exactly once, before the first load.
        if(this::binding.isInitialized.not()){
            binding = FragmentCommunityBinding.inflate(inflater, container, false)

            CommunityInterface.webViewSetting(binding!!.webView!!)

            val webAppInterface = CommunityInterface.WebAppInterface(webBridge)
            binding.webView?.addJavascriptInterface(webAppInterface,webAppInterface.name)

            binding.webView?.webViewClient = CommunityWebViewClient(this,webAppInterface)
            binding.webView?.webChromeClient = CommunityWebChromeClient(this)
        }

        // Loads the home URL when the last main-frame load failed or nothing has been loaded yet,
        // sending the stored locale as Accept-Language.
        if(pageError || binding.webView?.url == null){
            val map = mapOf("Accept-Language" to AppPreferences.getInstance().localeCode)
            binding.webView?.loadUrl(CommunityInterface.Url.getUrlMyHome(),map)
            pageError = false
        }

        return binding.root

    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onCreate.
        EventBus.getDefault().unregister(this)
        fileChooserParams = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when show()/hide() toggles the fragment; the page is told whether it is now in the
        // foreground.
        visibleInFront = !hidden

        backPressCallback.isEnabled = visibleInFront

        if(hidden){// 프레그먼트 숨김
            webBridge.sendToWeb("onPause", "")
        }else{// 프레그먼트 보임
            CoroutineScope(Dispatchers.Main).launch {
            }
            webBridge.sendToWeb("onResume", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibleInFront = true

    }

    override fun onDestroyView() {
        super.onDestroyView()
        visibleInFront = false
    }

    /**
     * Delivered on the main thread. Messages sent from CommunityInterface itself are skipped so
     * the page does not receive its own events back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Constant.EventMessage) {
        // 제거 중이 아니고, 웹뷰 스크립트에서 보낸 메시지가 아니며...
        // 오류가 발생한 상태가 아닐 때만 처리...
        if(!isRemoving &&
            event.from != CommunityInterface::class.java.name && pageError.not() ){

            // Ignored until the WebView has loaded something; processing is then handed to
            // lifecycle.runOnResume.
            if(binding.webView?.url == null){ return }
            lifecycle.runOnResume {
                processOnBusEvent(event)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Here isVisible is Fragment's own property, not the companion function, so only a shown
        // fragment notifies the page.
        if(isVisible){ webBridge.sendToWeb("onPause", "") }
    }

    override fun onResume() {
        super.onResume()

        // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // added again on the next resume.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,backPressCallback )

        if(isVisible){ webBridge.sendToWeb("onResume", "") }

        // Analytics...
        if(activity is MainActivity){
            val main = (activity as MainActivity?)
            // Screen view "my" is logged only when tab index 4 is selected and the community
            // dialog is not showing.
            if(main!!.currentTabIndex == 4){
                if(!main.isVisibleCommunityDialogFragment) {
                    AnalyticsTracker.logScreenView("my")
                }
            }
        }

    }

    fun show(fragmentManager: FragmentManager, containerId: Int) {

        // An added fragment is only shown, and only if hidden. Otherwise it replaces the
        // container's content under the tag "CommunityFragment".
        if (isAdded) {
            if (!isVisible) {
                // 이미 추가된 Fragment → show()만 호출
                fragmentManager.beginTransaction().show(this).commit()
                AnalyticsTracker.logScreenView("my")
            }
        } else {
            // 새로 추가하는 경우
            fragmentManager.beginTransaction()
                .replace(containerId, this, "CommunityFragment")
                .commit()
        }
    }

    fun hide() {
        // Skipped once state is saved, because committing after that throws IllegalStateException.
        if (isAdded && isVisible && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.beginTransaction().hide(this).commit()
        }
    }


    // 웹 페이지로 메시지 전달 (응답 "true" 여부를 callback으로 넘김)
    fun sendToWeb(key: String, value: String?, callback: ((Boolean) -> Unit)?) {
        // No-op before onCreateView has created the binding.
        if (this::binding.isInitialized.not()) return
        SendToWebCoroutine(this, key, value, callback, null).invokeSuspend(Unit)
    }

    // 파일선택 화면 실행
    private fun launchFilePickerLauncher() {
        val params = fileChooserParams ?: return
        filePickerLauncher.launch(params.createIntent())
    }

    // 파일선택 결과를 웹뷰에 전달 (취소시 null)
    private fun handleFileChooserResult(result: ActivityResult) {
        // parseResult yields null on cancel. Both fields are cleared so the next chooser request
        // starts fresh.
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        filePathCallback = null
        fileChooserParams = null
    }

    // 다른 화면에서 온 이벤트 처리: 마이스타 변경은 마이홈을 다시 읽고, 프로필 변경은 웹에 전달
    private fun processOnBusEvent(event: Constant.EventMessage) {
        // Event types other than these two are ignored.
        when (event.type) {
            Constant.EBData.RefreshType.MYSTAR_REFRESH -> {
                val map = mapOf("Accept-Language" to AppPreferences.getInstance().localeCode)
                binding.webView.loadUrl(CommunityInterface.Url.getUrlMyHome(), map)
            }
            Constant.EBData.RefreshType.PROFILE_REFRESH -> {
                // Without user info nothing is sent. Otherwise the page receives JSON like
                // {"nickname":"...","image":"..."}.
                val userInfo = UserInfoLoader.getUserInfo() ?: return
                val json = JSONObject()
                    .put("nickname", userInfo.getNickName())
                    .put("image", userInfo.profilePicPath)
                webBridge.sendToWeb("onUserProfile", json.toString())
            }
        }
    }

    // 웹 요청에 따른 메인 화면 전환/하단 메뉴 표시
    internal fun hideOverlay() {
        (activity as? MainActivity)?.setVisibleBottomNavigation(false)
    }

    internal fun showOverlay() {
        (activity as? MainActivity)?.setVisibleBottomNavigation(true)
    }

    internal fun showPlanet() {
        (activity as? MainActivity)?.onBottomMenuClicked(MainActivity.TAB_INDEX_PLANET)
    }

    internal fun showChart() {
        (activity as? MainActivity)?.onBottomMenuClicked(MainActivity.TAB_INDEX_CHART)
    }

    internal fun showTicket() {
        (activity as? MainActivity)?.onBottomMenuClicked(MainActivity.TAB_INDEX_TICKET)
    }

    internal fun showHome() {
        (activity as? MainActivity)?.onBottomMenuClicked(MainActivity.TAB_INDEX_HOME)
    }

    // 화면 캡처 허용/차단
    internal fun showCaptureOn() {
        // FLAG_SECURE applies to the whole activity window, so clearing it allows screenshots and
        // recording for every screen in that activity.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    internal fun showCaptureOff() {
        // Adding FLAG_SECURE blocks screenshots and screen recording of the activity window.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

}
