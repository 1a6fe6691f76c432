/*
 * Binds the home performances section to the activity-scoped HomeViewModel and watches its
 * homeInfo, passing a successful result to BannerClickHandler and reporting any other state,
 * Loading included, through errorMessage.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomePerformancesSectionBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.BannerClickHandler
import unnamed.RequestState
import inc.selsaren.passicon.util.autoCleared
import unnamed.errorMessage

class PerformancesSectionFragment : Fragment(R.layout.fragment_home_performances_section) {

    var binding by autoCleared<FragmentHomePerformancesSectionBinding>()

    private val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomePerformancesSectionBinding.bind(view)
        // Must come before the observe call, which reaches homeInfo through binding.viewModel;
        // without this assignment the safe calls skip observing entirely.
        binding.viewModel = viewModel
        // On Success the loaded home info fills the banners (BannerClickHandler kind 0); every other
        // state is reported through errorMessage.
        binding.viewModel?.homeInfo?.observe(viewLifecycleOwner) { response ->
            when(response.state) {
                RequestState.Success -> BannerClickHandler(this, 0)(response.result)
                else -> this@PerformancesSectionFragment.requireContext().errorMessage(response)
            }
        }
    }
}
