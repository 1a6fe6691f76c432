package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included comment row layout adapter_photocomment_minerow (the event vote detail's comment preview). The screens reach no
 * view of it through the binding, so it declares none. Written from FragmentEventVoteDetailBinding and its
 * implementations.
 */
public abstract class PhotoCommentMinerowBinding extends ViewDataBinding {
    protected PhotoCommentMinerowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static PhotoCommentMinerowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PhotoCommentMinerowBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.adapter_photocomment_minerow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoCommentMinerowBinding bind(@NonNull View view) {
        return (PhotoCommentMinerowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources2.adapter_photocomment_minerow);
    }
}
