/*
 * Binds a card layout with an icon and a label to three variables. Each setter stores its value,
 * sets a dirty bit (1 icon, 2 background color, 4 text), notifies observers and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then applies only the parts whose bit,
 * or the invalidate-all bit 8, is set. setVariable sends the numeric variable ids 13, 14 and 57 to
 * the matching setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding;

public class IconCardBinding extends ViewHomeSimpleuiButtonBinding {
   public long dirtyFlags;
   public final ImageView iconView;
   public final TextView textView;

   public IconCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
      super(dataBindingComponent, view, 0);
      // All bits start set; invalidateAll at the end of the constructor then narrows them to 8.
      this.dirtyFlags = -1L;
      // Three views are collected from the layout: index 0 is the root card, 1 the icon and 2 the
      // text.
      Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);

      ((CardView)bindings[0]).setTag(null);
      iconView = (ImageView)bindings[1];
      // The tags were only needed to find the views while mapping the bindings, so they are
      // cleared.
      iconView.setTag(null);
      textView = (TextView)bindings[2];
      textView.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are read and reset under the same lock the setters use. A change that arrives during
      // binding then sets a new bit for the next pass instead of being lost.
      synchronized(this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }

      Drawable icon = mIcon;
      // safeUnbox turns a null color into 0.
      int iconBackgroundColor = ViewDataBinding.safeUnbox(mIconBackgroundColor);
      String text = mText;
      // Each mask pairs one part's bit with 8. For example, flags 2 give colorChanged 2 and the
      // other two 0, so only the tint is reapplied. Flags 8 make all three non-zero.
      long iconChanged = flags & 9L;
      boolean supportsTint = true;
      long textChanged = flags & 12L;
      long colorChanged = flags & 10L;
      if (colorChanged != 0L) {
         // Background tint lists are applied only on API 21 and above.
         if(ViewDataBinding.getBuildSdkInt() < 21)
            supportsTint = false;

         if (supportsTint) {
            iconView.setBackgroundTintList(Converters.convertColorToColorStateList(iconBackgroundColor));
         }
      }

      if(iconChanged != 0L) {
         ImageViewBindingAdapter.setImageDrawable(iconView, icon);
      }

      if(textChanged != 0L) {
         TextViewBindingAdapter.setText(textView, text);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Only bit 8 is set, and every mask in executeBindings includes it.
         dirtyFlags = 8L;
      }

      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so no field change ever triggers a rebind.
      return false;
   }

   @Override
   public void setIcon(@Nullable Drawable icon) {
      mIcon = icon;
      synchronized(this) {
         dirtyFlags |= 1L;
      }

      notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public void setIconBackgroundColor(@Nullable Integer iconBackgroundColor) {
      mIconBackgroundColor = iconBackgroundColor;
      synchronized(this) {
         dirtyFlags |= 2L;
      }

      notifyPropertyChanged(14);
      super.requestRebind();
   }

   @Override
   public void setText(@Nullable String text) {
      mText = text;
      synchronized(this) {
         dirtyFlags |= 4L;
      }

      notifyPropertyChanged(57);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true only for the three known ids. Any other id changes nothing and returns false.
      boolean handled = true;
      if(13 == variableId) {
         this.setIcon((Drawable)variable);
         return handled;
      } else if(14 == variableId) {
         // The value is unboxed here, so a null variable for id 14 throws NullPointerException.
         this.setIconBackgroundColor(((Integer)variable).intValue());
         return handled;
      } else {
         handled = false;
         if(57 == variableId) {
            this.setText((String)variable);
            handled = true;
         }

         return handled;
      }
   }
}
