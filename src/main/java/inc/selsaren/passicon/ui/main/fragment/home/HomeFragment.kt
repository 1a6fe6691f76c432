package inc.selsaren.passicon.ui.main.fragment.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.ui.main.MainActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsTracker as AnalyticsLogger
import unnamed.AppConstants
import org.greenrobot.eventbus.EventBus
import unnamed.FragmentHomeBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.LayoutIds
import unnamed.MyStarEventType
import unnamed.ApiClient as NicknameRepository
import unnamed.StringIds
import org.greenrobot.eventbus.Subscribe
import unnamed.ResourceIds
import inc.selsaren.passicon.util.autoCleared

/**
 * 메인 홈 프래그먼트
 */
class HomeFragment : CoreFragment(LayoutIds.fragment_home) {

    companion object {
        /**
         * newInstance
         *
         * @return HomeFragment
         */
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    private var loaded = false
    private var binding: FragmentHomeBinding by autoCleared()
    internal val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    /**
     * 홈 데이터 조회 요청
     */
    private fun requestHomeInfo() {

        // 네트워크 상태 검사
        if(checkAndShowNetworkStatus()) {
            // 스와이프 헤제
            binding.srRefresh.isRefreshing = false
            return
        }

        // 프로그레스 표시
        showProgress()

        // 홈 상세정보 요청
        NicknameRepository.getInstance().homeInfo.observe(viewLifecycleOwner) { myStarInfo ->

            // 프로그레스 숨김
            hideProgress()

            // 스와이프 헤제
            binding.srRefresh.isRefreshing = false

            // 응답결과 전달
            viewModel.homeInfo.value = myStarInfo

        } // end myStarInfo observer

        // The sections' data beside the home response (my star, welcome stars, event votes, contents)
        viewModel.refresh(viewLifecycleOwner)

    } // end requestHomeInfo

    /**
     * onStart guards registration with isRegistered, so returning from the background never
     * registers twice. Because unregistering happens only here, refresh events keep arriving while
     * the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * 이벤트 버스 메시지 수신
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: AppConstants.BusEvent2) {
        // 프래그먼트가 제거중이 아닌 경우
        if(!isRemoving && e.type == MyStarEventType.MYSTAR_REFRESH)
            // Reacts only to MYSTAR_REFRESH, and not while the fragment is being removed.
            // ThreadMode.MAIN delivers on the main thread, so the progress and view calls inside
            // are allowed.
            requestHomeInfo()
    } // end onMessageEvent

    override fun onResume() {
        super.onResume()

        // 메인 액티비티인 경우에만
        val mainActivity = activity as? MainActivity
        // Counts a home screen view only when tab index 0 is selected and the community dialog is
        // not covering it. Hosts other than MainActivity log nothing.
        if(mainActivity != null && mainActivity.currentTabIndex == 0 && !mainActivity.isVisibleCommunityDialogFragment())
            AnalyticsLogger.logScreenView("home")
    } // end onResume

    override fun onStart() {
        super.onStart()
        // 이벤트 버스 등록
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(
        root: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        // 뷰 바인딩
        binding = FragmentHomeBinding.bind(root)

        // 새로고침 리스너 (당겨서 새로고침)
        binding.srRefresh.setOnRefreshListener { requestHomeInfo() }

        // Success marks the fragment as loaded. Any error result shows the server error snackbar.
        viewModel.homeInfo.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                { _ -> loaded = true },
                { _ -> showSnackbar(StringIds.str_server_error_message) }
            )
        }

        val nestedScrollView =  binding.scrollView

        // 서브 프래그먼트 설정
        val defaultUiFragment = childFragmentManager.findFragmentByTag(
            HomeDefaultUiFragment::class.java.name) as? HomeDefaultUiFragment ?:
        HomeDefaultUiFragment()
        // Scroll events are forwarded to the child so its banners can check visibility. It must be
        // the same instance placed in the container below; a fragment restored by tag is reused
        // for that reason.
        nestedScrollView.setOnScrollChangeListener(defaultUiFragment)
        childFragmentManager.beginTransaction()
            .replace(ResourceIds.contentContainer, defaultUiFragment, HomeDefaultUiFragment::class.java.name)
            .commit()

        // 홈 데이터 조회
        requestHomeInfo()

    } // end onViewCreated

} // HomeFragment class
