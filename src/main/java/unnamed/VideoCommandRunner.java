/*
 * Runnable that runs one JavaScript function in a YouTubeWebView page, picked by the command code.
 */
package unnamed;

import com.selsaren.youtube.YouTubeWebView;

/**
 * 비디오 실행동작을 실행하는 러너
 */
public final class VideoCommandRunner implements Runnable {
  public final int command;
  public final YouTubeWebView webView;
  public VideoCommandRunner(YouTubeWebView webView, int command) {
    this.command = command;
    this.webView = webView;
  }
  @Override
  public final void run() {
    // 0 plays, 1 mutes and 2 unmutes; every other code, including negatives, pauses.
    switch (this.command) {
      case 0: {
        this.webView.loadUrl("javascript:playVideo()");
        break;
      }
      case 1: {
        this.webView.loadUrl("javascript:mute()");
        break;
      }
      case 2: {
        this.webView.loadUrl("javascript:unMute()");
        break;
      }
      default: {
        this.webView.loadUrl("javascript:pauseVideo()");
      }
    }

  }
}
