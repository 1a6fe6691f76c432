/*
 * Tracks how much of an AdManView is on screen and schedules an impression once at least half of
 * it is visible. start stores the view, clears earlier state with stop, then either checks at once
 * or posts a delayed check, and registers a scroll-changed listener on the view's tree observer.
 * checkVisibility measures the visible area, reports percent changes or hides to
 * impressionListener, and posts or cancels impressionRunnable on handler. stop removes the pending
 * check and the scroll listener, while lastStatus and lastVisiblePercent carry the previous result
 * from one check to the next.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mmc.man.view.AdManView;

public final class AdImpressionTracker {
  /**
   * Set to -1 whenever the view is judged hidden; otherwise holds the last measured percent.
   */
  public int lastVisiblePercent;
  public final Context context;
  public VisibilityListener impressionListener;
  public final Handler handler;
  public ImpressionRunnable impressionRunnable;
  /**
   * Milliseconds before impressionRunnable runs; reduced by remainingDelay when an impression is
   * scheduled.
   */
  public long impressionDelay;
  public boolean impressionSent;
  /**
   * Milliseconds before the first check after start; set to 0 once an impression is scheduled with
   * impressionDelay at least this large.
   */
  public long remainingDelay;
  public String lastStatus;
  public boolean started;
  public boolean checkEnabled;
  public AdManView adView;
  public ScrollChangeListener scrollListener;
  public VisibilityCheckRunnable checkRunnable;
  public Handler checkHandler;
  public ViewTreeObserver viewTreeObserver;

  public AdImpressionTracker(Context context) {
    this.lastVisiblePercent = -1;
    this.impressionDelay = 1000L;
    this.remainingDelay = 1000L;
    this.impressionSent = false;
    this.lastStatus = "none";
    this.started = false;
    this.checkRunnable = null;
    this.checkHandler = null;
    this.checkEnabled = true;
    Logger6.d("va init");
    this.context = context;
    // Every field is still null or default at this point, so stop only clears started.
    this.stop();
    this.adView = null;
    this.handler = new Handler();
  }

  public final void start(AdManView adView) {
    Logger6.d("va request");
    this.adView = adView;
    Logger6.d("va check");
    this.checkEnabled = true;
    // stop clears started and drops any earlier check and scroll listener, so started must be set
    // after it and the listener is registered afresh below.
    this.stop();
    this.started = true;
    this.checkHandler = new Handler();
    if (this.adView != null) {
      // Once an impression has used up remainingDelay it is 0, so a restart checks at once instead
      // of posting.
      if (this.remainingDelay == 0L) {
        this.checkVisibility();
      } else {
        this.checkRunnable = new VisibilityCheckRunnable(this);
        this.checkHandler.postDelayed(this.checkRunnable, this.remainingDelay);
      }
    } else {
      Logger6.e("va visibleCheck if(checkView != null && checkView.getParent() != null){ else");
      this.stop();
    }

    // stop nulls viewTreeObserver whenever adView is set, so each start with a view registers a
    // new listener.
    if (this.viewTreeObserver == null && this.adView != null) {
      Logger6.d("va viewTreeObserver OnScrollChangedListener");
      this.viewTreeObserver = this.adView.getViewTreeObserver();
      this.scrollListener = new ScrollChangeListener(this);
      this.viewTreeObserver.addOnScrollChangedListener(this.scrollListener);
    }

  }

  public final void checkVisibility() {
    // A check that arrives before start or after stop does nothing.
    if (!this.started) {
      Logger6.e("va ---> isStart is false");
      return;
    }

    // When IntentOpener.isDisabled reports true for "1", or checking is off, the view is reported
    // hidden whatever its geometry.
    if (!IntentOpener.isDisabled(this.context, "1") && this.checkEnabled) {
      if (this.adView != null) {
        if (this.adView.getParent() != null) {
          Rect rect = new Rect();
          ((View)this.adView.getParent()).getHitRect(rect);
          // getLocalVisibleRect returns false when no part of the view is visible.
          if (this.adView.getLocalVisibleRect(rect)) {
            if (this.adView.isShown()) {
              Rect scrollBounds = new Rect();
              this.adView.getGlobalVisibleRect(scrollBounds);
              int visibleWidth = scrollBounds.width();
              int visibleHeight = scrollBounds.height();
              double visibleTotal = (double)(visibleWidth * visibleHeight);
              int viewWidth = this.adView.getWidth();
              int viewHeight = this.adView.getHeight();
              double viewTotal = (double)(viewWidth * viewHeight);
              // Truncated visible share: a 200x100 view with 200x60 visible gives 12000 * 100 /
              // 20000 = 60.
              int frameViewPercent = (int)(visibleTotal * 100.0 / viewTotal);
              Logger6.e("va -> SHOW!!! [ VIEW : " + visibleTotal + " / TOTAL" + viewTotal + " ] / ( PER : " + frameViewPercent + "% )");
              String pre = this.lastStatus + "_" + this.lastVisiblePercent;
              String cur = HashUtils.concatInt(frameViewPercent, "visible_");
              Logger6.e("va status---> ".concat(cur));
              Logger6.e("va oldstatus---> ".concat(pre));
              // cur is compared with "lastStatus_lastVisiblePercent"; when they match, nothing is
              // reported or rescheduled.
              if (!cur.equals(pre)) {
                this.impressionListener.visible(frameViewPercent);
                // cancelImpression below leaves impressionRunnable null, so each time this
                // threshold is reached with a changed status, any pending impression is replaced
                // by a newly posted one.
                if (frameViewPercent >= 50L) {
                  this.impressionSent = true;
                  this.cancelImpression();
                  if (this.impressionRunnable == null) {
                    this.impressionRunnable = new ImpressionRunnable(this);
                    // With both delays at their 1000 defaults, impressionDelay becomes 0 and
                    // remainingDelay 0, so the impression is posted with no delay; with
                    // impressionDelay 300 and remainingDelay 1000, the else branch sets
                    // impressionDelay to 0 and leaves remainingDelay at 1000.
                    if (this.impressionDelay >= this.remainingDelay) {
                      this.impressionDelay -= this.remainingDelay;
                      this.remainingDelay = 0L;
                    } else {
                      this.impressionDelay = 0L;
                    }

                    this.handler.postDelayed(this.impressionRunnable, this.impressionDelay);
                  }
                } else {
                  if (this.impressionSent) {
                    Logger6.e("va ---------------------------------------> IMPRESSION CANCEL! ");
                  }

                  // Falling below 50 cancels an impression that has not run yet.
                  this.impressionSent = false;
                  this.cancelImpression();
                }
              }

              // Written after cancelImpression, which sets "hide", so the next check compares
              // against this visible result.
              this.lastStatus = "visible";
              this.lastVisiblePercent = frameViewPercent;
            } else {
              Logger6.e("va ---> checkView no show");
              // hide is reported only when the previous status was not already "hide".
              if (!"hide".equals(this.lastStatus)) {
                Logger6.e("va ---> HIDE");
                this.impressionListener.hide();
              }

              this.lastStatus = "hide";
              this.lastVisiblePercent = -1;
            }
          } else {
            if (!"hide".equals(this.lastStatus)) {
              this.impressionListener.hide();
            }

            this.lastStatus = "hide";
            this.lastVisiblePercent = -1;
          }
        } else {
          // With no parent nothing is measured or reported, and the previous status stays.
          Logger6.e("va ---> checkviewParent is null");
        }
      } else {
        Logger6.e("va ---> checkview is null");
      }
    } else {
      Logger6.e("va ---> HIDE");
      this.impressionListener.hide();
      this.lastStatus = "hide";
      this.lastVisiblePercent = -1;
    }
  }

  /**
   * Removes an impression that has not run yet; lastStatus becomes "hide" even when nothing was
   * pending.
   */
  public final void cancelImpression() {
    if (this.impressionRunnable != null) {
      Logger6.e("va IMPRESSION DESTROY");
      this.handler.removeCallbacks(this.impressionRunnable);
      this.impressionRunnable = null;
    }

    this.lastStatus = "hide";
  }
  public final void stop() {
    Logger6.d("va stop");
    this.started = false;
    // checkHandler is null before the first start and after every stop.
    if (this.checkHandler != null) {
      this.checkHandler.removeCallbacks(this.checkRunnable);
    }

    this.checkRunnable = null;
    this.checkHandler = null;
    View view = this.adView;
    Logger6.e("checkView : " + view);
    if (this.adView != null) {
      // Reads the observer from the view again instead of using the stored one, then drops both
      // references.
      this.viewTreeObserver = this.adView.getViewTreeObserver();
      this.viewTreeObserver.removeOnScrollChangedListener(this.scrollListener);
      Logger6.d("va viewTreeObserver removeOnScrollChangedListener");
      this.scrollListener = null;
      this.viewTreeObserver = null;
    }

  }
}
