/*
 * Wraps a loaded view ad as a light popup that shows it in a full-screen transparent Dialog and
 * closes it 8 seconds after it appears, or sooner when the close area is tapped. Construction
 * registers a listener on the view ad that forwards clicks and impressions to the event-log
 * listener first and then to the popup listener, if one was set through setListener. Each show
 * call builds a new dialog. Its show listener starts the timer and its dismiss listener cancels
 * the timer and reports onDismiss. Both closing paths go through dismissSafely. Paid-event wiring
 * and destroy pass straight to the view ad.
 */
package droom.daro.loader

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroLightPopupAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroViewAd
import unnamed.DaroResourceIds
import unnamed.DaroResources

/**
 * As a data class, equality and hashCode come only from viewAd, adInfo and the event-log listener;
 * the popup listener set later is not part of them.
 */
data class DaroLightPopupAdImpl internal constructor(
    val viewAd: DaroViewAd,
    val adInfo: DaroAdInfo,
    val adListenerForEventLog: DaroAdListener,
) : DaroLightPopupAd() {

    init {
        viewAd.setListener(object : DaroAdListener {
            override fun onAdClicked(adInfo: DaroAdInfo) {
                adListenerForEventLog.onAdClicked(adInfo)
                // The popup listener is read when the event fires, so a listener set after
                // construction still receives clicks and impressions.
                listener?.onAdClicked(adInfo)
            }

            override fun onAdImpression(adInfo: DaroAdInfo) {
                adListenerForEventLog.onAdImpression(adInfo)
                listener?.onAdImpression(adInfo)
            }
        })
    }

    override fun setPaidEventListenerInternal(listener: (adValue: Double, currency: String, adNetworkName: String) -> Unit) {
        viewAd.setPaidEventListener(listener)
    }

    /**
     * The listener is returned unchanged, so no fee adjustment is applied to paid values for this
     * ad type.
     */
    override fun buildPaidEventListenerWithFee(listener: (adValue: Double, currency: String, adNetworkName: String) -> Unit): (
        adValue: Double, currency: String, adNetworkName: String
    ) -> Unit = listener

    override fun destroy() {
        viewAd.destroy()
    }

    private var listener: DaroLightPopupAdListener? = null

    override fun show(activity: Activity) {
        try {
            val dialog = Dialog(activity)
            val handler = Handler(Looper.getMainLooper())
            val dismissRunnable = Runnable {
                if (dialog.isShowing) {
                    dismissSafely(dialog)
                }
            }

            // Set content view and bind the close button once it is laid out
            val content = viewAd.view
            dialog.setContentView(content)
            // The close-area click handler is rebound on every layout change of the content. When
            // resources are not initialized it only warns and leaves the close area unbound; a
            // layout without the close-area view is skipped by the safe call.
            content.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (DaroResources.resourceIds == null) {
                    Log.w("DARO SDK", "DaroResources not initialized. Please call Daro.init() first.")
                }
                if (DaroResources.resourceIds != null) {
                    content.findViewById<View>(DaroResourceIds.idButtonCloseArea)?.setOnClickListener {
                        dismissSafely(dialog)
                    }
                }
            }

            // Set lifecycle event listeners
            dialog.setOnShowListener {
                listener?.onShown(adInfo)
                // The 8000 ms auto-dismiss is scheduled only once the dialog has actually been
                // shown.
                handler.postDelayed(dismissRunnable, 8000)
            }
            dialog.setOnDismissListener {
                // Removing the runnable keeps a pending auto-dismiss from running after the dialog
                // was already closed by the close area or by other means.
                handler.removeCallbacks(dismissRunnable)
                listener?.onDismiss(adInfo)
            }

            // Show dialog
            dialog.show()

            // Apply full screen
            dialog.window?.let {
                // Window settings are applied after show(); the transparent background and zero
                // decor padding let the ad view fill the whole screen.
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.decorView.setPadding(0, 0, 0, 0)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is reported as onFailedToShow,
            // with an empty message when the exception has none.
            listener?.onFailedToShow(adInfo, DaroAdDisplayFailError(e.message ?: ""))
        }
    }

    private fun dismissSafely(dialog: Dialog) {
        // A call from another thread is reposted to the main looper and runs the same checks
        // there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { dismissSafely(dialog) }
            return
        }
        val isAttached = try {
            dialog.window?.decorView?.windowToken != null
        } catch (_: Throwable) {
            false
        }
        val isActivityFinishing = try {
            // A dialog built from an Activity has that activity as owner; when there is no owner,
            // it counts as not finishing.
            dialog.ownerActivity?.let { activity ->
                activity.isFinishing || activity.isDestroyed
            } ?: false
        } catch (e: Throwable) {
            false
        }
        // The dialog is dismissed only when it is still showing, its window is attached, and its
        // activity is not finishing or destroyed; a failed check makes the call do nothing.
        if (dialog.isShowing && isAttached && !isActivityFinishing) {
            try {
                // An IllegalArgumentException from a window that is already detached is ignored.
                dialog.dismiss()
            } catch (_: IllegalArgumentException) {
            }
        }
    }

    override fun setListener(listener: DaroLightPopupAdListener) {
        this.listener = listener
    }
}
