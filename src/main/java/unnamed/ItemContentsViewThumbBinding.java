package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the VideoDurationBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class ItemContentsViewThumbBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    protected String videoDuration;

    protected ItemContentsViewThumbBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public abstract void setVideoDuration(@Nullable String videoDuration);
}
