package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import android.app.AlertDialog
import android.content.Context
import com.zenvitec.buzzad.benefit.base.R

/**
 * The consent UI: a dialog that asks the user to agree to the privacy (profiling) policy. It only
 * asks; recording the answer is up to the caller.
 */
class PrivacyPolicyUiUseCase {
    /**
     * [onAnswered] runs once, on the main thread: true when the user agreed, false when the user
     * declined or dismissed the dialog.
     */
    fun showConsentUI(context: Context, onAnswered: (Boolean) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.buzz_base_privacy_policy_fragment_title)
            .setMessage(R.string.buzz_base_privacy_policy_note)
            .setPositiveButton(R.string.buzz_base_privacy_policy_fragment_grant_button_text) { _, _ -> onAnswered(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onAnswered(false) }
            .setOnCancelListener { onAnswered(false) }
            .show()
    }
}
