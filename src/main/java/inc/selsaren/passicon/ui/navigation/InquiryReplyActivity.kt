/*
 * Lets the user write a reply to the inquiry named by the inquiry_seq extra, attach images in five
 * thumbnail slots and submit. Picked images are decoded to bitmaps and stored in imageInfos, whose
 * index i is drawn in slot i. Tapping a filled slot removes that image, and tapping an empty slot
 * opens the picker. On register, a reply with no images is sent at once. Otherwise ImageUploadTask
 * writes each image and a 200x200 thumbnail to the cache dir and uploads both. It sends the reply
 * on the UI thread after twice the list size of halves are counted, and a successful response sets
 * RESULT_OK and finishes.
 */
package inc.selsaren.passicon.ui.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.InquiryImageInfo
import inc.selsaren.passicon.models.api.InquiryReplyInsertReq
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import unnamed.ActivityInquiryReplyBinding
import unnamed.ApiRepository
import unnamed.CommonUtils
import unnamed.DrawableResources
import unnamed.ImageFileUtils
import unnamed.StorageUploader
import unnamed.StringResources
import unnamed.Strings

/**
 * 1:1 문의 답글 등록 activity
 */
class InquiryReplyActivity : CoreActivity() {

    private lateinit var binding : ActivityInquiryReplyBinding

    /**
     * Stays null without extras, and is -1 when extras exist but the key is missing. The reply
     * request goes ahead only for values of 0 or more.
     */
    private var inquirySeq: Int? = null
    /**
     * Non-null while an upload runs, so uploadImages refuses a second start. It is cleared on
     * upload error or before the reply request.
     */
    var imageUploadTask: ImageUploadTask? = null

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, compared against each bitmap's decoded byteCount rather
     * than its file size.
     */
    private val maxTotalSize = 20 * 1024 * 1024

    private var thumbnailViews: List<ImageView> = emptyList()
    private var thumbnailDeleteViews: List<ImageView> = emptyList()
    private val imageInfos: MutableList<InquiryImageInfo> = ArrayList()

    // Image 선택용 launcher contracts 등록
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        // A null stream or a failed decode leaves the list unchanged.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return@registerForActivityResult

        var totalSize = 0
        imageInfos.forEach { i ->
            totalSize += i.imageSize
        }

        // 최대 용량 초과 시 알럿 표시
        if (totalSize + bitmap.byteCount > maxTotalSize) {
            // The remaining room is shown in whole megabytes by integer division. For example,
            // 18.5 MB already used leaves 1.5 MB, shown as 1.
            val distance = maxTotalSize - totalSize
            val message = String.format(getString(R.string.inquiry_image_exceeded_size), distance / 1024 / 1024)
            CommonUtils.showDialog(this, message, getString(StringResources.btn_ok), null)
            return@registerForActivityResult
        }
        // The extension is always "png" here, whatever the source file type.
        addImage(bitmap.byteCount, bitmap, "png")
    }

    companion object {
        fun getIntent(context: Context, inquirySeq: Int): Intent {
            val intent = Intent(context, InquiryReplyActivity::class.java)
            intent.putExtra("inquiry_seq", inquirySeq)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInquiryReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras != null) {
            inquirySeq = intent.getIntExtra("inquiry_seq", -1)
        }

        // 썸네일 초기 설정
        thumbnailViews = listOf(binding.thumbnail1, binding.thumbnail2, binding.thumbnail3, binding.thumbnail4, binding.thumbnail5)
        // Both lists are index-aligned with thumbnailViews and imageInfos, with five slots in
        // each.
        thumbnailDeleteViews = listOf(binding.thumbnail1Del, binding.thumbnail2Del, binding.thumbnail3Del, binding.thumbnail4Del, binding.thumbnail5Del)

        // 이미지 클릭 이벤트
        binding.thumbnail1.setOnClickListener { onThumbnailClick(0) }
        binding.thumbnail2.setOnClickListener { onThumbnailClick(1) }
        binding.thumbnail3.setOnClickListener { onThumbnailClick(2) }
        binding.thumbnail4.setOnClickListener { onThumbnailClick(3) }
        binding.thumbnail5.setOnClickListener { onThumbnailClick(4) }

        // 등록하기 버튼 클릭 이벤트
        binding.btnRegister.setOnClickListener {
            // Empty content is ignored without any message.
            if (TextUtils.isEmpty(binding.questionContent.text)) return@setOnClickListener
            if (imageInfos.isEmpty()) {
                requestInstInquiryReply(imageInfos)
            } else {
                uploadImages()
            }
        }

        setToolbar()
    }

    private fun requestInstInquiryReply(list: List<InquiryImageInfo>) {
        val seq = inquirySeq
        // The request proceeds only when checkAndShowNetworkStatus returns false. The else branch
        // hides the progress that uploadImages may have shown.
        if (seq != null && seq >= 0 && !checkAndShowNetworkStatus()) {
            showProgress()
            val req = InquiryReplyInsertReq()
            req.content = binding.questionContent.text.toString()
            req.csSeq = inquirySeq!!

            // The full paths are filled by onUploadResult from each S3 info's subPath, so they
            // must be set before this point.
            if (list.isNotEmpty()) {
                val imgPaths = ArrayList<String>()
                val thumbPaths = ArrayList<String>()
                for (i in list.indices) {
                    imgPaths.add(list[i].originFullPath!!)
                    thumbPaths.add(list[i].thumbnailFullPath!!)
                }
                req.imgPath = imgPaths
                req.thumbPath = thumbPaths
            }

            ApiRepository.getInstance().inquiryReplyInsertApp(req).observe(this) { response ->
                hideProgress()
                // A null response hides the progress and leaves the screen open.
                if (response != null) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else {
            hideProgress()
        }
    }

    private fun uploadImages() {
        if (checkAndShowNetworkStatus() || imageUploadTask != null) {
            return
        }
        showProgress()
        val task = ImageUploadTask()
        imageUploadTask = task
        // The task works on imageInfos itself, so files, S3 info and paths it writes stay on the
        // entries for a later attempt.
        task.execute(imageInfos)
    }

    fun onThumbnailClick(index: Int) {
        // Removing from a filled slot shifts later images one slot left and redraws from that slot
        // on. A tap on any empty slot appends the picked image after the last one. For example,
        // with 2 images a tap on slot 4 adds the new image at slot 2.
        if (imageInfos.size > index) {
            imageInfos.removeAt(index)
            updateThumbnail(index, false)
        } else {
            if (!isFinishing && !isDestroyed) {
                // Launch the Photo Picker and let the user choose images of gallery.
                imagePickerLauncher.launch("image/*")
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateThumbnail(index: Int, onlyDeleteView: Boolean) {
        // With true, only slot index is drawn and its delete icon shown. With false, slots index
        // through 4 are redrawn.
        if (onlyDeleteView) {
            Glide.with(this)
                .load(imageInfos[index].originBitmap)
                .into(thumbnailViews[index])
            thumbnailDeleteViews[index].visibility = View.VISIBLE
        } else {
            // Example: with 3 images and index 0 removed, slots 0 and 1 show the former images 1
            // and 2, and slots 2 to 4 are reset to the add icon with their delete icons hidden.
            for (i in index until 5) {
                if (i < imageInfos.size) {
                    Glide.with(this)
                        .load(imageInfos[i].originBitmap)
                        .into(thumbnailViews[i])
                } else {
                    thumbnailViews[i].setImageResource(DrawableResources.p_add_icon)
                    thumbnailDeleteViews[i].visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Always appends, so the new image takes the first free slot.
     */
    fun addImage(imageSize: Int, bitmap: Bitmap?, extension: String) {
        val index = imageInfos.size
        imageInfos.add(InquiryImageInfo())
        imageInfos[index].originBitmap = bitmap
        imageInfos[index].extension = extension
        imageInfos[index].imageSize = imageSize

        updateThumbnail(index, true)
    }

    inner class ImageUploadTask : AsyncTask<List<InquiryImageInfo>?, Any?, Any?>() {

        lateinit var list: List<InquiryImageInfo>
        /**
         * Counts finished halves, one original and one thumbnail per image. It starts from
         * DEFAULT_COUNT and is done at list.size * 2.
         */
        var cnt = DEFAULT_COUNT

        override fun doInBackground(vararg params: List<InquiryImageInfo>?): Any? {
            // A null list returns false, which makes onPostExecute show the error dialog.
            val inquiryImageInfos = params[0] ?: return false
            list = inquiryImageInfos

            val activity = this@InquiryReplyActivity
            val cacheDir = activity.cacheDir
            val s3Uploader = StorageUploader(activity)

            for (i in list.indices) {
                // Files and S3 info are built only for entries missing any of them, so a retry
                // reuses what an earlier run made.
                if(list[i].originImage.isBlank() || list[i].thumbnailImage.isBlank() || list[i].originS3Info == null || list[i].thumbnailS3Info == null) {
                    // The name base is a timestamp to the millisecond plus four zero-padded random
                    // digits. It is shared by the original's and the thumbnail's S3 entries.
                    val file = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA).format(Date()) + String.format(Locale.KOREA, "%04d", Random().nextInt(9999))
                    val fileExtension = if(list[i].extension == "png") "png" else "jpg"
                    // Cache filenames come from the current milliseconds. The original keeps png
                    // or jpg, and the thumbnail is always jpg.
                    val originFilename = StringBuilder(System.currentTimeMillis().toString()).append(".").append(fileExtension).toString()
                    val thumbnailFilename = StringBuilder(System.currentTimeMillis().toString()).append("_thumb").append(".").append("jpg").toString()

                    list[i].originImage = ImageFileUtils.writeFileFromBitmap(list[i].originBitmap!!, File(cacheDir, originFilename), list[i].extension)!!
                    list[i].thumbnailImage = ImageFileUtils.resizeImage(list[i].originBitmap!!, File(cacheDir, thumbnailFilename), 200, 200)!!

                    // s3
                    list[i].originS3Info = s3Uploader.makeS3File("5", file, fileExtension)
                    list[i].thumbnailS3Info = s3Uploader.makeS3File("5", file, null, true)
                }

                // An original that already has a path is not uploaded again but still counted
                // through onUploadResult(null, null), so the total can reach list.size * 2.
                if(list[i].originPath == null || 0 == list[i].originPath!!.length) {
                    s3Uploader.upload(list[i].originS3Info!!, File(list[i].originImage)).setTransferListener(
                        object : TransferListener {
                            override fun onStateChanged(id: Int, state: TransferState?) {
                                // Upload callbacks may arrive on other threads, so counting goes
                                // through the synchronized onUploadResult.
                                if (TransferState.COMPLETED == state && onUploadResult(i, true)) {
                                    uploadFinish(list)
                                }
                            }

                            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                            }

                            // Hides progress and clears imageUploadTask so that tapping register
                            // can start a new task.
                            override fun onError(id: Int, ex: Exception?) {
                                activity.runOnUiThread {
                                    activity.hideProgress()
                                    activity.imageUploadTask = null
                                }
                            }
                        }
                    )
                } else if (onUploadResult(null, null)) {
                    uploadFinish(list)
                }

                // Same rule as for the original: a thumbnail with a path is counted without
                // uploading.
                if(list[i].thumbnailPath == null || 0 == list[i].thumbnailPath!!.length) {
                    s3Uploader.upload(list[i].thumbnailS3Info!!, File(list[i].thumbnailImage)).setTransferListener(
                        object : TransferListener {
                            override fun onStateChanged(id: Int, state: TransferState?) {
                                if (TransferState.COMPLETED == state && onUploadResult(i, false)) {
                                    uploadFinish(list)
                                }
                            }

                            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                            }

                            override fun onError(id: Int, ex: Exception?) {
                                activity.runOnUiThread {
                                    activity.hideProgress()
                                    activity.imageUploadTask = null
                                }
                            }
                        }
                    )
                } else if (onUploadResult(null, null)) {
                    uploadFinish(list)
                }
            }

            // True means the uploads were started, not finished. onPostExecute acts only on false.
            return true
        }

        // 모든 업로드 완료 후 답글 등록 요청
        private fun uploadFinish(list: List<InquiryImageInfo>) {
            // Clears the task and sends the reply on the UI thread, because the request reads
            // views and observes LiveData.
            val activity = this@InquiryReplyActivity
            activity.runOnUiThread {
                activity.imageUploadTask = null
                activity.requestInstInquiryReply(list)
            }
        }

        override fun onPostExecute(result: Any?) {
            if(!(result as Boolean)) {
                val activity = this@InquiryReplyActivity
                activity.hideProgress()
                CommonUtils.showDialog(
                    activity,
                    activity.getString(StringResources.error_unknown_popup),
                    activity.getString(StringResources.btn_ok), null)
            }
        }

        /**
         * Increments cnt under the task's lock. With a null index it only counts an
         * already-uploaded half. Otherwise it copies path and subPath from that half's S3 info
         * into the entry. It returns true only on the call that makes cnt equal list.size * 2. For
         * example, with 2 images that is the fourth call.
         */
        fun onUploadResult(index: Int?, isOrigin: Boolean?): Boolean {
            synchronized(this) {
                cnt++

            if(index == null) {
                if(cnt == list.size * 2) {
                    return true
                }
            } else {
                if(isOrigin!!) {
                    list[index].originPath = list[index].originS3Info!!.path
                    list[index].originFullPath = list[index].originS3Info!!.subPath
                } else {
                    list[index].thumbnailPath = list[index].thumbnailS3Info!!.path
                    list[index].thumbnailFullPath = list[index].thumbnailS3Info!!.subPath
                }

                if (cnt == list.size * 2) {
                    return true
                }
            }
            return false
            }
        }

    }

    fun setToolbar() {
        setLeftButtonListener()
        // Sets the title from a string resource id.
        setTitle(StringResources.inquiry_reply_title)
    }
}

/**
 * Starting value of ImageUploadTask.cnt.
 */
private const val DEFAULT_COUNT = 0
