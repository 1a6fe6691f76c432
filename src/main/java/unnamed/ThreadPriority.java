/*
 * Float-backed priority in inline-value style: Default is NaN, Normal is -3 and High is -4. The
 * instance methods delegate to the static _impl functions with the stored value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A priority level held as a float: Default, Normal or High.
 */
public final class ThreadPriority {
  @NotNull
  public static final ThreadPriorityCompanion Companion = new ThreadPriorityCompanion(null);

  /** Default priority */
  public static final float Default;

  /** Normal priority */
  public static final float Normal;

  /** High priority */
  public static final float High;

  public final float value;

  static {
    // Float.compare treats NaN as equal to itself, so Default equals Default even though NaN !=
    // NaN.
    Default = Float.NaN;
    Normal = -3.0F;
    High = -4.0F;
  }

  public ThreadPriority(float value) {
    this.value = value;
  }

  public static final ThreadPriority box_impl(float f) {
    return new ThreadPriority(f);
  }

  public static boolean equals_impl(float f, Object o) {
    if (!(o instanceof ThreadPriority)) {
      return false;
    }
    // Only another ThreadPriority can be equal; a raw Float is not.
    return Float.compare(f, ((ThreadPriority) o).unbox_impl()) == 0;
  }

  public static final boolean equals_impl0(float f, float f1) {
    return Float.compare(f, f1) == 0;
  }

  public static int hashCode_impl(float f) {
    return Float.hashCode(f);
  }

  @NotNull
  public static String toString_impl(float f) {
    // Only exact -3.0 and -4.0 get their own names; every other value, including NaN and 0.0,
    // prints "Default".
    if (f == -3.0F) {
      return "Normal";
    }
    if (f == -4.0F) {
      return "High";
    }
    return "Default";
  }

  @Override
  public boolean equals(Object o) {
    return equals_impl(value, o);
  }

  @Override
  public int hashCode() {
    return hashCode_impl(value);
  }

  @Override
  @NotNull
  public String toString() {
    return toString_impl(value);
  }

  public final float unbox_impl() {
    return value;
  }
}
