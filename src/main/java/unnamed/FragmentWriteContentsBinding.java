/*
 * Declares the write-contents screen's views as final public fields, set once in the constructor.
 * A subclass finds the views and passes them in, so this class does no lookups and binds no data
 * itself.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the AttachPostBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class FragmentWriteContentsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGoTerms;

    @NonNull
    public final AppCompatEditText etContents;

    @NonNull
    public final AppCompatEditText etYoutube;

    @NonNull
    public final FrameLayout flPreview;

    @NonNull
    public final ImageButton ibPreviewDel;

    @NonNull
    public final ImageButton ibSelectImg;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final ConstraintLayout layoutAttachImage;

    @NonNull
    public final LinearLayout layoutAttachYoutube;

    @NonNull
    public final TextView tvTitle;

    /**
     * Callers must pass views in exactly this parameter order. Several parameters share a type,
     * such as etContents and etYoutube or ibPreviewDel and ibSelectImg, so swapping two would
     * compile and still wire the wrong view into each field.
     */
    protected FragmentWriteContentsBinding(DataBindingComponent bindingComponent, View root, TextView btGoTerms, AppCompatEditText etContents, AppCompatEditText etYoutube, FrameLayout flPreview, ImageButton ibPreviewDel, ImageButton ibSelectImg, ImageView ivPreview, ConstraintLayout layoutAttachImage, LinearLayout layoutAttachYoutube, TextView tvTitle) {
        // 0 local field ids: this base class observes no data.
        super(bindingComponent, root, 0);
        this.btGoTerms = btGoTerms;
        this.etContents = etContents;
        this.etYoutube = etYoutube;
        this.flPreview = flPreview;
        this.ibPreviewDel = ibPreviewDel;
        this.ibSelectImg = ibSelectImg;
        this.ivPreview = ivPreview;
        this.layoutAttachImage = layoutAttachImage;
        this.layoutAttachYoutube = layoutAttachYoutube;
        this.tvTitle = tvTitle;
    }
}
