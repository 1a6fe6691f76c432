/*
 * Connects a community web page shown in a WebView to native Android actions, and builds the URLs
 * that open that page. Page script calls WebAppInterface.postMessage with a key and a string
 * value. Each key becomes a call on a WebMessageCallback, or a direct action such as sharing,
 * opening a screen or starting a download. Url packs the sign-in email, OS, locale and an optional
 * path into a Base64 JSON query parameter. The companion object configures the WebView and injects
 * a URL-change script. It also checks whether a given star's chat page is currently open in the
 * foreground.
 */
package inc.selsaren.passicon.ui.main.community

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import unnamed.UserInfoLoader
import inc.selsaren.passicon.Constant
import inc.selsaren.passicon.R
import inc.selsaren.passicon.extensions.showFullMessage
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.helper.AppFlowHelper
import inc.selsaren.passicon.util.helper.SettingHelper
import java.net.URLDecoder
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

interface CommunityInterface {
    interface WebMessageCallback {
        /**
         * postMessage compares the incoming string with value, case-sensitively, so "chart" maps
         * to CHART while "Chart" or an unknown string triggers no call.
         */
        enum class NavigationValues(val value: String) {
            HIDDEN("hidden"),
            SHOW("show"),
            CHART("chart"),
            PLANET("planet"),
            HOME("home"),
            TICKET("ticket")
        }

        enum class AppbarValues(val value: String) {
            STORE("store"),
            SIDEMENU("sideMenu")
        }

        /**
         * js의 현재 web url이 변경되었을때 호출
         */
        fun onUrlChanged(url: String) {

        }

        /**
         * Handlers that need an Activity (share, webView, downloadFile) return silently when this
         * is null.
         */
        val activity: FragmentActivity?
        /**
         * web에서 받은 navigation 메세지 처리
         * hidden|show|chart|planet|home|ticket
         */
        fun navigation(value: NavigationValues) {

        }

        fun appbar(value: AppbarValues) {

        }

        fun userProfile() {

        }

        fun screenCapture(enable: Boolean) {

        }

        fun share(value: String) {

        }

        fun close() {

        }

        fun subscribes(productId: String) {

        }

        fun pageError(code: String) {}

        /**
         * The default body does nothing, so implementers that never override it ignore sends and
         * never invoke result.
         */
        fun sendToWeb(key: String, message: String?, result: ((Boolean) -> Unit)? = null) {}
    }

    /**
     * The script injected by setOnUrlChangedScript calls onUrlChanged on the global object named
     * by its webInterfaceName argument. That argument must therefore match the name under which
     * this instance is exposed to the page.
     */
    class WebAppInterface(val callback: WebMessageCallback) {
        val name: String = "StarPlanetNative"

        /**
         * JavascriptInterface methods are invoked on a WebView background thread, not the main
         * thread, so callback implementations here run off the UI thread.
         */
        @JavascriptInterface
        fun onUrlChanged(newUrl: String) {
            Logger.d("WebView URL changed via JS: $newUrl")
            callback.onUrlChanged(newUrl)
        }

        @JavascriptInterface
        fun postMessage(key: String, value: String?) {
            Logger.d("postMessage: $key, $value")

            // These local functions capture value. They scan the enum in declaration order and
            // stop at the first match, so exactly one callback runs or none does.
            fun postNavigation() {
                if (value == null)
                    return

                for (item in WebMessageCallback.NavigationValues.entries) {
                    if (item.value == value) {
                        callback.navigation(item)
                        break
                    }
                }
            }

            fun postAppbar() {
                if (value == null)
                    return

                for (item in WebMessageCallback.AppbarValues.entries) {
                    if (item.value == value) {
                        callback.appbar(item)
                        break
                    }
                }
            }

            when(key) {
                "purchase" -> {
                    if (value == null)
                        return

                    // value must be JSON such as {"type":"subs","productId":"p1"}. Any other type
                    // is ignored, and getString throws on a missing key, which the empty catch
                    // swallows, so malformed input has no effect.
                    try {
                        JSONObject(value).run {
                            if(getString("type") == "subs")
                                callback.subscribes(getString("productId"))
                        }

                    } catch (e: Exception) {

                    }
                }
                "navigation" -> postNavigation()
                "appbar" -> postAppbar()
                "userProfile" -> callback.userProfile()
                "share" -> {
                    if (value == null)
                        return

                    val act = callback.activity ?: return

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, value)
                    shareIntent.type = "text/plain"
                    // The chooser lets the user pick the target app, with the localized share
                    // string as its title.
                    act.startActivity(Intent.createChooser(shareIntent, act.getString(R.string.share)))
                }
                "close" -> {
                    callback.close()
                }
                "screenCapture" -> {
                    // Only the exact strings "enable" and "disable" act; null or any other value
                    // is ignored.
                    if (value == "disable")
                        callback.screenCapture(false)
                    if (value == "enable")
                        callback.screenCapture(true)
                }
                "webView" -> {
                    if (value == null)
                        return

                    val act = callback.activity ?: return

                    val url: String
                    val title: String
                    // optString yields an empty string for missing keys, so absent url or title
                    // still opens the screen; only text that is not valid JSON aborts.
                    try {
                        JSONObject(value).let {
                            url = it.optString("url")
                            title = it.optString("title")
                        }
                    } catch (_: Exception) {
                        return
                    }

                    val args = Bundle().apply {
                        putInt("key_type", 99)
                        putString("key_title", title)
                        putString("key_url", url)
                    }
                    act.startActivity(
                        NaviDetailActivity.getIntent(
                            act,
                            SimpleWebViewDialogFragment::class.java
                        )?.apply {
                            putExtras(args)
                        })
                }
                "myStarChanged" -> {
                    // 유저 정보를 갱신해준다.
                    RfRequestManager.getInstance().selectUserInfo { res ->
                        if (res != null) {
                            if (res.result != null && res.result is UserInfoRes) {
                                UserInfoLoader.setUserInfo(res.result as UserInfoRes)
                            }
                        }

                        // The event carries this class's name as its source and forwards the
                        // original value unchanged.
                        EventBus.getDefault().post(
                            Constant.EventMessage(
                                CommunityInterface::class.java.name,
                                Constant.EBData.RefreshType.MYSTAR_REFRESH,
                                value
                            )
                        )
                    }
                }
                "downloadFile" -> {
                    if (value == null)
                        return

                    val act = callback.activity ?: return

                    val request =
                        DownloadManager.Request(Uri.parse(value)).apply {
                            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                URLUtil.guessFileName(value, null, null)
                            )
                            setDescription(act.getString(R.string.file_download_noti_desc))
                            setTitle(URLUtil.guessFileName(value, null, null))
                        }
                    val downloadManager = act.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                    // The download id returned by enqueue is not kept, and the snackbar appears
                    // right after queuing, not when the download finishes.
                    downloadManager.enqueue(request)
                    val text = act.getString(R.string.saving_an_image)
                    val rootView: View = act.window.decorView.findViewById(android.R.id.content)
                    val snackbar: Snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT)
                    snackbar.showFullMessage()
                }
            }
        }
    }

    object Url {
        private const val BASE_URL = "https://fe.community.example/"
        private const val PATH_MY_SUBSCRIPTION = "/cmnt/my/subscription"

        /**
         * Builds {"loginId","os","language"} plus "path" when given, then Base64-encodes the UTF-8
         * bytes. NO_WRAP keeps the output on one line so no newline enters the URL.
         */
        private fun createAppdata(path: String? = null): String {
            return JSONObject()
                .put("loginId", AppFlowHelper.getInstance().signInEmail)
                .put("os", "android")
                .put("language", SettingHelper.getInstance().localeCode)
                .apply {
                    if (path != null)
                        // path is URL-decoded first, so "/cmnt/star/a%20b" is stored as
                        // "/cmnt/star/a b".
                        put("path", URLDecoder.decode(path, "utf-8"))
                }
                .toString()
                .toByteArray(Charsets.UTF_8)
                .run {
                    Base64.encodeToString(this, Base64.NO_WRAP)
                }
        }

        @JvmStatic
        fun getCustomPath(path: String) : String {
            return "${BASE_URL}?appdata=${createAppdata(path)}"
        }

        @JvmStatic
        fun getUrlStarHome(starCode: String) : String {
            // For starCode "abc" the packed path is "/cmnt/star/abc", the same prefix extractCode
            // looks for.
            return "${BASE_URL}?appdata=${createAppdata("/cmnt/star/$starCode")}"
        }

        @JvmStatic
        fun getUrlMyHome() : String {
            // Omits the path key entirely rather than sending an empty path.
            return "${BASE_URL}?appdata=${createAppdata()}"
        }

        @JvmStatic
        fun getUrlMySubscription() : String {
            return "${BASE_URL}?appdata=${createAppdata(PATH_MY_SUBSCRIPTION)}"
        }
    }

    companion object {
        private fun extractCode(url: String): String? {
            val regex = Regex("^https?://[^/]+/cmnt/star/([^/]+)/chat(?:/.*)?")
            return regex.find(url)?.groupValues?.get(1)
        }

        /**
         * Wraps history.pushState and replaceState and listens for popstate, so single-page
         * navigation reports the new href. The window flag stops double wrapping when injected
         * twice into the same document. A full page load creates a new window, so the script has
         * to be evaluated again after each load.
         */
        fun setOnUrlChangedScript(view: WebView, webInterfaceName: String) {
            val script = """
                (function() {
                    if (!window.__urlChangeListenersAdded) {
                        window.__urlChangeListenersAdded = true;
            
                        function notifyURLChange() {
                            $webInterfaceName.onUrlChanged(window.location.href);
                        }
            
                        const originalPushState = history.pushState;
                        const originalReplaceState = history.replaceState;
            
                        history.pushState = function() {
                            originalPushState.apply(this, arguments);
                            notifyURLChange();
                        };
            
                        history.replaceState = function() {
                            originalReplaceState.apply(this, arguments);
                            notifyURLChange();
                        };
            
                        window.addEventListener("popstate", notifyURLChange);
                    }
                })();
                """.trimIndent()
            // No result callback is passed; the script returns nothing of use.
            view.evaluateJavascript(script, null)
        }

        @SuppressLint("SetJavaScriptEnabled")
        fun webViewSetting(webView: WebView) {
            with (webView.settings) {
                // 웹뷰 내 컨텐츠의 길이가 웹뷰보다 크는 사용, 즉 컨텐츠를 한번에 보여줄수 없을때 한화면에 다 들어오도록 컨텐츠 크기 조절 여부 *
                loadWithOverviewMode = true
                // 실제 웹 페이지가 웹뷰가 제공하는 레이아웃 크기에 맞도록 설정 *
                useWideViewPort = true
                // 자바 스크립트 사용여부 *
                javaScriptEnabled = true
                // 웹뷰 안 팝업, Alert, Dialog 발생 여부 *
                setSupportMultipleWindows(true)
                // 자바 스크립트가 window.open 을 허용하도록 설정 *
                // 위와 함께 사용하여 여러 창을 만들고 관리할 수 있음
                javaScriptCanOpenWindowsAutomatically = true
                builtInZoomControls = false
                displayZoomControls = false
                // Turns on localStorage and sessionStorage for the page.
                domStorageEnabled = true
                databaseEnabled = true
                // file:// 스키마에서 파일 읽기 활성화 *
                allowFileAccess = true
                // https 페이지 내 http 컨텐츠는 이미지 등 수동 컨텐츠만 허용
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // 웹브라우저 캐쉬 사용안함.
                this.cacheMode = WebSettings.LOAD_NO_CACHE
                // Fixing text zoom at 100 keeps page text from scaling with the system font size.
                this.textZoom = 100
            }
        }

        /**
         * 채팅방이 열려있는지 확인
         */
        fun isOpendStarTalkTalk(starCode: String) : Boolean {
            return (isOpendStarTalkTalk(
                starCode = starCode,
                isBackground = !CommunityFragment.isVisible(),
                currentUrl = CommunityFragment.currentUrl)) || (isOpendStarTalkTalk(
                    starCode = starCode,
                    isBackground = CommunityDialogFragment.resumeHash == null,
                    currentUrl = CommunityDialogFragment.currentUrl
                    ))
        }

        /**
         * 채팅방이 열려있는지 확인
         */
        private fun isOpendStarTalkTalk(starCode: String, isBackground: Boolean, currentUrl: String?) : Boolean {
            // Checking background first means a stale currentUrl kept by a hidden screen never
            // counts as an open chat.
            if (isBackground)
                return false

            if (currentUrl == null)
                return false

            // A URL that is not a star chat yields null, which never equals the non-null starCode,
            // so the result is false.
            return extractCode(currentUrl) == starCode
        }
    }
}
