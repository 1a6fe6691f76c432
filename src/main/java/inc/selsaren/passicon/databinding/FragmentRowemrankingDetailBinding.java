/*
 * Exposes the views of fragment_rowemranking_detail as final fields through the data binding base
 * class while binding no data itself. The constructor does every lookup by R.id once from the
 * given root. The overrides turn the binding machinery into no-ops: nothing is ever pending, no
 * variable is stored and executeBindings writes nothing, so callers set all content through the
 * fields.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;

/**
 * Binding of fragment_rowemranking_detail (MnetDetailFragment), written from what its caller reads:
 * the views of the page by id. The comment rows are looked up from the root by the caller.
 * No variables.
 */
public class FragmentRowemrankingDetailBinding extends ViewDataBinding {
    @NonNull
    public final View bgLayer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View viewNewsLayout;
    @NonNull
    public final TextView viewNews;
    @NonNull
    public final View share;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final TextView bottomCommentCount;
    @NonNull
    public final View commentNodataLayout;
    @NonNull
    public final TextView commentNodataText;
    @NonNull
    public final View viewCommentLayout;
    @NonNull
    public final View bottomCommentLayout;
    @NonNull
    public final ImageView imageIng;
    @NonNull
    public final ImageView imageRewards;
    @NonNull
    public final View noticeLayout;
    @NonNull
    public final View voteCostDivider;

    public FragmentRowemrankingDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange can
        // return false in every case.
        super(component, root, 0);
        // findViewById searches the whole subtree of root and yields null for an id absent from
        // it, so these fields hold only what the inflated layout contains.
        this.bgLayer = root.findViewById(R.id.bgLayer);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.image = root.findViewById(R.id.image);
        this.viewNewsLayout = root.findViewById(R.id.viewNewsLayout);
        this.viewNews = root.findViewById(R.id.viewNews);
        this.share = root.findViewById(R.id.share);
        this.commentCount = root.findViewById(R.id.comment_count);
        this.bottomCommentCount = root.findViewById(R.id.bottomCommentCount);
        this.commentNodataLayout = root.findViewById(R.id.comment_nodata_layout);
        this.commentNodataText = root.findViewById(R.id.comment_nodata_text);
        this.viewCommentLayout = root.findViewById(R.id.view_comment_layout);
        this.bottomCommentLayout = root.findViewById(R.id.bottom_comment_layout);
        this.imageIng = root.findViewById(R.id.image_ing);
        this.imageRewards = root.findViewById(R.id.imageRewards);
        this.noticeLayout = root.findViewById(R.id.noticeLayout);
        this.voteCostDivider = root.findViewById(R.id.voteCostDivider);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, since this binding holds no state that executeBindings could push to the
     * views.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Reports every variable id as handled while storing nothing, so a setVariable call never
     * fails and never changes a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
