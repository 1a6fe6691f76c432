/*
 * Decides whether two text field layout inputs are equivalent. The Object overload casts both
 * arguments and delegates, so any non-null argument of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class TextFieldStateEquivalence implements Equivalence {

  /**
   * Two non-null inputs match only if their state is the same object (compared by reference),
   * their text styles are equal (null-safe), and their single-line and soft-wrap flags match.
   */
  public boolean equivalent(@Nullable TextFieldLayout.TextFieldStateInput a,
                            @Nullable TextFieldLayout.TextFieldStateInput b) {
    boolean ret;
    if (a == null || b == null)
      // equivalent only when both are null
      ret = (a == null) == (b == null);
    else
      ret = (a.getTextFieldState() == b.getTextFieldState())
          && Intrinsics.areEqual(a.getTextStyle(), b.getTextStyle())
          && a.getSingleLine() == b.getSingleLine()
          && a.getSoftWrap() == b.getSoftWrap();
    return ret;
  }

  @Override
  public boolean equivalent(Object a, Object b) {
    return equivalent((TextFieldLayout.TextFieldStateInput) a, (TextFieldLayout.TextFieldStateInput) b);
  }
}
