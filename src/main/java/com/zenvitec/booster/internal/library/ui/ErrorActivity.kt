/*
 * Full-screen error page that shows a toolbar title and a message, both read from intent extras,
 * with a string-resource fallback when an extra is absent. Launching goes through startActivity,
 * which always sets both extras. onCreate inflates the binding first and then fills the toolbar
 * and the error view from the intent, and the toolbar icon finishes the activity.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityErrorBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets

internal class ErrorActivity : DestroyableAppCompatActivity() {
    /**
     * Assigned in onCreate before setupToolbar and setupErrorView read it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BstActivityErrorBinding

    override fun getBuzzBoosterPage(): Page = Page.Unknown
    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag = BuzzBoosterActivityTag.ERROR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()
        setupToolbar()
        setupErrorView()
    }

    private fun setupToolbar() {
        binding.toolbar.setIconOnClickListener {
            finish()
        }
        // A missing extra, as in an intent built elsewhere, falls back to bst_error_title; an
        // empty string is kept and gives an empty title.
        val errorTitle = intent.getStringExtra(EXTRA_ERROR_TITLE)
        if (errorTitle != null) {
            binding.toolbar.setTitle(errorTitle)
        } else {
            binding.toolbar.setTitle(R.string.bst_error_title)
        }
    }

    private fun setupErrorView() {
        val errorMessage = intent.getStringExtra(EXTRA_ERROR_MESSAGE)
        if (errorMessage != null) {
            binding.errorView.setMessage(errorMessage)
        } else {
            binding.errorView.setMessage(getString(R.string.bst_unknown_error))
        }
    }

    companion object {
        /**
         * These keys are private, so only startActivity below writes extras that the setup methods
         * read.
         */
        private const val EXTRA_ERROR_TITLE = "BuzzBoosterErrorTitle"
        private const val EXTRA_ERROR_MESSAGE = "BuzzBoosterErrorMessage"

        @JvmStatic
        fun startActivity(context: Context, errorTitle: String, errorMessage: String) {
            val intent = Intent(context, ErrorActivity::class.java).apply {
                putExtra(EXTRA_ERROR_TITLE, errorTitle)
                putExtra(EXTRA_ERROR_MESSAGE, errorMessage)
            }
            context.startActivity(intent)
        }
    }
}
