package com.zenvitec.buzzvideo.landing

import android.content.Context
import android.content.Intent
import android.util.AndroidRuntimeException

import com.zenvitec.buzzvideo.di.Injections
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * 랜딩 페이지를 여는 매니저
 */
internal object LandingManager {
    const val TAG = "LandingManager"
    const val EXTRA_LANDING_KEY = "EXTRA_LANDING_KEY"

    /**
     * 랜딩 화면을 시작하는 함수
     *
     * @param context 랜딩 화면을 시작할 context
     * @param landingKey 랜딩 화면을 여는 데 필요한 key
     * @param landingData 랜딩 화면에서 필요한 데이터 모음
     */
    fun startLandingActivity(context: Context, landingKey: Int, landingData: LandingData) {
        // Registered before the activity starts so VideoLandingActivity can look the data up by
        // the key in the intent.
        Injections.registerLandingData(landingKey, landingData)
        val intent =
            Intent(context, VideoLandingActivity::class.java).putExtra(
                EXTRA_LANDING_KEY,
                landingKey,
            )

        // A failed start is only logged, and the registered data is left in the map.
        try {
            context.startActivity(intent)
        } catch (e: AndroidRuntimeException) {
            BuzzLog.d(TAG, e.message.toString())
        }
    }
}
