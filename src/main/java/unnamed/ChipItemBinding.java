/*
 * Data binding for a chip row that turns four variables (isHanter, isCircle, title, isShowDetails)
 * into the visibility and text of four chip TextViews and their container. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose inputs changed. The container shows when either
 * isHanter or isCircle is true.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChipItemBinding extends ItemHomeBannerBinding {
   /**
    * Puts the imageView id at slot 6 of the seven-slot array that mapBindings fills.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Dirty bits are 1 for isHanter, 2 for isCircle, 4 for title, 8 for isShowDetails and 16 for
    * full invalidation; executeBindings adds 0x20 and 0x40 locally while it computes.
    */
   public long mDirtyFlags;
   @NonNull
   public final TextView tvChip1;
   @NonNull
   public final TextView tvChip2;
   @NonNull
   public final TextView tvChip3;
   @NonNull
   public final TextView tvChip4;

   public ChipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private ChipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root, slot 1 the chip container and slots 2 to 5 the four chips.
      super(bindingComponent, root, (LinearLayout)bindings[1], (ImageView)bindings[6]);
      this.mDirtyFlags = -1L;
      this.chipLayout.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.tvChip1 = (TextView)bindings[2];
      this.tvChip1.setTag(null);
      this.tvChip2 = (TextView)bindings[3];
      this.tvChip2.setTag(null);
      this.tvChip3 = (TextView)bindings[4];
      this.tvChip3.setTag(null);
      this.tvChip4 = (TextView)bindings[5];
      this.tvChip4.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Only bit 16 is set, but every check in executeBindings includes 0x10, so all views
         // rebind, including the fixed corner radii.
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Ids 23, 18, 58 and 32 route to the four setters, and any other id returns false. A value
      // of the wrong type throws ClassCastException.
      if (23 == variableId) {
         this.setIsHanter((Boolean)variable);
         handled = true;
      } else if (18 == variableId) {
         this.setIsCircle((Boolean)variable);
         handled = true;
      } else if (58 == variableId) {
         this.setTitle((String)variable);
         handled = true;
      } else if (32 == variableId) {
         this.setIsShowDetails((Boolean)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and reset inside the lock, so a setter that runs during the bind
         // marks its bit again for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Boolean isHanter = this.mIsHanter;
      Boolean isCircle = this.mIsCircle;
      String title = this.mTitle;
      Boolean isShowDetails = this.mIsShowDetails;
      // 0x13 covers isHanter, isCircle and full invalidation, which are the three inputs of the
      // container's visibility.
      long chipLayoutDirty = dirtyFlags & 0x13L;
      boolean chipLayoutVisible = false;
      boolean isHanterUnboxed;
      if (chipLayoutDirty != 0L) {
         isHanterUnboxed = ViewDataBinding.safeUnbox(isHanter);
         if (chipLayoutDirty != 0L) {
            // Bit 0x40: hanter shown, bit 0x20: circle value still needed
            if (isHanterUnboxed) {
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         }
      } else {
         isHanterUnboxed = false;
      }

      long isCircleDirty = dirtyFlags & 0x12L;
      long titleDirty = dirtyFlags & 0x14L;
      long isShowDetailsDirty = dirtyFlags & 0x18L;
      // isCircle is unboxed only when isHanter is false (bit 0x20), and a null Boolean unboxes to
      // false. Example: setIsHanter(false) alone gives flags 0x1, which become 0x21, so the
      // container shows exactly when isCircle is true and tvChip1 rebinds. tvChip2 is left alone
      // because 0x21 & 0x12 is 0.
      boolean isCircleUnboxed = (0x20L & dirtyFlags) != 0L ? ViewDataBinding.safeUnbox(isCircle) : false;
      long chipLayoutVisibleDirty = 0x13L & dirtyFlags;
      if (chipLayoutVisibleDirty != 0L) {
         chipLayoutVisible = isHanterUnboxed ? true : isCircleUnboxed;
      }

      if (chipLayoutVisibleDirty != 0L) {
         BindingAdapters.bindIsVisible(this.chipLayout, chipLayoutVisible);
      }

      if ((0x10L & dirtyFlags) != 0L) {
         // The corner radii depend on no variable, so they are applied only on a full
         // invalidation.
         BindingAdapters.setCornerRadiusDp(this.tvChip1, 11.0F);
         BindingAdapters.setCornerRadiusDp(this.tvChip2, 11.0F);
      }

      if ((dirtyFlags & 0x11L) != 0L) {
         BindingAdapters.bindIsVisible(this.tvChip1, isHanter);
      }

      if (isCircleDirty != 0L) {
         BindingAdapters.bindIsVisible(this.tvChip2, isCircle);
      }

      if (titleDirty != 0L) {
         TextViewBindingAdapter.setText(this.tvChip3, title);
      }

      if (isShowDetailsDirty != 0L) {
         BindingAdapters.bindIsVisible(this.tvChip4, isShowDetails);
      }
   }

   @Override
   public void setIsCircle(@Nullable Boolean IsCircle) {
      this.mIsCircle = IsCircle;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }
      // Property observers get the same id that setVariable uses for this variable.
      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public void setIsHanter(@Nullable Boolean IsHanter) {
      this.mIsHanter = IsHanter;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(23);
      super.requestRebind();
   }

   @Override
   public void setIsShowDetails(@Nullable Boolean IsShowDetails) {
      this.mIsShowDetails = IsShowDetails;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(32);
      super.requestRebind();
   }

   @Override
   public void setTitle(@Nullable String Title) {
      this.mTitle = Title;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(58);
      super.requestRebind();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ResourceIds.imageView, 6);
   }
}
