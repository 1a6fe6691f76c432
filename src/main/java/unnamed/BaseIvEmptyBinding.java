package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the IvEmptyBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class BaseIvEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;

    protected BaseIvEmptyBinding(DataBindingComponent bindingComponent, View root, ImageView ivEmpty) {
        super(bindingComponent, root, 0);
        this.ivEmpty = ivEmpty;
    }
}
