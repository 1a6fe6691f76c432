/*
 * Smooth scroller for a CarouselLayoutManager that takes scroll distances from the manager's own
 * offsets rather than from view edges. For the target view it asks the manager for the offset of
 * that view's position and returns field a minus that offset, on the axis matching the
 * orientation. The other axis gets 0. The scroll vector comes straight from the manager.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    @NonNull
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(@NonNull CarouselLayoutManager layoutManager, @NonNull Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public int calculateDxToMakeVisible(@NonNull View view, int snapPreference) {
        CarouselLayoutManager layoutManager = this.layoutManager;
        // While g is null, or the carousel is vertical, no horizontal distance is produced.
        if (layoutManager.g == null || !layoutManager.isHorizontal()) {
            return 0;
        }
        int position = layoutManager.getPosition(view);
        float targetOffset = layoutManager.n(position, layoutManager.m(position));
        // The float difference is cast to int, which truncates toward zero: a = 100 and an offset
        // of 40.7 give 59.
        return (int) ((float) layoutManager.a - targetOffset);
    }

    @Override
    public int calculateDyToMakeVisible(@NonNull View view, int snapPreference) {
        CarouselLayoutManager layoutManager = this.layoutManager;
        // This mirrors the horizontal case: 0 while g is null or the carousel is horizontal.
        if (layoutManager.g == null || layoutManager.isHorizontal()) {
            return 0;
        }
        int position = layoutManager.getPosition(view);
        float targetOffset = layoutManager.n(position, layoutManager.m(position));
        return (int) ((float) layoutManager.a - targetOffset);
    }

    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
