package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;

/**
 * Lays out a child below the AppBarLayout it depends on, optionally moved up into it by overlayTop
 * scaled by getOverlapRatio.
 */
public abstract class AppBarOverlayBehavior extends ChildOffsetBehavior {

    // Metoda abstractă care găsește AppBarLayout-ul de care depinde child-ul.
    public abstract AppBarLayout findDependency(List dependencies);

    public final Rect childRect = new Rect();
    public final Rect targetRect = new Rect();

    // Distanța verticală dintre child și marginea de jos a dependency-ului, calculată la layout.
    public int overlayOffset = 0;

    // Cât de mult se poate suprapune child-ul peste dependency.
    public int overlayTop;

    public AppBarOverlayBehavior() {
        // Constructor implicit.
    }

    /**
     * Fracțiunea din overlayTop aplicată ca suprapunere; implicit 1.
     */
    public float getOverlapRatio(View dependency) {
        return 1.0f;
    }

    public AppBarOverlayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOverlayTop(int overlayTop) {
        this.overlayTop = overlayTop;
    }

    public final int getOverlayTop() {
        return overlayTop;
    }

    public int getDependencyHeight(View dependency) {
        return dependency.getMeasuredHeight();
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppBarLayout dependency = findDependency(parent.getDependencies(child));
        if (dependency != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

            // Calculează zona disponibilă pentru child sub dependency
            int left = parent.getPaddingLeft() + params.leftMargin;
            int top = dependency.getBottom() + params.topMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - params.rightMargin;
            // Adding the dependency bottom keeps the frame as tall as the parent: with parent
            // height 1000, dependency bottom 200 and no padding or margins, the frame spans 200 to
            // 1200.
            int bottom = parent.getHeight() + dependency.getBottom() - parent.getPaddingBottom() - params.bottomMargin;
            childRect.set(left, top, right, bottom);

            // Aplică inset-urile laterale ale ferestrei
            InsetsCompat inset = parent.getLastWindowInsets();
            // Side insets are subtracted only when the parent fits system windows and the child
            // does not handle them itself.
            if (inset != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                childRect.left += inset.getSystemWindowInsetLeft();
                childRect.right -= inset.getSystemWindowInsetRight();
            }

            // Aplică gravitația pentru a poziționa totul
            int gravity = (params.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : params.gravity);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            Rect rect = targetRect;
            Gravity.apply(gravity, width, height, childRect, rect, layoutDirection);

            // Ajustează rect pentru a permite overlay-ul relativ la AppBar
            int overlayOffset = 0;
            // An overlayTop of 0 means no overlap. The clamp keeps the shift within 0..overlayTop
            // even for ratios outside 0..1; ratio 0.5 with overlayTop 40 moves the child up 20 px.
            if (overlayTop != 0) {
                float overlapRatio = getOverlapRatio(dependency);
                overlayOffset = ClampUtils.clamp((int)(overlapRatio * overlayTop), 0, overlayTop);
            }
            // Top and bottom shift by the same amount, so the child keeps its measured height.
            child.layout(rect.left, rect.top - overlayOffset, rect.right, rect.bottom - overlayOffset);

            // Distanța dintre child și dependency
            this.overlayOffset = rect.top - dependency.getBottom();

        } else {
            // Dacă nu găseşte un dependent, folosește layout-ul implicit ca fallback.
            parent.onLayoutChild(child, layoutDirection);
            // Reset so no stale gap remains when the dependency is absent.
            this.overlayOffset = 0;
        }
    }

    /**
     * Only MATCH_PARENT and WRAP_CONTENT heights are measured here; any other height returns false
     * and the parent measures the child normally.
     */
    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Verifică dacă înălțimea child-ului este de tip wrap_content sau match_parent.
        int childHeight = child.getLayoutParams().height;
        if (childHeight == ViewGroup.LayoutParams.MATCH_PARENT || childHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            List<View> dependencies = parent.getDependencies(child);
            AppBarLayout dependency = findDependency(dependencies);
            if (dependency != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    // A dependency that fits system windows gets the top and bottom insets added
                    // back to the available height.
                    if (dependency.getFitsSystemWindows()) {
                        InsetsCompat inset = parent.getLastWindowInsets();
                        if (inset != null) {
                            availableHeight += inset.getSystemWindowInsetTop() + inset.getSystemWindowInsetBottom();
                        }
                    }
                } else {
                    // Folosește dimensiunea părintelui dacă nu a fost specificată altă dimensiune
                    availableHeight = parent.getHeight();
                }

                // With 1000 available and a dependency height of 200 this is 1200. The SearchBar
                // behavior keeps 1200 and shifts the child up 200; other behaviors subtract the
                // measured height, giving 1000 with the default getDependencyHeight.
                int height = availableHeight + getDependencyHeight(dependency);
                int dependencyHeight = dependency.getMeasuredHeight();
                // Pentru SearchBar.ScrollingViewBehavior child-ul este translatat în sus
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    child.setTranslationY((float) (-dependencyHeight));
                } else {
                    // Altfel se scade înălțimea dependency-ului
                    child.setTranslationY(0.0f);
                    height -= dependencyHeight;
                }

                // MATCH_PARENT measures exactly; WRAP_CONTENT uses the height as an upper bound.
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, childHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
                // True tells CoordinatorLayout that this behavior has measured the child.
                return true;
            }
        }
        return false;
    }
}
