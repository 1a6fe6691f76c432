/*
 * Activity that loads a URL passed in its intent into a WebView built in code, with the passed
 * title, a close button, and back, forward and reload buttons. getIntent packs the url and title
 * extras that onCreate reads back. The back key first steps through the WebView's history and
 * defers to the base activity only when there is none.
 */
package inc.selsaren.passicon.ui.crawling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import inc.selsaren.passicon.core.CoreActivity
import unnamed.ActivityCrawlingWebviewBinding
import unnamed.AppWebViewClient
import unnamed.DrawableResources
import unnamed.JsBridge
import unnamed.LayoutResources2
import unnamed.NavigationClickListener
import unnamed.ResourceIds
import unnamed.ToolbarCloseListener

class CrawlingWebViewActivity : CoreActivity() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context?, url: String?, title: String?): Intent {
            val intent = Intent(context, CrawlingWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            return intent
        }
    }

    lateinit var binding: ActivityCrawlingWebviewBinding
    lateinit var url: String
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_crawling_webview)

        // The let block returns Unit, so run executes only when the url extra is absent, finishing
        // the activity before any view or WebView setup.
        intent.getStringExtra("url")?.let {
            url = it
        } ?: run {
            finish()
            return
        }

        initView()

        webView = WebView(this)
        JsBridge.getInstance().applyJSI(webView)
        // With multiple windows supported and script allowed to open windows, window.open requests
        // go to the chrome client's onCreateWindow instead of replacing this page.
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.webViewClient = AppWebViewClient(this)
        webView.webChromeClient = CustomWebChromeClient(webView, this)

        binding.flWebview.addView(webView)

        webView.loadUrl(url)
    }

    fun initView() {
        // 제목 변경
        setTitle(intent.getStringExtra("title"))

        // 닫기 버튼으로 변경
        setToolbarLeftImage(DrawableResources.appbar_close)
        // The left toolbar button closes the screen through ToolbarCloseListener, while the bottom
        // buttons share one listener class, told apart by 0, 1 and 2.
        findViewById<ImageView>(ResourceIds.btn_left)?.setOnClickListener(ToolbarCloseListener(this))

        // 하단 웹뷰 네비게이션 버튼 이벤트
        binding.btnPre.setOnClickListener(NavigationClickListener(this, 0))
        binding.btnNext.setOnClickListener(NavigationClickListener(this, 1))
        binding.btnReload.setOnClickListener(NavigationClickListener(this, 2))
    }

    override fun onHandleBackPressed(): Boolean {
        // Returning true marks the back press as consumed after a single history step.
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onHandleBackPressed()
    }
}
