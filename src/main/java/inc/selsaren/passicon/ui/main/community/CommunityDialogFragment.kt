/*
 * Hosts a community web page in a non-cancelable dialog with a WebView, loading the URL from its
 * arguments with popup=true forced into the query. The page talks back through a JavaScript bridge
 * built from webCallback, and lifecycle events are forwarded to it via sendToWeb. The
 * activity-result launchers answer the page's file, camera and permission requests and clear the
 * pending callbacks once answered. Companion fields shared by all instances record which instance
 * was resumed most recently, so only that instance clears the shared URL when its view is
 * destroyed.
 */
package inc.selsaren.passicon.ui.main.community

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.SystemLogScheduleManager
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity
import org.json.JSONObject
import unnamed.AnalyticsTracker
import unnamed.BillingHelper
import unnamed.SendToWebCoroutine
import unnamed.AppPreferences
import inc.selsaren.passicon.databinding.FragmentCommunityBinding
import inc.selsaren.passicon.util.Logger
import unnamed.PageWebChromeClient
import unnamed.PageWebViewClient
import android.webkit.PermissionRequest
import unnamed.StyleResources
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.LifecycleUtils.runOnMainThreadSafely

class CommunityDialogFragment: DialogFragment(), CommunityInterface {
	companion object {
		@JvmStatic
		fun newInstance(url: String): CommunityDialogFragment {
			// onCreateView dismisses the dialog when this "extra_url" argument is missing.
			val d = CommunityDialogFragment()
			val b = Bundle()
			b.putString("extra_url", url)
			d.arguments = b
			return d
		}

		var currentUrl: String? = null
		var resumeHash: Int? = null
		private var lastResumeHash: Int? = null
	}

	lateinit var binding: FragmentCommunityBinding

	/**
	 * Cleared after every answer, so each chooser callback is answered at most once.
	 */
	var filePathCallback: ValueCallback<Array<Uri>>? = null
	var permissionRequest: PermissionRequest? = null
	// The Uri the camera launcher is launched with; the taken photo is handed to the page from it.
	var cameraImageUri: Uri? = null
	var purchaseListener: BillingHelper.PurchaseListener? = null

	/**
	 * parseResult yields the picked Uris, or null when the chooser is cancelled.
	 */
	val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
		filePathCallback = null
	}
	/**
	 * The grant result is not inspected; only the pending request is dropped.
	 */
	val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
		permissionRequest = null
	}
	val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
		// A photo not taken answers null, as a cancelled chooser does.
		filePathCallback?.onReceiveValue(if (saved) cameraImageUri?.let { arrayOf(it) } else null)
		filePathCallback = null
	}

	val webCallback = CommunityDialogCallback(this)

	/**
	 * The message is logged even when the fragment is no longer added; a fatal error also
	 * dismisses on the main thread, and the two cases log different codes.
	 */
	fun onPageError(message: String, isFatal: Boolean) {
		Logger.d(message)
		if (!isAdded) {
			return
		}
		if (isFatal) {
			runOnMainThreadSafely(this) { dismiss() }
		}
		val code = if (isFatal) "3700" else "3701"
		LogHelper.log(SystemLogScheduleManager.LogType.COMMUNITY, code, message, null, null)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, StyleResources.AppTheme_Default)
	}
	override fun onDestroyView() {
		super.onDestroyView()
		// Only the instance that last set resumeHash clears the shared state, so destroying an older
		// instance cannot wipe a newer one's URL.
		if (lastResumeHash != null && lastResumeHash == hashCode()) {
			lastResumeHash = null
			resumeHash = null
			currentUrl = null
		}
	}

	override fun onPause() {
		super.onPause()
		// Clears resumeHash only when this instance set it; lastResumeHash is kept so
		// onDestroyView can still match.
		if (resumeHash != null && resumeHash == hashCode()) {
			resumeHash = null
		}
		webCallback.sendToWeb("onPause", "")
	}

	override fun onResume() {
		super.onResume()
		resumeHash = hashCode()
		lastResumeHash = hashCode()
		webCallback.sendToWeb("onResume", "")
		AnalyticsTracker.logScreenView("community")
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// Not cancelable, so the back key is handled by the key listener below, which dismisses
		// the dialog.
		dialog!!.setCancelable(false)
		dialog.setOnKeyListener(object: DialogInterface.OnKeyListener {
			override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dismiss()
					return true
				}
				return false
			}
		})
		return dialog
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// For example "page?popup=false&id=3" becomes "page?popup=true&id=3", and "page?id=3"
		// becomes "page?id=3&popup=true".
		if (arguments?.getString("extra_url") != null) {
			val uri =  Uri.parse(requireNotNull(requireArguments().getString("extra_url")))
			val ub = uri.buildUpon()
			ub.clearQuery()
			// Copy the query, forcing popup=true
			uri.queryParameterNames.forEach {
				// Each name is visited once and getQueryParameter gives its first value, so
				// repeated parameters keep only their first value.
				ub.appendQueryParameter(it, if (it != "popup") uri.getQueryParameter(it) else "true")
			}
			if (!uri.queryParameterNames.contains("popup")) {
				ub.appendQueryParameter("popup", "true")
			}
			val url = ub.build().toString()
			binding = FragmentCommunityBinding.inflate(inflater, container, false)
			CommunityInterface.webViewSetting(binding.webView)

			val webBridge = CommunityInterface.WebAppInterface(webCallback)
			binding.webView.addJavascriptInterface(webBridge, webBridge.name)
			binding.webView.webViewClient = PageWebViewClient(this, webBridge)
			binding.webView.webChromeClient = PageWebChromeClient(this)
			// The request carries the app's stored locale code as its Accept-Language header.
			binding.webView.loadUrl(url, mapOf("Accept-Language" to AppPreferences.getInstance().localeCode))
		} else {
			dismiss()
			return null
		}

		return binding.root
	}

	fun show(activity: FragmentActivity?) {
		if (activity == null || activity.supportFragmentManager == null) return
		val fm = activity.supportFragmentManager
		(fm.findFragmentByTag(CommunityDialogFragment::class.java.name) as? DialogFragment)?.let {
				it.dismissAllowingStateLoss()
				fm.executePendingTransactions()
		}
		show(fm, CommunityDialogFragment::class.java.name)
	}

	// 웹 페이지로 메시지 전달 (응답 "true" 여부를 callback으로 넘김)
	fun sendToWeb(key: String, value: String?, callback: ((Boolean) -> Unit)?) {
		// Before the view is created nothing is sent and the callback is never called.
		if (this::binding.isInitialized.not()) return
		// JSONObject.quote turns both arguments into JavaScript string literals, and a null value
		// is sent as the string "null"; for example ("onPause", "") gives
		// receiveMessageFromStarPlanet("onPause", "").
		val script = "receiveMessageFromStarPlanet(" + JSONObject.quote(key) + ", " + JSONObject.quote(value ?: "null") + ")"
		binding.webView.evaluateJavascript(script) { SendToWebCoroutine.onScriptResult(callback, key, value, it) }
	}

	// 프로필 화면 열기
	fun openProfile() {
		startActivity(Intent(activity, BasicProfileActivity::class.java))
	}

	// 웹 요청에 따라 팝업을 닫고 메인 화면의 탭으로 이동 (2 차트, 3 플래닛, 5 티켓, 그 외 홈)
	fun showNavigation(target: Int) {
		// When the host is not MainActivity, the dialog stays open and nothing happens.
		val main = activity as? MainActivity ?: return
		dismiss()
		main.onBottomMenuClicked(
			when (target) {
				2 -> MainActivity.TAB_INDEX_CHART
				3 -> MainActivity.TAB_INDEX_PLANET
				5 -> MainActivity.TAB_INDEX_TICKET
				else -> MainActivity.TAB_INDEX_HOME
			}
		)
	}

	// 화면 캡처 허용/차단
	fun captureScreen(enabled: Boolean) {
		// FLAG_SECURE applies only to this dialog's window, blocking screenshots of it while set.
		if (enabled) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
		else dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
	}

}
