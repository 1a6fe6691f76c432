/*
 * Builds the matrix that maps a view's local coordinates to window coordinates. It resets the
 * output to identity, then walks the View hierarchy from the top down, pre-multiplying each view's
 * scroll offset, position and own transform. matrixValues and windowLocation are scratch buffers
 * that every call on one instance shares.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class WindowMatrixCalculator implements MatrixToWindow {
    public final float[] matrixValues;
    public final int[] windowLocation;

    public WindowMatrixCalculator(float[] matrixValues, DefaultConstructorMarker marker) {
        this.matrixValues = matrixValues;
        this.windowLocation = new int[2];
    }

    @Override
    public void calculateMatrixToWindow_EL8BTi8(@NotNull View view, @NotNull float[] matrix) {
        ComposeMatrix.reset_impl(matrix);
        transformToWindow(view, matrix);
    }

    public final void transformToWindow(View view, float[] matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Ancestors are applied first, and because each step pre-multiplies, a point passes
            // through the innermost view's matrix first and the topmost view's window offset last.
            transformToWindow((View) parent, matrix);
            MatrixOps._access$preTranslate_cG2Xzmc(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), this.matrixValues);
            MatrixOps._access$preTranslate_cG2Xzmc(matrix, view.getLeft(), view.getTop(), this.matrixValues);
        } else {
            // The topmost View has no View parent, so its window position comes from
            // getLocationInWindow instead of its left and top.
            int[] location = this.windowLocation;
            view.getLocationInWindow(location);
            MatrixOps._access$preTranslate_cG2Xzmc(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), this.matrixValues);
            MatrixOps._access$preTranslate_cG2Xzmc(matrix, location[0], location[1], this.matrixValues);
        }
        Matrix viewMatrix = view.getMatrix();
        // Identity view matrices are skipped, since multiplying by them would change nothing.
        if (!viewMatrix.isIdentity()) {
            MatrixUtils.setFrom_tU_YjHk(this.matrixValues, viewMatrix);
            MatrixOps._access$preTransform_JiSxe2E(matrix, this.matrixValues);
        }
    }
}
