package unnamed;

import android.graphics.Matrix;

import org.jetbrains.annotations.NotNull;

public abstract class MatrixUtils {
  /**
   * Applies a [FloatArray] containing a 4x4 matrix to a [Matrix].
   *
   * @param matrix The [Matrix] to apply the [FloatArray] to.
   * @param m The [FloatArray] to apply to the [Matrix].
   */
  public static final void setFrom_EL8BTi8(@NotNull Matrix matrix, @NotNull float[] m) {
    // m must hold at least 16 values, read as a column-major 4x4; it is changed during the call
    // but restored before returning.
    float a = m[0];
    float b = m[1];
    float c = m[2];
    float d = m[3];
    float e = m[4];
    float f = m[5];
    float g = m[6];
    float h = m[7];
    float i = m[8];
    float j = m[12];
    float k = m[13];
    float l = m[15];
    // The first nine slots become the row-major 3x3 that setValues expects, taking the x, y and w
    // rows and columns and dropping z.
    m[0] = a;
    m[1] = e;
    m[2] = j;
    m[3] = b;
    m[4] = f;
    m[5] = k;
    m[6] = d;
    m[7] = h;
    m[8] = l;
    matrix.setValues(m);
    // Put the saved values back so the caller's array ends up unchanged.
    m[0] = a;
    m[1] = b;
    m[2] = c;
    m[3] = d;
    m[4] = e;
    m[5] = f;
    m[6] = g;
    m[7] = h;
    m[8] = i;
  }

  /**
   * Copies a [Matrix] to a [FloatArray] containing a 4x4 matrix.
   *
   * @param m The [FloatArray] to write the [Matrix] to.
   * @param matrix The [Matrix] to write.
   */
  public static final void setFrom_tU_YjHk(@NotNull float[] m, @NotNull Matrix matrix) {
    // getValues fills nine row-major slots; they are then spread into a column-major 4x4 with an
    // identity z axis.
    matrix.getValues(m);
    float a = m[0];
    float b = m[1];
    float c = m[2];
    float d = m[3];
    float e = m[4];
    float f = m[5];
    float g = m[6];
    float h = m[7];
    float i = m[8];
    m[0] = a;
    m[1] = d;
    m[2] = (float) 0.0;
    m[3] = g;
    m[4] = b;
    m[5] = e;
    m[6] = (float) 0.0;
    m[7] = h;
    m[8] = (float) 0.0;
    m[9] = (float) 0.0;
    m[10] = 1.0f;
    m[11] = (float) 0.0;
    m[12] = c;
    m[13] = f;
    m[14] = (float) 0.0;
    m[15] = i;
  }
}
