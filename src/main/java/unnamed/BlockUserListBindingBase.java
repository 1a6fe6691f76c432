package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Base of the BlockUserListBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class BlockUserListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBlockUser;

    @NonNull
    public final SwipeRefreshLayout sr;

    @NonNull
    public final TextView tvEmpty;

    protected BlockUserListBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView rvBlockUser, SwipeRefreshLayout sr, TextView tvEmpty) {
        super(bindingComponent, root, 0);
        this.rvBlockUser = rvBlockUser;
        this.sr = sr;
        this.tvEmpty = tvEmpty;
    }
}
