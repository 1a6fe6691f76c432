package inc.selsaren.passicon.ui.main.fragment.planet

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.databinding.FragmentPlanetPageSubBinding
import inc.selsaren.passicon.models.VideoListResult
import java.util.Locale
import unnamed.ApiClient
import unnamed.SpacingDecoration
import inc.selsaren.passicon.ui.main.adapter.planet.VideoAdapter
import unnamed.VideoItemListener
import inc.selsaren.passicon.util.autoCleared
import inc.selsaren.passicon.extensions.dp

/**
 * Lists a site's videos; the site seq comes from the arguments that newInstance sets.
 */
class VideoFragment : CoreFragment(R.layout.fragment_planet_page_sub) {

    private var binding by autoCleared<FragmentPlanetPageSubBinding>()
    private lateinit var adapter: VideoAdapter
    private var selectedEpisode: VideoListResult.Episode? = null
    /**
     * Null when there are no arguments, and then loadVideos sends no request. Bundle.getInt gives
     * 0 if the key is missing.
     */
    val siteSeq: Int? by lazy { arguments?.getInt("site_seq") }
    /**
     * While true, every resume fetches the full list again.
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
        if (loadOnResume) {
            // A null episode asks for the site's full list rather than one episode's details.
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

        // Tapping an episode in the list replaces the list with that episode's detail videos.
        adapter = VideoAdapter(this, VideoItemListener {
            loadVideos(it)
        }).apply {
            setOnItemClickListener(object : BaseVideoAdapter.OnItemClickListener<Video> {
                override fun onClick(view: View, data: Video) {
                    when (view.id) {
                        R.id.list_item -> {
                            startActivity(VideoDetailActivity.newInstance(requireContext(), data))
                        }
                    }

                }

            })
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(
                spaceInBetween = 10.dp.toInt()
            ) { true }
        )
    }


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
                    // Progress is closed before the result is checked, so it also closes on
                    // failure.
                    dismissProgress()

                    if (it.result == 0) {
                        // A successful but empty detail list leaves the current list unchanged.
                        if (!it.videoList.isNullOrEmpty()) {
                            // 기본 리스트를 다시 전달하고 recyclerView 업데이트
                            // 1. refresh() 호출
                            adapter.refresh()

                            // 2. notifyDataSetChanged() 호출
                            adapter.notifyDataSetChanged()

                            // 1. UI 먼저 시작
                            binding.recyclerView.onRefresh()

                            // 2. 데이터 설정
                            adapter.set(it.videoList)
                            adapter.setNoMoreLoad()

                            // 3. 마찬가지로 stopLoading을 post로 감쌈
                            binding.recyclerView.post {
                                // Posted so it runs after the RecyclerView has handled the new
                                // data set.
                                binding.recyclerView.stopLoading(true, true)
                                adapter.refresh()

                                // 2. notifyDataSetChanged() 호출
                                adapter.notifyDataSetChanged()
                                binding.recyclerView.stopLoading(true, false)
                            }

                        }
                    } else {
                        binding.recyclerView.stopLoading(true, true)
                        adapter.set(null)
                        binding.recyclerView.onRefresh()

                        binding.recyclerView.post {
                            adapter.refresh()
                        }
                    }
                })
            }
        }
    }

    private fun handleVideoList(videoListResult: VideoListResult){
        dismissProgress()

        if (videoListResult.result == 0) {
            // The header title is set only when show is 1; otherwise the adapter keeps its earlier
            // title.
            if (videoListResult.episode?.show == 1) {
                selectedEpisode = videoListResult.episode

                val builder = StringBuilder()
                val lang = Locale.getDefault().language
                // Korean shows the title, then the comment on a new line. Other languages show
                // eng_title if present, otherwise only the comment. With no eng_title and comment
                // "c", the text is "\nc".
                if (lang == "ko") {
                    builder.append(videoListResult.episode?.title)
                    if (selectedEpisode?.comment.isNullOrEmpty() == false)
                        builder.append("\n${selectedEpisode?.comment}")
                }
                else{
                    if (selectedEpisode?.eng_title.isNullOrEmpty()==false){
                        builder.append(selectedEpisode?.eng_title)
                    } else if (selectedEpisode?.comment.isNullOrEmpty()==false)
                        builder.append("\n${selectedEpisode?.comment}")

                }
                adapter.setEpisodeTitle(builder.toString())
            }

            if (!videoListResult.videoList.isNullOrEmpty()) {
                // Episode 설명 방어 처리
                if (videoListResult.episode?.description.isNullOrEmpty()) {
                    // The episode is dropped only after the title was taken from it, and
                    // selectedEpisode keeps its reference.
                    videoListResult.episode = null
                }

                binding.recyclerView.onRefresh()

                // 2. 데이터 설정
                adapter.set(videoListResult.videoList)
                adapter.setNoMoreLoad()


                // 3. 마찬가지로 stopLoading을 post로 감쌈
                binding.recyclerView.post {
                    binding.recyclerView.stopLoading(true, true)
                    adapter.refresh()

                    // 2. notifyDataSetChanged() 호출
                    adapter.notifyDataSetChanged()
                    // The second stopLoading runs only while an activity is current.
                    application.currentActivity?.let {
                        binding.recyclerView.stopLoading(true, false)
                    }
                }
            } else {
                binding.recyclerView.stopLoading(true, true)
                adapter.set(null)
                binding.recyclerView.onRefresh()

                binding.recyclerView.post {
                    adapter.refresh()
                }
            }
        } else {

            // A non-zero result only shows a toast, and the list stays as it was.
            Toast.makeText(
                requireContext(), getString(R.string.empty_data),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
