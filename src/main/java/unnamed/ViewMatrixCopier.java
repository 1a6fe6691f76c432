/*
 * Shared two-argument callback that overwrites a caller-supplied Matrix with a View's current
 * transform matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewMatrixCopier extends Lambda implements Function2 {
    public static final ViewMatrixCopier INSTANCE = new ViewMatrixCopier(2);

    public ViewMatrixCopier(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object view, Object matrix) {
        // The generic overload casts its arguments and throws ClassCastException for anything
        // other than a View and a Matrix.
        invoke((View) view, (Matrix) matrix);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, Matrix matrix) {
        matrix.set(view.getMatrix());
    }
}
