/*
 * Fills the home event card from the event vote info of the shared HomeViewModel, which it reaches
 * through a HomeFragment two parent levels up and also hands to the layout binding. Each non-null
 * emission sets the title, the HTML description and a start ~ end date range.
 */
package inc.selsaren.passicon.ui.main.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentHomeEventSectionBinding
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel
import inc.selsaren.passicon.util.autoCleared

class EventSectionFragment : Fragment(R.layout.fragment_home_event_section) {

    private var binding by autoCleared<FragmentHomeEventSectionBinding>()

    private val viewModel : HomeViewModel by lazy { (requireParentFragment().requireParentFragment() as HomeFragment).viewModel }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeEventSectionBinding.bind(view)

        binding.viewModel = viewModel

        // Tied to the view lifecycle. A null emission leaves the card as it was.
        binding.viewModel?.eventVoteInfo?.observe(viewLifecycleOwner) {
            if(it != null) {
                binding.eventTitle.text = it.evntTitle
                binding.eventDescription.loadHtml(it.evntContent.ifNullOrEmpty { "" })
                binding.eventFrom.text = "${it.evntStartDate.formatMonthDate()} ~ ${it.evntEndDate.formatMonthDate()}"
            }
        }
    }
}
