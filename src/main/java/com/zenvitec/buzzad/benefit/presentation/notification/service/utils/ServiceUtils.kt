/*
 * Answers runtime questions about optional modules and running services: whether the pop classes
 * can be loaded, whether this app runs a service that descends from the locker service class, and
 * whether the pop control service is running. Each check catches failures and returns false
 * instead of throwing, so callers can use them as plain guards.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service.utils

import android.app.ActivityManager
import android.content.Context
import com.zenvitec.buzzad.benefit.pop.BuildConfig
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzlib.logger.BuzzLog

object ServiceUtils {

    private const val LOCK_SCREEN_SERVICE_SUPERCLASS_NAME =
        "com.zenvitec.locker.BuzzLockerService"

    private val logTag = ServiceUtils::class.java.simpleName

    /**
     * Loading both classes by name tells whether the pop module is present at runtime; any
     * Throwable, including a missing class, gives false.
     */
    fun isPopIntegrated() = try {
        Class.forName(BuildConfig::class.java.name)
        Class.forName(BuzzAdPop::class.java.name)
        true
    } catch (e: Throwable) {
        BuzzLog.d(logTag, "Pop is not integrated.")
        false
    }

    @Suppress("TooGenericExceptionCaught")
    private fun isLockerServiceClass(className: String): Boolean {
        try {
            // Walks the class and then its superclasses until null, so a subclass of the locker
            // service at any depth matches.
            var clz: Class<*>? = Class.forName(className)
            while (clz != null) {
                if (LOCK_SCREEN_SERVICE_SUPERCLASS_NAME == clz.name) {
                    return true
                }
                clz = clz.superclass
            }
        } catch (t: Throwable) {
            BuzzLog.d(logTag, t)
        }
        return false
    }

    fun isLockScreenServiceRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service; only services of this app's own package
        // are checked.
        return am.getRunningServices(Int.MAX_VALUE)
            .filter {
                it.service.packageName == context.packageName
            }
            .any {
                isLockerServiceClass(it.service.className)
            }
    }

    @Suppress("TooGenericExceptionCaught")
    fun isPopServiceRunning(context: Context): Boolean {
        return try {
            // isPopIntegrated is checked first, so BuzzAdPop is only called when its classes load.
            isPopIntegrated() && BuzzAdPop.isPopControlServiceRunning(context)
        } catch (e: Throwable) {
            BuzzLog.w(logTag, e)
            false
        }
    }
}
