/*
 * Renders each Success state from the fragment's view model event flow into the top-site and
 * third-site views. The coroutine stays suspended in collect while the flow stays active. Both
 * blocks follow the same steps: number text, localized name, Glide image load, then visibility.
 * FinishThis states change nothing.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.view.View
import com.bumptech.glide.Glide
import java.util.Locale

suspend fun collectEvents(fragment: PlanetPageFragment) {
    fragment.viewModel.event.collect { state ->
        when (state) {
            is EventState.Success -> {
                fragment.binding.tvTopValue.text = state.voteTopSite?.siteSeq?.toString()
                // A Korean device language picks korName; any other language, such as "en", picks
                // engName. A null site leaves both the text and the image source null.
                fragment.binding.tvTopName.text =
                    if (Locale.getDefault().language == "ko") state.voteTopSite?.korName else state.voteTopSite?.engName
                Glide.with(fragment.binding.imgTop.context)
                    .load(state.voteTopSite?.topImg)
                    .into(fragment.binding.imgTop)
                // Visibility is only ever set to VISIBLE here; a null svr leaves the view as it
                // was.
                if (state.voteTopSite?.svr != null)
                    fragment.binding.imgTop.visibility = View.VISIBLE

                fragment.binding.tvThirdValue.text =
                    state.voteThirdSite?.thirdRank?.toString()
                fragment.binding.tvThirdName.text =
                    if (Locale.getDefault().language == "ko") state.voteThirdSite?.korName else state.voteThirdSite?.engName
                Glide.with(fragment.binding.imgThird.context)
                    .load(state.voteThirdSite?.thirdImg)
                    .into(fragment.binding.imgThird)
                if (state.voteThirdSite?.svr != null)
                    fragment.binding.imgThird.visibility = View.VISIBLE
            }

            FinishThis -> {

            }
        }
    }
}
