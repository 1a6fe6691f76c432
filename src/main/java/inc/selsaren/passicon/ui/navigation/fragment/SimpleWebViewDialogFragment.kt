/*
 * Shows one web page inside NaviDetailActivity, either a given URL with a given title or a
 * built-in page chosen by a type code and the saved locale. The two static show methods put the
 * type, title and URL into an intent as key_type, key_title and key_url, and onCreate reads the
 * same keys back from the fragment arguments. onViewCreated resolves the title through titleText,
 * attaches the JS bridge and both WebView clients, then loads the page once with an
 * Accept-Language header. A later back press walks the WebView history before letting the host
 * handle it.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import inc.selsaren.passicon.core.CoreFragment
import unnamed.DlgSimpleWebviewBinding
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import unnamed.EmptyWebChromeClient
import unnamed.ErrorDialogWebViewClient
import unnamed.JsBridge
import unnamed.LayoutIds
import unnamed.AppPreferences
import inc.selsaren.passicon.util.Logger
import unnamed.StringIds
import inc.selsaren.passicon.util.autoCleared

class SimpleWebViewDialogFragment : CoreFragment() {
    companion object {
        /**
         * Type codes are the keys of both the title table and the URL tables; TYPE_URL has an
         * entry in neither, so it only shows a real page and title when an explicit URL and title
         * are given.
         */
        const val BILLING: Int = 0
        @Deprecated(message = "")
        const val PHOTO_MESSAGE_TERMS: Int = 1
        const val STARJELLY_DESC: Int = 2
        const val HEARTJELLY_DESC: Int = 3
        const val TOS_TYPE_TERMS_OF_POLICY: Int = 4
        const val TOS_TYPE_TERMS_OF_SERVICE: Int = 5
        const val TYPE_URL: Int = 6
        const val RANKING_REWARD: Int = 7

        @JvmStatic
        fun show(context: Context?, title: String?, url: String?) {
            if (null == context) return
            val /*@Nullable*/ intent: Intent? =
                NaviDetailActivity.getIntent(context, SimpleWebViewDialogFragment::class.java)
            if (null != intent) {
                intent.putExtra("key_type", TYPE_URL)
                intent.putExtra("key_title", title)
                intent.putExtra("key_url", url)
                context.startActivity(intent)
            }
        }


        @JvmStatic
        fun show(context: Context?, type: Int) {
            if (null == context) return
            val /*@Nullable*/ intent: Intent? =
                NaviDetailActivity.getIntent(context, SimpleWebViewDialogFragment::class.java)
            if (null != intent) {
                intent.putExtra("key_type", type)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Stays 0, which is BILLING, when no arguments arrive, and Bundle.getInt also yields 0 for a
     * missing key.
     */
    private var type: Int = 0
    private var title: String? = null
    /**
     * A non-empty explicit title wins; otherwise the type is looked up. For example, type 3 gives
     * the title_heartjelly string, while an unlisted type such as 6 gives a single space, which
     * TextUtils.isEmpty does not treat as empty.
     */
    val titleText: String?
        get() {
            if (!TextUtils.isEmpty(title)) {
                return title
            }
            val texts = SparseArray<String>()
            texts.put(BILLING, getString(StringIds.goldstar_terms))
            // Maps to a single space, the same value as the lookup fallback.
            texts.put(PHOTO_MESSAGE_TERMS, " ")
            texts.put(STARJELLY_DESC, getString(StringIds.title_starjelly))
            texts.put(HEARTJELLY_DESC, getString(StringIds.title_heartjelly))
            texts.put(
                TOS_TYPE_TERMS_OF_POLICY,
                getString(StringIds.phone_auth_privacy)
            )
            texts.put(
                TOS_TYPE_TERMS_OF_SERVICE,
                getString(StringIds.phone_auth_service)
            )
            texts.put(
                RANKING_REWARD,
                getString(StringIds.side_menu_hall_of_fame)
            )
            return texts[type, " "]
        }

    private var url: String? = null
    /**
     * Set in onCreateView and read in onViewCreated and onBackPressed, so those reads depend on
     * the view having been created first.
     */
    private var binding: DlgSimpleWebviewBinding by autoCleared()

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle? = this.getArguments()
        // Without arguments, type stays 0 and title and url stay null, so the BILLING page for the
        // locale is loaded.
        if (null != arguments) {
            this.type = arguments.getInt("key_type")
            this.title = arguments.getString("key_title")
            this.url = arguments.getString("key_url")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        this.binding = DataBindingUtil.inflate(
            inflater, LayoutIds.dlg_simple_webview, container, false
        )
        return this.binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val titleText: String? = this.titleText
        val activity: FragmentActivity? = this.getActivity()
        if (!TextUtils.isEmpty(titleText)) {
            this.setTitle(titleText)
        }
        // The bridge, both clients and the header map are all set up before the single loadUrl
        // call at the end.
        JsBridge.getInstance().applyJSI(this.binding.webView)
        this.binding.webView.setWebChromeClient(EmptyWebChromeClient())
        // The activity can be null if the fragment is not attached, and it is passed through as
        // is.
        this.binding.webView.setWebViewClient(ErrorDialogWebViewClient(activity))
        val map: Map<String, String> =
            mapOf("Accept-Language" to AppPreferences.getInstance().localeCode)
        val currentUrl: String? = this.url
        val loadUrl: String?
        if (currentUrl == null || currentUrl.length == 0) {
            // No URL given: pick the page for the type by locale
            if ("ko".equals(AppPreferences.getInstance().localeCode, true)) {
                val texts = SparseArray<String>()
                texts.put(
                    BILLING,
                    "https://cdn.example/web/terms/service_paid_20220119_ko.html"
                )
                texts.put(
                    PHOTO_MESSAGE_TERMS,
                    "https://cdn.example/web/terms/04.HTML"
                )
                texts.put(
                    STARJELLY_DESC,
                    "https://cdn.example/web/guide/point/point_starjelly_20210721_ko.html"
                )
                texts.put(
                    HEARTJELLY_DESC,
                    "https://cdn.example/web/guide/point/point_heartjelly_20210219_ko.html"
                )
                texts.put(
                    TOS_TYPE_TERMS_OF_POLICY,
                    "https://www.service.example/terms?term=privacy&lang=ko"
                )
                texts.put(
                    TOS_TYPE_TERMS_OF_SERVICE,
                    "https://www.service.example/terms?term=service&lang=ko"
                )
                texts.put(
                    RANKING_REWARD,
                    "https://www.service.example/reward"
                )
                // A type with no entry falls back to about:blank. For example, TYPE_URL (6) with
                // an empty URL loads a blank page.
                loadUrl = texts[type, "about:blank"] as String?
            } else if ("in".equals(AppPreferences.getInstance().localeCode, true)) {
                val texts = SparseArray<String>()
                texts.put(
                    BILLING,
                    "https://cdn.example/web/terms/service_paid_20220119_en.html"
                )
                texts.put(
                    PHOTO_MESSAGE_TERMS,
                    "https://cdn.example/web/terms/03_EN.HTML"
                )
                texts.put(
                    STARJELLY_DESC,
                    "https://cdn.example/web/guide/point/point_starjelly_20210721_in.html"
                )
                texts.put(
                    HEARTJELLY_DESC,
                    "https://cdn.example/web/guide/point/point_heartjelly_20210219_in.html"
                )
                texts.put(
                    TOS_TYPE_TERMS_OF_POLICY,
                    "https://www.service.example/terms?term=privacy&lang=en"
                )
                texts.put(
                    TOS_TYPE_TERMS_OF_SERVICE,
                    "https://www.service.example/terms?term=service&lang=en"
                )
                texts.put(
                    RANKING_REWARD,
                    "https://www.service.example/reward"
                )
                loadUrl = texts[type, "about:blank"] as String?
            } else {
                val texts = SparseArray<String>()
                texts.put(
                    BILLING,
                    "https://cdn.example/web/terms/service_paid_20220119_en.html"
                )
                texts.put(
                    PHOTO_MESSAGE_TERMS,
                    "https://cdn.example/web/terms/03_EN.HTML"
                )
                texts.put(
                    STARJELLY_DESC,
                    "https://cdn.example/web/guide/point/point_starjelly_20210721_en.html"
                )
                texts.put(
                    HEARTJELLY_DESC,
                    "https://cdn.example/web/guide/point/point_heartjelly_20210219_en.html"
                )
                texts.put(
                    TOS_TYPE_TERMS_OF_POLICY,
                    "https://www.service.example/terms?term=privacy&lang=en"
                )
                texts.put(
                    TOS_TYPE_TERMS_OF_SERVICE,
                    "https://www.service.example/terms?term=service&lang=en"
                )
                texts.put(
                    RANKING_REWARD,
                    "https://www.service.example/reward"
                )
                loadUrl = texts[type, "about:blank"] as String?
            }
        } else {
            // An explicit URL is loaded as given, with no locale choice, but the Accept-Language
            // header is still sent.
            loadUrl = currentUrl
        }
        Logger.d("Webview loadUrl url=$loadUrl")
        // Every branch assigns a non-null value, because each table lookup has a non-null default.
        this.binding.webView.loadUrl(loadUrl!!, map)
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press while the WebView has history; false leaves it to
        // the host.
        if (this.binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }
}
