/*
 * Single-line chip label with bold 12dp centred text, a minimum height of 21dp and a light grey
 * background with rounded corners. Its text colour comes from a Category. The category is read as
 * an int from the XML category attribute and converted by Category.Companion.from. setCategory
 * swaps it later and recolours the text. Size, padding and background are fixed in code and are
 * not taken from attributes.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.StyleableIds;

public final class ChipLabelTextView extends AppCompatTextView {
   @NotNull
   public ChipLabelTextView.Category category;

   public ChipLabelTextView(@NotNull Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public ChipLabelTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public ChipLabelTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.category = ChipLabelTextView.Category.NORMAL;
      // Without attrs, such as the one-argument constructor, the category stays NORMAL.
      if(attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.ChipLabelTextView);

         try {
            // A missing attribute gives 0, which maps to NORMAL.
            int value = array.getInt(StyleableIds.ChipLabelTextView_category, 0);
            this.category = ChipLabelTextView.Category.Companion.from(value);
         } finally {
            array.recycle();
         }
      }

      // The int cast drops any fractional pixel from the dp conversion.
      this.setMinHeight((int) CommonUtilsKt.getDp(21));
      this.setMaxLines(1);
      this.setGravity(Gravity.CENTER);
      this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
      this.setTypeface(null, Typeface.BOLD);
      int horizontalPadding = (int) CommonUtilsKt.getDp(6);
      int verticalPadding = (int) CommonUtilsKt.getDp(2);
      this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      // Each view builds its own drawable, so changing one chip's background does not affect
      // another.
      GradientDrawable background = new GradientDrawable();
      background.setColor(Color.parseColor("#F6F6F6"));
      background.setCornerRadius(CommonUtilsKt.getDp(4));
      this.setBackground(background);
      // The colour is applied last so it reflects the category read from the attributes.
      this.setTextColor(this.category.getColor());
   }

   /**
    * Kotlin default-argument bridge: bit 2 nulls attrs and bit 4 sets defStyleAttr to 0.
    */
   public ChipLabelTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void setCategory(@NotNull ChipLabelTextView.Category category) {
      this.category = category;
      this.setTextColor(this.category.getColor());
   }

   /**
    * value is the int stored in XML attributes; color is an ARGB int parsed once when the enum is
    * initialised.
    */
   public static enum Category {
      NORMAL(0, Color.parseColor("#4D4D4D")),
      MY_STAR(1, Color.parseColor("#7225DC")),
      EPISODE(2, Color.parseColor("#4D4D4D")),
      LIVE(3, Color.parseColor("#465BFF")),
      COMING(4, Color.parseColor("#4D4D4D"));

      private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
      @NotNull
      public static final ChipLabelTextView.Category.Companion Companion = new ChipLabelTextView.Category.Companion((DefaultConstructorMarker)null);
      private final int value;
      private final int color;

      private Category(int value, int color) {
         this.value = value;
         this.color = color;
      }

      @NotNull
      public static EnumEntries getEntries() {
         return entries;
      }

      public final int getColor() {
         return this.color;
      }

      public final int getValue() {
         return this.value;
      }

      public static final class Companion {
         public Companion(DefaultConstructorMarker marker) {
         }

         // Falls back to NORMAL when no category has the given value
         @NotNull
         public final ChipLabelTextView.Category from(int value) {
            // Linear search over entries that returns the first match; from(3) gives LIVE.
            Iterator iterator = ChipLabelTextView.Category.getEntries().iterator();

            Object found;
            while(true) {
               if(iterator.hasNext()) {
                  Object element = iterator.next();
                  ChipLabelTextView.Category it = (ChipLabelTextView.Category)element;
                  if(it.getValue() != value) {
                     continue;
                  }

                  found = element;
                  break;
               }

               // Reached only when the iterator runs out with no match, for example from(9), which
               // then falls back to NORMAL.
               found = null;
               break;
            }

            ChipLabelTextView.Category category = (ChipLabelTextView.Category)found;
            if(category == null) {
               category = ChipLabelTextView.Category.NORMAL;
            }

            return category;
         }
      }
   }
}
