package com.zenvitec.buzzlib.buzzresource.components.bottomsheet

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
import com.zenvitec.buzzlib.R
import com.zenvitec.buzzlib.buzzresource.extensions.WindowInsetsUtil
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

open class ZenvitecBottomSheet : AppCompatActivity() {
    companion object {
        const val KEY_FRAGMENT_PROVIDER = "com.zenvitec.buzzlib.buzzresource.components.bottomsheet.KEY_VIEW_PROVIDER"
        const val KEY_WRAP_CONTENT = "com.zenvitec.buzzlib.buzzresource.components.bottomsheet.KEY_WRAP_CONTENT"
        const val KEY_ALLOW_DISMISS = "com.zenvitec.buzzlib.buzzresource.components.bottomsheet.KEY_ALLOW_DISMISS"

        /**
         * Launches the new ZenvitecBottomSheet activity
         *
         * @param context context to start the activity from
         * @param fragmentProviderClass the fragment provider that provides the fragment that renders the body of the bottom sheet. It must have a default constructor.
         * @param extras: a Bundle to pass additional information to be passed to the fragment provider
         * @param shouldWrapContent if false, the bottom sheet will take up all vertical space except for a top margin. If true, the bottom sheet will take up only the minimum height to wrap the content
         * @param allowDismissByUserInteraction if false, prevents bottom sheet from dismissal from back presses
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(
            context: Context,
            fragmentProviderClass: Class<out ZenvitecBottomSheetFragmentProvider>,
            extras: Bundle? = null,
            shouldWrapContent: Boolean = false,
            allowDismissByUserInteraction: Boolean = true
        ) {
            Intent(context, ZenvitecBottomSheet::class.java).apply {
                putExtra(KEY_FRAGMENT_PROVIDER, fragmentProviderClass)
                putExtra(KEY_WRAP_CONTENT, shouldWrapContent)
                putExtra(KEY_ALLOW_DISMISS, allowDismissByUserInteraction)
                // This allows launching from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // These are added last, so a caller key with the same name overrides the values
                // set above.
                extras?.let { putExtras(it) }
                context.startActivity(this)
            }
        }
    }

    private lateinit var background: View
    private lateinit var header: FrameLayout
    private lateinit var cardView: CardView
    private var topMarginGuideline: Guideline? = null
    private var isNightMode: Boolean = false

    var skipExitAnimation = false

    private var slidingOut = false

    internal val allowDismiss by lazy {
        // If the extra is absent, dismissal is allowed.
        intent.getBooleanExtra(KEY_ALLOW_DISMISS, true)
    }

    override fun onBackPressed() {
        if (allowDismiss) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The container is refreshed only when the night flag actually flips. Other uiMode changes
        // and UNDEFINED are ignored.
        when (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_NO -> {
                if (isNightMode) refreshBottomSheetContainer()
                isNightMode = false
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                if (!isNightMode) refreshBottomSheetContainer()
                isNightMode = true
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                // unexpected case, default to ignoring
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.getBooleanExtra(KEY_WRAP_CONTENT, false)) {
            setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet_wrap_content)
        } else {
            setContentView(R.layout.zenvitec_activity_zenvitec_bottom_sheet)
            // The wrap-content layout has no guideline, so topMarginGuideline stays null there and
            // setTopMarginWithDp does nothing.
            topMarginGuideline = findViewById(R.id.topMargin)
        }

        background = findViewById(R.id.bottomSheetBackground)
        header = findViewById(R.id.bottomSheetHeader)
        cardView = findViewById(R.id.bottomSheetCardView)

        background.setOnClickListener {
            finish()
        }
        overridePendingTransition(0, 0)

        isNightMode = (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES

        getFragment()?.let { fragment ->
            // animate background fade in
            AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_in_short).apply {
                background.startAnimation(this)
            }
            // animate card slide up: the fragment is attached when the animation starts
            val appearFromSideAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_in_from_bottom_to_top)
            appearFromSideAnimation.setAnimationListener(object : Animation.AnimationListener {
                // The fragment is attached as the slide-in starts. State loss is allowed because
                // the commit is deferred to a callback.
                override fun onAnimationStart(animation: Animation?) {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, fragment)
                        .commitAllowingStateLoss()
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    cardView.clearAnimation()
                }
            })
            cardView.startAnimation(appearFromSideAnimation)
        } ?: run {
            // With no fragment there is nothing to show, so the activity closes without the exit
            // slide.
            skipExitAnimation = true
            finish()
        }

        with(WindowInsetsUtil) { setupBottomSheetWindowInsets(R.id.container) }
    }

    fun refreshBottomSheetContainer() {
        getFragment()?.let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
        } ?: run {
            skipExitAnimation = true
            finish()
        }
    }

    override fun finish() {
        // The exit animation plays only when the activity is resumed. Otherwise it closes at once.
        val shouldAnimate = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        if (skipExitAnimation || !shouldAnimate) {
            super.finish()
            // This suppresses the system window transition because the sheet animates its own
            // views.
            overridePendingTransition(0, 0)
        } else {
            // If the exit slide has already started, no second one is started. This can happen
            // when finish() is called again during the exit slide. The background fade still
            // restarts.
            if (!slidingOut) {
                slidingOut = true
                val disappearFromSideAnimation = AnimationUtils.loadAnimation(this, R.anim.zenvitec_slide_out_from_top_to_bottom)
                disappearFromSideAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationRepeat(animation: Animation?) {}

                    // When the slide ends, setting skipExitAnimation and calling finish() again
                    // takes the immediate branch and actually closes the activity.
                    override fun onAnimationEnd(animation: Animation?) {
                        cardView.clearAnimation()
                        cardView.visibility = View.GONE
                        skipExitAnimation = true
                        finish()
                    }
                })
                cardView.startAnimation(disappearFromSideAnimation)
            }

            AnimationUtils.loadAnimation(this, R.anim.zenvitec_fade_out_short).apply {
                background.startAnimation(this)
            }
        }
    }

    open fun getFragment(): Fragment? {
        val providerInstance = try {
            // A missing extra, or one that is not a Class, yields null.
            val providerClass = intent.extras?.get(KEY_FRAGMENT_PROVIDER) as? Class<*> ?: return null
            // This needs a no-arg constructor. Any failure here makes the method return null.
            providerClass.newInstance() as ZenvitecBottomSheetFragmentProvider
        } catch (e: Exception) {
            return null
        }
        return providerInstance.getFragment(this, intent.extras)
    }

    fun setHeaderView(header: View) {
        // The header holds only the one view just added.
        this.header.removeAllViews()
        this.header.addView(header)
    }

    fun clearHeaderView() {
        this.header.removeAllViews()
    }

    fun setTopMarginWithDp(topMargin: Float) {
        topMarginGuideline?.let {
            // A percent of -1 disables percent positioning so that the begin offset applies. The
            // fraction of the converted pixel value is truncated.
            it.setGuidelinePercent(-1f)
            it.setGuidelineBegin((topMargin * resources.displayMetrics.density).toInt())
        }
    }

    fun forceFinish() {
        if (lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            // This runs only while the lifecycle is still INITIALIZED, meaning onCreate has not
            // run yet.
            super.onCreate(null)
        }
        // This calls Activity.finish directly, so it bypasses the exit animation in the overridden
        // finish().
        super.finish()
    }
}
