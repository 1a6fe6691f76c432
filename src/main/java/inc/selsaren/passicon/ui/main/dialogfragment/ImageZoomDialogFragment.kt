/*
 * Shows one image URL full screen on black in a zoomable PhotoView, with a centred spinner and a
 * half-transparent top bar holding a close button. show() packs the URL and scale option into the
 * arguments. onCreate reads them back and sets the crop offsets. onCreateView builds the whole
 * view tree in code and creates the Glide manager, and onViewCreated then asks Glide for the URL
 * from cache only. loadImageNormally and setLoading use the spinner and Glide manager created in
 * onCreateView, so calling them before that throws.
 */
package inc.selsaren.passicon.ui.main.dialogfragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import unnamed.ZoomDoubleTapListener as DoubleTapListener
import unnamed.DrawableResources
import androidx.core.os.bundleOf
import com.bumptech.glide.RequestManager as GlideRequestManager
import unnamed.ZoomImageListener as ImageRequestListener
import unnamed.ZoomPreloadListener as PreloadRequestListener
import unnamed.StyleRes
import unnamed.SystemBarsInsetsListener
import inc.selsaren.passicon.extensions.dp

class ImageZoomDialogFragment : DialogFragment() {

    /**
     * value is the integer stored in the arguments; onCreate looks options up by value, not
     * ordinal, so values must stay unique.
     */
    enum class ImageScaleOption(val value: Int) {
        FitCenter(0),
        CropCenter(1),
        CropTop(2),
        CropBottom(3),
        CropLeft(4),
        CropRight(5)
    }

    /**
     * 크롭 방향.
     * -1 = 상단/좌측, 1 = 하단/우측, 0 = 중앙.
     */
    var horizontalOffset = 0
    /**
     * At most one offset becomes non-zero, because each directional crop option sets a single
     * axis; FitCenter and CropCenter leave both at 0.
     */
    var verticalOffset = 0

    private lateinit var imageUrl: String
    private lateinit var imageScaleOption: ImageScaleOption
    private lateinit var glide: GlideRequestManager
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoView: PhotoView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, since DialogFragment applies the style only if it is set before
        // the dialog is created.
        setStyle(STYLE_NORMAL, StyleRes.FullScreenDialogTheme)
        // A missing key reads as 0 and null arguments give null, so both end as FitCenter; an
        // unknown stored value such as 9 finds no entry and also falls back to FitCenter.
        imageScaleOption = arguments?.getInt("extra_image_scale_option")?.let { idx ->
            ImageScaleOption.entries.find { it.value == idx }
        } ?: ImageScaleOption.FitCenter
        // Throws NullPointerException if the arguments or the URL are missing; show() always puts
        // the URL.
        imageUrl = arguments?.getString("extra_image_url")!!
        // Example: CropTop (2) sets verticalOffset to -1 and leaves horizontalOffset at 0.
        when (imageScaleOption) {
            ImageScaleOption.CropTop -> verticalOffset = -1
            ImageScaleOption.CropBottom -> verticalOffset = 1
            ImageScaleOption.CropLeft -> horizontalOffset = -1
            ImageScaleOption.CropRight -> horizontalOffset = 1
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Glide requests made through this manager follow the fragment's lifecycle; onViewCreated
        // and loadImageNormally rely on it being set here.
        glide = Glide.with(this)

        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)

            ViewCompat.setOnApplyWindowInsetsListener(this, SystemBarsInsetsListener())

            val photoViewWidget = PhotoView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                maximumScale = 5f
                minimumScale = 1f
                // Every crop option maps to CENTER_CROP here, so the crop direction is carried
                // only by the offset fields.
                attacher.scaleType =
                    if (imageScaleOption == ImageScaleOption.FitCenter)
                        ImageView.ScaleType.FIT_CENTER
                    else
                        ImageView.ScaleType.CENTER_CROP
                // The listener is given the PhotoView itself, not the fragment.
                setOnDoubleTapListener(DoubleTapListener(this))
            }.also { photoView = it }

            progressBar = ProgressBar(context).apply {
                // The spinner is 80dp square and starts hidden; only loadImageNormally(true) or
                // setLoading(true) make it visible.
                layoutParams = FrameLayout.LayoutParams(80.dp.toInt(), 80.dp.toInt()).apply {
                    gravity = Gravity.CENTER
                }
                indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
                visibility = View.GONE
            }

            val toolBarLayout = FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    65.dp.toInt()
                ).apply { gravity = Gravity.TOP }
                // Alpha 127 of 255 gives a roughly half-transparent black bar.
                setBackgroundColor(Color.argb(127, 0, 0, 0))

                addView(ImageButton(context).apply {
                    layoutParams = FrameLayout.LayoutParams(48.dp.toInt(), 48.dp.toInt()).apply {
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        rightMargin = 8.dp.toInt()
                    }
                    setBackgroundColor(Color.TRANSPARENT)
                    setImageResource(DrawableResources.ic_close)
                    imageTintList = ColorStateList.valueOf(Color.WHITE)
                    setOnClickListener({ this@ImageZoomDialogFragment.dismiss() })
                })
            }

            // Children added later draw on top, so the spinner sits over the image and the bar
            // over both.
            addView(photoViewWidget)
            addView(progressBar)
            addView(toolBarLayout)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists, so it fills the screen rather than
        // wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // Clears the light-status-bar appearance so bar icons draw light over the black
        // background; the older branch sets every system UI flag to zero, which clears that flag
        // too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog?.window?.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            @Suppress("DEPRECATION")
            dialog?.window?.decorView?.systemUiVisibility = 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onlyRetrieveFromCache makes the request fail rather than go to the network when the
        // image is not cached; preload() binds no view, and the outcome goes to
        // PreloadRequestListener with this fragment and the URL.
        glide.load(imageUrl)
            .onlyRetrieveFromCache(true)
            .listener(PreloadRequestListener(this, imageUrl))
            .preload()
    }

    /**
     * Shows the spinner only when showLoading is true and never hides it itself; submit() loads
     * without a view target, leaving the result to ImageRequestListener.
     */
    fun loadImageNormally(showLoading: Boolean, url: String) {
        if (showLoading) {
            progressBar.visibility = View.VISIBLE
        }
        glide.load(url)
            .listener(ImageRequestListener(this))
            .submit()
    }

    fun setLoading(isLoading: Boolean) {
        // GONE, not INVISIBLE, so the hidden spinner takes no layout space.
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            imageUrl: String,
            imageScaleOption: ImageScaleOption = ImageScaleOption.FitCenter
        ) {
            // These keys must match the ones onCreate reads.
            val extra = bundleOf("extra_image_url" to imageUrl)
                .apply { putInt("extra_image_scale_option", imageScaleOption.value) }
            // javaClass is evaluated outside apply, so the tag is the companion object's class
            // name.
            ImageZoomDialogFragment().apply { arguments = extra }
                .show(fragmentManager, javaClass.name)
        }
    }
}
