/*
 * Wraps a float multiplier in inline-value style. Static _impl functions do the work on a raw
 * float, and the instance methods delegate to them with the stored multiplier. This way boxed and
 * raw values compare, hash and print alike. constructor_impl returns its argument unchanged, so
 * the constants are plain floats: 0.5, -0.5 and 0.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A baseline shift held as a multiplier.
 */
public final class BaselineShift {
  @NotNull
  public static final BaselineShiftCompanion Companion = new BaselineShiftCompanion(null);

  /**
   * Superscript baseline shift.
   */
  public static final float Superscript = constructor_impl(0.5F);

  /**
   * Subscript baseline shift.
   */
  public static final float Subscript = constructor_impl(-0.5F);

  /**
   * No baseline shift.
   */
  public static final float None = constructor_impl(0.0F);

  public final float multiplier;

  public BaselineShift(float multiplier) {
    this.multiplier = multiplier;
  }

  public static final BaselineShift box_impl(float f) {
    return new BaselineShift(f);
  }

  public static float constructor_impl(float f) {
    return f;
  }

  /**
   * Float.compare is used rather than ==, so NaN equals NaN and 0.0F differs from -0.0F;
   * equals_impl0 follows the same rule.
   */
  public static boolean equals_impl(float f, Object o) {
    if (!(o instanceof BaselineShift)) {
      return false;
    }
    return Float.compare(f, ((BaselineShift) o).unbox_impl()) == 0;
  }

  public static final boolean equals_impl0(float f, float f1) {
    return Float.compare(f, f1) == 0;
  }

  public static int hashCode_impl(float f) {
    return Float.hashCode(f);
  }

  /**
   * For example, 0.5F prints as "BaselineShift(multiplier=0.5)".
   */
  public static String toString_impl(float f) {
    return "BaselineShift(multiplier=" + f + ")";
  }

  @Override
  public boolean equals(Object o) {
    return equals_impl(multiplier, o);
  }

  public final float getMultiplier() {
    return multiplier;
  }

  @Override
  public int hashCode() {
    return hashCode_impl(multiplier);
  }

  @Override
  public String toString() {
    return toString_impl(multiplier);
  }

  public final float unbox_impl() {
    return multiplier;
  }
}
