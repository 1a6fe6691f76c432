package unnamed

import com.selsaren.youtube.YouTubePlayer
import com.selsaren.youtube.YouTubePlayerListener
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment

// The player VoteGroupInfoHandler starts for a video vote: once ready it is kept as the fragment's player and cues the
// vote's video at 0 seconds, its URL recorded in pendingValue (as the handler does for an existing player).
class VoteGroupPlayerInitListener(@JvmField val fragment: VoteGroupFragment) : YouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        fragment.voteHandler = youTubePlayer
        fragment.pendingValue = fragment.vote?.contentMediaUrl
        youTubePlayer.cueVideo(CommonUtils.getYouTubeId(fragment.pendingValue), 0.0f)
    }
}
