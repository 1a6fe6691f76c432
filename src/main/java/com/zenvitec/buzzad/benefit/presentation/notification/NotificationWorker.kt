/*
 * Runs as a background job that waits for a user session, then either posts an ad-backed push
 * notification or clears the existing one. The pipeline polls for a session key, asks
 * PushRepository whether to notify or clear, preloads the feed to check its first ad, picks the
 * remote-config entry for the current hour, loads its icon through a shared Picasso instance, and
 * hands everything to NotificationUpdater. A single NotificationInfo carries the chosen entry and
 * icon from one stage to the next. Success, error, timeout and empty completion all end as
 * Result.success().
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.app.NotificationManagerCompat
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.models.PushRemoteConfig
import com.zenvitec.buzzad.benefit.core.models.PushRemoteConfigEntry
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.notification.domain.NotificationInfo
import com.zenvitec.buzzlib.logger.BuzzLog
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The primary constructor takes every collaborator as a parameter; the secondary constructor below
 * builds them from the BuzzAdBenefitBase singleton.
 */
class NotificationWorker(private val context: Context, workerParams: WorkerParameters, private val authManager: AuthManager, private val notificationUpdater: NotificationUpdater, private val pushRepository: PushRepository, private val pushConfig: PushConfig) : RxWorker(context, workerParams) {

    interface ImageLoadListener {
        fun onSuccess(bitmap: Bitmap?)

        fun onError()
    }

    companion object {
        val TAG: String = NotificationWorker::class.java.name
        private var sharedPicasso: Picasso? = null
    }

    private val logTag = "NotificationWorker"
    /**
     * Built once per process and reused by later worker instances; locking on the companion object
     * keeps two workers created at once from each building a Picasso.
     */
    private val picasso = synchronized(NotificationWorker) {
        sharedPicasso ?: Picasso.Builder(context.applicationContext).build().also { sharedPicasso = it }
    }
    /**
     * Holds a strong reference to the pending Picasso Target, because Picasso keeps targets only
     * weakly and a collected target would never call back.
     */
    private var iconTarget: Target? = null

    /**
     * Matches the (Context, WorkerParameters) signature that WorkManager's default factory
     * invokes. It throws IllegalStateException when no push config has been set.
     */
    constructor(context: Context, workerParams: WorkerParameters): this(context, workerParams,
        authManager = BuzzAdBenefitBase.getInstance().core.authManager,
        notificationUpdater = DefaultNotificationUpdater(),
        pushRepository = PushRepository(PreferenceStore(context, BuzzAdBenefitBase.getInstance().core.appId),
            PushHourParser(
                context
            )
        ),
        pushConfig = BuzzAdBenefitBase.getInstance().config.pushConfig as PushConfig?
            ?: throw IllegalStateException("PushConfig is not set")
    )

    override fun createWork(): Single<Result> {
        return Single.create { emitter ->
            val userProfile = authManager.getUserProfile()
            val notificationInfo = NotificationInfo(userProfile = userProfile)
            // If no session key appears, this stream completes without emitting, the flatMap never
            // runs, and the onComplete branch reports success.
            waitSessionKeyProcess()
                .flatMap {
                    // Notifying is checked before clearing, so when both hold, only the notify
                    // path runs.
                    if (pushRepository.needToNotify()) {
                        checkIfFirstFeedAdIsValid().toObservable()
                    } else if (pushRepository.needToClearNotification()) {
                        BuzzLog.d(logTag, "BuzzAdPush createWork clearNotification")
                        NotificationManagerCompat.from(context)
                            .cancel(pushConfig.getNotificationId())
                        // Returning empty ends the chain through onComplete without fetching
                        // config or an icon.
                        Observable.empty()
                    } else {
                        Observable.empty()
                    }
                }
                .flatMapSingle { getPushRemoteConfig() }
                .flatMapSingle { pushRemoteConfigEntry ->
                    notificationInfo.pushRemoteConfigEntry = pushRemoteConfigEntry
                    getIconBitmap(notificationInfo)
                }
                .flatMapSingle {
                    BuzzLog.d(logTag, "BuzzAdPush createWork updateNotification")
                    updateNotification(notificationInfo)
                }
                .timeout(30_000, TimeUnit.MILLISECONDS)
                .subscribe(
                { result ->
                    BuzzLog.d(logTag, "BuzzAdPush createWork onSuccess result $result")
                    emitter.onSuccess(Result.success())
                },
                { throwable ->
                    BuzzLog.d(logTag, "${throwable.message}")
                    // Failures are reported as success, so WorkManager records the run as finished
                    // rather than scheduling a retry.
                    emitter.onSuccess(Result.success())
                }, {
                    BuzzLog.d(logTag, "BuzzAdPush createWork onCompleted")
                    emitter.onSuccess(Result.success())
                })
        }
    }

    private fun waitSessionKeyProcess(): Observable<Boolean> {
        BuzzLog.d(logTag, "BuzzAdPush waitSessionKeyProcess")
        // This flag is shared between takeWhile and the inner emitters. Once a key is seen it
        // turns true, and the next tick fails takeWhile and completes the stream.
        var result = false
        // Ticks start at 100 ms and repeat every 100 ms; take(20) caps polling at about 2 s. For
        // example, a key present at the third tick (about 300 ms) emits true once, and the fourth
        // tick ends the stream.
        return Observable.interval(100, 100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .take(20)
            .takeWhile { !result }
            .flatMap {
                // Each tick emits at most one true and then completes, so flatMap adds at most one
                // item per tick.
                Observable.create<Boolean> { emitter ->
                    val sessionKey = BuzzAdBenefitBase.getInstance().core.userProfile?.sessionKey
                    if (!sessionKey.isNullOrEmpty()) {
                        result = true
                        BuzzLog.d(logTag, "BuzzAdPush waitSessionKeyProcess $it session key found")
                        if (!emitter.isDisposed) {
                            emitter.onNext(result)
                        }
                    }
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
            }
    }

    private fun checkIfFirstFeedAdIsValid(): Single<Boolean> {
        return Single.create { emitter ->
            BuzzLog.d(logTag, "BuzzAdPush preload")
            val feedHandler = FeedHandler(pushConfig.getUnitId())
            // Callbacks arrive asynchronously; the Single resolves only when preload reports an
            // error or finishes.
            feedHandler.preload(object : FeedHandler.FeedPreloadListener {
                override fun onError(error: AdError?) {
                    if (!emitter.isDisposed) {
                        emitter.tryOnError(IllegalStateException("BuzzAdPush preloadNativeAd onError"))
                    }
                }

                override fun onPreloaded() {
                    val nativeAd = feedHandler.getFirstNativeAd()
                    // An ad that fails the checks turns into an error, so the notification path
                    // stops here.
                    if (isValidNativeAd(nativeAd)) {
                        emitter.onSuccess(true)
                    } else {
                        emitter.tryOnError(IllegalStateException("BuzzAdPush onPreloaded Invalid NativeAd"))
                    }
                }
            })
        }
    }

    /**
     * An ad counts as valid only when it exists, has a non-empty title, description, click URL and
     * call to action, and a reward above zero. A reward of 0 fails even if every text field is
     * set.
     */
    private fun isValidNativeAd(nativeAd: NativeAd?): Boolean {
        return nativeAd != null && !nativeAd.getAd().getTitle().isNullOrEmpty() && !nativeAd.getAd().getDescription().isNullOrEmpty()
            && !nativeAd.getAd().getCreative()?.getClickUrl().isNullOrEmpty() && !nativeAd.getAd().getCallToAction()
            .isNullOrEmpty() && nativeAd.getAd().getReward() > 0
    }

    private fun fetchBitmap(url: String?, listener: ImageLoadListener) {
        // A missing URL is reported as a load failure, which getIconBitmap treats as "no icon"
        // rather than an error.
        if (url == null) {
            listener.onError()
            return
        }
        val target: Target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                listener.onSuccess(bitmap)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                BuzzLog.e(logTag, "Failed to fetch bitmap.")
                listener.onError()
            }
        }
        // Replaces any earlier target; only the latest request is kept reachable.
        iconTarget = target
        picasso.load(url).into(target)
    }

    private fun showNotification(pushRemoteConfigEntry: PushRemoteConfigEntry, iconBitmap: Bitmap?) {
        notificationUpdater.update(context, pushRemoteConfigEntry, iconBitmap, pushConfig)
        // The last-notified time is recorded only after the updater has been called.
        pushRepository.setLastNotifiedAt()
    }

    private fun loadPushRemoteConfig(): PushRemoteConfig? {
        return pushRepository.getPushRemoteConfig()
    }

    private fun getPushRemoteConfig(): Single<PushRemoteConfigEntry> {
        return Single.create { emitter ->
            val pushRemoteConfig = loadPushRemoteConfig()
            BuzzLog.d(logTag, "BuzzAdPush requestNotification pushRemoteConfig = $pushRemoteConfig")
            if (pushRemoteConfig != null) {
                // Uses the device-local hour from 0 to 23; at 14:30 the entry for hour 14 is
                // requested, and no entry for that hour fails the chain.
                val pushRemoteConfigEntity = pushRemoteConfig.getPushRemoteConfigEntity(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                if (pushRemoteConfigEntity != null) {
                    emitter.onSuccess(pushRemoteConfigEntity)
                } else {
                    emitter.tryOnError(IllegalStateException("BuzzAdPush pushRemoteConfigEntity is empty"))
                }
            } else {
                emitter.tryOnError(IllegalStateException("BuzzAdPush pushRemoteConfig is empty"))
            }
        }
    }

    /**
     * Reads the entry stored by the config stage; the icon may still be null, and the notification
     * is shown without it.
     */
    private fun updateNotification(notificationInfo: NotificationInfo): Single<Boolean> {
        return Single.create { emitter ->
            val pushRemoteConfigEntry = notificationInfo.pushRemoteConfigEntry
            if (pushRemoteConfigEntry != null) {
                showNotification(pushRemoteConfigEntry, notificationInfo.iconBitmap)
                emitter.onSuccess(true)
            } else {
                emitter.tryOnError(IllegalStateException("BuzzAdPush ad is not valid"))
            }
        }
    }

    private fun getIconBitmap(notificationInfo: NotificationInfo): Single<Boolean> {
        // Icon load failures still succeed, so a bad or missing icon never blocks the
        // notification; only a missing config entry raises an error.
        return Single.create { emitter ->
            val pushRemoteConfigEntry = notificationInfo.pushRemoteConfigEntry
            if (pushRemoteConfigEntry != null) {
                fetchBitmap(pushRemoteConfigEntry.getIcon(), object : ImageLoadListener {
                    override fun onSuccess(bitmap: Bitmap?) {
                        // Stored for updateNotification, which runs in the next stage of the
                        // chain.
                        notificationInfo.iconBitmap = bitmap
                        emitter.onSuccess(true)
                    }

                    override fun onError() {
                        BuzzLog.d(logTag, "PushRemoteConfigEntry does not have icon.")
                        emitter.onSuccess(true)
                    }
                })
            } else {
                emitter.tryOnError(IllegalStateException("BuzzAdPush fail to load icon bitmap"))
            }
        }
    }
}
