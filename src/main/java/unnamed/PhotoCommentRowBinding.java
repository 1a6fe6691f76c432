package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included comment row layout adapter_photocomment_row (the event vote detail's comment preview). The screens reach no
 * view of it through the binding, so it declares none. Written from FragmentEventVoteDetailBinding and its
 * implementations.
 */
public abstract class PhotoCommentRowBinding extends ViewDataBinding {
    protected PhotoCommentRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static PhotoCommentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PhotoCommentRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.adapter_photocomment_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoCommentRowBinding bind(@NonNull View view) {
        return (PhotoCommentRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources2.adapter_photocomment_row);
    }
}
