/*
 * Binds a confirm dialog's message text, positive and negative button labels and rounded root
 * layout. Setters store a value, mark its dirty bit and request a rebind. executeBindings then
 * updates only the views whose masks intersect the pending bits. The flags are shared with
 * setters, so they are read and written under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import inc.selsaren.passicon.R;

public class ConfirmDialogBinding extends DlgMessageAdBinding {
   /**
    * Maps the container view's id to slot 4 of the five-slot array that mapBindings fills, which
    * the constructor casts to FrameLayout.
    */
   public static final SparseIntArray BINDING_IDS = new SparseIntArray();
   // Bit 0: negative button, bit 1: text, bit 2: positive button, bit 3: static bindings.
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;

   static {
      BINDING_IDS.put(R.id.container, 4);
   }

   public ConfirmDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, BINDING_IDS));
   }

   private ConfirmDialogBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
      super(component, view, (AppCompatButton)bindings[2], (AppCompatButton)bindings[3], (FrameLayout)bindings[4], (TextView)bindings[1]);
      this.btnNegative.setTag(null);
      this.btnPositive.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.textView.setTag(null);
      this.setRootTag(view);
      // invalidateAll sets only bit 3, which every block in executeBindings tests, so the first
      // bind updates all views.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Reading and clearing under the lock means a setter that runs during binding marks a new
         // pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String negativeText = this.negativeText;
      CharSequence text = this.text;
      String positiveText = this.positiveText;
      // Mask 9 is bits 0 and 3. Example: after setNegativeButton(null) the flags are 1, and 9 & 1
      // is nonzero, so the button gets null text and negativeVisible stays false. Only non-null
      // text makes it true.
      long negativeFlags = 9L & flags;
      boolean negativeVisible = false;
      if (negativeFlags != 0L) {
         if (negativeText != null) {
            negativeVisible = true;
         }

         TextViewBindingAdapter.setText(this.btnNegative, negativeText);
         BindingAdapters.bindIsVisible(this.btnNegative, negativeVisible);
      }

      // Mask 12 is bits 2 and 3: a new positive label, or a full rebind.
      if ((12L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.btnPositive, positiveText);
      }

      // Bit 3 alone, set by invalidateAll and by no setter, so the 10 dp corner radius is applied
      // only on full rebinds.
      if ((8L & flags) != 0L) {
         BindingAdapters.setCornerRadiusDp(this.rootLayout, 10.0F);
      }

      // Mask 10 is bits 1 and 3. Example: after setText alone the flags are 2, so only this block
      // and no other runs.
      if ((flags & 10L) != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, which is harmless because bit 3 by itself selects every block.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never marks anything dirty.
      return false;
   }

   @Override
   public void setNegativeButton(@Nullable String negativeText) {
      this.negativeText = negativeText;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(41);
      super.requestRebind();
   }

   @Override
   public void setPositiveButton(@Nullable String positiveText) {
      this.positiveText = positiveText;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(48);
      super.requestRebind();
   }

   @Override
   public void setText(@Nullable CharSequence text) {
      this.text = text;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(57);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled = true;
      // Ids 41, 57 and 48 route to the negative label, message text and positive label. Any other
      // id returns false without touching state.
      if (41 == variableId) {
         this.setNegativeButton((String)value);
      } else if (57 == variableId) {
         this.setText((CharSequence)value);
      } else {
         if (48 != variableId) {
            handled = false;
            return handled;
         }

         this.setPositiveButton((String)value);
      }

      return handled;
   }
}
