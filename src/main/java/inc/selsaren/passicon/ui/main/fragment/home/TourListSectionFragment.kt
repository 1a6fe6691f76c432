/*
 * Binds the home tour list section to the activity-scoped HomeViewModel and watches homeInfo only
 * to report failures: Success does nothing here, and every other state, Loading included, goes
 * through errorMessage.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import inc.selsaren.passicon.R
import unnamed.FragmentHomeTourListSectionBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.RequestState
import inc.selsaren.passicon.util.autoCleared
import unnamed.errorMessage

class TourListSectionFragment : Fragment(R.layout.fragment_home_tour_list_section) {

    private var binding by autoCleared<FragmentHomeTourListSectionBinding>()

    private val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeTourListSectionBinding.bind(view)
        binding.viewModel = viewModel
        // Reached through the binding's viewModel, so this depends on the assignment just above;
        // without it the safe calls skip observing.
        binding.viewModel?.homeInfo?.observe(viewLifecycleOwner) { response ->
            when(response.state) {
                RequestState.Success -> {}
                else -> this@TourListSectionFragment.requireContext().errorMessage(response)
            }

        }
    }

}
