package inc.selsaren.passicon.ui.main.community

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Shared WebView setup and URL checks used by both community screens.
 */
object CommunityWebHelper {

    @SuppressLint("SetJavaScriptEnabled")
    fun webViewSetting(view: WebView) {
        val webSettings: WebSettings = view.settings
        webSettings.loadWithOverviewMode = true // 웹뷰가 HTML의 컨텐츠를 자동으로 웹뷰 크기에 맞게 조절 여부
        webSettings.useWideViewPort = true //HTML의 viewport meta 태그가 웹뷰의 레이아웃에 미치는 영향을 결정/true - meta 태그에 맞게 설정된 뷰 포트를 사용
        webSettings.javaScriptEnabled = true //웹뷰에서 JavaScript 실행 가능
        webSettings.setSupportMultipleWindows(true) //멀티 윈도우 여부
        // Together with setSupportMultipleWindows, window.open is passed on as a new-window
        // request instead of being ignored.
        webSettings.javaScriptCanOpenWindowsAutomatically = true //javascript가 window.open()을 사용할 수 있도록 설정
        webSettings.builtInZoomControls = false //줌 설정 여부
        webSettings.displayZoomControls = false //줌 설정 여부
        webSettings.domStorageEnabled = true // DOM Storage 사용 여부
        webSettings.databaseEnabled = true // 로컬 DataBase 사용 여부
        webSettings.allowFileAccess = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE // LOAD_NO_CACHE 캐쉬를 사용하지 않습니다.
        // Fixed at 100 so the system font-size setting does not scale the page text.
        webSettings.textZoom = 100
    }

    /**
     * listener is the name of the JavaScript interface object and is inserted into the script as
     * is. The window flag keeps pushState and replaceState from being wrapped twice when this runs
     * again on the same page.
     */
    fun setOnUrlChangedScript(view: WebView, listener:String) {
        view.evaluateJavascript(("""
                (function() {
                    if (!window.__urlChangeListenersAdded) {
                        window.__urlChangeListenersAdded = true;
            
                        function notifyURLChange() {
                            """ + listener +
                                """.onUrlChanged(window.location.href);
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
                """).trimIndent(), null)
    }

    private fun matchesStarChatRoom(chatRoom: String, url: String?): Boolean {
        if (url == null) return   false
        val regex = Regex("""^https?://[^/]+/cmnt/star/([^/]+)/chat(?:/.*)?""")
        val match = regex.find(url)
        val extracted = match?.groupValues?.get(1)
        return extracted == chatRoom
    }

    /**
     * The dialog is checked first: while its resumeHash is set, only its URL counts, even if the
     * main fragment is also visible.
     */
    fun isOpendStarTalkTalk(chatRoom: String): Boolean {

        return when {
            //1단계: 커뮤니티 다이얼로그 fragment
            CommunityDialogFragment.resumeHash != null -> matchesStarChatRoom(chatRoom, CommunityDialogFragment.currentUrl)

            //2단계: 커뮤니티 메인 fragment
            CommunityFragment.isVisible() -> matchesStarChatRoom(chatRoom, CommunityFragment.currentUrl)

            else -> false
        }
    }
}
