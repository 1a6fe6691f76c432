/*
 * Passes the 26 views of the contents detail layout to the superclass, among them a
 * YouTubePlayerView, a RecyclerView inside a SwipeRefreshLayout field and a sort RadioGroup.
 * mapBindings walks the root once and puts each view whose id is in the static table into that
 * slot. The private constructor then casts slots 1 to 26 in the order the superclass constructor
 * takes them, tags the root and requests a rebind. There are no variables, so that rebind does no
 * work.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.selsaren.youtube.YouTubePlayerView;
import inc.selsaren.passicon.R;

/** Binding of fragment_contents_detail_youtube: maps the layout's views by id into the fields FragmentContentsDetailYoutubeBinding declares. */
public class FragmentContentsDetailYoutubeBindingImpl extends FragmentContentsDetailYoutubeBinding {

    /**
     * Slot numbers follow the ids in alphabetical order, from close at 1 to youtube_fragment at
     * 26. They must line up with the cast order in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.divider2, 3);
        sViewsWithIds.put(R.id.iv_dec_arrow, 4);
        sViewsWithIds.put(R.id.iv_sort, 5);
        sViewsWithIds.put(R.id.layer_list, 6);
        sViewsWithIds.put(R.id.layer_site, 7);
        sViewsWithIds.put(R.id.layer_sort, 8);
        sViewsWithIds.put(R.id.layer_sort_transparent1, 9);
        sViewsWithIds.put(R.id.layer_sort_transparent2, 10);
        sViewsWithIds.put(R.id.layer_sort_transparent3, 11);
        sViewsWithIds.put(R.id.layer_youtube_desc, 12);
        sViewsWithIds.put(R.id.layer_youtube_title, 13);
        sViewsWithIds.put(R.id.ns_youtube_desc, 14);
        sViewsWithIds.put(R.id.rv_main, 15);
        sViewsWithIds.put(R.id.sort_like, 16);
        sViewsWithIds.put(R.id.sort_new, 17);
        sViewsWithIds.put(R.id.sort_radiogroup, 18);
        sViewsWithIds.put(R.id.sr_refresh, 19);
        sViewsWithIds.put(R.id.tv_like_count, 20);
        sViewsWithIds.put(R.id.tv_site_nm, 21);
        sViewsWithIds.put(R.id.tv_youtube_desc, 22);
        sViewsWithIds.put(R.id.tv_youtube_title, 23);
        sViewsWithIds.put(R.id.tx_sort, 24);
        sViewsWithIds.put(R.id.tx_video, 25);
        sViewsWithIds.put(R.id.youtube_fragment, 26);
    }

    public FragmentContentsDetailYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped slots plus index 0, which this class never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentContentsDetailYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout. For example, slot 8 (layer_sort)
        // must be a CardView and slot 19 (sr_refresh) a SwipeRefreshLayout, or construction throws
        // ClassCastException. To add a view, add a table entry with a new slot, enlarge the array
        // size and place the cast at the matching superclass parameter.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[7],
                (CardView) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[13],
                (NestedScrollView) bindings[14],
                (RecyclerView) bindings[15],
                (RadioButton) bindings[16],
                (RadioButton) bindings[17],
                (RadioGroup) bindings[18],
                (SwipeRefreshLayout) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (YouTubePlayerView) bindings[26]);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Schedules the first pass. With executeBindings empty, it leaves the views untouched.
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
        // Refuses every variable id, since the layout declares none.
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

