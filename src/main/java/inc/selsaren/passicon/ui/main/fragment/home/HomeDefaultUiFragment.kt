/*
 * Shows the default home content as a child screen whose scroll callbacks come from the parent's
 * NestedScrollView, and reacts to home data held in the activity-scoped HomeViewModel. Each scroll
 * asks every registered banner to recheck its on-screen visibility, and a failed home response
 * makes the view model reset its data.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.util.BannerLayout
import unnamed.FragmentHomeDefaultUiBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.LayoutIds
import androidx.core.widget.NestedScrollView.OnScrollChangeListener as ScrollChangeListener
import inc.selsaren.passicon.util.autoCleared

/**
 * 기본 형태의 홈 화면 프래그먼트
 */
class HomeDefaultUiFragment : CoreFragment(LayoutIds.fragment_home_default_ui), ScrollChangeListener {

    companion object {
        /**
         * newInstance
         *
         * @return HomeDefaultUiFragment
         */
        @JvmStatic
        fun newInstance() = HomeDefaultUiFragment()
    }

    private var binding: FragmentHomeDefaultUiBinding by autoCleared()
    /**
     * Scoped to the activity, so this is the same HomeViewModel that HomeFragment writes its home
     * response into; first access needs the fragment to be attached to an activity.
     */
    internal val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }

    private val bannerLayouts: MutableSet<BannerLayout> = mutableSetOf()

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Skipped unless resumed, so scrolls delivered while paused or after leaving the screen
        // trigger no banner checks.
        if (isResumed && bannerLayouts.isNotEmpty()) {
            bannerLayouts.forEach {
                it.checkVisibleInWindow()
            }
        }
    }

    override fun onViewCreated(
        root: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(root, savedInstanceState)

        // 뷰 바인딩
        binding = FragmentHomeDefaultUiBinding.bind(root)

        viewModel.homeInfo.observe(viewLifecycleOwner) {
            it.handle(
                { _ ->

                },
                { _ ->
                    // 데이터 초기화
                    viewModel.resetData()
                }
            )
        }

    } // end onViewCreated

} // HomeDefaultUiFragment class
