/*
 * Holds drawing settings shared between FocusRingDrawable instances as a Drawable.ConstantState.
 * The copy constructor duplicates another state, and both newDrawable overloads build a
 * FocusRingDrawable from this state. The int fields start at Integer.MIN_VALUE and the float
 * fields at NaN until they are copied or assigned.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

/**
 * A {@link Drawable.ConstantState} for managing access to resources shared between {@link
 * FocusRingDrawable} instances.
 */
  public final class FocusRingState extends Drawable.ConstantState {

    // Fields that are stored here for persistence across FocusRingDrawable instances.
    public Drawable.ConstantState wrappedState;
    public int changingConfigurations = 0;
    public boolean hasStrokeFlag = false;
    public int primaryIntValue = Integer.MIN_VALUE;
    public boolean hasOverrideFlag = false;
    public int overrideIntValue = Integer.MIN_VALUE;
    public int secondaryIntValue = Integer.MIN_VALUE;
    public int tertiaryIntValue = Integer.MIN_VALUE;
    public int quaternaryIntValue = Integer.MIN_VALUE;
    /**
     * NaN compares unequal to every float, itself included, so any check against these defaults
     * needs Float.isNaN rather than ==.
     */
    public float primaryFloatValue = Float.NaN;
    public int primaryPairedIntValue = Integer.MIN_VALUE;
    public float secondaryFloatValue = Float.NaN;
    public int secondaryPairedIntValue = Integer.MIN_VALUE;
    public float tertiaryFloatValue = Float.NaN;
    public int tertiaryPairedIntValue = Integer.MIN_VALUE;
    public float quaternaryFloatValue = Float.NaN;
    public int quaternaryPairedIntValue = Integer.MIN_VALUE;
    public float quinaryFloatValue = Float.NaN;
    public int quinaryPairedIntValue = Integer.MIN_VALUE;
    public ene shapeAppearance = null;
    public int quinaryIntValue = Integer.MIN_VALUE;
    public int senaryIntValue = Integer.MIN_VALUE;
    public Rect padding = null;
    /**
     * Starts out referring to the FocusRingDrawable.r array itself; the copy constructor gives
     * each copy its own array.
     */
    public int[] stateSet = FocusRingDrawable.r;

    /**
     * Copies the shared state values from {@code other}, if given.
     */
    public FocusRingState(@Nullable FocusRingState other) {
      // With a null source, every field keeps its declared default.
      if (other != null) {
        // The wrapped constant state is shared by reference between the two states.
        wrappedState = other.wrappedState;
        changingConfigurations = other.changingConfigurations;
        hasStrokeFlag = other.hasStrokeFlag;
        primaryIntValue = other.primaryIntValue;
        hasOverrideFlag = other.hasOverrideFlag;
        overrideIntValue = other.overrideIntValue;
        secondaryIntValue = other.secondaryIntValue;
        tertiaryIntValue = other.tertiaryIntValue;
        quaternaryIntValue = other.quaternaryIntValue;
        primaryFloatValue = other.primaryFloatValue;
        primaryPairedIntValue = other.primaryPairedIntValue;
        secondaryFloatValue = other.secondaryFloatValue;
        secondaryPairedIntValue = other.secondaryPairedIntValue;
        tertiaryFloatValue = other.tertiaryFloatValue;
        tertiaryPairedIntValue = other.tertiaryPairedIntValue;
        quaternaryFloatValue = other.quaternaryFloatValue;
        quaternaryPairedIntValue = other.quaternaryPairedIntValue;
        quinaryFloatValue = other.quinaryFloatValue;
        quinaryPairedIntValue = other.quinaryPairedIntValue;
        quinaryIntValue = other.quinaryIntValue;
        senaryIntValue = other.senaryIntValue;

        // Shape appearances of either builder type are rebuilt through toBuilder().build(), so the
        // copy holds its own object. Any other value, null included, is shared by reference.
        if (other.shapeAppearance instanceof ShapeAppearanceBuilder) {
          shapeAppearance = 
              ((ShapeAppearanceBuilder) other.shapeAppearance).toBuilder().build();
        } else if (other.shapeAppearance instanceof ShapeAppearanceBuilderV2) {
          shapeAppearance = 
              ((ShapeAppearanceBuilderV2) other.shapeAppearance).toBuilder().build();
        } else {
          shapeAppearance = other.shapeAppearance;
        }

        // A new Rect keeps later edits to either padding from reaching the other. A null padding
        // stays null.
        if (other.padding != null) {
          padding = new Rect(other.padding);
        }

        // Throws NullPointerException if the source's stateSet is null.
        stateSet = Arrays.copyOf(other.stateSet, other.stateSet.length);
      }
    }

    @Override
    public int getChangingConfigurations() {
      // ORs in the wrapped state's mask when there is one. For example, 0x1 from the wrapped state
      // and 0x4 here give 0x5.
      return (wrappedState != null ? wrappedState.getChangingConfigurations() : 0)
          | changingConfigurations;
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
      // Passes this state itself; the third constructor argument is null in both overloads.
      return new FocusRingDrawable(this, null, null);
    }

    @NonNull
    @Override
    public Drawable newDrawable(@Nullable Resources res) {
      return new FocusRingDrawable(this, res, null);
    }
  }
