package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the CornerImageBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class BaseCornerImageBinding extends ViewDataBinding {
    protected BaseCornerImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
