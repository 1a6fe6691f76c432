/*
 * A WorkManager job that starts a foreground service named in its input data. It turns that name
 * into a class by reflection and uses the push config's default service class when no such class
 * exists. PushServiceUseCase enqueues it when starting the service directly throws.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvitec.buzzad.benefit.presentation.notification.PushConfig
import androidx.core.content.ContextCompat

class BackgroundServiceStartWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // PushServiceUseCase.startService writes the fully qualified service class name under this
        // key.
        val className = inputData.getString(KEY_SERVICE_CLASS_NAME)

        val intent = Intent(
            applicationContext,
            findServiceClass(className, PushConfig.DEFAULT_PUSH_SERVICE_CLASS)
        )

        ContextCompat.startForegroundService(applicationContext, intent)

        // An exception from startForegroundService is not caught here and leaves doWork without
        // returning success.
        return Result.success()
    }

    // Falls back to defaultClass when no class with the given name can be found.
    @Suppress("UNCHECKED_CAST")
    fun <T> findServiceClass(className: String?, defaultClass: Class<T>): Class<T> {
        return try {
            Class.forName(className) as Class<T>
        } catch (e: ClassNotFoundException) {
            defaultClass
        }
    }

    companion object {
        const val TAG = "BackgroundServiceStartWorker"

        const val KEY_SERVICE_CLASS_NAME =
            "com.zenvitec.buzzad.benefit.presentation.notification.service.BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME"
    }
}
