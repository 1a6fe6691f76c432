/*
 * Shows one planet banner: its image, an optional guide title and the action fields, all read from
 * the arguments that newInstance copies out of a SiteBannerVo. The guide title's click goes to a
 * listener that holds this fragment, and titleKo, actionType and actionValue are public fields. On
 * every resume the fragment expands the MainActivity app bar and may report an ad impression,
 * using BannerState to space the reports apart.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import inc.selsaren.passicon.R
import inc.selsaren.passicon.databinding.FragmentPlanetBannerBinding
import inc.selsaren.passicon.models.api.ResVoteSiteList
import inc.selsaren.passicon.ui.main.MainActivity
import unnamed.AdAnalytics
import unnamed.BannerState
import unnamed.PlanetBannerGuideClickListener
import inc.selsaren.passicon.util.autoCleared

@AndroidEntryPoint
class PlanetBannerFragment : Hilt_PlanetBannerFragment(R.layout.fragment_planet_banner) {

    private val glide by lazy { Glide.with(this) }

    private var binding by autoCleared<FragmentPlanetBannerBinding>()

    var titleKo: String? = null
    var actionType: String? = null
    var actionValue: String? = null

    /**
     * Must be assigned before the first onResume, because it is read there.
     */
    lateinit var state: BannerState

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentPlanetBannerBinding.bind(view)

        // A missing image URL or guide title leaves those views as the layout defines them; the
        // three action fields stay null when they are absent.
        arguments?.let { bundle ->
            bundle.getString("extra_image_url")
                ?.let { url ->
                    glide.load(url).into(binding.imageView)
                }

            bundle.getString("extra_guide_title")
                ?.let { title ->
                    binding.guideTitle.text = title
                }
            titleKo = bundle.getString("extra_title_ko")
            actionType = bundle.getString("extra_action_type")
            actionValue = bundle.getString("extra_action_val")
        }

        // Hidden when actionType is null, empty or "1"; with actionType "2" the guide title is
        // visible.
        binding.guideTitle.isVisible = !(actionType.isNullOrEmpty() || actionType == "1")
        binding.guideTitle.setOnClickListener(PlanetBannerGuideClickListener(this))
    }

    /**
     * The host activity must be a MainActivity, or the cast below throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setAppBarExpanded(true, true)

        // Report an impression only when no seq is set and more than 30 seconds passed since the last one
        SystemClock.elapsedRealtime()
            .takeIf { now ->
                state.seq == null && now - state.lastImpressedTime > 30000L
            }
            ?.let { now ->
                state.apply {
                    // Example: with lastImpressedTime 10000 and now 45000, the gap is 35000, which
                    // is over 30000, so an impression is sent and lastImpressedTime becomes 45000;
                    // a resume at 60000 then gives a gap of 15000 and sends nothing.
                    lastImpressedTime = now
                    seq = null
                }
                AdAnalytics.impression("banner", "ad_planet", null, titleKo)
            }
    }

    companion object {
        fun newInstance(vo: ResVoteSiteList.SiteBannerVo) = PlanetBannerFragment().apply {
            arguments = Bundle().apply {
                putString("extra_image_url", vo.bnr_url)
                putString("extra_guide_title", vo.bnr_guide_title)
                putString("extra_title_ko", vo.bnr_title_ko)
                putString("extra_action_type", vo.action_type)
                putString("extra_action_val", vo.action_val)
            }
        }
    }
}
