package inc.selsaren.passicon.ui.main.community

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import unnamed.ContentsScrollListener
import inc.selsaren.passicon.databinding.ActivityContentsViewBinding as ContentsViewBinding
import unnamed.DownloadHelper
import unnamed.DownloadUtils
import unnamed.ItemImageBinding
import unnamed.ItemThumbnailBinding
import unnamed.ItemVideoBinding
import unnamed.MessageBar
import unnamed.OnFlingEdgeListener
import inc.selsaren.passicon.extensions.dp

/**
 * 주요 기능
 * ViewPager: 이미지와 동영상 아이템을 좌우로 탐색할 수 있다.
 * Thumbnail: RecyclerView를 통해 썸네일 리스트를 표시하고, 선택된 아이템을 중앙으로 스냅 정렬한다.
 * 동영상 재생, 다운로드, 닫기 기능 등을 지원한다.
 *
 * ContentsViewActivity
 * ├── binding (ContentsViewBinding)
 * ├── viewModel (ContentsViewModel)
 * ├── viewPager adapter (ContentsPagerAdapter) → 메인 이미지/비디오 콘텐츠
 * ├── thumbnailAdapter (ThumbnailAdapter) → 썸네일 리스트
 * ├── items: List<Item> → ViewPager와 Thumbnail에 공통으로 사용
 * ├── downloadHelperLazy → 이미지/파일 다운로드 유틸
 */
class ContentsViewActivity : CoreActivity() {
    /**
     * Activity에서 DataBinding 객체를 직접 참조.
     * (주의: lateinit이므로 setContentView() 이후에만 사용 가능)
     */
    lateinit var binding: ContentsViewBinding

    /**
     * Thumbnail RecyclerView에 연결될 Thumbnail 전용 어댑터
     */
    private lateinit var thumbnailAdapter: ThumbnailAdapter

    /**
     * 현재 선택된 아이템의 Index
     */
    var currentIndex = -1

    /**
     * Activity가 시작될 때 Intent로 전달된 Item 리스트.
     * Parcelable을 사용하여 전달받음.
     */
    private var items: ArrayList<Item>? = null

    /**
     * ViewModel 생성 (ActivityViewModel)
     * 다운로드 상태/진행률 관리용.
     */
    private val viewModel: ContentsViewModel by lazy { ViewModelProvider(this).get(ContentsViewModel::class.java) }

    var isThumbnailScrolling: Boolean = false
    var isPageScrolling : Boolean = false
    var downloadStartTime : Long = 0

    /**
     * Thumbnail 크기 계산.
     * 가운데 정렬 시 RecyclerView 좌우 Padding 계산을 위해 사용.
     */
    val thumbnailSizePx: Float = 76.dp

    /**
     * Android 9 이하에서 사용하는 DownloadHelper (Lazy 초기화)
     */
    private val downloadHelperLazy: Lazy<DownloadHelper> = lazy {
        // Created on first use, so only a download below API 29 builds this helper.
        DownloadHelper(this) { }
    }

    /**
     * ViewPager에 뿌려줄 아이템 모델.
     * type: image or video
     * image: 원본 이미지 URL
     * thumbnail: 썸네일 URL
     * video: 동영상 URL
     */
    @Parcelize
    data class Item(
        val type: String, // image or video
        val image: String, // 원본
        val thumbnail: String?, // 썸네일
        var video: String?, // 비디오
        var videoDuration: String? = null, // 비디오 길이
        var videoStatus: String? = null, // 비디오 상태
        val fileSq: String? // 파일 일련번호
    ) : Parcelable {
        /**
         * Builds an image item with no video, duration, status or file number.
         */
        constructor(image: String, thumbnail: String? = null) : this("image", image, thumbnail,null, null, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contents_view)
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // 네비게이션 바 색상 및 Appearance 설정 (API 버전별로 다름)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.navigationBarColor = android.graphics.Color.BLACK
            // Passing 0 with the LIGHT_NAVIGATION_BARS mask clears only that flag, so the bar
            // icons are drawn light on the black bar.
            window.insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.navigationBarColor = android.graphics.Color.BLACK
            // Clears only the light-navigation-bar bit and keeps the other flags.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }

        // 아이템 리스트를 Intent로부터 꺼냄 (실패 시 finish())
        // TIRAMISU 이상과 이하를 구분하여 안전하게 읽어오는 방식
        items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed overload exists only from API 33; older versions need the deprecated
            // untyped call.
            intent.getParcelableArrayListExtra("items", Item::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("items")
        }

        // Without an "items" extra there is nothing to show, so the activity closes before any
        // view is set up.
        if (items == null) {
            finish()
            return
        }

        // Adapter 설정
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = ContentsPagerAdapter(
            glide = Glide.with(this),
            // items는 필수(non-null)로, adapter 생성 시에만 !! 연산을 사용하여 어설션
            list = items!!,
            onItemClick = { finish() },
            onFlingEdge = { finish(); true },
            onClickPlayVideo = { item ->
                item.video?.let { video ->
                    startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(video), "video/*"))
                }
            }
        )

        // Thumnail Adapter
        thumbnailAdapter = ThumbnailAdapter(
            glide = Glide.with(this),
            list = items!!,
            onItemClick = { position ->
                binding.viewPager.setCurrentItem(position, true)
            }
        )
        binding.thumbnailRecyclerView.adapter = thumbnailAdapter

        // Horizontal RecyclerView
        binding.thumbnailRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        // Snap to Center (중앙 정렬)
        // RecyclerView를 각 아이템 단위로 "딱 맞게" 스크롤
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.thumbnailRecyclerView)
        // Scroll 시 중앙 아이템 감지
        binding.thumbnailRecyclerView.addOnScrollListener(ContentsScrollListener(this))
        // ViewPager page change → Thumbnail 선택
        binding.viewPager.registerOnPageChangeCallback(ViewPagerPageChangeListener(this))

        // 썸네일 중앙 정렬을 위해 RecyclerView 양 끝에 좌우 패딩 설정
        val padding = ((Resources.getSystem().displayMetrics.widthPixels - thumbnailSizePx) / 2f).toInt()
        // Left and right padding of (screen width − thumbnail width) / 2 lets the first and last
        // thumbnails reach the centre of the list. For example, at 1080 px wide and density 3, the
        // 76 dp thumbnail is 228 px, so each side gets (1080 − 228) / 2 = 426 px.
        binding.thumbnailRecyclerView.setPadding(padding, 0, padding, 0)

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnDownload.setOnClickListener {
            // currentIndex starts at -1, so until a page has been selected getOrNull returns null
            // and the tap does nothing.
            val currentItem = items?.getOrNull(currentIndex) ?: return@setOnClickListener
            // Videos download the video URL; images download the original image, never the
            // thumbnail.
            download(currentItem.video ?: currentItem.image)
        }

        // Scroll to selected position
        val selectedPosition = intent.getIntExtra("position", 0)
        // Position 0 is already the start of the list, and values outside 0..size-1 cause no
        // scroll.
        if (selectedPosition > 0 && selectedPosition < items!!.size) {
            binding.thumbnailRecyclerView.scrollToPosition(selectedPosition)
        }

        // Set initial count text
        updateCount(selectedPosition)
    }

    /**
     * RecyclerView 가로 중앙에 걸친 자식 뷰만 선택 상태로 만들고, 그 뷰를 반환
     */
    fun updateChildViewFromCenter(recyclerView: RecyclerView): View? {
        val center = recyclerView.width / 2
        var centerView: View? = null
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: continue
            // Both bounds are inclusive, so a child whose edge lies exactly on the centre counts.
            // If two children share that edge, the later one in child order is returned. The
            // result is null when nothing covers the centre.
            if (child.left <= center && child.right >= center) {
                child.isSelected = true
                centerView = child
            } else {
                child.isSelected = false
            }
        }
        return centerView
    }

    /**
     * 현재 선택된 ViewPager 페이지 정보를 텍스트로 표시
     */
    fun updateCount(position: Int) {
        // position is zero-based and shown one-based, e.g. position 2 of 5 items shows "3 | 5".
        binding.countTextView.text = "${position + 1} | ${items!!.size}"
    }

    /**
     * Activity finish 시점에 호출.
     * 코루틴을 이용해 캐시 정리(서브스레드)를 시작하고 Activity 종료.
     */
    override fun finish() {
        // Glide's clearDiskCache must not run on the main thread, so it is launched on IO before
        // the activity finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            Glide.get(this@ContentsViewActivity).clearDiskCache()
        }
        super.finish()
    }

    /**
     * 이미지를 비동기(코루틴)로 다운로드 받는 함수
     * @param context 다운로드에 사용할 Context
     * @param imageUrl 다운로드할 원본 파일 URL
     */
    private fun downloadFile(context: Context, imageUrl: String) {
        viewModel.downloadProgress.postValue(0)
        viewModel.isDownloading.postValue(true)
        hideProgress()

        CoroutineScope(Dispatchers.IO).launch {
            Glide.with(context).asFile().load(imageUrl).submit().get()
            viewModel.isDownloading.postValue(false)
        }
    }

    // 다운로드 시작 안내 메시지 (Lazy 초기화)
    private val dialog by lazy { MessageBar() }

    /**
     * 다운로드 요청
     * @param downloadUrl 다운로드할 원본 파일 URL
     *
     * 조건 분기
     * 1) Android 10(API 29) 이상 : DownloadHelper.downloadAndSaveFile() 사용
     * 2) Android 9(API 28) 이하 : downloadHelperLazy.value의 downloadRequest() 사용 후 안내 메시지 표시
     */
    private fun download(downloadUrl: String) {
        // Android 10 이상
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Values are set directly here because this runs on the main thread, while the helper
            // callbacks use postValue, which works from any thread.
            viewModel.downloadProgress.value = 0
            viewModel.isDownloading.value = true
            DownloadUtils.downloadAndSaveFile(
                context = this@ContentsViewActivity,
                url = downloadUrl,
                onComplete = { _ ->
                    // 다운로드 완료 시 처리
                    viewModel.isDownloading.postValue(false)
                }
            )
            return
        }
        // Android 9(API 28) 이하
        downloadHelperLazy.value.downloadRequest(this@ContentsViewActivity, downloadUrl)

        // 안내 메시지 보여주기
        dialog.show(binding.root, R.string.start_downloading)
    }

    /**
     * 화면 상태 ViewModel.
     * isDownloading: 다운로드 작업 중 여부
     * downloadProgress: 다운로드 진행률
     */
    class ContentsViewModel : ViewModel() {
        val isDownloading : MutableLiveData<Boolean> = MutableLiveData(false)
        val downloadProgress : MutableLiveData<Int> = MutableLiveData(0)
    }

    /**
     * 이미지 전용 ViewHolder
     */
    class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * ----------------------------------------------------------------------
     * ViewPager Adapter 구현
     *  - viewType에 따라 이미지용 또는 비디오용 ViewHolder를 생성
     *  - onBindViewHolder에서 Glide로 썸네일(없으면 원본) 이미지를 로딩
     * ----------------------------------------------------------------------
     */
    class ContentsPagerAdapter(

        private val glide: RequestManager,
        val list: List<Item>,
        val onItemClick: (View) -> Unit,
        val onFlingEdge: OnFlingEdgeListener,
        val onClickPlayVideo: (Item) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            // Any type other than TYPE_VIDEO, including unknown types or an out-of-range position,
            // uses the image layout (view type 0).
            return if (list.getOrNull(position)?.type == TYPE_VIDEO) {
                1
            } else {
                0
            }
        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                val binding = ItemVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                binding.root.setOnClickListener { onItemClick(it) }
                return VideoViewHolder(binding)
            } else {
                val binding = ItemImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                binding.imageView.setOnClickListener { onItemClick(it) }
                // The fling-at-edge listener is attached only on image pages, not video pages.
                binding.imageView.setOnFlingEdgeListener(onFlingEdge)
                ImageViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list.getOrNull(position) ?: return

            val imageView: ImageView
            val mediaUrl: String
            val errorTextView: TextView
            when (holder) {
                // VideoViewHolder인 경우
                is VideoViewHolder -> {
                    imageView = holder.binding.imageView
                    // Video pages show only the thumbnail, or the original image when there is no
                    // thumbnail. Playback goes through the play button.
                    mediaUrl = item.thumbnail ?: item.image
                    errorTextView = holder.binding.errorTextView
                }
                is ImageViewHolder -> {
                    imageView = holder.binding.imageView
                    imageView.post { imageView.requestLayout() }
                    mediaUrl = item.thumbnail ?: item.image
                    errorTextView = holder.binding.errorTextView
                }
                else -> return
            }

            // Holders are reused, so an error left over from an earlier item is hidden before the
            // new load.
            errorTextView.visibility = View.GONE

            // CoroutineScope로 IO 작업 분리
            CoroutineScope(Dispatchers.IO).launch {
                // submit().get() blocks until Glide finishes loading, so it has to stay on the IO
                // dispatcher. A failure shows the error text instead of an image.
                try {
                    val drawable = glide.asDrawable()
                        .load(mediaUrl)
                        .submit()
                        .get()
                    withContext(Dispatchers.Main) {
                        if (holder.bindingAdapterPosition == position) imageView.setImageDrawable(drawable)
                    }
                } catch (e: Exception) {
                    // 예외 발생 시 메인 스레드로 전환
                    withContext(Dispatchers.Main) {
                        if (holder.bindingAdapterPosition == position) errorTextView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * ----------------------------------------------------------------------
     * ThumbnailAdapter
     *  - RecyclerView에서 썸네일 리스트 표시
     *  - 비디오인 경우 재생시간 표시
     * ----------------------------------------------------------------------
     */
    class ThumbnailAdapter(
        private val glide: RequestManager,
        private val list: List<Item>,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder>() {

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
            return ThumbnailViewHolder(
                ItemThumbnailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
            holder.bind(position)
        }

        /**
         * 썸네일 Holder
         * - 이미지 로딩, 재생시간 표시
         * - 클릭 동작 시 onItemClick() 콜백
         */
        inner class ThumbnailViewHolder(val binding: ItemThumbnailBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                // A position outside the list leaves the holder as it was.
                val item = list.getOrNull(position) ?: return
                // 로딩 표시 숨김
                binding.progressBar.visibility = View.GONE

                // 1) 이미지 클리어
                binding.imageView.setImageDrawable(null)

                // 2) CoroutineScope로 IO 작업 분리
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val drawable = glide.asDrawable()
                            .load(item.thumbnail ?: item.image)
                            .submit()
                            .get()
                        withContext(Dispatchers.Main) {
                            if (bindingAdapterPosition == position) binding.imageView.setImageDrawable(drawable)
                        }
                    } catch (e: Exception) {
                        // 로딩 실패 시 빈 이미지 유지
                    }
                }

                // 3) 비디오 Duration
                binding.videoDuration = if (item.type == TYPE_VIDEO) {
                    // A video with no duration shows "00:00"; images get null.
                    item.videoDuration ?: "00:00"
                } else null

                // 4) 클릭 처리
                binding.root.setOnClickListener { onItemClick(position) }
            }
        }
    }

    /**
     * 비디오 전용 ViewHolder
     *  - 재생 버튼 클릭 시 어댑터의 onClickPlayVideo 호출
     */
    class VideoViewHolder(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnPlay.setOnClickListener {
                val adapter = bindingAdapter as? ContentsPagerAdapter ?: return@setOnClickListener
                // bindingAdapterPosition is -1 while an update is pending, so getOrNull returns
                // null and the click is ignored.
                val item = adapter.list.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                adapter.onClickPlayVideo(item)
            }
        }
    }

    companion object {
        const val STATUS_DONE = "DONE"
        const val STATUS_FAIL = "FAIL"
        const val STATUS_PROGRESS = "PROGRESS"
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"

        @JvmStatic
        fun start(context: Context, list: ArrayList<Item>, position: Int = 0) {
            val intent = Intent(context, ContentsViewActivity::class.java)
            // These keys must match the "items" and "position" extras read in onCreate.
            intent.putParcelableArrayListExtra("items", list)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }
}
