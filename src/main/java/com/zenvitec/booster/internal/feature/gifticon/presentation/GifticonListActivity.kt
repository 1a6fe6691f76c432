/*
 * Hosts the gifticon list. It inflates a layout holding a toolbar and a container, then places a
 * GifticonListFragment in that container under the tag "GifticonListFragment". If the fragment
 * manager already holds a fragment with that tag, that one is reused. The toolbar icon finishes
 * the activity.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityGifticonListBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets

internal class GifticonListActivity : DestroyableAppCompatActivity() {

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, GifticonListActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }

    override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.GIFTICON_LIST
    override fun getBuzzBoosterPage(): Page = Page.Unknown

    private lateinit var binding: BstActivityGifticonListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityGifticonListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag. Looking it up first avoids creating a second instance. The tag must
        // match the one passed to replace below.
        var fragment = supportFragmentManager.findFragmentByTag("GifticonListFragment")
        if (fragment == null) {
            fragment = GifticonListFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerView, fragment, "GifticonListFragment")
            .commit()
        setupWindowInsets()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.bst_gifticon_title)
        // Tapping the toolbar icon only finishes this activity and returns to whatever started it.
        binding.toolbar.setIconOnClickListener {
            finish()
        }
    }
}
