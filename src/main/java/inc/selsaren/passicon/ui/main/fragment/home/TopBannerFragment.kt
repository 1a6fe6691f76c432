/*
 * Shows the home top banners in a ViewPager2 that scrolls by itself and looks endless.
 * HomeViewModel's homeInfo supplies the banner list to BannerAdapter. The adapter reports a huge
 * item count and maps each page back to a real banner with a modulo. Each selected page logs an
 * impression at most once per 30 seconds per pager position and restarts the auto-scroll job.
 * onPause cancels that job and onResume starts it again, and auto-scroll runs only when there are
 * at least two banners.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import inc.selsaren.passicon.R
import inc.selsaren.passicon.models.api.model.BannerVO
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.BannerMarginTransformer
import inc.selsaren.passicon.databinding.FragmentHomeTopBannerSectionBinding
import com.bumptech.glide.RequestManager as GlideRequestManager
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.ImpressionLogger
import unnamed.IntSparseArray
import unnamed.ItemBannerBinding
import inc.selsaren.passicon.util.Logger
import unnamed.RequestState
import inc.selsaren.passicon.util.autoCleared
import unnamed.autoScroll
import inc.selsaren.passicon.extensions.dp
import unnamed.errorMessage
import unnamed.requestManagerProvider

class TopBannerFragment : Fragment(R.layout.fragment_home_top_banner_section) {

    private var binding by autoCleared<FragmentHomeTopBannerSectionBinding>()

    /**
     * Created in onViewCreated; hasMultipleBanners and the impression logger read it, so their
     * callers must run after the view exists.
     */
    private lateinit var adapter: BannerAdapter
    private val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    // Glide instance
    private val glide by lazy { requestManagerProvider() }

    //이미지 노출 시간을 기록할 Map (posistion, time)
    private var impressionTimes: IntSparseArray<Long>? = IntSparseArray()

    // 자동 스크롤 작업을 취소하기 위한 변수
    private var autoScrollJob: Job? = null

    // 배너 사이 마진 픽셀 값 설정 클래스 (Custom PageTransformer)
    val marginTransformer = BannerMarginTransformer(10.dp.toInt())

    // 페이지를 변경할 때 호출하는 콜백 리스너
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Fires for user swipes and automatic moves alike, so the scroll job is replaced and
        // continues from the newly selected page.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            //노출시간 측정
            onImpressionBannerItem(position)

            if (hasMultipleBanners()) {
                // Without this cancel, startAutoScroll would return early because the old job is
                // still active.
                autoScrollJob?.cancel() // 사용자가 페이지를 변경하면 자동 스크롤을 취소
                startAutoScroll()
            }
        }
    }

    // 30초 이내에 이미 기록된 위치가 아니면 배너 노출을 기록
    private fun onImpressionBannerItem(position: Int) {
        val lastTime = impressionTimes?.get(position)
        val now = SystemClock.elapsedRealtime()
        // Timed per pager position, not per banner: with 3 banners, positions 1 and 4 both show
        // banner 1 but are tracked separately. Example: last logged at 10000 ms, now 45000 ms,
        // 35000 > 30000, so it is logged again.
        if (lastTime == null || now - lastTime > 30000L) {
            // The modulo maps the looping position onto the list, e.g. position 7 with 3 banners
            // logs banner 1; an empty or null list logs nothing, yet the time below is still
            // stored.
            adapter.bannerList?.takeIf { it.isNotEmpty() }?.let { list -> list.getOrNull(position % list.size) }?.let {
                ImpressionLogger.impression("banner", "ad_home_top", it.bnrSeq, it.bnrTitleKo)
            }
            impressionTimes?.put(position, now)
        }
    }

    // 자동 스크롤 시작 함수
    private fun startAutoScroll() {
        if (hasMultipleBanners()) {
            if (autoScrollJob?.isActive == true) return // 이미 자동 스크롤이 진행 중인 경우 중복 실행 방지
            autoScrollJob?.cancel() // 이전 작업 취소
            // Launched in the fragment's lifecycleScope, so the job also ends when the fragment is
            // destroyed.
            autoScrollJob = lifecycleScope.launch {
                binding.root.autoScroll(isActive)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        autoScrollJob?.cancel() // 화면이 파괴될 때 자동 스크롤을 취소
    }

    override fun onPause() {
        super.onPause()
        if (hasMultipleBanners()) {
            autoScrollJob?.cancel() // 화면이 백그라운드로 갈 때 자동 스크롤을 일시 중지
        }
    }

    override fun onResume() {
        super.onResume()
        // isCancelled != false is true when no job exists yet or onPause cancelled it; a job that
        // finished without being cancelled is not restarted here.
        if (hasMultipleBanners() && (autoScrollJob?.isCancelled != false)) {
            startAutoScroll() // 화면이 다시 포그라운드로 올 때 자동 스크롤을 재개
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeTopBannerSectionBinding.bind(view)
        adapter = BannerAdapter(glide)
        binding.topBannerPager.adapter = adapter
        binding.topBannerPager.setPageTransformer { page, position -> marginTransformer.transformPage(page, position) }

        /**
         * OnPageChangeCallback
         * 페이지를 전환 하거나 추가 제거 하는 이벤터가 발생 했을 때 호출 되는 콜백입니다.
         */
        try {
            binding.topBannerPager.registerOnPageChangeCallback(pageChangeCallback)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // ViewPager2 내부 RecyclerView의 터치 처리
        (binding.topBannerPager.getChildAt(0) as RecyclerView).setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch to the internal RecyclerView; the call above only
            // stops ancestors from intercepting the swipe.
            false
        }

        viewModel.homeInfo.observe(viewLifecycleOwner) { response ->
            when(response.state) {
                RequestState.Success -> {
                    // A Success without data is ignored.
                    val data = response.data ?: return@observe
                    data.bannerVOList.let {
                        // A one-item list gives an item count of 1, and the size check below then
                        // skips auto-scroll.
                        adapter.bannerList = it
                        adapter.notifyDataSetChanged()
                        // 2개 이상의 배너가 있을 경우에만 자동 스크롤 시작
                        if (adapter.bannerList?.size ?: 0 >= 2) {
                            startAutoScroll()
                        }
                        // The indicator gets the real banner count, not the adapter's item count.
                        binding.pageNumberIndicator.setViewPager(binding.topBannerPager, adapter.bannerList?.size ?: 0)
                        // Logs the first page directly, under the same 30-second rule.
                        onImpressionBannerItem(0)
                    }
                }
                else -> this@TopBannerFragment.requireContext().errorMessage(response)
            }
        }

        // The adapter was just created with no list, so the indicator starts at 0 until the
        // Success branch sets the real count.
        binding.pageNumberIndicator.setViewPager(binding.topBannerPager, adapter.bannerList?.size ?: 0)
    }

    init {
        // Runs at construction, before any view exists.
        Logger.d(impressionTimes.toString())
    }

    // Helper function to check if there are multiple banners
    private fun hasMultipleBanners(): Boolean {
        // Uses the real list size, so a single banner never auto-scrolls.
        return adapter.bannerList?.size ?: 0 >= 2
    }


    class BannerAdapter(private val glide: GlideRequestManager) :
        RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

        var bannerList : List<BannerVO>? = null

        override fun getItemCount(): Int {
            // Two or more banners report Int.MAX_VALUE pages so the pager has no practical end;
            // with 3 banners, page 1000 shows banner 1000 % 3 = 1. One banner gives exactly one
            // page.
            return when(bannerList?.size) {
                1 -> 1
                0 -> 0
                null -> 0
                else -> Int.MAX_VALUE
            }
        }

        override fun onCreateViewHolder(group: ViewGroup, i: Int): BannerViewHolder {
            val inflater = LayoutInflater.from(group.context)
            val binding = ItemBannerBinding.inflate(inflater, group, false)
            return BannerViewHolder(binding)
        }

        override fun onBindViewHolder(viewHolder: BannerViewHolder, i: Int) {
            if (bannerList?.isNotEmpty() == true) {
                // A way to handle looping
                var loopingPosition: Int = i % bannerList?.size!!
                val item = bannerList?.getOrNull(loopingPosition) ?: return
                glide.load(item.bnrUrl)
                    .into(viewHolder.binding.imageView)
            }
        }


        /**
         * Inner, so the click handler reads the adapter's current bannerList.
         */
        inner class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    val list = bannerList ?: return@setOnClickListener
                    if (list.isEmpty()) return@setOnClickListener
                    // An unbound holder has position -1, and -1 % size is -1 in Kotlin, so
                    // getOrNull returns null and the click does nothing.
                    val bannerVO = list.getOrNull(bindingAdapterPosition % list.size) ?: return@setOnClickListener
                    Toast.makeText(binding.root.context, "TODO: $bannerVO", Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }

    }


    companion object {

        fun newInstance(): TopBannerFragment {
            return TopBannerFragment()
        }
    }


}
