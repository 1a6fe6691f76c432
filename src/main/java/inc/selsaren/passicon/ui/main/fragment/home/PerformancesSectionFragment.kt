package inc.selsaren.passicon.ui.main.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomePerformancesSectionBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import unnamed.RequestState
import inc.selsaren.passicon.util.autoCleared
import unnamed.errorMessage

class PerformancesSectionFragment : Fragment(R.layout.fragment_home_performances_section) {

    private var binding by autoCleared<FragmentHomePerformancesSectionBinding>()

    /**
     * Activity-scoped, so this shares homeInfo with the other home sections.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomePerformancesSectionBinding.bind(view)
        binding.viewModel = viewModel
        // Content is bound through the layout's viewModel. The observer only reports every state
        // other than Success through errorMessage.
        binding.viewModel?.homeInfo?.observe(viewLifecycleOwner) { response ->
            when(response.state) {
                RequestState.Success -> {}
                else -> this@PerformancesSectionFragment.requireContext().errorMessage(response)
            }
        }
    }
}
