/*
 * Replaces RecyclerView's momentum fling with a single one-item step, smooth-scrolling from a base
 * item to its neighbour and attaching an ItemSnapHelper at construction. The three methods share
 * state through two fields. onScrolled keeps lastPosition set to the child whose left edge sits
 * nearest the layout's left padding, and calls onPageChanged whenever that item changes.
 * onScrollStateChanged copies lastPosition into savedPosition when a drag begins. fling then steps
 * from savedPosition when it is set, so the step is measured from the item that was showing when
 * the finger went down.
 */
package inc.selsaren.passicon.ui.main.fragment.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.ItemSnapHelper;
import kotlin.ranges.RangesKt;

public final class NoFlingRecyclerView extends RecyclerView {
    /**
     * -1 until onScrolled first finds a laid-out child.
     */
    public int lastPosition = -1;
    /**
     * -1 until the first drag starts; once set, fling uses it ahead of lastPosition.
     */
    public int savedPosition;
    /**
     * Invoked with the new adapter position, boxed as an Integer, only when onScrolled picks a
     * different item.
     */
    public Function1 onPageChanged;
    public NoFlingRecyclerView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    public NoFlingRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        (new ItemSnapHelper()).attachToRecyclerView(this);
        this.savedPosition = -1;
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask replaces attrs with null.
     */
    public NoFlingRecyclerView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    public final void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public final void setOnPageChanged(@NotNull Function1 onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        RecyclerView.Adapter adapter = this.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if(itemCount == 0) return false;

        LinearLayoutManager layoutManager = null;
        RecyclerView.LayoutManager layoutManagerTemp = this.getLayoutManager();
        if(layoutManagerTemp instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager)layoutManagerTemp;
        }

        if(layoutManager == null) return false;

        // Base order: savedPosition first, then lastPosition, then the first visible item.
        Integer baseIndex = savedPosition != -1 ? Integer.valueOf(savedPosition) : Integer.valueOf(lastPosition != -1 ? lastPosition : layoutManager.findFirstVisibleItemPosition());
        // findFirstVisibleItemPosition gives -1 when no child is laid out; nothing scrolls then.
        if(baseIndex == -1) return false;

        int base = baseIndex;
        int target = base;
        // Only the sign of velocityX counts; its magnitude and velocityY are ignored.
        if(velocityX > 0) {
            target= base + 1;
        } else if(velocityX < 0) {
            target = base - 1;
        } else target = base;
        // Clamping keeps the step inside the adapter; with 5 items, base 4 and a positive velocity
        // give 5, clamped to 4, and base 0 and a negative velocity give -1, clamped to 0.
        target = RangesKt.coerceIn(target, 0, itemCount - 1);

        this.smoothScrollToPosition(target);
        // Returning true reports the fling as handled without calling super, so no momentum scroll
        // runs.
        return true;
    }

    @Override
    public void onScrollStateChanged(int state){
        super.onScrollStateChanged(state);
        if(state == RecyclerView.SCROLL_STATE_DRAGGING){
            // Freezes the item seen at drag start, because lastPosition keeps changing while the
            // finger moves.
            this.savedPosition = this.lastPosition;
        }
    }

    @Override
    public void onScrolled(int dx, int dy){
        RecyclerView.LayoutManager lm = this.getLayoutManager();
        LinearLayoutManager llm = null;
        if(lm instanceof LinearLayoutManager){
            llm = (LinearLayoutManager)lm;
                if(llm != null) {
                    final int pl = llm.getPaddingLeft();
                    final int cc = llm.getChildCount();
                    int minDist = Integer.MAX_VALUE;
                    int center = -1;

                    // Pick the child whose left edge is closest to the start padding
                    for (int i = 0; i < cc; ++i) {
                        View v = llm.getChildAt(i);
                        if (v != null) {
                            int left = v.getLeft();
                            int dist = Math.abs(left - pl);
                            if (dist < minDist) {
                                minDist = dist;
                                center = llm.getPosition(v);
                            }
                        }
                    }

                    // Repeated scroll events over the same item do not re-notify the listener.
                    if (center != -1 && center != this.lastPosition) {
                        this.lastPosition = center;
                        Function1 fn = this.onPageChanged;
                        if (fn != null) {
                            Integer position = this.lastPosition;
                            fn.invoke(position);
                        }
                    }
                }
        }
    }
}
