/*
 * Holds the three views of a blocked-user row: the avatar, the nickname and the block button. The
 * constructor finds them by id, and inflate builds the row view first and hands it over. No data
 * passes through the binding, because its lifecycle overrides are no-ops, so any content must be
 * set on the fields themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_block_user (a row of BlockUserAdapter), written from the fields its caller reads.
 * Built by DataBinderMapperImpl with (component, root), or by inflate; no variables.
 */
public class ItemBlockUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView userNick;
    @NonNull
    public final View btnBlock;

    public ItemBlockUserBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.userImage = root.findViewById(ResourceIds.user_image);
        this.userNick = root.findViewById(ResourceIds.user_nick);
        this.btnBlock = root.findViewById(ResourceIds.btn_block);
    }

    @NonNull
    public static ItemBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root get layout params made by that
        // parent. addView then attaches it only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(LayoutResources2.item_block_user, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemBlockUserBinding(null, root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No pending work is ever reported, since executeBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
