/*
 * Data binding for the fragment_candidate_detail layout, exposing 22 of its views as final fields.
 * The static table gives each view id a slot number, mapBindings fills an array of 23 slots from
 * the inflated tree, and the private constructor casts each slot into its field. The binding
 * declares no variables, so setVariable rejects every id and executeBindings does nothing.
 * Instances come from the inflate or bind factories, which go through DataBindingUtil with this
 * layout id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/** Binding of fragment_candidate_detail: its views by id. */
public class CandidateDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView profileImage;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.TextView desc;

    @NonNull
    public final android.view.View videoLayer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewVideo;

    @NonNull
    public final android.widget.ImageView imageLayer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewImage;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final android.view.View linkFacebook;

    @NonNull
    public final android.view.View linkInstagram;

    @NonNull
    public final android.view.View linkYoutube;

    @NonNull
    public final android.widget.TextView awards;

    @NonNull
    public final android.view.View awardsLayer;

    @NonNull
    public final android.widget.TextView birthday;

    @NonNull
    public final android.view.View birthdayLayer;

    @NonNull
    public final android.widget.TextView charm;

    @NonNull
    public final android.view.View charmLayer;

    @NonNull
    public final android.widget.TextView education;

    @NonNull
    public final android.view.View educationLayer;

    @NonNull
    public final android.widget.TextView hobby;

    @NonNull
    public final android.view.View hobbyLayer;

    @NonNull
    public final android.view.View physical;

    /**
     * Maps each view id to its slot in the bindings array, so the slot numbers here must match the
     * indices read in the private constructor. It is assigned once in the static block below, so
     * it is never null once the class is loaded.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.video_layer, 4);
        sViewsWithIds.put(R.id.recycler_view_video, 5);
        sViewsWithIds.put(R.id.image_layer, 6);
        sViewsWithIds.put(R.id.recycler_view_image, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.link_facebook, 9);
        sViewsWithIds.put(R.id.link_instagram, 10);
        sViewsWithIds.put(R.id.link_youtube, 11);
        sViewsWithIds.put(R.id.awards, 12);
        sViewsWithIds.put(R.id.awards_layer, 13);
        sViewsWithIds.put(R.id.birthday, 14);
        sViewsWithIds.put(R.id.birthday_layer, 15);
        sViewsWithIds.put(R.id.charm, 16);
        sViewsWithIds.put(R.id.charm_layer, 17);
        sViewsWithIds.put(R.id.education, 18);
        sViewsWithIds.put(R.id.education_layer, 19);
        sViewsWithIds.put(R.id.hobby, 20);
        sViewsWithIds.put(R.id.hobby_layer, 21);
        sViewsWithIds.put(R.id.physical, 22);
    }

    public CandidateDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 23 must exceed the highest slot, which is 22. Adding a view means
        // adding an id entry, raising this count and adding a cast below. Slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private CandidateDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the number of observable local fields, which is 0 here;
        // onFieldChange matches that by always returning false.
        super(bindingComponent, root, 0);
        this.profileImage = (android.widget.ImageView) bindings[1];
        this.name = (android.widget.TextView) bindings[2];
        this.desc = (android.widget.TextView) bindings[3];
        this.videoLayer = (android.view.View) bindings[4];
        this.recyclerViewVideo = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        // Unlike videoLayer, imageLayer is cast to ImageView, so the view with the id image_layer
        // in the layout must be an ImageView or this cast throws ClassCastException.
        this.imageLayer = (android.widget.ImageView) bindings[6];
        this.recyclerViewImage = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.container = (android.widget.FrameLayout) bindings[8];
        this.linkFacebook = (android.view.View) bindings[9];
        this.linkInstagram = (android.view.View) bindings[10];
        this.linkYoutube = (android.view.View) bindings[11];
        this.awards = (android.widget.TextView) bindings[12];
        this.awardsLayer = (android.view.View) bindings[13];
        this.birthday = (android.widget.TextView) bindings[14];
        this.birthdayLayer = (android.view.View) bindings[15];
        this.charm = (android.widget.TextView) bindings[16];
        this.charmLayer = (android.view.View) bindings[17];
        this.education = (android.widget.TextView) bindings[18];
        this.educationLayer = (android.view.View) bindings[19];
        this.hobby = (android.widget.TextView) bindings[20];
        this.hobbyLayer = (android.view.View) bindings[21];
        this.physical = (android.view.View) bindings[22];
        // Tags the root with this binding, so a later DataBindingUtil.getBinding on the root
        // returns this instance.
        setRootTag(root);
        // Requests a rebind, which reaches executeBindings. That method is empty, so no view
        // changes.
        invalidateAll();
    }

    @NonNull
    public static CandidateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses this class from the layout id. When attachToRoot is true, the
        // inflated tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_candidate_detail, root, attachToRoot);
    }

    @NonNull
    public static CandidateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is not attached, and the layout params of its root element are
        // not applied.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_candidate_detail, null, false);
    }

    @NonNull
    public static CandidateDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default DataBindingComponent.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_candidate_detail);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables, so a binding is never pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports each variable id as unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Intentionally empty, because no expressions are bound.
     */
    @Override
    protected void executeBindings() {
    }
}
