/*
 * Hosts the reward web page in a WebView and decides which URLs leave it. onCreate configures the
 * WebView and stops with a dialog when there is no logged-in user. Otherwise it fetches the
 * advertising ID off the main thread before loadWebView builds the start URL from the key
 * constants, the user ID and the optional ad ID. handleUrl sends intent: links, other non-web
 * schemes and foreign hosts to other apps through openUri. onHandleBackPressed limits back
 * navigation inside the page.
 */
package inc.selsaren.passicon.ui.main.luckievers

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.databinding.ActivityLuckieverseBinding
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import java.net.URISyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LuckieverseWebViewClient
import unnamed.UserInfoLoader

class LuckieverseActivity : CoreActivity() {

    companion object {
        const val WEB_HOST = "reward.example"
        const val APP_HOST = "app-web.reward.example"

        const val APP_KEY = "YOUR_APP_KEY"
        const val MAIN_KEY = "YOUR_MAIN_KEY"

        const val BASE_URL = "https://$APP_HOST"
    }

    private lateinit var userId: String
    private var googleAdId: String? = null
    private lateinit var binding: ActivityLuckieverseBinding

    /**
     * Exposed to page scripts as LuckyBiteBridge; postMessage ignores its message argument and
     * only shows the prohibition toast.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            // Run this on the main thread if needed
            runOnUiThread {
                Toast.makeText(
                    this@LuckieverseActivity,
                    getString(R.string.web_redirection_prohibited),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_luckieverse)
        val settings: WebSettings = binding.webView.settings
        binding.webView.settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        binding.webView.settings.userAgentString =
            binding.webView.settings.userAgentString + "LuckyBiteAOS"

        binding.webView.webViewClient = LuckieverseWebViewClient(this)
        binding.webView.addJavascriptInterface(JsBridge(), "LuckyBiteBridge")

        // On this early return userId stays unassigned, and loadWebView, its only reader, is never
        // launched.
        val myUserId = UserInfoLoader.getUserInfo()?.userId
        if (myUserId == null) {
            MessageDialogFragment.showWhenResumed(
                this,
                text = getString(R.string.fail_login),
                listener = { _, _ ->
                    finish()
                }
            )
            return;
        }

        userId = myUserId

        lifecycleScope.launch {
            // Kept in the field and passed on; a null ID just omits the adid parameter.
            googleAdId = getGoogleAdId()
            loadWebView(googleAdId)
        }


    }

    suspend fun getGoogleAdId(): String? = withContext(Dispatchers.IO) {
        // Any failure here yields null instead of throwing.
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(this@LuckieverseActivity).id }.getOrNull()
    }

    /**
     *  웹뷰 밖에서 열어야 하는 주소면 외부 앱으로 열고 true 를 돌려준다.
     */
    fun handleUrl(url: String): Boolean {
        if (!URLUtil.isNetworkUrl(url) && !URLUtil.isJavaScriptUrl(url)) {
            val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
            if (uri.scheme == "intent") {
                val intent = try {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (e: URISyntaxException) {
                    return false
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val packageName = intent.`package`
                    if (packageName.isNullOrBlank()) {
                        return false
                    }
                    openUri(Uri.parse("market://details?id=$packageName"))
                }
                return true
            }
            // Other non-web schemes, such as mailto: or tel:, go straight to openUri, and its
            // result is returned.
            return openUri(uri)
        }
        val host = Uri.parse(url).host
        // WEB_HOST and its subdomains stay in the WebView; other hosts open externally.
        if (host == null || (host != WEB_HOST && !host.endsWith(".$WEB_HOST"))) {
            return openUri(Uri.parse(url))
        }
        return false
    }

    private fun loadWebView(adId: String?) {
        val builder = Uri.parse(BASE_URL).buildUpon()
        builder.appendQueryParameter("appKey", APP_KEY)
        builder.appendQueryParameter("mainKey", MAIN_KEY)
        builder.appendQueryParameter("userId", userId)
        if (adId != null) {
            builder.appendQueryParameter("adid", adId)
        }
        binding.webView.loadUrl(builder.toString())
    }

    fun openUri(uri: Uri?): Boolean {
        // Catches every Throwable, including ActivityNotFoundException, so callers get false
        // instead of an exception.
        return try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: Throwable) {
            false
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onHandleBackPressed(): Boolean {
        // While the WebView has history, back goes to the base handling only on an APP_HOST page.
        // On any other page, including a null URL, which parses to no host, this returns true
        // without moving the WebView back.
        if (binding.webView.canGoBack()) {
            val url = binding.webView.url
            val uri = Uri.parse(url ?: "")
            if (uri.host!=null && uri.host==APP_HOST)
                return super.onHandleBackPressed()
            else
                return true
        }
        return super.onHandleBackPressed()
    }
}
