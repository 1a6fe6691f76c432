/*
 * CheckedTextView that switches between two text appearance styles according to its checked state.
 * The constructor reads both style ids through the theme and applies the one that fits. setChecked
 * and either style setter reapply the style, so the text always follows the current state. A style
 * id of -1 means that style is not set.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StyleableIds;

public final class CheckedStateTextView extends AppCompatCheckedTextView {
   /**
    * -1 means no checked style; the unchecked style is used even when checked.
    */
   public int checkedTextAppearance = -1;
   /**
    * -1 means no unchecked style.
    */
   public int uncheckedTextAppearance = -1;

   public CheckedStateTextView(@NotNull Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public CheckedStateTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public CheckedStateTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Resolves the attributes through the theme and defStyleAttr, so styles set in the theme
      // also apply.
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.CheckedStateTextView, defStyleAttr, 0);

      try {
         // The unchecked style comes from the standard android:textAppearance attribute.
         this.uncheckedTextAppearance = array.getResourceId(StyleableIds.AppCompatTextView_android_textAppearance, -1);
         this.checkedTextAppearance = array.getResourceId(StyleableIds.CheckedStateTextView_checkedTextAppearance, -1);
      } finally {
         // Recycling in finally releases the TypedArray even when a read throws.
         array.recycle();
      }

      this.applyTextAppearance();
   }

   public final void applyTextAppearance() {
      // With neither style set, the current text appearance is left untouched.
      if(this.isChecked() && this.checkedTextAppearance != -1) {
         this.setTextAppearance(this.getContext(), this.checkedTextAppearance);
      } else if(this.uncheckedTextAppearance != -1) {
         this.setTextAppearance(this.getContext(), this.uncheckedTextAppearance);
      }

   }

   @Override
   public void setChecked(boolean checked) {
      super.setChecked(checked);
      // Reapplies the style after the state change so the new checked value is read.
      this.applyTextAppearance();
   }

   public final void setCheckedTextAppearance(int styleRes) {
      this.checkedTextAppearance = styleRes;
      this.applyTextAppearance();
   }

   public final void setUncheckedTextAppearance(int styleRes) {
      this.uncheckedTextAppearance = styleRes;
      this.applyTextAppearance();
   }

   public CheckedStateTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Kotlin default-argument bridge: when bit 4 is set, defStyleAttr defaults to
      // android.R.attr.textAppearance rather than 0.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.textAppearance : defStyleAttr);
   }
}
