/*
 * Declares the vote section's nine views as final fields plus a nullable isEmpty value, and leaves
 * its setter to a subclass. The constructor only stores the views it is handed, so the lookup by
 * id happens in that subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.NoFlingRecyclerView;
import inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton;
import inc.selsaren.passicon.ui.main.view.indicator.PageCircleIndicator;

/** Base of the VoteEmptyStateBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class FragmentHomeVoteSectionBinding extends ViewDataBinding {
    @NonNull
    public final HomeVoteNotifyButton btnVoteNotify;

    @NonNull
    public final ImageView getFreeJellyArrow;

    @NonNull
    public final ImageView getFreeJellyIconView;

    @NonNull
    public final ConstraintLayout getFreeJellyLayout;

    @NonNull
    public final TextView getFreeJellyTextView;

    @NonNull
    public final PageCircleIndicator pageIndicator;

    @NonNull
    public final NoFlingRecyclerView recyclerView;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Only a subclass's setIsEmpty can write this. getIsEmpty returns it unchanged, which is null
     * before the first call.
     */
    @Nullable
    protected Boolean mIsEmpty;

    protected FragmentHomeVoteSectionBinding(DataBindingComponent bindingComponent, View root, HomeVoteNotifyButton btnVoteNotify, ImageView getFreeJellyArrow, ImageView getFreeJellyIconView, ConstraintLayout getFreeJellyLayout, TextView getFreeJellyTextView, PageCircleIndicator pageIndicator, NoFlingRecyclerView recyclerView, TextView sectionTitle, TabLayout tabLayout) {
        // No observed fields are registered, so a change to isEmpty can reach a view only through
        // the subclass.
        super(bindingComponent, root, 0);
        this.btnVoteNotify = btnVoteNotify;
        this.getFreeJellyArrow = getFreeJellyArrow;
        this.getFreeJellyIconView = getFreeJellyIconView;
        this.getFreeJellyLayout = getFreeJellyLayout;
        this.getFreeJellyTextView = getFreeJellyTextView;
        this.pageIndicator = pageIndicator;
        this.recyclerView = recyclerView;
        this.sectionTitle = sectionTitle;
        // Parameters are stored in the order given. Swapping two arguments of the same type, such
        // as two ImageViews or two TextViews, still compiles but binds the wrong view.
        this.tabLayout = tabLayout;
    }

    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static FragmentHomeVoteSectionBinding bind(@NonNull View view) {
        // Binds through the default component and the fragment_home_vote_section id. The cast
        // fails if that layout yields a binding that is not this type.
        return (FragmentHomeVoteSectionBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, inc.selsaren.passicon.R.layout.fragment_home_vote_section);
    }
}
