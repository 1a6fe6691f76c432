/*
 * Gives each item view of a material clock face a clickable accessibility node that reports its
 * index, and turns one accessibility action into a synthetic tap on the clock hand. The tap lands
 * at the centre of the item's hit rectangle, so selecting an item by accessibility follows the
 * same touch path as a finger.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

public final class ClockFaceAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ClockFaceView clockFaceView;

    public ClockFaceAccessibilityDelegate(ClockFaceView clockFaceView) {
        this.clockFaceView = clockFaceView;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The tag must hold an Integer; a view without this tag unboxes null and throws
        // NullPointerException.
        int index = (Integer) host.getTag(ResourceIds.material_value_index);
        // Index 0 has no predecessor, so the first item gets no traversal-after link.
        if (index > 0) {
            info.setTraversalAfter((View) this.clockFaceView.P.get(index - 1));
        }
        info.setCollectionItemInfo(CollectionItemInfo.obtain(0, 1, index, 1, false, host.isSelected()));
        info.setClickable(true);
        info.addAction(AccessibilityNodeCompat.AccessibilityAction.ACTION_CLICK);
    }

    @Override // unnamed.AccessibilityDelegateBase
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Only action 16 is handled here; every other action goes to the base delegate unchanged.
        if (action != 16) {
            return super.performAccessibilityAction(host, action, args);
        }
        ClockHandView clockHandView = this.clockFaceView.L;
        Rect hitRect = this.clockFaceView.M;
        long eventTime = SystemClock.uptimeMillis();
        host.getHitRect(hitRect);
        float x = (float) hitRect.centerX();
        float y = (float) hitRect.centerY();
        // Simulate a tap at the centre of the item on the clock hand view
        clockHandView.onTouchEvent(MotionEvent.obtain(eventTime, eventTime, 0, x, y, 0));
        clockHandView.onTouchEvent(MotionEvent.obtain(eventTime, eventTime, 1, x, y, 0));
        return true;
    }
}
