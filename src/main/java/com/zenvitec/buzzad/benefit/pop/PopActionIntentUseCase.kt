/*
 * Opens PopContentActivity for a pop unit, optionally stacked with a browser activity or carrying
 * deep-link data, and records a feed show event. open builds the activity intent from the unit's
 * PopConfig and then inspects intentData. An http-style URI adds a second ACTION_VIEW intent,
 * while any other URI becomes the data of the pop intent; in both cases a close request for the
 * pop icon is published. openActivities wraps all intents in one PendingIntent from getActivities
 * and sends it, and the tracking event fires only when the send succeeds.
 */
package com.zenvitec.buzzad.benefit.pop

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.buzzad.benefit.pop.eventbus.PopIconState
import com.zenvitec.buzzad.benefit.pop.message.PopArticleMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopMessageView
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus

import io.mattcarroll.hover.HoverViewStateType

/**
 * The tracker is used only in openActivities, after a successful send.
 */
class PopActionIntentUseCase(private val popEventTracker: PopEventTracker) {
    private val TAG = "PopActionIntentUseCase"

    /**
     * Throws IllegalStateException when the unit has no PopConfig. The event session and entry
     * point go into a nested Bundle under EXTRA_BUNDLE instead of being top-level extras, and
     * either of them may be null.
     */
    private fun createIntent(unitId: String, context: Context, popMessageViewClass: Class<out PopMessageView>?
                             , nativeArticle: NativeArticle?, state: HoverViewStateType, eventSession: PopEventSession?, point: EntryPoint?): Intent {
        val config = BuzzAdBenefitBase.getInstance().config.getUnitConfig(unitId, PopConfig::class.java) ?: throw IllegalStateException("PopConfig must be set")

        val intent = Intent(context, PopContentActivity::class.java)
        intent.putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UNIT_ID", unitId)
        intent.putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_UTILITY_HANDLER_CLASS", config.popUtilityLayoutHandlerClass)
        intent.putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_SHOW_LANDING", needToShowLanding(popMessageViewClass, nativeArticle, state))

        val bundle = Bundle()
        bundle.putParcelable("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_EVENT_SESSION", eventSession)
        bundle.putParcelable("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_POP_ENTRY_POINT", point)
        intent.putExtra("com.zenvitec.buzzad.benefit.pop.PopContentActivity.EXTRA_BUNDLE", bundle)

        return intent
    }

    private fun publishIconClose() {
        RxBus.publish(PopControlServicePopIconState(PopIconState.CLOSE))
    }

    /**
     * Returns false for a null class; subclasses of PopArticleMessageView also count, because
     * isAssignableFrom is used.
     */
    fun isPopArticleMessageViewClass(popMessageViewClass: Class<out PopMessageView>?): Boolean {
        return popMessageViewClass?.let { PopArticleMessageView::class.java.isAssignableFrom(it) } ?: false
    }

    /**
     * Returns true only when all three conditions hold. For example, an article message view
     * class, an article whose creative is non-null and the state PREVIEWED give true; the same
     * inputs in any other state give false, as does a null nativeArticle.
     */
    fun needToShowLanding(popMessageViewClass: Class<out PopMessageView>?, nativeArticle: NativeArticle?, state: HoverViewStateType): Boolean {
        if(isPopArticleMessageViewClass(popMessageViewClass)) {
            nativeArticle?.let {
                it.article.creative?.let {
                    return state == HoverViewStateType.PREVIEWED
                }
            }
        }
        return false
    }

    fun open(context: Context,
             stateType: HoverViewStateType,
             unitId: String,
             intentData: String?,
             popMessageViewClass: Class<out PopMessageView>?,
             nativeArticle: NativeArticle?,
             eventSession: PopEventSession?,
             point: EntryPoint?) {
        val intents = ArrayList<Intent>()

        val popIntent = createIntent(unitId, context, popMessageViewClass, nativeArticle, stateType, eventSession, point)
        intents.add(popIntent)

        // When intentData is null or empty, only PopContentActivity is launched and the icon is
        // not closed.
        if (!intentData.isNullOrEmpty()) {
            val uri = Uri.parse(intentData)
            if (uri.scheme?.startsWith("http") == true) {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = uri
                // getActivities builds the back stack in array order, so the browser appears on
                // top and PopContentActivity sits beneath it.
                intents.add(browserIntent)
            } else {
                popIntent.data = uri
            }
            publishIconClose()
        }

        openActivities(context, intents.toTypedArray(), eventSession)
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT lets a matching existing PendingIntent be reused
     * with its extras replaced. FLAG_IMMUTABLE stops the receiver from altering the intents.
     */
    fun openActivities(context: Context, intents: Array<Intent>, eventSession: PopEventSession?) {
        val pendingIntent =
            PendingIntent.getActivities(context, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        try {
            pendingIntent.send()
            popEventTracker.trackEvent(PopEventTracker.EventType.SHOW, PopEventTracker.EventName.FEED, popEventTracker.buildSessionAttributeMap(eventSession))
        } catch (e: PendingIntent.CanceledException) {
            BuzzLog.e(TAG, "Unable to start Activities", e)
        }
    }
}
