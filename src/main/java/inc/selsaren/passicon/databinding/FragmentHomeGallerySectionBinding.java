/*
 * Abstract base holding three views of a home gallery section: a show-all button, a list and a
 * title text, plus a title variable. Subclasses pass the views in through the protected
 * constructor and must implement setTitle. getTitle returns mTitle, which only a subclass writes.
 * bind attaches to a view already inflated from fragment_home_gallery_section.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the ShowAllTitleBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class FragmentHomeGallerySectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnShowAll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView sectionTitle;

    /**
     * Stays null until a subclass's setTitle stores a value.
     */
    @Nullable
    protected String mTitle;

    protected FragmentHomeGallerySectionBinding(DataBindingComponent bindingComponent, View root, ImageButton btnShowAll, RecyclerView recyclerView, TextView sectionTitle) {
        // The local field count is fixed at 0, so no subclass of this base tracks observable
        // fields through it.
        super(bindingComponent, root, 0);
        this.btnShowAll = btnShowAll;
        this.recyclerView = recyclerView;
        this.sectionTitle = sectionTitle;
    }

    /**
     * Each subclass decides how the title is stored and whether it is applied to sectionTitle.
     */
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static FragmentHomeGallerySectionBinding bind(@NonNull View view) {
        // Returns whatever subclass the mapper has for this layout. The generic return type hides
        // the cast.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, inc.selsaren.passicon.R.layout.fragment_home_gallery_section);
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
