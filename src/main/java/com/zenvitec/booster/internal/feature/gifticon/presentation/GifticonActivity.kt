/*
 * Full-screen activity that shows one gifticon image. startActivity packs the image URL into a
 * nested Bundle inside the Intent. onCreate injects the image loader, inflates the layout, reads
 * that URL back and passes it to the loader. A tap on the close text or anywhere on the root
 * finishes the activity.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvitec.booster.databinding.BstActivityGifticonBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets
import javax.inject.Inject

internal class GifticonActivity : DestroyableAppCompatActivity() {

    companion object {
        const val TAG = "GifticonDialogFragment"

        @JvmStatic
        fun startActivity(
            context: Context,
            imageUrl: String,
        ) {
            // The URL is stored inside a nested bundle under GIFTICON_DETAIL_ACTIVITY_BUNDLE with
            // the key IMAGE_URL. setupImage reads those same two keys, so renaming either key on
            // only one side makes the URL come back null.
            val intent = Intent(context, GifticonActivity::class.java).also {
                val bundle = Bundle().apply {
                    putString("IMAGE_URL", imageUrl)
                }
                it.putExtra("GIFTICON_DETAIL_ACTIVITY_BUNDLE", bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun getBuzzBoosterActivityTag() = BuzzBoosterActivityTag.GIFTICON
    override fun getBuzzBoosterPage(): Page = Page.Unknown

    private lateinit var binding: BstActivityGifticonBinding

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit imageLoader is assigned before setupImage
        // reads it. Reading it unassigned would throw.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = BstActivityGifticonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupImage()
        bindClickListeners()
        setupWindowInsets()
    }

    private fun onCloseButtonClick(activity: GifticonActivity, view: View) {
        activity.finish()
    }

    private fun onRootClick(activity: GifticonActivity, view: View) {
        activity.finish()
    }

    private fun bindClickListeners() {
        val gifticonActivity: GifticonActivity = this
        binding.closeTextView.setOnClickListener {
            onCloseButtonClick(gifticonActivity, it)
        }
        // Because the listener is on the root view, a tap anywhere on the root closes the screen,
        // not just a tap on the close text.
        binding.root.setOnClickListener {
            onRootClick(gifticonActivity, it)
        }
    }

    private fun setupImage() {
        // This clips the image to the container's outline, so the image cannot draw outside the
        // container's shape.
        binding.imageViewContainer.clipToOutline = true
        // The ?. chain gives null if the intent has no bundle or the bundle has no IMAGE_URL. That
        // null is passed straight to the loader.
        val imageUrl = intent
            ?.getBundleExtra("GIFTICON_DETAIL_ACTIVITY_BUNDLE")
            ?.getString("IMAGE_URL")
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, imageUrl)
    }
}
