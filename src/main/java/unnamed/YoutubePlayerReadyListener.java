package unnamed;

import com.selsaren.youtube.YouTubePlayer;
import com.selsaren.youtube.YouTubePlayerListener;
import inc.selsaren.passicon.ui.main.contents.fragment.YoutubeDetailFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * YouTubePlayer가 준비되면 해당 비디오를 큐(cueVideo)에 올리기 위한 리스너.
 *
 * 전달받은 플레이어 인스턴스를 프래그먼트의 player 프로퍼티에 할당하고,
 * 지정된 videoId로 cueVideo를 호출합니다.
 */
public final class YoutubePlayerReadyListener extends YouTubePlayerListener {
	public final YoutubeDetailFragment fragment;
	public final String videoId;

	public YoutubePlayerReadyListener(YoutubeDetailFragment fragment, String videoId) {
		super();
		this.fragment = fragment;
		this.videoId = videoId;
	}

	@Override
	public void onReady(YouTubePlayer youTubePlayer) {
		// A null player throws here, before the fragment field is touched.
		youTubePlayer.getClass();

		// 늦은 초기화(lateinit) 변수인 player 프로퍼티에 플레이어 할당
		this.fragment.setPlayer(youTubePlayer);

		// Reading back through the field keeps lateinit rules: a null player throws
		// UninitializedPropertyAccessException.
		YouTubePlayer player = this.fragment.getPlayer();
		if (player == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ingYouTubePlayer");
			player = null;
		}
		// Cues the video from 0 seconds; cueVideo prepares it without starting playback.
		player.cueVideo(this.videoId, 0.0F);
	}
}
