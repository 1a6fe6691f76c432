/*
 * Polls a condition defined by a subclass and, once the condition holds, brings an activity to the
 * front with result extras. run() starts an interval stream that fires every 200 ms and stops
 * after 300 ticks, or 60 seconds. Each tick reads the activity through a weak reference and calls
 * hasSet. When hasSet succeeds, the tick sets a shared flag that stops later ticks and then calls
 * relaunchWithResult. Subclasses only supply hasSet.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

abstract class SettingsMonitor(
    activity: Activity,
    private val postActivityClass: Class<*>?,
    private val requestCode: Int,
) {
    companion object {
        const val KEY_SETTINGS_RESULT = "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT"
        const val KEY_SETTINGS_REQUEST_CODE = "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE"
    }

    /**
     * The activity is held weakly so that polling does not keep it alive. Once it is collected,
     * each tick finds nothing to check and completes.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun run() {
        // takeWhile reads this flag and the inner observable writes it. Both run on the main
        // thread after observeOn.
        var workFinished = false

        // 200ms 간격으로 최대 300회까지 설정 여부를 확인한다
        Observable.interval(200, 200, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .take(300)
            .takeWhile { !workFinished }
            .flatMap {
                // The inner observable always completes, so flatMap never waits on a tick that
                // found nothing.
                Observable.create<Boolean> { emitter ->
                    activityRef.get()?.let { activity ->
                        if (hasSet(activity)) {
                            workFinished = true
                            relaunchWithResult(activity)
                            if (!emitter.isDisposed) {
                                emitter.onNext(workFinished)
                            }
                        }
                    }

                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
            }
            .subscribe(
                {
                },
                {
                    BuzzLog.e("SettingsMonitor", it)
                },
            ).also {
                disposables.add(it)
            }
    }

    private fun relaunchWithResult(activity: Activity) {
        // Without a target class, the activity's own launch intent is sent again.
        val intent = if (postActivityClass != null) {
            Intent(activity, postActivityClass)
        } else {
            activity.intent
        }
        // This assignment replaces any flags the intent already had, including flags on a reused
        // launch intent.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(KEY_SETTINGS_RESULT, true)
        // The request code lets the receiving activity tell which monitor finished.
        intent.putExtra(KEY_SETTINGS_REQUEST_CODE, requestCode)
        activity.startActivity(intent)
    }

    abstract fun hasSet(activity: Activity): Boolean
}
