/*
 * Holds the star detail contents screen's views, found one by one with findViewById on the root
 * when the binding is built. It also exposes an inflate helper that goes through DataBindingUtil.
 * No variables or observed fields exist, so each binding hook returns false or does nothing, and
 * only invalidateAll schedules a pass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import inc.selsaren.passicon.R;

/**
 * Binding of fragment_star_detail_contents (StarDetailContentsFragment): the views the fragment reads;
 * the layout binds no variables.
 */
public class FragmentStarDetailContentsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final View checkboxLayout;
    @NonNull
    public final CheckBox checkboxMystar;
    @NonNull
    public final ImageView goWrite;
    @NonNull
    public final RecyclerView recyclerViewContents;
    @NonNull
    public final View screenCover;
    @NonNull
    public final SwipeRefreshLayout srRefresh;
    @NonNull
    public final TextView starDesc;
    @NonNull
    public final TextView starGroup;
    @NonNull
    public final ImageView starImg;
    @NonNull
    public final TextView txEmpty;
    @NonNull
    public final View writeImg;
    @NonNull
    public final View writeVideo;

    public FragmentStarDetailContentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 tells the base class there are no observable fields, so no local field slots
        // are set aside for watching data.
        super(bindingComponent, root, 0);
        // Each final field is assigned once here. findViewById returns null for an id this layout
        // lacks, so every id below must exist in fragment_star_detail_contents for its field to be
        // set.
        this.appbarLayout = root.findViewById(R.id.appbar_layout);
        this.checkboxLayout = root.findViewById(R.id.checkbox_layout);
        this.checkboxMystar = root.findViewById(R.id.checkbox_mystar);
        this.goWrite = root.findViewById(R.id.go_write);
        this.recyclerViewContents = root.findViewById(R.id.recycler_view_contents);
        this.screenCover = root.findViewById(R.id.screen_cover);
        this.srRefresh = root.findViewById(R.id.sr_refresh);
        this.starDesc = root.findViewById(R.id.star_desc);
        this.starGroup = root.findViewById(R.id.star_group);
        this.starImg = root.findViewById(R.id.star_img);
        this.txEmpty = root.findViewById(R.id.tx_empty);
        this.writeImg = root.findViewById(R.id.write_img);
        this.writeVideo = root.findViewById(R.id.write_video);
        // Stores this binding as the root's tag so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
    }

    @NonNull
    public static FragmentStarDetailContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding the app registers for that
        // layout id. With attachToRoot false, the view is not added to root, and root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_star_detail_contents, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass, which binds nothing because executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no variables, nothing ever becomes dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
