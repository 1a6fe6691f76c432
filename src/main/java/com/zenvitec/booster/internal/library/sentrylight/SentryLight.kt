/*
 * Reports throwables as events through an injected SentryAPI and acts as the process's default
 * uncaught exception handler. init builds the single instance. Its constructor saves the current
 * default handler, injects the API from a component configured by the parsed dsn, and then
 * installs itself as the default handler. Events from captureEvent or from a crash carry the
 * current user id and tags, are dropped unless hasAppFrame finds a matching frame, and are sent on
 * the io scheduler. For a crash, the saved handler runs only when the send ends. destroy puts the
 * saved handler back and cancels pending sends.
 */
package com.zenvitec.booster.internal.library.sentrylight

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.di.DaggerSentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.di.SentryScope
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryStoreResponse
import com.zenvitec.booster.internal.library.sentrylight.dto.mapper.SentryConfigMapper
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.JsonObject
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.Thread.UncaughtExceptionHandler
import javax.inject.Inject

/**
 * The constructor is private, so instances come only from init.
 */
@SentryScope
class SentryLight private constructor(
    private val scheduler: Scheduler,
    dsn: String,
    private val appDebug: Boolean,
) : UncaughtExceptionHandler {
    /**
     * This is null when no default handler was set before this instance was created.
     */
    private val defaultHandler: UncaughtExceptionHandler?

    @Inject
    internal lateinit var sentryAPI: SentryAPI
    private val subscriptions: CompositeDisposable
    /**
     * addTag changes this one object, and every event built afterwards is given it.
     */
    private val tags: JsonObject
    private var userId: String? = null

    companion object {
        private const val TAG = "SentryLight"

        /**
         * init writes this field under a lock, but captureEvent and destroy read it without one,
         * so volatile keeps their reads current.
         */
        @Volatile
        internal var instance: SentryLight? = null

        @JvmStatic
        fun init(
            dsn: String,
            isDebug: Boolean,
        ): SentryLight {
            // A second init replaces the instance, and the new one saves the earlier instance as
            // its default handler, so crashes then pass through both.
            synchronized(this) {
                instance =
                    SentryLight(
                        Schedulers.io(),
                        dsn,
                        isDebug,
                    )
            }
            return instance!!
        }

        @JvmStatic
        fun captureEvent(
            throwable: Throwable,
            level: SentryEventLevel,
            onComplete: () -> Unit = {},
        ) {
            // Before init or after destroy this does nothing, and onComplete is never called.
            instance?.sendCapturedEvent(throwable, level, onComplete)
        }

        @JvmStatic
        fun destroy() {
            // With no instance this passes null and clears the default handler.
            Thread.setDefaultUncaughtExceptionHandler(instance?.defaultHandler)
            instance?.subscriptions?.clear()
            instance = null
        }
    }

    init {
        // This must be read before the handler is installed below, or delegateUncaught would call
        // this instance again.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        subscriptions = CompositeDisposable()
        tags = JsonObject()

        // Injection runs inside the constructor, so sentryAPI is normally set before this instance
        // becomes the handler.
        val config = SentryConfigMapper().of(dsn)
        DaggerSentryLightComponent.builder()
            .setSentryConfig(config)
            .build()
            .inject(this)

        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun addTag(
        key: String,
        value: String,
    ) {
        tags.addProperty(key, value)
    }

    override fun uncaughtException(
        thread: Thread,
        throwable: Throwable,
    ) {
        // Crashes are always reported as FATAL, and the previous handler is deferred to
        // onComplete, so it runs only after the send succeeds, fails or is skipped.
        sendCapturedEvent(throwable, SentryEventLevel.FATAL) {
            delegateUncaught(thread, throwable)
        }
    }

    private fun delegateUncaught(
        thread: Thread,
        throwable: Throwable,
    ) {
        // With no saved handler, nothing else happens after the report.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    private fun sendCapturedEvent(
        throwable: Throwable,
        level: SentryEventLevel,
        onComplete: () -> Unit,
    ) {
        // This check keeps a lateinit access from throwing if injection did not complete, and
        // still lets a crash reach the previous handler.
        if (!::sentryAPI.isInitialized) {
            onComplete()
            return
        }

        // The message may be null, for example for an exception built without one.
        val sentryEvent =
            SentryEvent(
                appDebug,
                throwable.message,
                userId,
                level,
                tags,
                throwable,
            )

        // A skipped event still calls onComplete, so crash delegation is not held up.
        if (!hasAppFrame(sentryEvent)) {
            onComplete()
            return
        }

        // Kept so destroy can clear pending sends, and dropped once a send ends; cleared sends never
        // call onComplete.
        var pending: Disposable? = null
        // subscribeOn moves the request onto the io scheduler, and subscribe returns at once, so
        // callers, including uncaughtException, return before the send ends.
        sentryAPI.sendEvent(sentryEvent)
                .subscribeOn(scheduler)
                .doOnSubscribe { d ->
                    pending = d
                    subscriptions.add(d)
                }
                .doFinally { pending?.let { subscriptions.delete(it) } }
                .subscribe(
                    { sentryStoreResponse: SentryStoreResponse ->
                        BuzzLog.d(TAG, "store succeed: " + sentryStoreResponse.id)
                        onComplete()
                    },
                    { error: Throwable ->
                        BuzzLog.e(
                            TAG,
                            "store failure: " + throwable.message + ",\n Caused by: " + error.message,
                        )
                        // The log pairs the reported throwable's message with the send error's
                        // message.
                        onComplete()
                    },
                )

    }

    // Only SDK frames outside this reporter make an event worth sending.
    private fun hasAppFrame(sentryEvent: SentryEvent): Boolean {
        // Example: an event whose only package-prefixed frames are inside sentrylight, or one with
        // only platform frames, returns false and is never sent.
        for (value in sentryEvent.exception.values) {
            for (frame in value.stacktrace.frames) {
                // contains is a substring match, not a prefix match, so the package text can
                // appear anywhere in the module name.
                if (frame.module.contains("com.zenvitec.booster") && !frame.module.contains("sentrylight")) {
                    return true
                }
            }
        }
        // This is also reached when the event has no exception values or no frames.
        return false
    }
}
