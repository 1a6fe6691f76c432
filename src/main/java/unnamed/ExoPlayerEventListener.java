/*
 * Receives callbacks from renderers, surfaces, audio output, stream volume and stuck-player
 * detection, and applies each one to the player it wraps. Most decoder and codec callbacks forward
 * unchanged to player.s. The enable, disable and input-format callbacks also cache the current
 * format and DecoderStats in player fields: enable or a format change sets them, and disable
 * clears both. Changes that listeners can see are posted through player.m as numbered events, some
 * only when the new value differs from the cached one. Surface callbacks pass surfaces to player.x
 * and sizes to player.r.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

public final class ExoPlayerEventListener implements VideoEventListener, AudioEventListener, CueListener, MetadataListener, SurfaceHolder.Callback, TextureView.SurfaceTextureListener, VideoSurfaceListener, NoisyAudioListener, StreamVolumeListener, AudioOffloadListener, StuckPlayerListener {
	/**
	 * The player whose fields this listener reads and writes; every callback except
	 * onSurfaceTextureUpdated goes through it.
	 */
	public final androidx.media3.exoplayer.a_2 player;

	public ExoPlayerEventListener(androidx.media3.exoplayer.a_2 player) {
		this.player = player;
	}

	@Override
	public void onAudioBecomingNoisy() {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		this.player.A(3, false);
	}

	@Override
	public void onAudioCodecError(Exception e) {
		this.player.s.onAudioCodecError(e);
	}

	@Override
	public void onAudioCodecParametersChanged(CodecParams format) {
		// Codec parameter updates bypass player.s and go to the listeners held in player.H; the
		// video counterpart uses player.I.
		CodecParamsNotifier.notifyListeners(this.player.H, format);
	}

	@Override
	public void onAudioDecoderInitialized(String str, long initializedTimestampMs, long initializationDurationMs) {
		this.player.s.onAudioDecoderInitialized(str, initializedTimestampMs, initializationDurationMs);
	}

	@Override
	public void onAudioDecoderReleased(String str) {
		this.player.s.onAudioDecoderReleased(str);
	}

	@Override
	public void onAudioDisabled(DecoderStats decoderCounters) {
		androidx.media3.exoplayer.a_2 player = this.player;
		player.s.onAudioDisabled(decoderCounters);
		// Clears the cached format and DecoderStats only after player.s has seen the disable;
		// onAudioInputFormatChanged and onAudioEnabled set this same pair.
		player.a0 = null;
		player.l0 = null;
	}

	@Override
	public void onAudioEnabled(DecoderStats decoderCounters) {
		androidx.media3.exoplayer.a_2 player = this.player;
		// Stores the counters before forwarding, so l0 already holds them while player.s handles
		// the call.
		player.l0 = decoderCounters;
		player.s.onAudioEnabled(decoderCounters);
	}

	@Override
	public void onAudioInputFormatChanged(Format format, @Nullable DecoderReuseResult decoderReuseEvaluation) {
		androidx.media3.exoplayer.a_2 player = this.player;
		player.a0 = format;
		player.s.onAudioInputFormatChanged(format, decoderReuseEvaluation);
	}

	@Override
	public void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
		this.player.s.onAudioPositionAdvancing(playoutStartSystemTimeMs);
	}

	@Override
	public void onAudioSessionIdChanged(int audioSessionId) {
		// Hands updateStateAsync two AudioSessionStateUpdate objects built from the same session
		// id, tagged 1 and 2.
		this.player.E.updateStateAsync(new AudioSessionStateUpdate(audioSessionId, 1), new AudioSessionStateUpdate(audioSessionId, 2));
	}

	@Override
	public void onAudioSinkError(Exception e) {
		this.player.s.onAudioSinkError(e);
	}

	@Override
	public void onAudioTrackInitialized(AudioTrackSettings audioTrackConfig) {
		this.player.s.onAudioTrackInitialized(audioTrackConfig);
	}

	@Override
	public void onAudioTrackReleased(AudioTrackSettings audioTrackConfig) {
		this.player.s.onAudioTrackReleased(audioTrackConfig);
	}

	@Override
	public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
		this.player.s.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
	}

	@Override
	public void onCues(CueBatch cueGroup) {
		androidx.media3.exoplayer.a_2 player = this.player;
		// Keeps the latest CueBatch in q0 before sending event 27; the List overload at the end
		// sends event 27 without storing anything.
		player.q0 = cueGroup;
		player.m.sendEvent(27, new DelegatingListener(cueGroup, 11));
	}

	@Override
	public void onDroppedFrames(int countSinceLastReportedDrop, long mediaTimeMs) {
		this.player.s.onDroppedFrames(countSinceLastReportedDrop, mediaTimeMs);
	}

	@Override
	public void onMetadata(Metadata metadata) {
		androidx.media3.exoplayer.a_2 player = this.player;
		ListenerEventQueue listeners = player.m;
		// Merges the metadata into E0, then recomputes the details with f and compares them with
		// X, so event 14 goes out only when the merged result really changed.
		player.E0 = player.E0.buildUpon().populateFromMetadata(metadata).build();
		MediaDetails mediaMetadata = player.f();
		if(!mediaMetadata.equals(player.X)) {
			player.X = mediaMetadata;
			listeners.queueEvent(14, new DelegatingListener(this, 15));
		}
		// Event 28 carries the raw metadata every time; both events wait in the queue until the
		// single flushEvents call.
		listeners.queueEvent(28, new DelegatingListener(metadata, 16));
		listeners.flushEvents();
	}

	@Override
	public void onRenderedFirstFrame(Object output, long renderTimeMs) {
		androidx.media3.exoplayer.a_2 player = this.player;
		player.s.onRenderedFirstFrame(output, renderTimeMs);
		// Event 26 fires only when the rendered output is the one held in b0, while player.s is
		// told in every case.
		if(player.b0 == output) {
			player.m.sendEvent(26, new TypeSwitchHandler(7));
		}
	}

	@Override
	public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
		androidx.media3.exoplayer.a_2 player = this.player;
		// A repeated report of the same value returns here, so event 23 is sent only on a real
		// change: false then true sends once, and a second true sends nothing.
		if(player.p0 == skipSilenceEnabled) {
			return;
		}
		player.p0 = skipSilenceEnabled;
		player.m.sendEvent(23, new FlagEvent(skipSilenceEnabled, 4));
	}

	@Override
	public void onSleepingForOffloadChanged(boolean sleepingForOffload) {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		this.player.C();
	}

	@Override
	public void onStreamTypeChanged(int streamType) {
		androidx.media3.exoplayer.a_2 player = this.player;
		StreamVolumeController volumeController = player.z;
		// Without a volume controller both bounds fall back to 0, giving a range of 0 to 0.
		VolumeRangeInfo volumeInfo = new VolumeRangeInfo.Builder(0).setMinVolume(volumeController != null ? volumeController.getMinVolume() : 0).setMaxVolume(volumeController != null ? volumeController.getMaxVolume() : 0).build();
		// Event 29 goes out only when the range differs from the one cached in z0, so a stream
		// type change that keeps the same min and max sends nothing.
		if(!volumeInfo.equals(player.z0)) {
			player.z0 = volumeInfo;
			player.m.sendEvent(29, new DelegatingListener(volumeInfo, 20));
		}
	}

	@Override
	public void onStreamVolumeChanged(int streamVolume, boolean streamMuted) {
		this.player.m.sendEvent(30, new VolumeEvent(streamVolume, streamMuted, 1));
	}

	@Override
	public void onStuckPlayerDetected(StuckPlayerException stuckPlayerException) {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		// Wraps the stuck-player exception as an unexpected ExoPlaybackException with error code
		// 1003 and passes it to y.
		ExoPlaybackException playbackException = ExoPlaybackException.createForUnexpected(stuckPlayerException, 1003);
		this.player.y(playbackException);
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		// The new Surface is handed to x and kept in c0 before r receives the texture size.
		Surface surface = new Surface(surfaceTexture);
		androidx.media3.exoplayer.a_2 player = this.player;
		player.x(surface);
		player.c0 = surface;
		player.r(width, height);
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		androidx.media3.exoplayer.a_2 player = this.player;
		player.x(null);
		player.r(0, 0);
		// Returning true lets the TextureView release the SurfaceTexture itself; x and r have
		// already been called with null and 0 by 0.
		return true;
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		this.player.r(width, height);
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}

	@Override
	public void onVideoCodecError(Exception e) {
		this.player.s.onVideoCodecError(e);
	}

	@Override
	public void onVideoCodecParametersChanged(CodecParams format) {
		CodecParamsNotifier.notifyListeners(this.player.I, format);
	}

	@Override
	public void onVideoDecoderInitialized(String str, long initializedTimestampMs, long initializationDurationMs) {
		this.player.s.onVideoDecoderInitialized(str, initializedTimestampMs, initializationDurationMs);
	}

	@Override
	public void onVideoDecoderReleased(String decoderName) {
		this.player.s.onVideoDecoderReleased(decoderName);
	}

	@Override
	public void onVideoDisabled(DecoderStats decoderCounters) {
		androidx.media3.exoplayer.a_2 player = this.player;
		player.s.onVideoDisabled(decoderCounters);
		// Same clearing as onAudioDisabled, applied to the video format in Z and the counters in
		// k0.
		player.Z = null;
		player.k0 = null;
	}

	@Override
	public void onVideoEnabled(DecoderStats decoderCounters) {
		androidx.media3.exoplayer.a_2 player = this.player;
		player.k0 = decoderCounters;
		player.s.onVideoEnabled(decoderCounters);
	}

	@Override
	public void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
		this.player.s.onVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount);
	}

	@Override
	public void onVideoInputFormatChanged(Format format, @Nullable DecoderReuseResult decoderReuseEvaluation) {
		androidx.media3.exoplayer.a_2 player = this.player;
		player.Z = format;
		player.s.onVideoInputFormatChanged(format, decoderReuseEvaluation);
	}

	@Override
	public void onVideoSizeChanged(VideoDimensions videoSize) {
		androidx.media3.exoplayer.a_2 player = this.player;
		// Caches the new size in A0 before announcing it as event 25.
		player.A0 = videoSize;
		player.m.sendEvent(25, new DelegatingListener(videoSize, 18));
	}

	@Override
	public void onVideoSurfaceCreated(Surface surface) {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		this.player.x(surface);
	}

	@Override
	public void onVideoSurfaceDestroyed(Surface surface) {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		this.player.x(null);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		int exoPlayerIsLoadingKey = androidx.media3.exoplayer.a_2.I0;
		this.player.r(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		androidx.media3.exoplayer.a_2 player = this.player;
		// The holder's surface is passed to x only when f0 is set; otherwise this callback does
		// nothing.
		if(player.f0) {
			player.x(holder.getSurface());
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		androidx.media3.exoplayer.a_2 player = this.player;
		if(player.f0) {
			player.x(null);
		}
		// The size is reset to 0 by 0 even when f0 is clear, unlike the surface itself.
		player.r(0, 0);
	}

	@Override
	public void onCues(List<CueItem> list) {
		this.player.m.sendEvent(27, new CueListEvent(list, 1));
	}
}
