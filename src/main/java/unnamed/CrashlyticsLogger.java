/*
 * Thin wrapper over android.util.Log that writes under one tag. Each level method writes only when
 * isLoggable passes, and the single-argument forms pass a null throwable.
 */
package unnamed;

import android.util.Log;

/** Basic logger that just wraps i/o to the device. */
public class CrashlyticsLogger {

  public static final String TAG = "FirebaseCrashlytics";

  /**
   * Shared instance with the default tag; getLogger hands out this object.
   */
  public static final CrashlyticsLogger defaultLogger = new CrashlyticsLogger(TAG);

  public final String tag;

  public CrashlyticsLogger(String tag) {
    this.tag = tag;
  }

  /**
   * Return the {@link CrashlyticsLogger} singleton.
   */
  public static CrashlyticsLogger getLogger() {
    return defaultLogger;
  }

  public void v(String msg, Throwable throwable) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(tag, msg, throwable);
    }
  }

  public void v(String msg) {
    v(msg, null);
  }

  public void d(String msg, Throwable throwable) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, msg, throwable);
    }
  }

  public void d(String msg) {
    d(msg, null);
  }

  public void i(String msg, Throwable throwable) {
    if (isLoggable(Log.INFO)) {
      Log.i(tag, msg, throwable);
    }
  }

  public void i(String msg) {
    i(msg, null);
  }

  public void w(String msg, Throwable throwable) {
    if (isLoggable(Log.WARN)) {
      Log.w(tag, msg, throwable);
    }
  }

  public void w(String msg) {
    w(msg, null);
  }

  public void e(String msg, Throwable throwable) {
    if (isLoggable(Log.ERROR)) {
      Log.e(tag, msg, throwable);
    }
  }

  public void e(String msg) {
    e(msg, null);
  }

  public void log(int level, String msg) {
    log(level, msg, false);
  }

  /**
   * forceLog bypasses the level check entirely. Log.println takes no throwable, so only the
   * message is written.
   */
  public void log(int level, String msg, boolean forceLog) {
    if (forceLog || isLoggable(level)) {
      Log.println(level, tag, msg);
    }
  }

  /** Info and higher levels always log; lower levels follow the tag's log setting. */
  public final boolean isLoggable(int level) {
    // Log.INFO is 4, so WARN (5) and ERROR (6) always pass. DEBUG (3) and VERBOSE (2) pass only
    // when Log.isLoggable reports the tag enabled at that level.
    return Log.INFO <= level || Log.isLoggable(tag, level);
  }
}
