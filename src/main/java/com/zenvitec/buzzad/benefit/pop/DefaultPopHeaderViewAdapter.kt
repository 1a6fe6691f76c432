/*
 * Supplies a feed header view: it inflates a fixed header layout and, when a pop unit ID is
 * configured and a custom preview message is currently valid, adds a message row into that header.
 * onCreateView must run first, since it injects the remote config that the preview message use
 * case is built from. The use case is rebuilt on each onCreateView call from a preference store
 * keyed by the app ID. The message row comes from an overridable factory that wires the icon, the
 * call-to-action and a deep link click handler. onBindView and onDestroyView do nothing.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.domain.CustomPreviewMessageUseCase
import com.zenvitec.buzzad.benefit.pop.domain.Injection
import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessage
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.ZenvitecTheme
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject

open class DefaultPopHeaderViewAdapter : FeedHeaderViewAdapter {
    companion object {
        /**
         * Log tag used when a deep link cannot be opened.
         */
        const val TAG = "DefaultPopHeaderViewAdapter"
    }

    /**
     * Filled by the inject call in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var popRemoteConfig: PopRemoteConfig
    @Inject
    internal lateinit var popConfig: PopConfig

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        // Injection has to come before createCustomPreviewMessageUseCase, which reads
        // popRemoteConfig.
        BuzzAdPopInternal.getComponent().inject(this)
        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.bz_view_pop_feed_header, parent, false)

        // Without a unit ID there is no use case, and the header is returned with no message row.
        createCustomPreviewMessageUseCase(context)?.let {
            addCustomPreviewMessageView(context, parent, view, it)
        }

        return view
    }

    private fun createCustomPreviewMessageUseCase(context: Context): CustomPreviewMessageUseCase? {
        // A new store and use case are created on each call; nothing is kept in fields between
        // calls.
        val dataStore = createDataStore(context)
        val unitId = getUnitId()
        return if (unitId != null) {
            val domainLayerProvider = Injection.getCustomPreviewMessageRepository(dataStore, popRemoteConfig)
            CustomPreviewMessageUseCase(unitId, domainLayerProvider)
        } else {
            null
        }
    }

    private fun getUnitId(): String? {
        // Reads the unit config from the shared BuzzAdBenefitBase instance rather than the
        // injected popConfig field; the result is null when no PopConfig is returned or its unitId
        // is null.
        val popConfig = BuzzAdBenefitBase.getInstance().config.getUnitConfig(PopConfig::class.java)
        return popConfig?.unitId
    }

    private fun addCustomPreviewMessageView(context: Context, parent: ViewGroup, view: View, customPreviewMessageUseCase: CustomPreviewMessageUseCase) {
        val customPreviewMessageLayout = view.findViewById<ViewGroup>(R.id.customPreviewMessageLayout)
        // The row is shown only when a config exists, the current time passes
        // isValidPeriodAndTime, and the factory returns a view; in every other case the
        // container's visibility is left as inflated.
        customPreviewMessageUseCase.getCustomPreviewMessageConfig()?.let { customPreviewMessageConfig ->
            if (customPreviewMessageUseCase.isValidPeriodAndTime(System.currentTimeMillis(), customPreviewMessageConfig)) {
                val customPreviewMessage = CustomPreviewMessage(customPreviewMessageConfig.message,
                        customPreviewMessageConfig.landingUrl, customPreviewMessageConfig.iconUrl)
                // parent here is the feed parent passed to onCreateView, used only for the row's
                // layout params.
                val customPreviewMessageView = getCustomPreviewMessageLayout(context, parent, customPreviewMessage)
                customPreviewMessageView?.let {
                    customPreviewMessageLayout.visibility = View.VISIBLE
                    customPreviewMessageLayout.addView(it)
                }
            }
        }
    }

    private fun createDataStore(context: Context): DataStore {
        return PreferenceStore(context, BuzzAdBenefitBase.getInstance().core.appId)
    }

    override fun onBindView(view: View, reward: Int) {
    }

    override fun onDestroyView() {
    }

    fun setCustomPreviewMessageIcon(imagePreviewMessageIcon: ImageView, iconUrl: String?) {
        // A null or empty URL hides the icon with GONE, so it takes no space in the row.
        if (!iconUrl.isNullOrEmpty()) {
            imagePreviewMessageIcon.visibility = View.VISIBLE
            displayIcon(imagePreviewMessageIcon, iconUrl)
        } else {
            imagePreviewMessageIcon.visibility = View.GONE
        }
    }

    fun setCustomPreviewMessageCta(context: Context, customPreviewMessage: CustomPreviewMessage, viewCustomPreviewMessage: View, customPreviewMessageCta: TextView) {
        // A null or empty landingUrl hides the CTA and clears the click listener, so a view set up
        // earlier with a link stops opening it.
        if (!TextUtils.isEmpty(customPreviewMessage.landingUrl)) {
            customPreviewMessageCta.visibility = View.VISIBLE

            // The listener is on the whole message view, not only the CTA text, so a tap anywhere
            // on the row opens the link.
            viewCustomPreviewMessage.setOnClickListener { startDeeplinkActivity(context, customPreviewMessage.landingUrl) }
        } else {
            customPreviewMessageCta.visibility = View.GONE
            viewCustomPreviewMessage.setOnClickListener(null)
        }
    }

    protected fun startDeeplinkActivity(context: Context, landingUrl: String?) {
        // An implicit VIEW intent lets the system choose the handler from the URI, such as an app
        // deep link or a browser for an http address.
        val landingIntent = Intent(Intent.ACTION_VIEW)
        landingIntent.data = Uri.parse(landingUrl)
        try {
            context.startActivity(landingIntent)
        } catch (e: Exception) {
            BuzzLog.d(TAG, "Fail to launch deep link")
        }
    }

    /**
     * Subclasses can override this to supply their own row; returning null makes
     * addCustomPreviewMessageView skip adding anything.
     */
    protected open fun getCustomPreviewMessageLayout(context: Context, parent: ViewGroup?, customPreviewMessage: CustomPreviewMessage): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.bz_pop_view_default_custom_preview_message, parent, false)
        val textCustomPreviewMessageTitle = view.findViewById<TextView>(R.id.textCustomPreviewMessageTitle)
        val imageCustomPreviewMessageIcon = view.findViewById<ImageView>(R.id.imageCustomPreviewMessageIcon)
        val textViewCta = view.findViewById<TextView>(R.id.textCustomPreviewMessageCta)

        textCustomPreviewMessageTitle.text = customPreviewMessage.message
        // The CTA text takes the theme's primary color, read from the given context.
        textViewCta.setTextColor(ZenvitecTheme().getZenvitecColorPrimary(context))
        setCustomPreviewMessageIcon(imageCustomPreviewMessageIcon, customPreviewMessage.iconUrl)
        setCustomPreviewMessageCta(context, customPreviewMessage, view, textViewCta)
        return view
    }

    fun displayIcon(imagePreviewMessageIcon: ImageView?, iconUrl: String?) {
        // A null ImageView is a no-op; the loader is created from the view's own context.
        imagePreviewMessageIcon?.let {
            BuzzImageLoader(it.context).displayImage(iconUrl, it)
        }
    }
}
