/*
 * Collects an inquiry made of a category, a title, a body and up to five picked images, then
 * uploads the images and sends it. Picked images are appended to imageInfos by addImage, and the
 * five thumbnail slots mirror that list by index through refreshThumbnail. uploadImages starts
 * ImageUploadTask, which writes each bitmap and a 200x200 thumbnail to the cache, uploads both
 * parts and, once every part is counted, posts InquiryImagesUploadedRunnable on the UI thread.
 * requestInstInquiry builds the InquiryInsertReq from the form fields, the uploaded full paths and
 * diagnostic text. imageUploadTask stays set while an upload runs, which blocks a second one.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import com.zenvitec.sdk.ZenvitecSdk
import com.tapjoy.Tapjoy
import inc.selsaren.passicon.App
import inc.selsaren.passicon.core.CoreFragment
import unnamed.FragmentInquiryBinding
import inc.selsaren.passicon.models.InquiryImageInfo
import inc.selsaren.passicon.models.api.InquiryInsertReq
import inc.selsaren.passicon.service.MyFirebaseMessagingService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdCallbackLogger
import unnamed.AdvertisingIdFetchCoroutine
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.util.Utils as DialogUtils
import unnamed.InquiryImagesUploadedRunnable
import unnamed.DrawableIds
import unnamed.ImageFileUtils as ImageFiles
import unnamed.InquiryCoroutine
import unnamed.InquirySpinnerAdapter
import unnamed.PurchaseInfoFormatter
import unnamed.NicknameRepository
import unnamed.RegisterClickListener
import unnamed.InquiryCategoryListObserver
import unnamed.InquiryInsertObserver
import unnamed.InquiryImagePickCallback
import unnamed.StorageUploader
import unnamed.StringIds
import unnamed.InquiryThumbnailClickListener
import unnamed.InquiryCategoryTouchListener

class InquiryFragment : CoreFragment() {
	
	lateinit var spinnerAdapter: InquirySpinnerAdapter
	@Volatile var advertiseId: String? = null
	/**
	 * Non-null while an upload runs; uploadImages refuses to start while it is set, and the
	 * transfer onError handlers reset it to null.
	 */
	var imageUploadTask: ImageUploadTask? = null
	var binding: FragmentInquiryBinding by autoCleared()
	/**
	 * 20 * 1024 * 1024 = 20,971,520 bytes.
	 */
	val maxTotalImageBytes = 20 * 1024 * 1024
	/**
	 * Filled with five views in onViewCreated; slot i shows imageInfos[i] when that index exists.
	 */
	private var thumbnailViews: List<ImageView> = emptyList()
	private var thumbnailDeleteViews: List<ImageView> = emptyList()
	var imageInfos: MutableList<InquiryImageInfo> = mutableListOf()
	private val imageBuffer: ArrayList<Uri?> = ArrayList()
	val categorySeqList = ArrayList<Int>()
	/**
	 * -1 means no category is chosen; clearData resets it to -1.
	 */
	var categorySeq = -1
	/**
	 * Grows with each appendIapInfoBuilder call and is never cleared here, so repeated calls add
	 * more blocks to the report.
	 */
	private val iapInfoBuilder = StringBuilder()
	/**
	 * Registered as a property initializer because the Activity Result API requires registration
	 * before the fragment is started.
	 */
	private val pickImageLauncher = registerForActivityResult(GetContent(), InquiryImagePickCallback(this))
	
	companion object {
		// Scales by densityDpi / 160 and then rounds; for example 10 dp at 420 dpi gives 26.25,
		// which rounds to 26 px.
		fun dpToPx(dp: Float): Int = ((Resources.getSystem().displayMetrics.densityDpi) / 160f * dp).roundToInt()
	}
	
	/**
	 * Adds a count header, then one PurchaseInfoFormatter line per purchase; for example two
	 * purchases give "[queryPurchases count=2]" followed by two newline-joined lines.
	 */
	fun appendIapInfoBuilder(purchases: List<*>) {
		iapInfoBuilder.append("[queryPurchases count=" + purchases.size + "]\n")
			.append(purchases.joinToString("\n", transform = PurchaseInfoFormatter()))
	}
	
	fun requestInstInquiry(images: List<InquiryImageInfo>) {
		if (checkAndShowNetworkStatus()) return
		showProgress()
		val req = InquiryInsertReq()
		req.categorySeq = categorySeq
		req.title = binding.questionTitle.text.toString()
		req.content = binding.questionContent.text.toString()
		req.advertiseID = advertiseId.toString()
		val deviceId = Settings.Secure.getString(App.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
		val tapjoyToken = Tapjoy.getUserToken()
		val zenvitecLoggedIn = ZenvitecSdk.isLoggedIn
		val iapInfo = iapInfoBuilder.toString()
		val notificationInfo = "- \uc54c\ub9bc \uc124\uc815: " +
			MyFirebaseMessagingService.getNotificationStatus().description
		val sdkLog = "- Daro \ub3d9\uc601\uc0c1 \uad11\uace0 sdk log : " + AdCallbackLogger.sdkCallbackCount + "\n" +
			AdCallbackLogger.sdkCallbackLogMessage
		val serverLog = "- Daro \ub3d9\uc601\uc0c1 \uad11\uace0 server log : " + AdCallbackLogger.serverCallbackCount + "\n" +
			AdCallbackLogger.serverCallbackLogMessage
		val loadErrorLog = "- Daro \uad11\uace0 \ub85c\ub4dc \uc2e4\ud328 log : " + AdCallbackLogger.loadErrorCallbackCount + "\n" +
			AdCallbackLogger.loadErrorCallbackLogMessage
		// Concatenates labelled diagnostics: device id, SDK token and login flag, purchase text,
		// notification status, and three ad-callback counters with their logs.
		req.addInfo = "- Device ID : \n" + deviceId + "- Tapjoy ID : \n" + tapjoyToken + "- Zenvitec logged in : \n" +
			zenvitecLoggedIn + "- In App Purchase Info : \n" + iapInfo + "\n" + notificationInfo + "\n" + sdkLog + "\n" +
			serverLog + "\n" + loadErrorLog + "\n"
		// Sends paths only when images exist; every image must already have both full paths set by
		// onPartUploaded, or the !! operator throws, and the two lists stay index-aligned.
		if (images.isNotEmpty()) {
			val originPaths = ArrayList<String>()
			val thumbnailPaths = ArrayList<String>()
			for (i in images.indices) {
				originPaths.add(images[i].originFullPath!!)
				thumbnailPaths.add(images[i].thumbnailFullPath!!)
			}
			req.imgPath = originPaths
			req.thumbPath = thumbnailPaths
		}
		NicknameRepository.getInstance().inquiryInsertApp(req).observe(this, InquiryInsertObserver(this))
	}
	
	fun uploadImages() {
		if (checkAndShowNetworkStatus() || imageUploadTask != null) return
		showProgress()
		ImageUploadTask().also { imageUploadTask = it }.execute(imageInfos)
	}
	
	/**
	 * Image slots are reset before imageInfos.clear(); if the order were reversed the loop would
	 * run zero times and the old thumbnails would remain.
	 */
	fun clearData() {
		if (isUnavailable()) return
		
		
		binding.questionTitle.setText("")
		binding.questionContent.setText("")
		for (i in imageInfos.indices) {
			thumbnailViews[i].setImageResource(DrawableIds.p_add_icon)
			thumbnailDeleteViews[i].visibility = View.INVISIBLE
		}
		imageInfos.clear()
		binding.spinner.setSelection(spinnerAdapter.count)
		categorySeq = -1
	}
	
	fun checkImage() : Boolean {
		return imageInfos.size > 0
	}
	
	val questionTitle: Editable?
		get() = binding.questionTitle.text
	val questionContent: Editable?
		get() = binding.questionContent.text
	
	/**
	 * With create set, only slot start is drawn; otherwise slots start..4 are redrawn after a
	 * removal, for example three images with index 1 removed leave slot 1 showing the former third
	 * image and slots 2–4 showing the add icon.
	 */
	fun refreshThumbnail(start: Int, create: Boolean) {
		if (create) {
			Glide.with(this).load(imageInfos[start].originBitmap).into(thumbnailViews[start])
			thumbnailDeleteViews[start].visibility = View.VISIBLE
		} else {
			for (i in start until 5) {
				if (i < imageInfos.size) {
					Glide.with(this).load(imageInfos[i].originBitmap).into(thumbnailViews[i])
				} else {
					thumbnailViews[i].setImageResource(DrawableIds.p_add_icon)
					thumbnailDeleteViews[i].visibility = View.INVISIBLE
				}
			}
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentInquiryBinding.inflate(inflater, container, false)
		return binding.root
	}
	override fun onResume() {
		super.onResume()
		// The advertising id is fetched again on every resume, as well as when the view is
		// created.
		CoroutineScope(Dispatchers.IO).launch {
			AdvertisingIdFetchCoroutine(this@InquiryFragment).invoke(this)
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		CoroutineScope(Dispatchers.IO).launch {
			AdvertisingIdFetchCoroutine(this@InquiryFragment).invoke(this)
		}
		
		CoroutineScope(Dispatchers.Default).launch {
			InquiryCoroutine(this@InquiryFragment).invoke(this)
		}
		
		with(binding) {
			thumbnailViews = listOf(thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5)
			thumbnailDeleteViews = listOf(
				thumbnail1Del,
				thumbnail2Del,
				thumbnail3Del,
				thumbnail4Del,
				thumbnail5Del
			)
			thumbnail1.setOnClickListener(InquiryThumbnailClickListener(this@InquiryFragment, 0))
			thumbnail2.setOnClickListener(InquiryThumbnailClickListener(this@InquiryFragment, 1))
			thumbnail3.setOnClickListener(InquiryThumbnailClickListener(this@InquiryFragment, 2))
			thumbnail4.setOnClickListener(InquiryThumbnailClickListener(this@InquiryFragment, 3))
			thumbnail5.setOnClickListener(InquiryThumbnailClickListener(this@InquiryFragment, 4))
			
			// RegisterClickListener receives both the binding and this fragment.
			btnRegister.setOnClickListener(RegisterClickListener(this, this@InquiryFragment))
			
			spinner.setOnTouchListener(InquiryCategoryTouchListener(this@InquiryFragment))
			
			showProgress()
			NicknameRepository.getInstance().inquiryTypeListInfoApp.observe(
				viewLifecycleOwner,
				InquiryCategoryListObserver(this@InquiryFragment)
			)
			
		}
	}
	/**
	 * Tapping a filled slot removes its image and shifts the rest left; tapping any empty slot
	 * opens the picker and the result is appended, so with two images a tap on slot 4 fills slot
	 * 2.
	 */
	fun onThumbnailClicked(index: Int) {
		if (imageInfos.size > index) {
			imageInfos.removeAt(index)
			refreshThumbnail(index, false)
		} else {
			if (isUnavailable()) return
			pickImageLauncher.launch("image/*")
		}
	}
	/**
	 * The index is read before add, so it equals the position of the new entry.
	 */
	fun addImage(imageSize: Int, bitmap: Bitmap, extension: String) {
		val index = imageInfos.size
		imageInfos.add(InquiryImageInfo())
		imageInfos[index].originBitmap = bitmap
		imageInfos[index].extension = extension
		imageInfos[index].imageSize = imageSize
		refreshThumbnail(index, true)
	}
	inner class ImageUploadTask : AsyncTask<List<InquiryImageInfo>?, Void, Boolean>() {
		/**
		 * Counts finished parts across both origins and thumbnails; the upload is complete at
		 * list.size * 2.
		 */
		var cnt = 0
		lateinit var list: List<InquiryImageInfo>
		fun finishOnUiThread(list: List<InquiryImageInfo>) {
			activity!!.runOnUiThread(InquiryImagesUploadedRunnable(this@InquiryFragment, list))
		}
		
		// Counts one finished origin or thumbnail part; true once both parts of every image are done.
		fun onPartUploaded(index: Int?, isOrigin: Boolean?): Boolean {
			// Synchronized so that callbacks arriving concurrently update cnt and the paths one at
			// a time.
			synchronized(this) {
				cnt++
				if (index == null) {
					return cnt == list.size * 2
				}
				// Copies path and subPath from the S3 info; requestInstInquiry later reads the
				// full paths.
				if (isOrigin!!) {
					list[index].originPath = list[index].originS3Info!!.path
					list[index].originFullPath = list[index].originS3Info!!.subPath
				} else {
					list[index].thumbnailPath = list[index].thumbnailS3Info!!.path
					list[index].thumbnailFullPath = list[index].thumbnailS3Info!!.subPath
				}
				return cnt == list.size * 2
			}
		}
		
		override fun doInBackground(vararg infos: List<InquiryImageInfo>?): Boolean {
			// A null list returns false, which makes onPostExecute show the unknown-error dialog.
			list = infos[0] ?: return false
			val cachePath = context!!.cacheDir
			val storageUploader = StorageUploader(context!!)
			var extension: String
			for (i in list.indices) {
				// Only images lacking local files or S3 targets are prepared, so a retry after an
				// error reuses the files and targets it already has.
				if (list[i].originImage.isBlank()
					|| list[i].thumbnailImage.isBlank()
					|| list[i].originS3Info == null
					|| list[i].thumbnailS3Info == null
				) {
					// A 17-digit timestamp plus a zero-padded random number from 0 to 9998, for
					// example 42 becoming "0042"; origin and thumbnail share this path.
					val generalPath = SimpleDateFormat(
						"yyyyMMddHHmmssSSS", Locale.KOREA
					).format(Date()) + String.format(
						Locale.KOREA, "%04d", Random().nextInt(9999)
					)
					// Any extension other than "png" is stored as jpg.
					extension = if (list[i].extension == "png") {
						"png"
					} else {
						"jpg"
					}
					val originFileName = System.currentTimeMillis().toString() + "." + extension
					val thumbnailFileName = System.currentTimeMillis().toString() + "_thumb.jpg"
					list[i].originImage = ImageFiles.writeFileFromBitmap(
						list[i].originBitmap!!, File(cachePath, originFileName),
						list[i].extension
					)
					// The thumbnail is always resized to 200 by 200 and saved as a jpg file.
					list[i].thumbnailImage = ImageFiles.resizeImage(
						list[i].originBitmap!!, File(cachePath, thumbnailFileName),
						200,
						200
					)
					list[i].originS3Info = storageUploader.makeS3File("5", generalPath, extension)
					list[i].thumbnailS3Info = storageUploader.makeS3File("5", generalPath, null, true)
				}
				// Parts with a path already set are not uploaded again; they are counted
				// immediately.
				if (list[i].originPath.isNullOrEmpty()) {
					storageUploader.upload(
						list[i].originS3Info!!,
						File(list[i].originImage)
					).setTransferListener(
						object : TransferListener {
							override fun onStateChanged(id: Int, state: TransferState) {
								when (state) {
									// Only COMPLETED counts a part; the other states are ignored.
									TransferState.COMPLETED -> {
										if (onPartUploaded(i, true)) finishOnUiThread(list)
									}
									
									else -> {}
								}
							}
							
							override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
							
							// Resets the task and hides progress on the UI thread, so uploadImages
							// can start again.
							override fun onError(id: Int, ex: Exception) {
								activity?.runOnUiThread {
									imageUploadTask = null
									hideProgress()
								}
								if (isAdded) {
									DialogUtils.showDialog(
										requireActivity(),
										getString(StringIds.network_error_popup),
										null, null
									)
								}
							}
						})
				} else {
					// If this already-done part is the last one counted, completion is posted
					// here, without a transfer.
					if (onPartUploaded(null, null)) finishOnUiThread(list)
				}
				if (list[i].thumbnailPath.isNullOrEmpty()) {
					storageUploader.upload(list[i].thumbnailS3Info!!, File(list[i].thumbnailImage))
						.setTransferListener(object : TransferListener {
							override fun onStateChanged(id: Int, state: TransferState) {
								when (state) {
									TransferState.COMPLETED -> {
										if (onPartUploaded(i, false)) finishOnUiThread(list)
									}
									
									else -> {}
								}
							}
							
							override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
							
							override fun onError(id: Int, ex: Exception) {
								activity?.runOnUiThread {
									imageUploadTask = null
									hideProgress()
								}
								if (isAdded) {
									DialogUtils.showDialog(
										requireActivity(),
										getString(StringIds.network_error_popup),
										null, null
									)
								}
							}
						})
				} else {
					if (onPartUploaded(null, null)) finishOnUiThread(list)
				}
			}
			// Returns once every transfer is started; completion is signalled later through
			// finishOnUiThread.
			return true
		}
		
		/**
		 * Only the failure case is handled here; success waits for the transfer callbacks.
		 */
		override fun onPostExecute(success: Boolean) {
			if (!success) {
				hideProgress()
				getString(StringIds.error_unknown_popup)?.let { message ->
					getString(StringIds.btn_ok)?.let { okText ->
						DialogUtils.showDialog(
							requireActivity(),
							message,
							okText,
							null
						)
					}
				}
			}
		}
	}
	
}
