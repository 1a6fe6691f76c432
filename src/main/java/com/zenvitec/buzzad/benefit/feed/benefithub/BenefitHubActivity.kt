/*
 * Hosts BenefitHubFragment. It reads a FeedConfig and an EntryPoint from the launching intent,
 * finishes when the config is missing, and adds the fragment only on first creation. Extras are
 * read with the typed API on Android 13 and later, and with the untyped API on older versions.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzresource.WindowInsetsUtil.setupWindowInsets
import com.zenvitec.buzzlib.logger.BuzzLog
import java.io.Serializable

class BenefitHubActivity: AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.zenvitec_feed_activity_benefit_hub)
        setupWindowInsets()
        // A launcher must put the config under exactly this key string.
        val feedConfig = intent.readSerializableExtra(
            "com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_FEED_CONFIG",
            FeedConfig::class.java
        )

        // The fragment cannot be built without a config, so the activity logs and closes before
        // anything is added.
        if (feedConfig == null) {
            BuzzLog.e("BenefitHubActivity", "FeedConfig is null. BenefitHubActivity is finished.")
            finish()
            return
        }

        // A missing entry point does not close the screen; it falls back to EntryPoint(UNKNOWN).
        val entryPoint: EntryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_ENTRY_POINT",
                EntryPoint::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.EXTRA_ENTRY_POINT")
        } ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        savedInstanceState ?: supportFragmentManager.beginTransaction().apply {
            add(R.id.fragmentContainer, BenefitHubFragment.getInstance(feedConfig, entryPoint))
        }.commit()
    }


    private fun <T : Serializable> Intent.readSerializableExtra(key: String, clazz: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getSerializableExtra(key, clazz)
        } else {
            // Because of erasure, this cast only checks against Serializable, not the concrete
            // class.
            @Suppress("UNCHECKED_CAST")
            this.getSerializableExtra(key) as? T
        }
    }

    companion object
}
