/*
 * Shows a bottom sheet that renders a vote certificate from a VoteCertificateItem passed in the
 * fragment arguments, and lets the user save it as a PNG. The companion show() stores the item
 * under "arg_data". onViewCreated reads it back, fills the VoteCardState fields bound to the
 * layout, picks the badge set from the rating and picks the text color from the candidate
 * background color. Tapping save opens a document picker with a timestamped name. The launcher
 * callback captures the content view into a cached bitmap, writes it on the IO dispatcher and
 * reports the outcome in a snackbar; onDestroyView recycles that bitmap.
 */
package inc.selsaren.passicon.ui.main.vote

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentVoteCertificateBinding
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogShowListener
import unnamed.UserInfoLoader
import unnamed.VoteCardState
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp
import unnamed.AnalyticsTracker.logScreenView
import unnamed.setOnClickDelayedListener
import inc.selsaren.passicon.extensions.showFullMessage
import unnamed.toFixedSizeBitmap
import unnamed.transNumberFormat

class VoteCertificateDialogFragment() :
    BottomSheetDialogFragment() {

    companion object {

        fun show(
            manager: FragmentManager,
            item: VoteCertificateItem
        ) {
            val tag = VoteCertificateDialogFragment::class.java.name
            // Looks up an instance under the same class-name tag. If one exists and is not added,
            // its arguments are replaced with the new item and it is shown again. An added one is
            // dismissed and a new fragment is shown instead.
            val existing = manager.findFragmentByTag(VoteCertificateDialogFragment::class.java.name) as? VoteCertificateDialogFragment
            // The safe-call chain evaluates to null when no instance exists or the existing one is
            // already added, and that null is what sends control to the elvis branch that builds a
            // new fragment.
            existing?.takeIf { !it.isAdded }?.let {
                it.arguments = bundleOf("arg_data" to item)
                it.show(manager, tag)
            } ?: VoteCertificateDialogFragment().apply {
                arguments = bundleOf("arg_data" to item)
            }.also { existing?.dismiss() }.show(manager, tag)
        }
    }

    /**
     * Holds the snapshot taken by the bitmap getter; null means no snapshot has been taken yet for
     * the current view.
     */
    private var capturedBitmap: Bitmap? = null

    private var binding by autoCleared<FragmentVoteCertificateBinding>()
    /**
     * A plain instance created with the fragment object, so its values last as long as this
     * fragment; onViewCreated overwrites them from the arguments each time a view is created.
     */
    private val viewModel = VoteCardState()

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is created. The input is the suggested file name, and the callback receives the
     * chosen URI, or null if the picker was dismissed.
     */
    private val saveImageLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("image/png")
    ) { uri ->
        uri ?: return@registerForActivityResult

        // save image & show the result
        viewLifecycleOwner.lifecycleScope.launch {
            // `bitmap` is read here on the main thread, before switching to the IO dispatcher,
            // so the view is only drawn on the main thread. The launch is tied to
            // the view lifecycle, so it is cancelled if the view is destroyed first.
            val context = requireContext()
            val image = bitmap
            // Any failure yields false: a null stream from openOutputStream maps to false through
            // the elvis, and an exception thrown while opening or writing becomes false through
            // getOrDefault. Quality 100 has no effect for PNG, which is lossless.
            val saveResult = withContext(Dispatchers.IO) {
                runCatching {
                    context.contentResolver.openOutputStream(uri)?.use {
                        image.compress(Bitmap.CompressFormat.PNG, 100, it)
                    } ?: false
                }.getOrDefault(false)
            }
            // withContext resumes on the launch's main dispatcher, so the binding and the Snackbar
            // are touched only on the main thread.
            onResultSaveImage(saveResult)
        }
    }

    // bitmap of the certificate view, created once and reused until the view is destroyed
    private val bitmap: Bitmap
        get() = capturedBitmap ?: binding.content.toFixedSizeBitmap().also { capturedBitmap = it }

    /**
     * true shows save_completed and false shows file_save_error; the snackbar is attached to the
     * root of the window's view hierarchy.
     */
    private fun onResultSaveImage(isSaved: Boolean) {
        val message = if (isSaved) R.string.save_completed else R.string.file_save_error
        Snackbar.make(binding.root.rootView, message, Snackbar.LENGTH_SHORT).showFullMessage()
        binding.btnSaveImage.isClickable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_vote_certificate, container, false)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener())

            setCanceledOnTouchOutside(true)
        }
    }


    /**
     * Recycles the snapshot before the binding is cleared, so a later view, such as one created
     * after a configuration change, captures a fresh bitmap from its own content view instead of
     * reusing one from the destroyed layout.
     */
    override fun onDestroyView() {
        capturedBitmap?.recycle()
        capturedBitmap = null

        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()

        logScreenView("vote_certificate")
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle owner lets data binding push the values set on viewModel below into
        // the layout while this view exists.
        binding = FragmentVoteCertificateBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@VoteCertificateDialogFragment.viewModel
        }


        // init rounded corners
        binding.content.setCornerRadiusPx(30.dp)
        binding.voteInfoLayout.setCornerRadiusPx(8.dp)

        // close button
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // capture
        binding.btnSaveImage.setOnClickDelayedListener(1000L) {
            // launch save file picker
            saveImageLauncher.launch(generateCertificateFileName())
        }

        // API 33 and later use the typed getParcelable overload; older versions use the deprecated
        // untyped call with a cast. With no arguments or no item, the method returns here, after
        // the listeners are set but before any certificate field is filled.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("arg_data", VoteCertificateItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("arg_data") as VoteCertificateItem?
        } ?: return

        viewModel.nickName.value = UserInfoLoader.userInfo?.getNickName() ?: ""
        // Ratings 1 to 5 each select their own badge, title and description; any other value, for
        // example 0, 6 or -1, falls through to the sixth set.
        when (data.rating) {
            1 -> {
                viewModel.badgeRes.value = R.drawable.img_vote_cert_badge_1
                viewModel.ratingTitle.value = R.string.vote_cert_grade_title_1
                viewModel.ratingDesc.value = R.string.vote_cert_grade_desc_1
            }
            2 -> {
                viewModel.badgeRes.value = R.drawable.img_vote_cert_badge_2
                viewModel.ratingTitle.value = R.string.vote_cert_grade_title_2
                viewModel.ratingDesc.value = R.string.vote_cert_grade_desc_2
            }
            3 -> {
                viewModel.badgeRes.value = R.drawable.img_vote_cert_badge_3
                viewModel.ratingTitle.value = R.string.vote_cert_grade_title_3
                viewModel.ratingDesc.value = R.string.vote_cert_grade_desc_3
            }
            4 -> {
                viewModel.badgeRes.value = R.drawable.img_vote_cert_badge_4
                viewModel.ratingTitle.value = R.string.vote_cert_grade_title_4
                viewModel.ratingDesc.value = R.string.vote_cert_grade_desc_4
            }
            5 -> {
                viewModel.badgeRes.value = R.drawable.img_vote_cert_badge_5
                viewModel.ratingTitle.value = R.string.vote_cert_grade_title_5
                viewModel.ratingDesc.value = R.string.vote_cert_grade_desc_5
            }
            else -> {
                viewModel.badgeRes.value = R.drawable.img_vote_cert_badge_6
                viewModel.ratingTitle.value = R.string.vote_cert_grade_title_6
                viewModel.ratingDesc.value = R.string.vote_cert_grade_desc_6
            }
        }
        viewModel.totalVotes.value = getString(R.string.vote_count_short, data.votes.transNumberFormat())
        // Zero jellies gives null instead of a formatted count, while any other value, negatives
        // included, is formatted. Votes are formatted even when zero.
        viewModel.totalJellies.value =  if (data.jellies == 0) null else getString(R.string.jelly_count, data.jellies.transNumberFormat())
        viewModel.lastVoteDate.value = data.lastVoteDate
        viewModel.voteTitle.value = data.voteTitle
        viewModel.candidateName.value = data.name
        // An empty description is normalized to null, the same as a missing one.
        viewModel.candidateDesc.value = if (data.desc.isNullOrEmpty()) null else data.desc
        // A leading hash is added when absent, so "FF0000" and "#FF0000" parse alike; a null color
        // stays null.
        val safeHex = data.color?.let { p -> if (p.startsWith("#")) p else "#$p" }
        // toColorInt throws on a malformed string, and runCatching turns that into null, so a bad
        // color falls back to the fixed color below instead of crashing.
        val parsed = runCatching { safeHex?.toColorInt() }.getOrNull()
        val bgColor = parsed ?: 0xFFC6C6C6.toInt()

        viewModel.backgroundColor.value = bgColor
        // The text color is derived from the final background, so the fallback color also gets
        // readable text.
        viewModel.textColor.value = bestTextColor(bgColor)

        Glide.with(binding.root)
            .load(data.imgUrl)
            .into(binding.ivStarPhoto)
    }

    /**
     * Compares the WCAG contrast ratio of white and of the softened black against the background
     * and returns whichever is higher, with a tie going to white. For example, on a pure white
     * background white scores 1.0, so the dark color wins. ColorUtils.calculateContrast rejects a
     * translucent background, so bgColor must be opaque.
     */
    fun bestTextColor(bgColor: Int): Int {
        val white = Color.WHITE
        val black = 0xFF1A1A1A.toInt()      // 너무 검은 대신 조금 부드럽게
        // WCAG 대비 계산으로 더 강한 쪽 선택
        val cWhite = ColorUtils.calculateContrast(white, bgColor)
        val cBlack = ColorUtils.calculateContrast(black, bgColor)
        return if (cWhite >= cBlack) white else black
    }

    @SuppressLint("RestrictedApi")
    fun generateCertificateFileName(): String {
        // Both branches format local time as a 14-digit stamp running from year to second, and the
        // java.time branch needs API 26. The name carries no extension; the picker is given the
        // image/png type.
        val dateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
            val current = LocalDateTime.now()
            current.format(formatter)
        } else {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            sdf.format(Date())
        }
        return "sp_certificate_${dateTime}"
    }

    /**
     * Inserts a new row into MediaStore's external images collection and writes the bitmap into it
     * on the IO dispatcher. On API 29 and later the file goes under Pictures/<app name>; older
     * versions set no relative path. Returns false when insert gives no URI, when the stream is
     * null, when compress fails, or on any exception.
     */
    suspend fun saveBitmapToGallery(context: Context, filename: String, bitmap: Bitmap): Boolean =
        withContext(Dispatchers.IO) {
            try {
                // Return value initial value FALSE
                var result = false

                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "$filename.png")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name)
                    )
                }

                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )

                uri?.let {
                    context.contentResolver.openOutputStream(it).use { outputStream ->
                        if (outputStream != null) result = bitmap.compress(
                            Bitmap.CompressFormat.PNG, 100, outputStream
                        )
                    }
                }
                result
            } catch (e: Exception) {
                false
            }
        }
}
