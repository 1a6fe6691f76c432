/*
 * Shows a provider-built fragment in a card that slides up over a tappable dimmed background.
 * onCreate picks the layout, binds views and asks the provider for a fragment; a null fragment
 * closes the activity without animation. Every close goes through the overridden finish, which
 * starts the slide-out and fade-out, then runs again from the slide-out's end with
 * skipExitAnimation set. allowDismiss gates back presses and background taps, and a switch between
 * night modes rebuilds the fragment.
 */
package com.zenvitec.buzzresource.components.bottomsheet

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.zenvitec.buzzresource.R
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

open class ZenvitecBottomSheet : AppCompatActivity() {

    companion object {

        const val KEY_FRAGMENT_PROVIDER =
            "com.zenvitec.buzzresource.components.bottomsheet.KEY_VIEW_PROVIDER"
        const val KEY_ALLOW_DISMISS =
            "com.zenvitec.buzzresource.components.bottomsheet.KEY_ALLOW_DISMISS"
        const val KEY_WRAP_CONTENT =
            "com.zenvitec.buzzresource.components.bottomsheet.KEY_WRAP_CONTENT"

        /**
         * The caller's extras are put last, so an extra under one of the three keys overrides the
         * matching argument.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(
            context: Context,
            fragmentProviderClass: Class<out ZenvitecBottomSheetFragmentProvider>,
            extras: Bundle? = null,
            shouldWrapContent: Boolean = false,
            allowDismissByUserInteraction: Boolean = true,
        ) {
            val intent = Intent(context, ZenvitecBottomSheet::class.java).apply {
                putExtra(KEY_FRAGMENT_PROVIDER, fragmentProviderClass)
                putExtra(KEY_WRAP_CONTENT, shouldWrapContent)
                putExtra(KEY_ALLOW_DISMISS, allowDismissByUserInteraction)

                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                extras?.let {
                    putExtras(it)
                }
            }
            context.startActivity(intent)
        }
    }

    private lateinit var bottomSheetBackground: View
    private lateinit var bottomSheetHeader: FrameLayout
    private lateinit var bottomSheetCardView: CardView
    private var topMarginGuideline: Guideline? = null

    private var skipExitAnimation = false

    private var slidingOut = false

    /**
     * This is read once, on first use. A missing or non-Boolean value gives true.
     */
    private val allowDismiss: Boolean by lazy {
        intent.extras?.get(KEY_ALLOW_DISMISS) as? Boolean ?: true
    }

    private var darkMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupLayout()
        bindViews()
        overridePendingTransition(0, 0)
        updateDarkMode()

        // The fragment is null when the provider is missing or fails. In that case the activity
        // closes without the exit animation.
        val fragment = getFragment()
        if (fragment != null) {
            fadeInBackground()
            slideInSheet(fragment)
        } else {
            finishImmediately()
        }

        with(WindowInsetsUtil) { setupBottomSheetWindowInsets(R.id.container) }
    }

    override fun onBackPressed() {
        if (isDismissAllowed()) {
            super.onBackPressed()
        }
    }

    /**
     * The first call while resumed only starts the exit animations. Calls while not resumed, such
     * as from onCreate, close at once with no transition.
     */
    override fun finish() {
        val visible = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        if (!skipExitAnimation && visible) {
            slideOutSheet()
            fadeOutBackground()
        } else {
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    protected fun forceFinish() {
        // Before onCreate has run, the base onCreate is called first. super.finish then bypasses
        // the animated override.
        if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            super.onCreate(null)
        }
        super.finish()
    }

    protected open fun getFragment(): Fragment? {
        val provider = try {
            // A missing key returns null. A value that is not a Class, a class without a usable
            // no-argument constructor, or a non-provider all land in the catch and also yield
            // null.
            val fragmentProviderClass = intent.extras?.get(KEY_FRAGMENT_PROVIDER) as Class<*>? ?: return null
            fragmentProviderClass.newInstance() as ZenvitecBottomSheetFragmentProvider
        } catch (e: Exception) {
            return null
        }
        // Each call creates a new provider, which receives this activity and all intent extras.
        return provider.getFragment(this, intent.extras)
    }

    protected fun refreshBottomSheetContainer() {
        val fragment = getFragment()
        if (fragment != null) {
            replaceFragment(fragment)
        } else {
            finishImmediately()
        }
    }

    protected fun setHeaderView(view: View) {
        bottomSheetHeader.removeAllViews()
        bottomSheetHeader.addView(view)
    }

    protected fun clearHeaderView() {
        bottomSheetHeader.removeAllViews()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only a switch between NO and YES rebuilds the fragment. The same mode again, or an
        // undefined mode, changes nothing.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                if (darkMode) {
                    refreshBottomSheetContainer()
                }
                darkMode = false
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                if (!darkMode) {
                    refreshBottomSheetContainer()
                }
                darkMode = true
            }
        }
    }

    private fun finishImmediately() {
        skipExitAnimation = true
        finish()
    }

    private fun isDismissAllowed(): Boolean = allowDismiss

    private fun setupLayout() {
        // Only the full layout looks up the guideline. With wrap content it stays null, and
        // setTopMarginWithDp does nothing.
        val wrapContent = intent.getBooleanExtra(KEY_WRAP_CONTENT, false)
        if (wrapContent) {
            setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet_wrap_content)
        } else {
            setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet)
            topMarginGuideline = findViewById(R.id.topMargin)
        }
    }

    fun setTopMarginWithDp(dp: Float) {
        topMarginGuideline?.let {
            // A percent of -1 disables percent positioning so the begin offset applies. For
            // example, 16 dp at density 2.5 gives 40 px, truncated.
            it.setGuidelinePercent(-1f)
            it.setGuidelineBegin((dp * resources.displayMetrics.density).toInt())
        }
    }

    private fun bindViews() {
        bottomSheetBackground = findViewById(R.id.bottomSheetBackground)
        bottomSheetHeader = findViewById(R.id.bottomSheetHeader)
        bottomSheetCardView = findViewById(R.id.bottomSheetCardView)

        bottomSheetBackground.setOnClickListener {
            if (isDismissAllowed()) {
                finish()
            }
        }
    }

    /**
     * Allowing state loss lets this commit from animation callbacks and configuration changes
     * after state has been saved.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    private fun updateDarkMode() {
        darkMode = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    private fun slideInSheet(fragment: Fragment) {
        val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_in_from_bottom_to_top)

        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The fragment is attached only when the slide-in starts.
                replaceFragment(fragment)
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                bottomSheetCardView.clearAnimation()
            }
        })

        bottomSheetCardView.startAnimation(slideAnimation)
    }

    private fun slideOutSheet() {
        // A slide-out already started makes this return, so repeated finish calls
        // during the slide-out do not restart it.
        if (slidingOut) return
        slidingOut = true

        val animation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_out_from_top_to_bottom)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                bottomSheetCardView.clearAnimation()
                // GONE keeps the card hidden once clearAnimation drops the end transform.
                // skipExitAnimation sends the next finish straight to super.finish.
                bottomSheetCardView.visibility = View.GONE
                skipExitAnimation = true
                finish()
            }
        })

        bottomSheetCardView.startAnimation(animation)
    }

    /**
     * This runs alongside slideOutSheet. Finishing waits on the card's animation, not on this one.
     */
    private fun fadeOutBackground() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_out_short)
        bottomSheetBackground.startAnimation(animation)
    }

    private fun fadeInBackground() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_in_short)
        bottomSheetBackground.startAnimation(animation)
    }
}
