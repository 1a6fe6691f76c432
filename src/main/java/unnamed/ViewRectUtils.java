/*
 * Computes where a descendant view's bounds lie in an ancestor's coordinates, applying scrolls,
 * offsets and view transforms. One Matrix and one RectF are reused per thread to avoid allocating
 * on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    public static void concatAncestorMatrix(ViewParent viewParent, View view, Matrix matrix) {
        // The recursion stops at the given ancestor or at a parent that is not a View. If
        // viewParent is not an ancestor, the result is relative to the topmost view.
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != viewParent) {
            View parentView = (View) parent;
            // The outer ancestors are added first. Because every step pre-multiplies, a point goes
            // through this view's own matrix, then its left/top, then the parent's scroll, and
            // then outward.
            concatAncestorMatrix(viewParent, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (view.getMatrix().isIdentity()) {
            return;
        }
        matrix.preConcat(view.getMatrix());
    }

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal threadLocal = matrixCache;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // The cached matrix keeps its last value, so it must be reset before new transforms
            // are pre-multiplied into it.
            matrix.reset();
        }
        concatAncestorMatrix(viewGroup, view, matrix);
        ThreadLocal rectThreadLocal = rectCache;
        RectF rectF = (RectF) rectThreadLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectThreadLocal.set(rectF);
        }
        // set overwrites all four sides, so the cached RectF needs no reset.
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds positive edges to the nearest int, e.g. 10.4 gives
        // 10 and 10.6 gives 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}
