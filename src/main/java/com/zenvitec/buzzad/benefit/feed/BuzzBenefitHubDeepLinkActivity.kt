/*
 * A trampoline screen that opens the benefit hub from the intent's URI as a deep-link entry point,
 * using a default hub config, then closes itself whatever the outcome.
 */
package com.zenvitec.buzzad.benefit.feed

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal
import com.zenvitec.buzzlib.logger.BuzzLog

internal class BuzzBenefitHubDeepLinkActivity : AppCompatActivity() {

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing URI is turned into an exception, so it is logged by the same catch block
            // as failures from show.
            intent.data?.let { uri ->
                BuzzLog.d(TAG, "Deeplink: $uri")
                BuzzBenefitHubInternal.show(
                    context = this,
                    benefitHubConfig = BuzzBenefitHubConfig.Builder().build(),
                    entryPoint = EntryPoint(type = EntryPoint.Type.DEEPLINK, deeplink = uri)
                )
            } ?: throw Exception("Deeplink is null")
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to open feed deep link. $e")
        } finally {
            BuzzLog.d(TAG, "finish")
            // Runs in finally, so the activity finishes after success and after failure alike, and
            // never stays open. It sets no content view of its own.
            finish()
        }
    }

    companion object {
        private const val TAG = "BuzzBenefitHubDeepLinkActivity"
    }
}
