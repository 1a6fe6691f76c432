/*
 * Hosts the BenefitHub fragment. On first creation it reads the config and entry point from Intent
 * extras, falling back to defaults when either is missing. It then adds the fragment to the
 * container, or finishes the activity when the fragment factory returns null. Window insets are
 * set up on every creation.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.buzzlib.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets
import com.zenvitec.buzzlib.logger.BuzzLog

class BuzzBenefitHubActivity : AppCompatActivity() {
    /**
     * The pre-Android 13 branches call the untyped getParcelableExtra, which is deprecated.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.zenvitec_feed_benefithub_activity)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val benefitHubConfig =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "extraBenefitHubConfig",
                        BuzzBenefitHubConfig::class.java,
                    )
                } else {
                    intent.getParcelableExtra<BuzzBenefitHubConfig>("extraBenefitHubConfig")
                } ?: BuzzBenefitHubConfig.Builder().build()

            val entryPoint =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "entryPoint",
                        EntryPoint::class.java,
                    )
                } else {
                    intent.getParcelableExtra<EntryPoint>("entryPoint")
                } ?: EntryPoint(type = EntryPoint.Type.FEED)

            BuzzLog.d(
                TAG,
                "onCreate intent extras\n" +
                    "\tbenefitHubConfig: $benefitHubConfig\n" +
                    "\tentryPoint: $entryPoint\n",
            )

            val fragment =
                BuzzBenefitHubFragment.newInstance(
                    benefitHubConfig = benefitHubConfig,
                    entryPoint = entryPoint,
                )

            if (fragment != null) {
                supportFragmentManager.beginTransaction().run {
                    add(R.id.fragmentContainer, fragment)
                    commit()
                }
            } else {
                // Without a fragment there is nothing to show, so the activity closes rather than
                // leaving an empty container.
                finish()
            }
        }
        // Called outside the savedInstanceState check, so insets are applied after recreation too.
        setupWindowInsets()
    }

    companion object {
        const val TAG = "BuzzBenefitHubActivity"
    }
}
