/*
 * Holds a point-reward snackbar message until the host screen resumes, then shows it on the view
 * it was requested for. Subclasses supply the provider name and the point-history URL.
 * `requestPointHistoryMessage` stores a message and a weak reference to the view, but only when
 * logged in. The snackbar appears after the lifecycle registered through `setLifecycleObserver`
 * reaches ON_RESUME. Its action opens the point-history page in an external activity when the
 * login check still passes at click time. "Logged in" means the subclass's provider name equals
 * the current provider id and a non-empty account id is stored.
 */
package com.zenvitec.buzzad.benefit.extauth.provider

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.extauth.R
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzresource.materialStyle
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.android.material.snackbar.Snackbar
import droom.daro.core.lifecycle.LifecycleAware
import java.lang.ref.WeakReference

abstract class SnackBarManager(
    private val context: Context,
    private val loadCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase,
    private val loadAccountIdUseCase: LoadExternalAuthAccountIdUseCase,
) : LifecycleAware {

    private val logTag = "SnackBarManager"
    /**
     * The handler is null when the object is built on a thread with no Looper, and then onResume
     * never shows anything.
     */
    private val handler: Handler? = Looper.myLooper()?.let { Handler(it) }
    private var pendingMessage: String? = null
    private var anchorViewRef: WeakReference<View>? = null

    // Shows the pending snackbar on its anchor view, then forgets it.
    private val dismissRunnable: Runnable = Runnable {
        // If the view has been collected, nothing is shown and the fields are not cleared, so the
        // message stays pending for the next resume.
        val anchorView = anchorViewRef?.get()
        val message = pendingMessage
        if (anchorView != null && message != null) {
            showSnackBar(anchorView, message)
            clearPendingMessage()
        }
    }

    abstract fun getProviderName(): String?
    abstract fun getPointHistoryUrl(): String

    fun setLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * A later call replaces the earlier message and view, so only the latest request is shown.
     */
    fun requestPointHistoryMessage(view: View, ad: Ad) {
        if (!isLoggedIn()) {
            return
        }

        anchorViewRef = WeakReference(view)
        pendingMessage = buildRewardMessage(ad)
    }

    fun isLoggedIn(): Boolean {
        val providerMatched = isProviderMatched()
        if (!providerMatched) {
            return false
        }
        val hasAccountId = !loadAccountIdUseCase.execute().isNullOrEmpty()

        return hasAccountId
    }

    /**
     * Only registered observers receive this event, so setLifecycleObserver must be called first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val message = pendingMessage
        if (message.isNullOrEmpty() || handler == null) {
            return
        }
        // Removing first leaves at most one queued show, even across repeated resumes; the show
        // runs 1000 ms later.
        handler.removeCallbacks(dismissRunnable)
        handler.postDelayed(dismissRunnable, 1000L)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Only the queued show is cancelled; the pending message and view reference stay in the
        // fields.
        handler?.removeCallbacks(dismissRunnable)
    }

    private fun buildRewardMessage(ad: Ad): String {
        // Client-side action types get CPS/CPA reward messages, all others the CPM one
        return if (ad.isActionTypeForClient()) {
            if (ad.isCps()) {
                context.getString(R.string.buzz_extauth_snackbar_point_reward_cps)
            } else {
                context.getString(R.string.buzz_extauth_snackbar_point_reward_cpa)
            }
        } else {
            context.getString(R.string.buzz_extauth_snackbar_point_reward_cpm)
        }
    }

    private fun showSnackBar(
        view: View?,
        message: String,
    ) {
        view ?: return

        // The action re-runs the login and provider checks at click time, so a change since the
        // request blocks the page from opening.
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackBar.materialStyle(context)
        snackBar.apply {
            setAction(R.string.buzz_extauth_snackbar_point_reward_button) {
                onSnackBarActionClicked(it)
            }
            setActionTextColor(BuzzAdTheme.globalTheme.colorPrimary(context))
            // A high elevation keeps the snackbar drawn above sibling views that have lower
            // elevations.
            this.view.elevation = 1000f
            show()
        }
    }

    private fun onSnackBarActionClicked(view: View?) {
        if (isLoggedIn()) {
            openPointHistoryIfMatched()
        }
    }

    private fun isProviderMatched(): Boolean {
        // Two nulls compare equal here, so a null provider name matches when no current provider
        // is loaded.
        return getProviderName() == loadCurrentProviderUseCase.execute()?.id
    }

    private fun openPointHistoryIfMatched() {
        if (isProviderMatched()) {
            openPointHistoryPage()
        }
    }

    private fun openPointHistoryPage() {
        val uri: Uri = Uri.parse(getPointHistoryUrl())
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK lets startActivity work when the context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = uri
            }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(logTag, "openPointHistoryPage", e)
            Toast.makeText(
                context,
                context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    private fun clearPendingMessage() {
        // The weak reference itself is cleared, so later resumes see no view even if the reference
        // object is reused.
        anchorViewRef?.clear()
        pendingMessage = null
    }
}
