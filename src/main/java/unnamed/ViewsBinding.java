/*
 * Data binding for a screen that declares no variables, so it only resolves its views into typed
 * fields. setVariable reports every id as handled, and executeBindings merely clears the dirty
 * flag, so a rebind updates no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewsBinding extends ActivitySendMailBinding {
   @Nullable
   public static final SparseIntArray viewsWithIds;
   public long mDirtyFlags;

   public ViewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
   }

   private ViewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The included toolbar is wrapped with ToolbarBinding.bind only when present and is null
      // otherwise. The text views reach the parent in slot order 2, 3, 5, 4, so tx_re_send_mail
      // comes before tx_send_mail in its parameters.
      super(bindingComponent, root, (AppCompatButton)bindings[6], bindings[1] != null ? ToolbarBinding.bind((View)bindings[1]) : null, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 marks a pending bind, and hasPendingBindings stays true until executeBindings
         // clears it.
         this.mDirtyFlags = 1L;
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
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(ResourceIds.toolbar, 1);
      viewsWithIds.put(ResourceIds.tx_comment, 2);
      viewsWithIds.put(ResourceIds.tx_join_email, 3);
      viewsWithIds.put(ResourceIds.tx_send_mail, 4);
      viewsWithIds.put(ResourceIds.tx_re_send_mail, 5);
      viewsWithIds.put(ResourceIds.btn_next, 6);
   }
}
