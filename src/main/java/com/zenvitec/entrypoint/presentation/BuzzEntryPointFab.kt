/*
 * Shows an entry point item as a floating button added to a host ViewGroup, with an optional
 * message bubble and tooltip. show() picks the item through EntryPointController, inflates or
 * reuses the layout, and applies the text and colours. It then runs a timed entrance sequence in a
 * coroutine and records a view through EntryPointSession. The class also observes the host's
 * lifecycle: onResume re-runs show on the remembered host while the button is still attached.
 * hide() stops the animations, hides the view and forgets the host, so later resumes do nothing.
 */
package com.zenvitec.entrypoint.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvitec.buzzad.benefit.R
import com.zenvitec.buzzbenefit.ImageOrLottieView
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.BuzzEntryPointType
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuzzEntryPointFab(
    entryPointGroup: EntryPointGroup
) : DefaultLifecycleObserver {

    private val entryPointController = EntryPointController(entryPointGroup)
    private val entryPointSession = EntryPointSession(BuzzEntryPointType.FAB)
    /**
     * The animation coroutine runs on the main dispatcher, so it may touch views directly.
     * Cancelling animationJob cancels only that child, not the scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * These are assigned only in show's inflation branch. resetAnimations and the animation
     * helpers use them, so they need show to have inflated the layout at least once.
     */
    private lateinit var layoutFabRoot: View
    private lateinit var buttonFab: View
    private lateinit var imageViewFab: ImageOrLottieView
    private lateinit var layoutFabTooltip: View
    private lateinit var fabTooltipText: TextView
    private lateinit var fabTooltipAnchor: View
    private lateinit var layoutFabText: View
    private lateinit var textFabMessage: TextView

    private var animationJob: kotlinx.coroutines.Job? = null
    /**
     * A weak reference lets onResume find the host without keeping it alive.
     */
    private var hostViewRef: WeakReference<ViewGroup>? = null

    /**
     * Each helper starts a ViewPropertyAnimator and then suspends for the same duration, so the
     * calls in show run one after another. Cancelling the job ends the wait but not an animator
     * already started.
     */
    private suspend fun hideTooltipAnimation() {
        layoutFabTooltip.animate().alpha(0f).setDuration(100L).start()
        delay(100L)
    }

    private suspend fun showTooltipAnimation() {
        layoutFabTooltip.animate().alpha(1f).setDuration(100L).start()
        delay(100L)
    }

    private suspend fun startFabTextSlideInAnimation() {
        layoutFabText.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(300L)
            .setInterpolator(OvershootInterpolator(3f))
            .start()
        delay(300L)
    }

    private suspend fun startFabTextSlideOutAnimation() {
        layoutFabText.animate()
            .translationX(100f)
            .alpha(0f)
            .setDuration(300L)
            .withEndAction { layoutFabText.visibility = View.GONE }
            .start()
        delay(300L)
    }

    /**
     * Over 100 ms the view rises 10 px, waits out the rest of 400 ms at the top, and drops back
     * over 100 ms. A final 600 ms pause brings one call to 1000 ms.
     */
    private suspend fun startSingleBounceAnimation(view: View) {
        val duration = 100L
        view.animate().translationY(-10f).setInterpolator(LinearInterpolator()).setDuration(duration).start()
        delay(400L)
        view.animate().translationY(0f).setInterpolator(LinearInterpolator()).setDuration(duration).start()
        delay(duration + 500L)
    }

    /**
     * Cancels both the coroutine and any running animators, because cancelling the job alone
     * leaves started animators running. It then puts the tooltip and message back to hidden, with
     * zero offsets.
     */
    fun resetAnimations() {
        // Cancel any existing animation coroutine
        animationJob?.cancel()
        animationJob = null

        // Stop animations on the tooltip and message views and reset their state
        layoutFabTooltip.animate().cancel()
        layoutFabTooltip.alpha = 0f
        layoutFabTooltip.translationY = 0f

        layoutFabText.animate().cancel()
        layoutFabText.alpha = 0f
        layoutFabText.translationX = 0f
        layoutFabText.visibility = View.GONE

        BuzzLog.d("BuzzEntryPointFab", "All animations stopped and states reset")
    }

    /**
     * show calls this on every pass. LifecycleRegistry ignores an observer that is already added,
     * so onResume is not registered twice.
     */
    fun bind(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun unbind(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    fun hide() {
        // This acts only when the layout exists and is still attached. The view is made GONE but
        // stays in its parent. It unbinds only when the view's context is itself a LifecycleOwner.
        if (::layoutFabRoot.isInitialized && layoutFabRoot.parent != null) {
            (layoutFabRoot.context as? LifecycleOwner)?.let { unbind(it) }
            resetAnimations()
            layoutFabRoot.visibility = View.GONE

            // With no host left, the next onResume finds hostView null and does not re-show.
            hostViewRef?.clear()
            hostViewRef = null

            BuzzLog.d("BuzzEntryPointFab", "BuzzEntryPointFab hide")
        } else {
            BuzzLog.d("BuzzEntryPointFab", "BuzzEntryPointFab already removed")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val hostView = hostViewRef?.get()

        val isAdded = ::layoutFabRoot.isInitialized && layoutFabRoot.parent != null

        // This needs both the attached layout and a living host. After hide or garbage collection
        // of the host, resuming does nothing.
        if (isAdded && hostView != null) {
            show(owner, hostView)
        }
    }

    fun show(lifecycleOwner: LifecycleOwner, viewGroup: ViewGroup) {
        hostViewRef = WeakReference(viewGroup)
        // The session is told about the host before any item check, so this happens even when
        // nothing ends up shown.
        entryPointSession.manageSession(viewGroup.context, viewGroup)

        val targetEntryPointItem = entryPointController.getTargetEntryPointItem()
        if (targetEntryPointItem == null) {
            BuzzLog.d("BuzzEntryPointFab", "Unable to show: BuzzEntryPointFab targetEntryPoint is null")
            // Returning here skips bind, and any FAB already attached is left as it was.
            return
        }

        // Inflation happens on the first show or when the host has changed. In the second case the
        // old layout is removed from its previous parent first, so only one copy is attached.
        if (!::layoutFabRoot.isInitialized || layoutFabRoot.parent !== viewGroup) {
            // Inflated without attaching and then added, so layoutFabRoot is the FAB layout itself
            // and the lookups below search only it.
            if (::layoutFabRoot.isInitialized) {
                (layoutFabRoot.parent as? ViewGroup)?.removeView(layoutFabRoot)
            }
            layoutFabRoot = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.buzz_entry_point_fab_default, viewGroup, false)
            viewGroup.addView(layoutFabRoot)

            buttonFab = layoutFabRoot.findViewById(R.id.buttonFab)
            imageViewFab = layoutFabRoot.findViewById(R.id.imageViewFab)
            layoutFabTooltip = layoutFabRoot.findViewById(R.id.layoutFabTooltip)
            fabTooltipText = layoutFabRoot.findViewById(R.id.fabTooltipText)
            fabTooltipAnchor = layoutFabRoot.findViewById(R.id.fabTooltipAnchor)
            layoutFabText = layoutFabRoot.findViewById(R.id.layoutFabText)
            textFabMessage = layoutFabRoot.findViewById(R.id.textFabMessage)
        } else {
            BuzzLog.d("BuzzEntryPointFab", "BuzzEntryPointFab already added")
            // The same host reuses the views, undoing a previous hide.
            layoutFabRoot.visibility = View.VISIBLE
        }

        // Setup FAB content
        BuzzLog.d("BuzzEntryPointFab", "Setting up FAB content with data: message=${targetEntryPointItem.convertToFabData()?.message}, tooltip=${targetEntryPointItem.convertToFabData()?.tooltip}")

        // When convertToFabData gives null, the layout stays in place, but no listeners, image,
        // animation or view tracking are set.
        targetEntryPointItem.convertToFabData()?.let { fabData ->
            // Setup message if provided
            fabData.message?.let { messageData ->
                textFabMessage.text = messageData.text ?: ""

                // Apply message text color if provided
                messageData.textColor?.let { textColor ->
                    textFabMessage.setTextColor(Color.parseColor(textColor))
                }

                // Apply message background color if provided
                messageData.backgroundColor?.let { backgroundColor ->
                    ViewCompat.setBackgroundTintList(layoutFabText, ColorStateList.valueOf(Color.parseColor(backgroundColor)))
                }
            }

            // Setup tooltip if provided
            fabData.tooltip?.let { tooltipData ->
                fabTooltipText.text = tooltipData.text ?: ""

                // Apply tooltip text color if provided
                tooltipData.textColor?.let { textColor ->
                    fabTooltipText.setTextColor(Color.parseColor(textColor))
                }

                // Apply tooltip background color if provided
                tooltipData.backgroundColor?.let { backgroundColor ->
                    val tintList = ColorStateList.valueOf(Color.parseColor(backgroundColor))
                    // The tooltip text and its anchor get the same tint so the bubble and its
                    // pointer match. Color.parseColor throws on a string it cannot parse.
                    ViewCompat.setBackgroundTintList(fabTooltipText, tintList)
                    ViewCompat.setBackgroundTintList(fabTooltipAnchor, tintList)
                }
            }

            // Set up click listeners
            buttonFab.setOnClickListener { view ->
                entryPointController.handleClick(view.context, targetEntryPointItem)
                // Clicks are recorded through the session here, after handleClick.
                entryPointSession.trackExternalEntryClick(targetEntryPointItem)
            }
            textFabMessage.setOnClickListener { view ->
                entryPointController.handleClick(view.context, targetEntryPointItem)
                entryPointSession.trackExternalEntryClick(targetEntryPointItem)
            }

            // Load FAB image
            imageViewFab.setUrl(
                targetEntryPointItem.imageUrl,
                R.drawable.buzz_entry_point_fab_empty
            )

            // Reset and prepare FAB entrance animations
            resetAnimations()
            // Set initial visibility
            layoutFabTooltip.alpha = 0f
            // The tooltip is laid out but invisible. showTooltipAnimation fades its alpha to 1.
            layoutFabTooltip.visibility = View.VISIBLE
            layoutFabTooltip.translationX = 0f

            layoutFabText.alpha = 0f
            layoutFabText.visibility = View.VISIBLE
            // The message starts 100 px to the right, which is where the slide-out leaves it. The
            // slide-in then brings it to 0.
            layoutFabText.translationX = 100f

            // Launch FAB entrance animations in coroutine
            animationJob = coroutineScope.launch {
                // This runs for 300 + 100 + 1000 + 100 + 300 = 1800 ms. It ends with the message
                // GONE and the tooltip transparent but still VISIBLE.
                startFabTextSlideInAnimation()
                showTooltipAnimation()
                startSingleBounceAnimation(buttonFab)
                hideTooltipAnimation()
                startFabTextSlideOutAnimation()
            }

            // A view is recorded on every show that reaches here, including the re-shows from
            // onResume.
            entryPointSession.trackExternalEntryView(targetEntryPointItem)
        }

        bind(lifecycleOwner)
        BuzzLog.d("BuzzEntryPointFab", "BuzzEntryPointFab show completed")
    }

    companion object
}
