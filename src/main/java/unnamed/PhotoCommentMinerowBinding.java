/*
 * Declares typed references to the four views of the adapter_photocomment_minerow layout and two
 * static factories that return them. inflate builds the view tree from the layout, while bind
 * wraps a view tree that already exists. Both go through the default data binding component and
 * cast the ViewDataBinding they get back to this type. A subclass passes the concrete views to the
 * protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included comment row layout adapter_photocomment_minerow (the event vote detail's comment preview). It declares the views the
 * board post screen (ContentsDetailFragment) reads. Written from FragmentEventVoteDetailBinding and its
 * implementations.
 */
public abstract class PhotoCommentMinerowBinding extends ViewDataBinding {
    @NonNull
    public final View commentitemAction;
    @NonNull
    public final TextView commentitemTitle;
    @NonNull
    public final TextView commentitemSubtitle;
    @NonNull
    public final TextView commentitemTime;

    /**
     * Each view is stored once in a final field, so callers reading commentitemTitle or the others
     * always get the view supplied when the binding was made.
     */
    protected PhotoCommentMinerowBinding(Object bindingComponent, View root, int localFieldCount, View commentitemAction, TextView commentitemTitle, TextView commentitemSubtitle, TextView commentitemTime) {
        super(bindingComponent, root, localFieldCount);
        this.commentitemAction = commentitemAction;
        this.commentitemTitle = commentitemTitle;
        this.commentitemSubtitle = commentitemSubtitle;
        this.commentitemTime = commentitemTime;
    }

    @NonNull
    public static PhotoCommentMinerowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PhotoCommentMinerowBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.adapter_photocomment_minerow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoCommentMinerowBinding bind(@NonNull View view) {
        return (PhotoCommentMinerowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources2.adapter_photocomment_minerow);
    }
}
