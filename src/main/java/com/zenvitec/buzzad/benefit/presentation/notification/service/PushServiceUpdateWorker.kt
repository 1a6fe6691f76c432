/*
 * A periodic WorkManager job that keeps the push service in step with the pop and lock-screen
 * services. It reads the push service class from its input data, then starts the service when none
 * of the three runs, or stops it when it runs alongside either of the others. PushServiceUseCase
 * schedules it and passes the class name to use.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvitec.buzzad.benefit.presentation.notification.PushConfig
import com.zenvitec.buzzlib.logger.BuzzLog

class PushServiceUpdateWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Suppress("UNCHECKED_CAST")
    fun getPushServiceClass(): Class<out PushService> {
        return try {
            // A missing key at the !!, an unknown class name or any other throw is logged, and the
            // default push service class is used instead.
            Class.forName(inputData.getString(KEY_PUSH_SERVICE_CLASS_NAME)!!) as Class<out PushService>
        } catch (t: Throwable) {
            BuzzLog.d("PushServiceUpdateWorker", t)
            PushConfig.DEFAULT_PUSH_SERVICE_CLASS
        }
    }

    fun createPushServiceUseCase(): PushServiceUseCase {
        return PushServiceUseCase(getPushServiceClass())
    }

    override fun doWork(): Result {
        val pushServiceUseCase = createPushServiceUseCase()

        // The two checks never both hold; when the service runs alone, or is absent while another
        // service runs, nothing changes.
        if (pushServiceUseCase.isServiceStartNeeded(applicationContext)) {
            pushServiceUseCase.startService(applicationContext)
        } else if (pushServiceUseCase.isServiceStopNeeded(applicationContext)) {
            pushServiceUseCase.stopService(applicationContext)
        }

        return Result.success()
    }

    companion object {
        const val KEY_PUSH_SERVICE_CLASS_NAME =
            "com.zenvitec.buzzad.benefit.presentation.notification.service.PushServiceUpdateWorker.KEY_PUSH_SERVICE_CLASS_NAME"
    }
}
