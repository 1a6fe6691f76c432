/*
 * Maps a server error code to a known click error and falls back to UNKNOWN, with an error log,
 * when nothing matches.
 */
package com.zenvitec.buzzad.benefit.core.video.data.valueobject

import com.zenvitec.buzzlib.logger.BuzzLog

enum class VideoClickErrorType(val code: Int) {
    ALREADY_PARTICIPATED(9020),
    UNKNOWN(-100);

    companion object {
        private const val TAG = "VideoClickErrorType"

        /**
         * For example, 9020 gives ALREADY_PARTICIPATED; a null or unlisted code matches no
         * constant and gives UNKNOWN.
         */
        fun fromCode(code: Int?): VideoClickErrorType {
            return try {
                return values().first {
                    it.code == code
                }
            } catch (e: NoSuchElementException) {
                BuzzLog.e(TAG, "Unknown Server Error Code: $code")
                UNKNOWN
            }
        }
    }
}
