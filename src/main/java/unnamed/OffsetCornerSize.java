/*
 * Corner size equal to another corner size plus a fixed offset, never below zero. Nested offsets
 * are flattened when an instance is built, so equality and hashing compare the base size and the
 * total offset.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class OffsetCornerSize implements pb3 {

  public final pb3 cornerSize;
  public final float offset;

  public OffsetCornerSize(float offset, @NonNull pb3 cornerSize) {
    // Flattens chains: an offset of 2 around OffsetCornerSize(3, base) becomes offset 5 around
    // base.
    while (cornerSize instanceof OffsetCornerSize) {
      offset += ((OffsetCornerSize) cornerSize).offset;
      cornerSize = ((OffsetCornerSize) cornerSize).cornerSize;
    }
    this.cornerSize = cornerSize;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // Clamped at zero: a base of 4 with offset -6 gives max(0, -2) = 0.
    return Math.max(0, cornerSize.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OffsetCornerSize)) {
      return false;
    }
    OffsetCornerSize that = (OffsetCornerSize) obj;
    return cornerSize.equals(that.cornerSize) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize, offset});
  }
}
