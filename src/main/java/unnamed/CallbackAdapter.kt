/*
 * Lets one object stand in as the callback for many unrelated listener interfaces: each override
 * casts payload and extra to the types that interface needs and passes them on to the real
 * handler. Only invoke(listener) and then branch on kind; every other override ignores it. A
 * caller must build the adapter with payload and extra of the types the called method expects, or
 * the casts throw ClassCastException. The last branch of then runs one real-time config connection
 * attempt: it checks the connection task, reads the response, and in its finally block closes the
 * streams, clears the connecting flag and picks backoff, error or retry.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.model.ApsInitConfig
import com.amazon.aps.ads.model.ApsInitializationStatus
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.five_corp.ad.AdLoader
import com.google.android.gms.common.util.Clock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.mmc.man.view.AdManView

import inc.selsaren.passicon.models.api.model.ChartFilterInfoVO
import inc.selsaren.passicon.ui.main.fragment.planet.ChartFragment

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback shared by several listener types; [kind] selects what [invoke] and [then] do,
 * [payload] and [extra] carry the captured values.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : com.five_corp.ad.internal.context.p, com.five_corp.ad.internal.context.b, OnSelectedListener,
    ApsAsyncUtil.ApsReturnRunnable, ApsInitializationListener, ProductDetailsResponseListener, AdEventListener,
    Continuation<Any?, Any?>, FutureResolver, PlayerListenerEvent, MediaListenerEvent, MediaIterationFinishedEvent {

    override fun a(result: AdError3) {
        (payload as AdLoader).a(extra as com.five_corp.ad.h, result)
    }

    /**
     * Registers a handler on the job that passes its outcome to the completer, then hands back
     * extra unchanged as the return value.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        val job = payload as DeferredJob
        job.invokeOnCompletion(CompleterForwarder(completer, job))
        return extra
    }

    /**
     * Each branch casts payload to an event time and extra to that event's data, then calls one
     * analytics callback; a kind that doesn't match the captured types fails with
     * ClassCastException.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            11 -> {
                val eventTime = payload as PlayerEventTime
                val parameters = extra as PlayerPlaybackParameters
                (listener as PlayerAnalyticsListener).onPlaybackParametersChanged(eventTime, parameters)
            }
            12 -> {
                val eventTime = payload as PlayerEventTime
                val parameters = extra as PlayerTrackSelectionParameters
                (listener as PlayerAnalyticsListener).onTrackSelectionParametersChanged(eventTime, parameters)
            }
            13 -> {
                val eventTime = payload as MediaEventTime
                val attributes = extra as MediaAudioAttributes
                (listener as MediaAnalyticsListener).onAudioAttributesChanged(eventTime, attributes)
            }
            14 -> {
                val eventTime = payload as PlayerEventTime
                val commands = extra as PlayerCommands
                (listener as PlayerAnalyticsListener).onAvailableCommandsChanged(eventTime, commands)
            }
            15 -> {
                val eventTime = payload as MediaEventTime
                val parameters = extra as MediaPlaybackParameters
                (listener as MediaAnalyticsListener).onPlaybackParametersChanged(eventTime, parameters)
            }
            16 -> {
                val eventTime = payload as PlayerEventTime
                val attributes = extra as PlayerAudioAttributes
                (listener as PlayerAnalyticsListener).onAudioAttributesChanged(eventTime, attributes)
            }
            17 -> {
                val eventTime = payload as PlayerEventTime
                val metadata = extra as PlayerMetadata
                (listener as PlayerAnalyticsListener).onMetadata(eventTime, metadata)
            }
            19 -> {
                val eventTime = payload as PlayerEventTime
                val drmInfo = extra as PlayerDrmKeysInfo
                val analyticsListener = listener as PlayerAnalyticsListener
                // Kind 19 fires both overloads in turn, the one without DRM info first, so
                // listeners that implement either form are notified.
                analyticsListener.onDrmKeysLoaded(eventTime)
                analyticsListener.onDrmKeysLoaded(eventTime, drmInfo)
            }
            20 -> {
                val eventTime = payload as PlayerEventTime
                val tracks = extra as PlayerTracks
                (listener as PlayerAnalyticsListener).onTracksChanged(eventTime, tracks)
            }
            21 -> {
                val eventTime = payload as MediaEventTime
                val cueGroup = extra as MediaCueGroup
                (listener as MediaAnalyticsListener).onCues(eventTime, cueGroup)
            }
            22 -> {
                val eventTime = payload as MediaEventTime
                val commands = extra as MediaCommands
                (listener as MediaAnalyticsListener).onAvailableCommandsChanged(eventTime, commands)
            }
            23 -> {
                val eventTime = payload as PlayerEventTime
                // The cue list is cast to List<*> only, so its elements are passed through without
                // being checked.
                val cues = extra as List<*>
                (listener as PlayerAnalyticsListener).onCues(eventTime, cues)
            }
            24 -> {
                val eventTime = payload as MediaEventTime
                val parameters = extra as MediaTrackSelectionParameters
                (listener as MediaAnalyticsListener).onTrackSelectionParametersChanged(eventTime, parameters)
            }
            25 -> {
                val eventTime = payload as PlayerEventTime
                val deviceInfo = extra as PlayerDeviceInfo
                (listener as PlayerAnalyticsListener).onDeviceInfoChanged(eventTime, deviceInfo)
            }
            26 -> {
                val eventTime = payload as MediaEventTime
                val cues = extra as List<*>
                (listener as MediaAnalyticsListener).onCues(eventTime, cues)
            }
            27 -> {
                val eventTime = payload as MediaEventTime
                val tracks = extra as MediaTracks
                (listener as MediaAnalyticsListener).onTracksChanged(eventTime, tracks)
            }
            28 -> {
                val eventTime = payload as PlayerEventTime
                val videoSize = extra as PlayerVideoSize
                val analyticsListener = listener as PlayerAnalyticsListener
                analyticsListener.onVideoSizeChanged(eventTime, videoSize)
                // Kind 28 also calls the older overload, passing width and height from the size, 0
                // as the third int and the pixel aspect ratio.
                analyticsListener.onVideoSizeChanged(
                    eventTime, videoSize.width, videoSize.height, 0, videoSize.pixelWidthHeightRatio
                )
            }
            else -> {
                // Every kind not listed above, including 18 and any unknown value, ends up here as
                // a player cue-group event.
                val eventTime = payload as PlayerEventTime
                val cueGroup = extra as PlayerCueGroup
                (listener as PlayerAnalyticsListener).onCues(eventTime, cueGroup)
            }
        }
    }

    override fun onInitializationCompleted(status: ApsInitializationStatus) {
        // Forwards the init config, the listener and the status to Aps.b.
        Aps.b(payload as ApsInitConfig, extra as ApsInitializationListener, status)
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, queryProductDetailsResult: QueryProductDetailsResult) {
        val helper = payload as BillingHelper
        val callback = extra as ProductDetailsCallback
        // A new CoroutineScope with no parent job is made on each call, so the task runs on
        // Dispatchers.Main and nothing else can cancel it.
        CoroutineScope(Dispatchers.Main).launch(
            block = ProductDetailsResponseTask(helper, billingResult, queryProductDetailsResult, callback, null)
        )
    }

    override fun onSelected(position: Int) {
        val holder = payload as SelectionIndexHolder
        val fragment = extra as ChartFragment
        // The index is stored before any checks, so it is updated even when the filter list or its
        // entry is null.
        holder.setIndex(position)
        val filters = fragment.chartFilterList
        if (filters != null) {
            val vo: ChartFilterInfoVO? = filters[position]
            if (vo != null) {
                // A filter whose cancle field equals "2" clears the chart and shows the
                // canceled-broadcast empty view, then returns without loading.
                if (vo.cancle == "2") {
                    fragment.chartAdapter.clearList()
                    fragment.showEmptyView(true, R.string.canceled_broadcast)
                    return
                }
                // Loads the chart for the chosen filter, passing 1 and the filter's rankingSeq.
                fragment.loadChart(1, vo.rankingSeq)
            }
        }
    }

    override fun run(): Any? {
        val key = payload as String
        // Here payload is the key and extra the Context; the result of Aps.c is returned as is.
        return Aps.c(extra as Context, key)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 7 delegates to fetch with 0L and the header map from extra, and returns its
            // result.
            7 -> return (payload as RemoteConfigFetchHandler).fetch(task, 0L, extra as HashMap<String, String>)
            8 -> {
                val handler = payload as RemoteConfigFetchHandler
                val fetchTime = extra as Date
                // Kind 8 records the fetch outcome in preferences while holding metadata.lock:
                // success writes status -1 and the fetch time from extra; a throttled exception
                // writes 2, any other exception writes 1; a failed task with a null exception
                // writes nothing.
                if (task.isSuccessful) {
                    val metadata = handler.metadata
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        val throttled = exception is FirebaseRemoteConfigFetchThrottledException
                        val metadata = handler.metadata
                        if (throttled) {
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // The same task is returned, so later continuations still see the fetch's own
                // result or failure.
                return task
            }
            else -> {
                val realtime = payload as RealtimeConfigStream
                val connectionTask = extra as Task<*>
                val clock: Clock = realtime.clock
                // Starts out true and is cleared in finally only when the attempt should not be
                // backed off.
                var connectionFailed = true
                var inputStream: InputStream? = null
                var errorStream: InputStream? = null
                var responseCode: Int? = null
                try {
                    try {
                        if (!connectionTask.isSuccessful) {
                            // A failed connection task becomes an IOException so that it takes the
                            // same catch path as stream errors.
                            throw IOException(connectionTask.exception)
                        }
                        realtime.httpConnection = connectionTask.result as HttpURLConnection
                        inputStream = realtime.httpConnection!!.inputStream
                        errorStream = realtime.httpConnection!!.errorStream
                        responseCode = realtime.httpConnection!!.responseCode
                        // Only a 200 response resets retries to 8, clears the backoff and starts
                        // listening for notifications on the open connection.
                        if (responseCode == 200) {
                            synchronized(realtime) {
                                realtime.retriesRemaining = 8
                            }
                            realtime.metadata.setRealtimeBackoff(0, RemoteConfigMetadata.NO_BACKOFF_END)
                            val autoFetch = realtime.startAutoFetch(realtime.httpConnection)
                            realtime.autoFetch = autoFetch
                            autoFetch.listenForNotifications()
                        }
                    } catch (e: IOException) {
                        // In the background an IOException just resets retries; in the foreground
                        // it is logged. Any exception other than IOException escapes after finally
                        // runs.
                        if (realtime.inBackground) {
                            synchronized(realtime) {
                                realtime.retriesRemaining = 8
                            }
                        } else {
                            Log.d(
                                "FirebaseRemoteConfig",
                                "Exception connecting to real-time RC backend. Retrying the connection...",
                                e
                            )
                        }
                    }
                } finally {
                    // The finally block runs on every path, so the streams are closed and
                    // connecting is cleared even when an exception escapes.
                    realtime.closeRealtimeHttpConnection(inputStream, errorStream)
                    synchronized(realtime) {
                        realtime.connecting = false
                    }
                    // For example, an IOException thrown before any response code leaves
                    // responseCode null; in the foreground connectionFailed then stays true, so
                    // backoff is updated and a retry is scheduled.
                    if (realtime.inBackground || responseCode != null && !RealtimeConfigStream.isStatusRetryable(responseCode)) {
                        connectionFailed = false
                    }
                    if (connectionFailed) {
                        realtime.updateBackoff(Date(clock.currentTimeMillis()))
                    }
                    // An error is reported only for an attempt not marked as failed that got a
                    // non-200 status; a 403 reads its message from the error stream, and any other
                    // status uses the default text with the code.
                    if (!connectionFailed && responseCode != null && responseCode != 200) {
                        val defaultMessage = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        val message = if (responseCode == 403) {
                            RealtimeConfigStream.readForbiddenMessage(realtime.httpConnection!!.errorStream)
                        } else {
                            defaultMessage
                        }
                        realtime.propagateError(
                            FirebaseRemoteConfigServerException(
                                responseCode, message,
                                FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                            )
                        )
                    } else {
                        // Every other case, including the end of a 200 stream and failed attempts,
                        // schedules another connection once the backoff ends.
                        realtime.retryHttpConnectionWhenBackoffEnds()
                    }
                }
                // Skipped if an exception escaped; otherwise the connection and auto-fetch
                // references are cleared before a completed task with a null result is returned.
                realtime.httpConnection = null
                realtime.autoFetch = null
                return Tasks.forResult(null)
            }
        }
    }

    override fun onAdEvent(event: String, handled: Boolean) {
        (payload as AdManView).a(extra as AdManCallback, event, handled)
    }

    override fun a(result: AuthenticationResult) {
        (payload as AdLoader).b(extra as AdLoader.CollectSignalCallback, result)
    }

    override fun invoke(listener: Any?, flags: MediaFlagSet) {
        val collector = payload as MediaAnalyticsCollector
        val player = extra as MediaPlayerHandle
        // Wraps the flag set with the collector's current event times, so listeners receive the
        // flags together with the times of the matching events.
        val events = MediaAnalyticsEvents(flags, collector.eventTimes)
        (listener as MediaAnalyticsListener).onEvents(player, events)
    }
}
