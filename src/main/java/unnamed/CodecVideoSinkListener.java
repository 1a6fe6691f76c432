/*
 * Turns video sink events into updates on the owning CodecVideoRenderer: errors are stored as a
 * pending exception, and first-frame and dropped-frame events are recorded only while a display
 * surface is set. Frame-available events wake the renderer's wakeup listener.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoSink$VideoSinkException;

public final class CodecVideoSinkListener implements VideoSinkListener {
   public final CodecVideoRenderer videoRenderer;

   public CodecVideoSinkListener(CodecVideoRenderer videoRenderer) {
      this.videoRenderer = videoRenderer;
   }

   @Override
   public void onError(VideoSink$VideoSinkException e) {
      Format format = e.format;
      CodecVideoRenderer videoRenderer = this.videoRenderer;
      // The error is stored for the renderer to pick up later rather than thrown here, so the
      // sink's thread is not interrupted; the sink's format goes into the exception.
      videoRenderer.pendingPlaybackException = videoRenderer.createRendererException(e, format, false, 7001);
   }

   @Override
   public void onFirstFrameRendered() {
      CodecVideoRenderer videoRenderer = this.videoRenderer;
      Surface surface = videoRenderer.displaySurface;
      // Without a surface, nothing is reported and firstFrameRendered stays unchanged.
      if (surface != null) {
         videoRenderer.eventDispatcher.renderedFirstFrame(surface);
         videoRenderer.firstFrameRendered = true;
      }

   }

   /**
    * Size changes from the sink are ignored.
    */
   @Override
   public void onVideoSizeChanged(VideoFrameSize videoSize) {
   }

   @Override
   public void onFrameDropped() {
      CodecVideoRenderer videoRenderer = this.videoRenderer;
      // A dropped frame is counted only while a surface is attached.
      if (videoRenderer.displaySurface != null) {
         videoRenderer.updateDroppedBufferCounters(0, 1);
      }

   }

   @Override
   public void onFrameAvailableForRendering() {
      CodecVideoRenderer videoRenderer = this.videoRenderer;
      SleepWakeListener sleepWakeListener = videoRenderer.wakeupListener;
      // The listener is cast to LooperWakeupHandler, so any other SleepWakeListener implementation
      // here would throw ClassCastException.
      if (sleepWakeListener != null) {
         ((LooperWakeupHandler)sleepWakeListener).onWakeup();
      }

   }
}
