package inc.selsaren.passicon.ui.navigation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import androidx.activity.result.contract.ActivityResultContracts
import inc.selsaren.passicon.core.CoreActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.ActivityTransitions
import unnamed.ApiClient
import inc.selsaren.passicon.databinding.ActivityBasicProfileBinding
import unnamed.AppLog
import unnamed.BasicProfileResultHandler
import unnamed.DrawableResources
import unnamed.LayoutResources2
import unnamed.ProfilePicUpdateObserver
import unnamed.StringResources
import unnamed.UserInfoLoader

/**
 * 회원 정보 설정 관련 부분입니다.
 *
 * @constructor Create empty Basic profile activity
 */
class BasicProfileActivity : CoreActivity() {

    /** View binding */
    lateinit var binding : ActivityBasicProfileBinding

    /** Glide request manager */
    lateinit var glideManager : RequestManager

    /** Creating temp image file Uri */
    @JvmField var fileUri : Uri? = null

    /** Profile image bitmap */
    @JvmField var bitmap : Bitmap? = null

    /** Creating temp image file */
    @JvmField var tempImageFile : File? = null

    /** Image to upload, temp file */
    var networkTempFile : File? = null

    /** Nick name */
    @JvmField var nick : String = ""

    companion object {

        /** Default value */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Crop result handler: the cropper (RatioCropImageActivity) is launched with an Intent and answers with an
     * ActivityResult; the cropped image is read back from fileUri.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BasicProfileResultHandler(this, 1)::onActivityResult
    )

    /**
     * Picked image handler: the image picker answers with the picked image's Uri, which is copied to the temp
     * file and sent to the cropper.
     */
    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        BasicProfileResultHandler(this, 0)::onActivityResult
    )

    /**
     * 닉네임이 비어 있지 않은지 확인한다.
     */
    fun validNick(text: String): Boolean = !TextUtils.isEmpty(text)

    /**
     * Upload profile image, 서버로 프로필 이미지를 업로드한다.
     *
     */
    fun uploadProfileImage() {

        // 비트맵이 있으면 업로드할 임시 파일을 생성한다.
        bitmap?.let {

            // 업로드할 임시 파일을 생성한다.
            val fileName = "profile_image_network_temp.jpg"
            val file = File(filesDir, fileName)
            // This is set before the try block; when writing throws, the function returns without
            // uploading.
            networkTempFile = file

            AppLog.debug("${file.name} / ${file.absolutePath} / ${file.path}")

            // The name is fixed, so createNewFile returns false when the file already exists.
            // FileOutputStream truncates it anyway, so each call overwrites the previous image.
            try {

                // 먼저 파일을 생성한다.
                file.createNewFile()

                // 비트맵을 바이트 스트림 형태로 만든다.
                val bos = ByteArrayOutputStream()
                // Quality is 80 on the 0–100 scale. JPEG stores no alpha channel.
                it.compress(Bitmap.CompressFormat.JPEG, 80, bos)
                val bitmapData = bos.toByteArray()

                // 만들어진 파일과 연결한다.
                FileOutputStream(file).use { fileOutput ->
                    fileOutput.write(bitmapData)
                    fileOutput.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                AppLog.error("$e")
                hideProgress()
                return
            }
        }

        // preloader
        showProgress()

        // This is null only if no bitmap was written in this activity instance. Then the screen
        // closes, after the progress indicator was already shown.
        networkTempFile?.let {

            // 이미지 업로드 프로세스 실행
            ApiClient.getInstance().reqProfilePicUpdate(
                this@BasicProfileActivity,
                nick,
                it).observe(this@BasicProfileActivity, ProfilePicUpdateObserver(this))
        } ?: run {

            // 업로드할 파일이 없으면 화면을 닫는다.
            finish()
        }
    }

    /**
     * Create temp image file, 임시 이미지 파일 만들기
     *
     */
    fun createTempImageFile() {

        // 앱 임시 폴더에 이미지 파일을 만든다.
        val tempFile =  File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),"profile_image_temp.jpg")
        tempImageFile = tempFile

        AppLog.debug("$tempImageFile")

        // An isFile check already implies exists. The old file is removed so the camera writes
        // into a fresh empty file.
        if(tempFile.isFile) {

            // 기존 임시 이미지 파일을 삭제한다.
            if(tempFile.exists()) {
                tempFile.delete()
            }
        }

        // 이미지 경로 생성
        try {
            // If creation fails, only a toast is shown. The FileProvider Uri below is still built
            // for the same path.
            tempFile.createNewFile()
        } catch (e : IOException) {
            AppLog.error("$e", e)
            Toast.makeText(this@BasicProfileActivity, "error createNewFile", Toast.LENGTH_SHORT).show()
        }

        // 생성된 이미지 파일로 uri 생성
        fileUri = FileProvider.getUriForFile(this@BasicProfileActivity, "inc.selsaren.passicon.fileprovider", tempFile)

        AppLog.debug("$fileUri")
    }

    /**
     * On create
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must follow super.onCreate. The binding and the toolbar calls below depend on the
        // inflated layout.
        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_basic_profile)

        // glide manager
        glideManager = Glide.with(this)

        // activity transitions
        ActivityTransitions.closeIn(this)

        // toolbar title
        setTitle(StringResources.setting_profile_title)

        // toolbar close 표시
        setToolbarLeftImage(DrawableResources.close)

        // 닫기 버튼 클릭 리스너 셋팅
        setLeftButtonListener()

        // 회원정보 로드
        UserInfoLoader.loadUserInfo(BasicProfileResultHandler(this, 2))
    }

    /**
     * Every close path, including the no-file case in uploadProfileImage, goes through here, so
     * the closing transition is applied in one place.
     */
    override fun finish() {
        super.finish()

        // activity transitions
        ActivityTransitions.closeOut(this)
    }
}
