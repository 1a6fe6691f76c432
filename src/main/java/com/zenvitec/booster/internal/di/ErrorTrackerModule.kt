/*
 * Builds the SDK's SentryLight error tracker once per scoped component. Every report is tagged
 * with SDK build details, the host app's id and version, and the device's make, model and API
 * level. Debug mode follows whether the host app is debuggable.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import com.zenvitec.booster.internal.library.sentrylight.SentryLight

import dagger.Module
import dagger.Provides

@Module
class ErrorTrackerModule {
    companion object {
        @Provides
        @BuzzBoosterScope
        fun provideErrorTracker(context: Context): SentryLight {
            // Bit test on the manifest flags: when FLAG_DEBUGGABLE is set the masked value is
            // nonzero, so isDebug is true.
            val isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            return SentryLight.init(
                "https://SENTRY_PUBLIC_KEY@o0.ingest.sentry.io/0",
                isDebug
            ).apply {
                addTag("sdk.name", "BuzzBooster")
                addTag("sdk.version", "6.4.1")
                addTag("sdk.code", "60404")
                addTag("sdk.build_type", "release")
                addTag("app.application_id", context.packageName)
                // getVersionName returns an empty string when the version cannot be read, so this
                // tag is always added.
                addTag("app.version", getVersionName(context))
                addTag("device.manufacturer", Build.MANUFACTURER)
                addTag("device.model", Build.MODEL)
                addTag("device.os_version", Build.VERSION.SDK_INT.toString())
            }
        }

        private fun getVersionName(context: Context): String {
            try {
                // API 33 and later use the PackageInfoFlags overload, while older levels pass the
                // int flag 0.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    ).versionName!!
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
                }
            } catch (e: Exception) {
                // Missing package info or version name falls back to an empty version
            }
            // Reached only when the lookup threw, including the NullPointerException raised by a
            // null versionName.
            return ""
        }
    }
}
