/*
 * Bridges a WebView's script to native plug-ins. applyJSI registers a JSIController under the
 * sp_native interface name and configures the WebView's settings. Script calls callNative with a
 * URL-encoded JSON string. The controller decodes it, builds a JSCall, picks the plug-in whose
 * matchPlugIn accepts the category, and runs it on a fixed pool of five threads. Failures become
 * JSResponse error replies, and sendResponse posts a response to the WebView as a call to the
 * call's success or fail callback. JSIManager is a lazily created singleton whose init only logs.
 */
package inc.selsaren.passicon.web.js

import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.web.Config
import inc.selsaren.passicon.web.Config.IJSDefine
import inc.selsaren.passicon.web.JSException
import inc.selsaren.passicon.web.js.plugin.IJSPlugIn
import inc.selsaren.passicon.web.js.plugin.JSFrameworkError
import inc.selsaren.passicon.web.js.plugin.JSNavi
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.Executors
import org.json.JSONException

class JSIManager private constructor() {

	private val mMaxThreadCnt: Int = 5
	private val scheme : String get() { return Config.IJSDefine.JS_INTERFACE_NAME }

	private val plugIns : Array<IJSPlugIn> = arrayOf(JSNavi())

	companion object {
		@JvmStatic private var mInstance : JSIManager? = null
		// Synchronized so that concurrent first calls create and log only one instance.
		@Synchronized
		fun getInstance() : JSIManager {
			if (mInstance == null) {
				mInstance = JSIManager()
				mInstance!!.init()
			}

			return mInstance!!
		}//e-fun
	}//e-co

	val maxThread : Int get() { return mMaxThreadCnt }//e-get-fun

	@Throws(JSException::class)
	private fun findPlugIn(cateId : String?): IJSPlugIn {
		for(plugIn in plugIns)
			if (plugIn.matchPlugIn(cateId))
				return plugIn

		throw JSException(JSFrameworkError.NotFoundPlugIn)
	}//e-fun

	private fun init() {
		Logger.d("JSCofig " + "schemeName - " + scheme)
		Logger.d("JSCofig " + "maxThreadCnt - " + this.maxThread)

		for(idx in 0 .. plugIns.size-1) Logger.d("JSPlugin loaded - " + plugIns[idx].javaClass.simpleName)
	}//e-fun

	fun applyJSI(webView : WebView) : JSIController {
		val controller = JSIController(webView)
		// Each call creates a new controller with its own thread pool under the same interface
		// name.
		webView.addJavascriptInterface(controller, this.scheme)

		webView.settings.apply {
			loadWithOverviewMode = true
			useWideViewPort = true
			javaScriptEnabled = true
			builtInZoomControls = false
			displayZoomControls = false
			domStorageEnabled = true
			databaseEnabled = true
			allowFileAccess = true
			mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
			cacheMode = WebSettings.LOAD_NO_CACHE

			// Fixed font size, ignoring the system font scale
			textZoom = 100
		}

		return controller
	}//e-fun


	/**
	 * Owns one WebView and one thread pool; after shutdown, callNative answers new calls with a
	 * ClientError reply instead of running them.
	 */
	inner class JSIController(val webView : WebView) {

		private val pool  = Executors.newFixedThreadPool(maxThread)

		@JavascriptInterface
		fun callNative(json : String?) {
			// Empty or null input is only logged, since no reply is possible without a parsed call
			// and its callback names.
			if (json == null || json.isEmpty() ){
				Logger.d("Error CallNative json is null")
				return
			}//e-if

			val encodedJsonString = try {
				// Decodes percent-escapes and plus signs; a malformed escape throws
				// IllegalArgumentException and the call is dropped without a reply.
				URLDecoder.decode(json)
			} catch (e: IllegalArgumentException) {
				Logger.e("Error CallNative malformed data")
				return
			}

			Logger.d("JSCall json string = " + encodedJsonString)

			try {
				// A JSONException from parsing is only printed, and the web side gets no reply
				// because the callback names are unknown.
				val call = JSCall(encodedJsonString)

				try {
					val plugIn = findPlugIn(call.cateId)

					if (pool.isShutdown) {
						Logger.e("Error JSIController aleady shutdown")
						throw JSException(JSFrameworkError.ClientError)
					}else {
						// The plug-in runs off the calling thread. Any exception it throws becomes
						// an error reply: a JSException keeps its own code and message, and
						// anything else becomes ClientError.
						pool.submit {
							try {
								plugIn.process(this, call)
							} catch (e: Exception) {
								e.printStackTrace()

								// JSException Send
								var respose = call.makeResponse()
								if (e is JSException)
									respose.setErrorResponse(e)
								else
									respose.setErrorResponse(JSFrameworkError.ClientError)

								val send = sendResponse(respose)
								val log = String.format("Error JSIController sendErrorResponse send=%b", send)
								Logger.e(log)
							}
						}
					}//e-if
				} catch (e: JSException) {
					e.printStackTrace()

					// JSException Send
					var respose = call.makeResponse()
					respose.setErrorResponse(e)
					val send = sendResponse(respose)
					val log = String.format("Error JSIController sendErrorResponse send=%b", send)
					Logger.e(log)
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}//e-fun-callNative

		/**
		 * 요청받은 함수를 JS 로 전달한다.
		 */
		private fun postWeb(callbackFunc: String, returnJson: String?) {
			webView.post {
				callFunc(callbackFunc, returnJson)
			}//e-ru
		}//e-fun-postWeb

		/**
		 * JS 의 callWeb 함수 호출
		 */
		fun callWeb(argJson: String?) {
			callFunc(IJSDefine.callWebFunc, argJson)
		}//e-fun-callWeb

		/**
		 * JS 함수 호출
		 */
		fun callFunc(func: String, argJson: String?) {
			// The argument is URL-encoded and single-quoted so it reaches the script as one string
			// literal; e.g. {"a":1} becomes '%7B%22a%22%3A1%7D'. A null or empty argument produces
			// func().
			val script : String = String.format(IJSDefine.JavaScriptFormatWithArg, func,
				if (argJson != null && argJson.isNotEmpty()) "'"+ URLEncoder.encode(argJson) + "'" else "")
			Logger.d("callFunc =" + script)
			// loadUrl is not posted here, so callWeb and callFunc must be called from the
			// WebView's thread; postWeb does that for responses.
			webView.loadUrl(script)
		}//e-fun-callFunc

		fun sendResponse(response: JSResponse): Boolean {
			// Status -1 is JSResponse's initial value, meaning neither setResponse nor
			// setErrorResponse ran, so nothing is sent.
			if (response.status == -1) {
				Logger.e("No set response")
				return false
			}
			val call = response.call

			// SuccessFunc / FailFunc
			val resultJsonResponse = response.makeJsonString()
			// Status 0 goes to successFunc and any other status to failFunc. If that callback name
			// is empty, nothing is delivered, yet true is still returned.
			if (response.status == IJSDefine.Status_OK) {// 성공한 경우
				if (call.successFunc != null && call.successFunc?.isNotEmpty() == true)
					postWeb(call.successFunc!!, resultJsonResponse)
			} else {// 실패한 경우
				if (call.failFunc != null && call.failFunc?.isNotEmpty() == true)
					postWeb(call.failFunc!!, resultJsonResponse)
			}//e-if

			return true
		}//e-fun-sendResponse

		/**
		 * Stops accepting new tasks; plug-in calls already submitted still run.
		 */
		fun shutdown() { pool.shutdown() }

		override fun equals(other: Any?): Boolean {
			// Controllers are equal when they wrap the same WebView.
			return if (other == null || other !is JSIController) false else this.webView == other.webView
		}//e-fun

	}//e-i-JSIController
}
