package unnamed

import com.selsaren.youtube.YouTubePlayer
import com.selsaren.youtube.YouTubePlayerListener
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment

// The player VoteDetailInfoHandler starts for a video detail: once ready it is kept as the fragment's player and cues
// the detail's video at 0 seconds, its URL recorded in entryPoint (as the handler does for an existing player).
class VoteDetailPlayerInitListener(@JvmField val fragment: VoteDetailFragment) : YouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        fragment.loader = youTubePlayer
        fragment.entryPoint = fragment.voteDetail?.contentMediaUrl
        youTubePlayer.cueVideo(CommonUtils.getYouTubeId(fragment.entryPoint), 0.0f)
    }
}
