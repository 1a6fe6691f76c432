/*
 * Shows a site's video gallery: an episode header plus a list of video items fetched through
 * ApiClient for the site seq passed as an argument. The full list arrives through handleVideoList,
 * which fills both the header and the items. Picking an episode reloads only the items from the
 * detail endpoint, and tapping an item opens its detail screen. Both requests show progress first
 * and hide it when the response arrives, and a response that showResponseDialog flags goes no
 * further.
 */
package inc.selsaren.passicon.ui.main.fragment.planet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentPlanetPageSubBinding
import inc.selsaren.passicon.models.VideoListResult
import unnamed.ApiClient
import unnamed.GalleryItemDecoration
import inc.rowem.passicon.ui.main.adapter.planet.GalleryAdapter
import inc.selsaren.passicon.ui.main.adapter.planet.VideoAdapter
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

class VideoFragment : CoreFragment(R.layout.fragment_planet_page_sub) {

    private var binding by autoCleared<FragmentPlanetPageSubBinding>()
    private lateinit var adapter: VideoAdapter
    private var selectedEpisode: VideoListResult.Episode? = null
    /**
     * Read once, on first use. It is null only when the fragment has no arguments, and then
     * loadVideos does nothing. A missing key gives 0 from Bundle.getInt.
     */
    val siteSeq: Int? by lazy { arguments?.getInt("site_seq") }
    /**
     * Nothing here clears this flag, so every resume refetches the full list and resets the
     * selected episode.
     */
    private var loadOnResume = true

    companion object {
        fun newInstance(siteSeq: Int) = VideoFragment().apply {
            arguments = Bundle().apply {
                putInt("site_seq", siteSeq)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so adapter and binding are already set when this runs.
        if (loadOnResume) {
            loadVideos(null)
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPlanetPageSubBinding.bind(view)

        initViews()
    }

    /**
     *  뷰 초기화
     */
    private fun initViews() {
        binding.emptyView.setText(R.string.empty_video)

        // Choosing an episode in the header loads that episode's detail videos; a null list or an
        // out-of-range index selects nothing.
        adapter = VideoAdapter(this) { position ->
            adapter.episodeList?.getOrNull(position)?.let { loadVideos(it) }
        }.apply {
            onItemClickListener = object : GalleryAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // A position outside videoList, such as a stale tap after setList shrinks the
                    // list, ignores the click.
                    val data = videoList.getOrNull(position) ?: return
                    // No activity starts when getIntentForVideo returns null.
                    NaviDetailActivity.getIntentForVideo(requireContext(), data.contents_seq, data.star_cd, data.grp_cd, null)
                        ?.let { startActivity(it) }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        // The episode header (position 0) gets no margin.
        binding.recyclerView.addItemDecoration(
            GalleryItemDecoration(
                rightMargin = 10.dp.toInt()
            ) { it > 0 }
        )
    }


    /**
     * A null episode fetches the full list; a non-null one fetches detail videos by its seq and
     * episode. Each call adds a new observer tied to viewLifecycleOwner.
     */
    private fun loadVideos(episode: VideoListResult.Episode?) {
        siteSeq?.let {
            showProgress()
            if (episode == null) {
                ApiClient.getInstance()
                    .getRetrieveVideoList(it)
                    .observe(viewLifecycleOwner, Observer(::handleVideoList))

            } else {
                // 상세 영상을 조회한다.
                ApiClient.getInstance().getRetrieveVideoDetailList(
                    episode.seq,
                    episode.episode
                ).observe(viewLifecycleOwner, Observer {
                    hideProgress()
                    if (showResponseDialog(it, null)) return@Observer

                    val videoStarList = it!!.result.video_star_list
                    // The empty view shows only for an empty list.
                    binding.emptyView.visibility = if (videoStarList.isEmpty()) View.VISIBLE else View.GONE
                    // The selection changes only after a detail response passes the dialog check.
                    selectedEpisode = episode
                    adapter.setList(videoStarList)
                })
            }
        }
    }

    private fun handleVideoList(videoListResult: VideoListResult?){
        hideProgress()
        if (showResponseDialog(videoListResult, null)) return

        // Every full-list response resets the episode header and selects its first episode.
        adapter.episodeList = videoListResult!!.video_list
        selectedEpisode = videoListResult.video_list.firstOrNull()

        val videoStarList = videoListResult.video_star_list
        binding.emptyView.visibility = if (videoStarList.isEmpty()) View.VISIBLE else View.GONE
        adapter.setList(videoStarList)
    }
}
