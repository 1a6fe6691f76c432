package com.zenvitec.buzzad.benefit.core.haptic.domain.usecase

import android.content.Context
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Domain UseCase for performing haptic feedback patterns on Android devices.
 *
 * This UseCase handles the platform-specific implementation of vibration patterns,
 * supporting both older APIs (using deprecated Vibrator) and newer APIs (using VibratorManager).
 *
 * Pattern Execution:
 * The UseCase can execute vibration patterns defined by timing and amplitude values.
 * Each pattern element consists of:
 * - Duration in milliseconds
 * - Amplitude (0-255, where 0 is off and 255 is maximum intensity)
 *
 * The pattern is executed once; it is not repeated.
 *
 * API Compatibility:
 * - API 31+ (Android 12+): Uses VibratorManager
 * - API 26-30 (Android 8-11): Uses VibrationEffect
 * - API <26 (Android <8): Falls back to basic vibration without amplitude control
 *
 * @param context Application context for accessing system vibration services
 */
internal class PerformHapticFeedbackUseCase(
    private val context: Context,
) {
    /**
     * Executes a vibration pattern with the specified timing and amplitude values.
     *
     * The pattern is a list of Pairs where:
     * - first: Duration in milliseconds
     * - second: Amplitude (0-255, where 0 is off and 255 is maximum intensity)
     *
     * Example pattern:
     * ```
     * listOf(
     *     Pair(0, 0),     // No delay at start, vibrator OFF
     *     Pair(100, 255), // Vibrate 1 for 100ms
     *     Pair(100, 0),   // Pause for 100ms, vibrator OFF
     *     Pair(100, 255), // Vibrate 2 for 100ms
     *     Pair(100, 0),   // Pause for 100ms, vibrator OFF
     *     Pair(100, 255)  // Vibrate 3 for 100ms
     * )
     * ```
     *
     * @param pattern List of Pairs containing timing and amplitude values
     */
    fun vibratePattern(pattern: List<Pair<Long, Int>>) {
        // An empty pattern is logged and reported, then ignored without vibrating.
        if (pattern.isEmpty()) {
            BuzzLog.w(TAG, "Haptic pattern is empty")
            BuzzLog.e(TAG, "Haptic pattern is empty")
            return
        }

        val timings = ArrayList<Long>()
        val amplitudes = ArrayList<Int>()

        for ((timing, amplitude) in pattern) {
            timings.add(timing)
            // Clamps to 0..255; e.g. 300 becomes 255 and -5 becomes 0.
            // VibrationEffect.DEFAULT_AMPLITUDE (-1) also becomes 0. Timings are not checked.
            amplitudes.add(amplitude.coerceIn(0, 255))
        }

        val timingArray = timings.toLongArray()
        val amplitudeArray = amplitudes.toIntArray()

        // Use VibratorManager API for Android 12 (API 31) and above
        // Use deprecated Vibrator API for older versions for backward compatibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // as? gives null instead of throwing when the service is missing or of another type.
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            if (vibratorManager != null) {
                // Timings and amplitudes pair up index by index, and repeat index -1 plays the
                // waveform once.
                val vibrationEffect = VibrationEffect.createWaveform(
                    timingArray,
                    amplitudeArray,
                    -1,
                )
                // createParallel plays the same effect on every vibrator the manager controls.
                val combinedVibration = CombinedVibration.createParallel(vibrationEffect)
                vibratorManager.vibrate(combinedVibration)
            } else {
                BuzzLog.w(TAG, "VibratorManager service not available")
                BuzzLog.e(TAG, "VibratorManager service not available")
            }
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator != null) {
                // hasVibrator is checked only on this pre-API-31 path.
                if (vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val vibrationEffect = VibrationEffect.createWaveform(
                            timingArray,
                            amplitudeArray,
                            -1,
                        )
                        vibrator.vibrate(vibrationEffect)
                    } else {
                        // Below API 26 amplitudes are dropped. The legacy API reads timings as
                        // alternating off and on durations starting with off, so a leading (0, 0)
                        // entry keeps the intended order.
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(timingArray, -1)
                    }
                } else {
                    BuzzLog.w(TAG, "Device does not support vibration")
                    BuzzLog.e(TAG, "Device does not support vibration")
                }
            } else {
                BuzzLog.w(TAG, "Vibrator service not available")
                BuzzLog.e(TAG, "Vibrator service not available")
            }
        }
    }

    /**
     * Executes a haptic pattern without using coroutines.
     *
     * @param pattern List of Pairs containing timing and amplitude values
     * @return false if executing the pattern threw an exception, true otherwise
     */
    fun executePattern(pattern: List<Pair<Long, Int>>): Boolean {
        // Only Exception is caught. The result is still true when vibratePattern logged and
        // returned early, e.g. for an empty pattern or a missing service.
        return try {
            vibratePattern(pattern)
            true
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to perform haptic pattern: $e", e)
            false
        }
    }

    /**
     * Cancels any ongoing haptic feedback.
     *
     * This method stops all ongoing vibrations immediately.
     * Uses the appropriate API based on the Android version.
     */
    fun cancel() {
        // Uses the same service per API level as vibratePattern. A missing service is ignored
        // without logging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            vibratorManager?.cancel()
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.cancel()
        }
    }

    private companion object {
        const val TAG = "PerformHapticFeedbackUseCase"
    }
}
