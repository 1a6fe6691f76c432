/*
 * Packs one int value and one target object into a Runnable, so that a call can be posted and made
 * later. The type code, fixed at construction, chooses the branch in run: it decides what the
 * target is cast to and what the value means. The listener constructor always uses type 0, the
 * date-picker constructor always uses type 9, and the generic constructor takes any type. A type
 * that does not match the target fails with ClassCastException, but only when run executes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.A;
import com.inmobi.media.B6;
import com.inmobi.media.I1;
import com.inmobi.media.T1;

import inc.selsaren.passicon.ui.main.community.ContentsViewActivity;

import java.lang.ref.Reference;

public final class DeferredCall implements Runnable {
  public final int type;
  public final int value;
  public final Object target;

  public DeferredCall(int value, I1 listener) {
    this.type = 0;
    this.value = value;
    this.target = listener;
  }

  public DeferredCall(Object obj, int i, int i2) {
    this.type = i2;
    this.target = obj;
    this.value = i;
  }

  /**
   * The date-picker argument is not stored. Only the grid view and the direction are kept.
   */
  public DeferredCall(com.google.android.material.datepicker.f fVar, MaterialCalendarGridView materialCalendarGridView, int i) {
    this.type = 9;
    this.target = materialCalendarGridView;
    this.value = i;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        A.b(this.value, (I1) this.target);
        return;
      case 1:
        // Turns an audio focus code into a manager state and player commands.
        th0 manager = ((th0.a_2) this.target).this$0;
        int focusChange = this.value;
        manager.getClass();
        // -3 is transient loss that allows ducking and -2 is transient loss. A -3 sets state 3 and
        // returns, unless the attributes are set with contentType 1. In that case it takes the -2
        // path: send command 0, then set state 2.
        if (focusChange == -3 || focusChange == -2) {
          if (focusChange != -2) {
            rg0 attributes = manager.d;
            if (attributes == null || attributes.contentType != 1) {
              manager.b(3);
              return;
            }
          }
          rh0 waitListener = manager.c;
          if (waitListener != null) {
            ((jf5) waitListener).executePlayerCommand(0);
          }
          manager.b(2);
          return;
        }
        // -1 (permanent loss) sends command -1 and then calls a(). 1 (gain) sets state 1 before
        // sending command 1. Any other code is only logged.
        if (focusChange != -1) {
          if (focusChange != 1) {
            q0.C(focusChange, "Unknown focus change type: ", "AudioFocusManager");
            return;
          }
          manager.b(1);
          rh0 playListener = manager.c;
          if (playListener != null) {
            ((jf5) playListener).executePlayerCommand(1);
            return;
          }
          return;
        }
        rh0 stopListener = manager.c;
        if (stopListener != null) {
          ((jf5) stopListener).executePlayerCommand(-1);
        }
        manager.a();
        return;
      case 2:
        ((wh0) this.target).b.onAudioFocusChange(this.value);
        return;
      case 3:
        ((kf5) q5h.castNonNull(((dj0) this.target).b)).onAudioSessionIdChanged(this.value);
        return;
      case 4:
        B6.a((B6) this.target, this.value);
        return;
      case 5:
        // The holder is null when no view holder matches that adapter position, and only image
        // holders are refit.
        RecyclerView.n holder = ((RecyclerView) this.target).findViewHolderForAdapterPosition(this.value);
        ContentsViewActivity.ImageViewHolder viewHolder = holder instanceof ContentsViewActivity.ImageViewHolder ? (ContentsViewActivity.ImageViewHolder) holder : null;
        if (viewHolder != null) {
          viewHolder.getBinding().imageView.fitToScreen();
          return;
        }
        return;
      case 6:
        ((androidx.media3.exoplayer.c) this.target).z.onDroppedSeeksWhileScrubbing(this.value);
        return;
      case 7:
        MaterialButton materialButton = (MaterialButton) this.target;
        int[] states = MaterialButton.L;
        materialButton.setIconSize(this.value);
        return;
      case 8:
        MaxAdPlacer.a((MaxAdPlacer) this.target, this.value);
        return;
      case 9:
        MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) this.target;
        int direction = this.value;
        // The selection moves only while the grid has focus, and a direction of 0 does nothing.
        if (!materialCalendarGridView.hasFocus()) {
          return;
        }
        if (direction != 0) {
          com.google.android.material.datepicker.e adapter = materialCalendarGridView.getAdapter();
          int position;
          // Direction 1 looks past e(), and any other non-zero direction looks before c(). A -1
          // result keeps the boundary position: if e() is 20 and b(21) returns -1, the selection
          // becomes 20.
          if (direction == 1) {
            position = adapter.b(adapter.e() + 1);
            if (position == -1) {
              position = adapter.e();
            }
          } else {
            position = adapter.a(adapter.c() - 1);
            if (position == -1) {
              position = adapter.c();
            }
          }
          materialCalendarGridView.setSelection(position);
          return;
        }
        return;
      case 10:
        ((eed) this.target).onFontRetrievalFailed(this.value);
        return;
      case 11:
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        // The sheet view is held through a reference that may be empty or cleared; in that case
        // the call is skipped.
        Reference reference = sideSheetBehavior.r;
        View view = reference != null ? (View) reference.get() : null;
        if (view != null) {
          sideSheetBehavior.c(view, this.value, false);
          return;
        }
        return;
      case 12:
        ljf volumeManager = (ljf) this.target;
        Context context = volumeManager.a;
        // Fetches the audio service, then registers for volume-change broadcasts. If registration
        // fails, it is logged and the receiver is not kept, but the initial state is still set
        // from a(value).
        volumeManager.d = rgc.checkNotNull((AudioManager) context.getSystemService("audio"));
        njf receiver = new njf(volumeManager);
        IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        try {
          context.registerReceiver(receiver, intentFilter);
          volumeManager.e = receiver;
        } catch (RuntimeException e) {
          w79.w("StreamVolumeManager", "Error registering stream volume receiver", e);
        }
        volumeManager.c.setStateInBackground(volumeManager.a(this.value));
        return;
      case 13:
        T1.y((T1) this.target, this.value);
        return;
      case 14:
        WebView webView = (com.selsaren.youtube.YouTubeWebView) this.target;
        int state = com.selsaren.youtube.YouTubeWebView.defaultState;
        // Runs a JavaScript call in the page; a value of 40 gives javascript:setVolume(40).
        webView.loadUrl("javascript:setVolume(" + this.value + ")");
        return;
      case 15:
        ((wfi) this.target).a(this.value, 0);
        return;
      case 16:
        com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target, this.value);
        return;
      case 17:
        com.applovin.impl.sdk.i.b((com.applovin.impl.sdk.i.a_2) this.target, this.value);
        return;
      case 18:
        com.applovin.impl.m2.c((com.applovin.impl.m2) this.target, this.value);
        return;
      // Every type outside 0 to 18 lands here.
      default:
        com.inmobi.media.s6.a((com.inmobi.media.s6) this.target, this.value);
        return;
    }
  }
}
