/*
 * Builds the default home layout's binding. mapBindings fills a fourteen-slot array from the
 * root's views, placing each id from sViewsWithIds at its index. The private constructor casts
 * slots 1 to 3 to BannerLayout and slots 4 to 13 to FragmentContainerView for the superclass, and
 * never reads slot 0. The view model is the only variable that can be set: it is stored and a
 * rebind is requested, but executeBindings writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import inc.selsaren.passicon.util.BannerLayout;

/** Binding of fragment_home_default_ui: maps the layout's views by id into the fields FragmentHomeDefaultUiBinding declares. */
public class FragmentHomeDefaultUiBindingImpl extends FragmentHomeDefaultUiBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three banner ids take slots 1 to 3. The constructor casts these to BannerLayout, so
        // views with these ids that are not BannerLayout throw ClassCastException.
        sViewsWithIds.put(R.id.ad_banner01, 1);
        sViewsWithIds.put(R.id.ad_banner02, 2);
        sViewsWithIds.put(R.id.ad_banner03, 3);
        // Slots 4 to 13 hold containers for child fragments.
        sViewsWithIds.put(R.id.chartContainer, 4);
        sViewsWithIds.put(R.id.eventContainer, 5);
        sViewsWithIds.put(R.id.galleryContainer, 6);
        sViewsWithIds.put(R.id.monthPerformancesContainer, 7);
        sViewsWithIds.put(R.id.monthTourListContainer, 8);
        sViewsWithIds.put(R.id.myStarContainer, 9);
        sViewsWithIds.put(R.id.todayAblumContainer, 10);
        sViewsWithIds.put(R.id.videoContainer, 11);
        sViewsWithIds.put(R.id.voteContainer, 12);
        sViewsWithIds.put(R.id.welcomeStarContainer, 13);
    }

    public FragmentHomeDefaultUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size, covering indices 0 to 13; the highest index in the table is
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentHomeDefaultUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Swapping two slots of the same
        // type still compiles but binds the wrong views.
        super(bindingComponent,
                root,
                (BannerLayout) bindings[1],
                (BannerLayout) bindings[2],
                (BannerLayout) bindings[3],
                (FragmentContainerView) bindings[4],
                (FragmentContainerView) bindings[5],
                (FragmentContainerView) bindings[6],
                (FragmentContainerView) bindings[7],
                (FragmentContainerView) bindings[8],
                (FragmentContainerView) bindings[9],
                (FragmentContainerView) bindings[10],
                (FragmentContainerView) bindings[11],
                (FragmentContainerView) bindings[12],
                (FragmentContainerView) bindings[13]);
        setRootTag(root);
        // invalidateAll only requests a rebind, and with an empty executeBindings nothing visible
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 61 returns false, telling the caller this binding has no such
        // variable.
        if (61 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

