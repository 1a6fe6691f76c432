/*
 * Animator evaluator that blends two matrices value by value over their nine entries. It reuses
 * one result matrix and two scratch arrays on every call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {

  public final float[] startValues = new float[9];

  public final float[] endValues = new float[9];

  /**
   * The same instance is returned on every call, so a caller must copy it to keep a value, and one
   * evaluator should not serve concurrent animations.
   */
  public final Matrix resultMatrix = new Matrix();

  @Override
  @NonNull
  public Matrix evaluate(
      float fraction, @NonNull Matrix startValue, @NonNull Matrix endValue) {
    startValue.getValues(startValues);
    endValue.getValues(endValues);
    for (int i = 0; i < 9; i++) {
      // Each blended value is written back into endValues, overwriting the copy that was read from
      // endValue.
      endValues[i] = StringUtils.lerp(endValues[i], startValues[i], fraction, startValues[i]);
    }
    resultMatrix.setValues(endValues);
    return resultMatrix;
  }
}
