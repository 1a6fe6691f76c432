/*
 * Opens the feed for the URI carried by the launching intent, logs any exception instead of
 * crashing, and finishes in every case.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzlib.logger.BuzzLog

class BenefitHubDeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try{
            // build() throws when no feed config is available, and the catch below logs that like
            // any other failure.
            BuzzAdFeed.Builder().build().showDeeplink(this, intent.data)
        }catch (e: Exception){
            BuzzLog.e("BenefitHubDeepLinkActivity","Failed to open feed deep link. $e")
        }finally {
            finish()
        }
    }

    companion object
}
