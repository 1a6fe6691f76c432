package unnamed;

import android.os.Looper;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.HandlerWrapper;

import androidx.media3.common.util.StuckPlayerException;

import java.util.Objects;

/**
 * Detects and reports stuck playback, i.e. no playback progress for longer than a configured
 * timeout.
 *
 * <p>Checked cases:
 *
 * <ul>
 *   <li>Player is buffering with {@code playWhenReady==true} and the buffered data does not grow.
 *   <li>Player is playing but the playback position does not advance.
 *   <li>Player is playing at or past the end of the current period or ad.
 *   <li>Player has {@code playWhenReady==true} but playback stays suppressed.
 * </ul>
 */
public final class StuckPlayerDetector {

  public final Player2 player;
  public final Clock2 clock;
  public final StuckPlayerListener listener;
  public final HandlerWrapper handler;
  public final PlayerEventListener playerListener;
  public final BufferingMonitor bufferingMonitor;
  public final PlayingMonitor playingMonitor;
  public final EndedMonitor endedMonitor;
  public final SuppressionMonitor suppressionMonitor;
  /**
   * One scratch Period shared by all four monitors; each timeline lookup overwrites it, so read
   * values before the next lookup.
   */
  public final Period period;

  /**
   * Constructs a {@code StuckPlayerDetector}.
   *
   * @param player The player to monitor.
   * @param listener The listener to be notified when stuck player is detected.
   * @param clock The {@link Clock2} used to track time.
   * @param bufferingTimeoutMs The timeout in milliseconds for how long the player is allowed to be
   *     buffering without the buffered data growing.
   * @param noPlayTimeoutMs The timeout in milliseconds for how long the player is allowed to be
   *     playing without playback progress.
   * @param endedTimeoutMs The timeout in milliseconds for how long the player is allowed to keep
   *     playing at or past the end of the current period or ad.
   * @param suppressedTimeoutMs The timeout in milliseconds for how long the player is allowed to be
   *     suppressed.
   */
  public StuckPlayerDetector(
      Player2 player,
      StuckPlayerListener listener,
      Clock2 clock,
      int bufferingTimeoutMs,
      int noPlayTimeoutMs,
      int endedTimeoutMs,
      int suppressedTimeoutMs) {
    this.player = player;
    this.listener = listener;
    this.clock = clock;
    period = new Period();
    Looper looper = player.getApplicationLooper();
    // Monitor messages are delivered on the player's application looper, the same thread the
    // player reports on.
    this.handler = ((DefaultClock) clock).createHandler(looper, new MonitorCallback(this, 4));
    bufferingMonitor = new BufferingMonitor(bufferingTimeoutMs);
    playingMonitor = new PlayingMonitor(noPlayTimeoutMs);
    endedMonitor = new EndedMonitor(endedTimeoutMs);
    suppressionMonitor = new SuppressionMonitor(suppressedTimeoutMs);
    playerListener = new PlayerEventListener(this);
    player.addListener(playerListener);
  }

  /**
   * Releases any resources held by this stuck player detector. This method must be called when the
   * detector will no longer be used.
   */
  public void release() {
    // Drops every pending monitor message so no timeout check runs once the listener is gone.
    handler.removeCallbacksAndMessages(null);
    player.removeListener(playerListener);
  }

  /** Monitors for buffering cases. Uses message and exception type 1. */
  public final class BufferingMonitor {
    public long lastBufferedPosition;
    public long lastBufferedDuration;
    public Object lastUid;
    public int lastAdGroupIndex;
    public int lastAdIndex;
    public long stuckSinceMs;
    public final int timeoutMs;
    public boolean stuckFlag;

    public BufferingMonitor(int timeoutMs) {
      this.timeoutMs = timeoutMs;
    }

    /**
     * Each call compares a snapshot with the last one. A changed snapshot restarts the timer. An
     * unchanged one reports once timeoutMs has passed, and reports again on every later unchanged
     * call.
     */
    public void update() {
      Player2 player = StuckPlayerDetector.this.player;
      HandlerWrapper handler = StuckPlayerDetector.this.handler;
      // State 2 is buffering, suppression reason 0 means not suppressed.
      if (!(player.getPlaybackState() == 2
          && player.getPlayWhenReady()
          && player.getPlaybackSuppressionReason() == 0)) {
        // A message is pending only while tracking, so it is removed only then.
        if (stuckFlag) {
          handler.removeMessages(1);
        }
        stuckFlag = false;
        return;
      }
      Timeline timeline = player.getCurrentTimeline();
      Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
      int adGroupIndex = player.getCurrentAdGroupIndex();
      int adIndex = player.getCurrentAdIndexInAdGroup();
      long bufferedPosition = player.getBufferedPosition();
      // Buffer ahead of the playhead, never negative. For example, buffered 8000 with position
      // 5000 gives 3000; a total of 10000 then leaves 7000 compared below.
      long bufferedAhead = Math.max(0, bufferedPosition - player.getCurrentPosition());
      long totalBufferedDuration = Math.max(0, player.getTotalBufferedDuration() - bufferedAhead);
      // Ad group index -1 means no ad is playing.
      if (uid != null && adGroupIndex == -1) {
        // Outside ads the position is made period-relative. For example, 65000 in a period
        // starting at 60000 gives 5000.
        bufferedPosition -= timeline.getPeriodByUid(uid, period).getPositionInWindowMs();
      }
      long nowMs = ((DefaultClock) clock).elapsedRealtime();
      // A change in any of these fields counts as progress and restarts the timer.
      if (stuckFlag
          && Objects.equals(uid, lastUid)
          && adGroupIndex == lastAdGroupIndex
          && adIndex == lastAdIndex
          && bufferedPosition == lastBufferedPosition
          && totalBufferedDuration == lastBufferedDuration) {
        if (nowMs - stuckSinceMs >= timeoutMs) {
          StuckPlayerListener listener = StuckPlayerDetector.this.listener;
          StuckPlayerException exception = new StuckPlayerException(1, timeoutMs);
          ((StuckPlayerReporter) listener).onStuckPlayerDetected(exception);
        }
      } else {
        stuckFlag = true;
        stuckSinceMs = nowMs;
        lastUid = uid;
        lastAdGroupIndex = adGroupIndex;
        lastAdIndex = adIndex;
        lastBufferedPosition = bufferedPosition;
        lastBufferedDuration = totalBufferedDuration;
        handler.removeMessages(1);
        // Replaces any earlier message so that exactly one re-check is pending, due at the
        // timeout.
        handler.sendEmptyMessageDelayed(1, timeoutMs);
      }
    }
  }

  /** Monitors for playing cases without position progress. Uses message and exception type 2. */
  public final class PlayingMonitor {
    public Object lastUid;
    public int lastAdGroupIndex;
    public int lastAdIndex;
    public long lastPosition;
    public long stuckSinceMs;
    public final int timeoutMs;
    public boolean stuckFlag;

    public PlayingMonitor(int timeoutMs) {
      this.timeoutMs = timeoutMs;
    }

    /**
     * Same scheme as BufferingMonitor, but progress is a change of the playback position.
     */
    public void update() {
      Player2 player = StuckPlayerDetector.this.player;
      HandlerWrapper handler = StuckPlayerDetector.this.handler;
      if (!player.isPlaying()) {
        if (stuckFlag) {
          handler.removeMessages(2);
        }
        stuckFlag = false;
        return;
      }
      Timeline timeline = player.getCurrentTimeline();
      Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
      int adGroupIndex = player.getCurrentAdGroupIndex();
      int adIndex = player.getCurrentAdIndexInAdGroup();
      long position = player.getCurrentPosition();
      // Period-relative outside ads, as in BufferingMonitor.
      if (uid != null && adGroupIndex == -1) {
        position -= timeline.getPeriodByUid(uid, period).getPositionInWindowMs();
      }
      long nowMs = ((DefaultClock) clock).elapsedRealtime();
      if (stuckFlag
          && Objects.equals(uid, lastUid)
          && adGroupIndex == lastAdGroupIndex
          && adIndex == lastAdIndex
          && position == lastPosition) {
        if (nowMs - stuckSinceMs >= timeoutMs) {
          StuckPlayerListener listener = StuckPlayerDetector.this.listener;
          StuckPlayerException exception = new StuckPlayerException(2, timeoutMs);
          ((StuckPlayerReporter) listener).onStuckPlayerDetected(exception);
        }
      } else {
        stuckFlag = true;
        stuckSinceMs = nowMs;
        lastUid = uid;
        lastAdGroupIndex = adGroupIndex;
        lastAdIndex = adIndex;
        lastPosition = position;
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, timeoutMs);
      }
    }
  }

  /**
   * Monitors for playing at or past the end of the current period or ad. Uses message and
   * exception type 3.
   */
  public final class EndedMonitor {
    public Object lastUid;
    public int lastAdGroupIndex;
    public int lastAdIndex;
    public long stuckSinceMs;
    public final int timeoutMs;
    public boolean stuckFlag;

    public EndedMonitor(int timeoutMs) {
      this.timeoutMs = timeoutMs;
    }

    /**
     * Unlike the other monitors, this one schedules a check even while not stuck: one at the
     * expected end of the current item.
     */
    public void update() {
      Player2 player = StuckPlayerDetector.this.player;
      Period period = StuckPlayerDetector.this.period;
      HandlerWrapper handler = StuckPlayerDetector.this.handler;
      Timeline timeline = player.getCurrentTimeline();
      Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
      int adGroupIndex = player.getCurrentAdGroupIndex();
      int adIndex = player.getCurrentAdIndexInAdGroup();
      long position = player.getCurrentPosition();
      long duration;
      if (uid != null && adGroupIndex == -1) {
        timeline.getPeriodByUid(uid, period);
        position -= period.getPositionInWindowMs();
        duration = period.getDurationMs();
      } else if (adGroupIndex != -1) {
        duration = player.getDuration();
      } else {
        // Unknown duration.
        duration = -9223372036854775807L;
      }
      boolean isPlaying = player.isPlaying();
      if (!isPlaying
          || duration == -9223372036854775807L
          || position < duration) {
        // Always cleared here, even when not tracking, because the end-time check below is
        // re-armed on every call.
        handler.removeMessages(3);
        if (isPlaying && duration != -9223372036854775807L) {
          // Check again once the end should have been reached at the current speed.
          long aheadMs = duration - position;
          float speed = player.getPlaybackParameters().speed;
          handler.sendEmptyMessageDelayed(
              3, (int) Math.ceil(aheadMs / speed));
        }
        stuckFlag = false;
        return;
      }
      long nowMs = ((DefaultClock) clock).elapsedRealtime();
      // Position is not compared. Staying at or past the end of the same period or ad is stuck
      // whether or not the position moves.
      if (stuckFlag
          && Objects.equals(uid, lastUid)
          && adGroupIndex == lastAdGroupIndex
          && adIndex == lastAdIndex) {
        if (nowMs - stuckSinceMs >= timeoutMs) {
          StuckPlayerListener listener = StuckPlayerDetector.this.listener;
          StuckPlayerException exception = new StuckPlayerException(3, timeoutMs);
          ((StuckPlayerReporter) listener).onStuckPlayerDetected(exception);
        }
      } else {
        stuckFlag = true;
        stuckSinceMs = nowMs;
        lastUid = uid;
        lastAdGroupIndex = adGroupIndex;
        lastAdIndex = adIndex;
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, timeoutMs);
      }
    }
  }

  /** Monitors for suppressed playback cases. Uses message and exception type 4. */
  public final class SuppressionMonitor {
    public int lastReason;
    public long stuckSinceMs;
    public final int timeoutMs;
    public boolean stuckFlag;

    public SuppressionMonitor(int timeoutMs) {
      this.timeoutMs = timeoutMs;
    }

    public void update() {
      Player2 player = StuckPlayerDetector.this.player;
      HandlerWrapper handler = StuckPlayerDetector.this.handler;
      int reason = player.getPlaybackSuppressionReason();
      // States 1 and 4 are idle and ended; suppression reasons 0 and 1 are not monitored.
      if (!player.getPlayWhenReady()
          || player.getPlaybackState() == 1
          || player.getPlaybackState() == 4
          || reason == 0
          || reason == 1) {
        if (stuckFlag) {
          handler.removeMessages(4);
        }
        stuckFlag = false;
        return;
      }
      long nowMs = ((DefaultClock) clock).elapsedRealtime();
      // A new suppression reason counts as a change and restarts the timer.
      if (stuckFlag
          && lastReason == reason) {
        if (nowMs - stuckSinceMs >= timeoutMs) {
          StuckPlayerListener listener = StuckPlayerDetector.this.listener;
          StuckPlayerException exception = new StuckPlayerException(4, timeoutMs);
          ((StuckPlayerReporter) listener).onStuckPlayerDetected(exception);
        }
      } else {
        stuckFlag = true;
        stuckSinceMs = nowMs;
        lastReason = reason;
        handler.removeMessages(4);
        handler.sendEmptyMessageDelayed(4, timeoutMs);
      }
    }
  }
}
