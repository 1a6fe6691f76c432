/*
 * Controls the lifecycle of one push service class. It starts and stops the service directly and
 * decides from running-service checks whether a start or a stop is needed. It also schedules or
 * cancels a periodic PushServiceUpdateWorker that repeats that decision. The class name reaches
 * the workers through WorkManager input data, so they can rebuild the same use case. When a direct
 * start throws, the start is retried in the background through BackgroundServiceStartWorker.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.content.Context
import android.content.Intent
import androidx.work.Data
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils
import com.zenvitec.buzzad.benefit.presentation.notification.service.utils.ServiceUtils
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import com.zenvitec.buzzlib.logger.BuzzLog
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import java.util.concurrent.TimeUnit

/**
 * This class is the service that gets started and stopped, the name checked for running state, and
 * the name passed to both workers.
 */
class PushServiceUseCase(private val pushServiceClass: Class<out PushService>) {
    fun buildServiceUpdateRequest(): PeriodicWorkRequest {
        val inputData = Data.Builder()
            .putString(PushServiceUpdateWorker.KEY_PUSH_SERVICE_CLASS_NAME, pushServiceClass.name)
            .build()

        // 15 minutes is WorkManager's minimum periodic interval; the input data names this service
        // class so the worker checks that same class.
        return PeriodicWorkRequest.Builder(PushServiceUpdateWorker::class.java, 15, TimeUnit.MINUTES)
            .setInputData(inputData)
            .build()
    }

    fun cancelServiceUpdateWork(context: Context) {
        BuzzLog.d(TAG, "Cancelling Push service update work")

        // The unique work name depends only on this class, not on the service class, so one update
        // job exists for the app and cancelling stops it whichever service class enqueued it.
        WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
    }

    fun enqueueServiceUpdateWork(context: Context) {
        BuzzLog.d(TAG, "Enqueueing Push service update work")

        // REPLACE cancels any job already under this name and schedules this request, so the
        // service class of the last caller wins and the period starts over.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.REPLACE, buildServiceUpdateRequest())
    }

    fun isServiceRunning(context: Context): Boolean {
        return PlatformUtils.isServiceRunning(context, pushServiceClass.name)
    }

    /**
     * True only when none of the three services is running; for example, with push stopped and the
     * pop service running, it gives false.
     */
    fun isServiceStartNeeded(context: Context) =
        !isServiceRunning(context) && !ServiceUtils.isPopServiceRunning(context) && !ServiceUtils.isLockScreenServiceRunning(context)

    /**
     * True only when the push service runs together with the pop or lock-screen service.
     */
    fun isServiceStopNeeded(context: Context) =
        isServiceRunning(context) && (ServiceUtils.isPopServiceRunning(context) || ServiceUtils.isLockScreenServiceRunning(context))

    fun startService(context: Context) {
        try {
            // This can throw, for example on Android 12 and later when the app is in the
            // background; the fallback job is expedited, and runs as ordinary work when out of
            // quota, since expedited work may start foreground services from the background.
            ContextCompat.startForegroundService(context, createServiceIntent(context))
        } catch (t: Throwable) {
            // `startForegroundService`가 실패하면, BackgroundServiceStartWorker 작업을 등록해서 서비스를 시작하도록 한다.
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequest.Builder(BackgroundServiceStartWorker::class.java)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setInputData(
                        Data.Builder()
                            .putString(
                                BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME,
                                pushServiceClass.name
                            ).build()
                    )
                    .build()
            )
        }
    }

    fun stopService(context: Context) {
        // Stopping a service that isn't running has no effect, and the intent only needs to name
        // the class.
        context.stopService(createServiceIntent(context))
    }

    fun createServiceIntent(context: Context) = Intent(context, pushServiceClass)

    companion object {
        private val TAG = PushServiceUseCase::class.java.simpleName
        private val uniqueWorkName = PushServiceUseCase::class.java.name
    }
}
