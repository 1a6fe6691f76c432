/*
 * Holds typed references to the 21 views of the fragment_akranking_detail layout: notice and news
 * areas, dividers, a banner, a list, title and vote texts, a share view, and the comment counters
 * and areas. The constructor looks each one up by id from the root it is given, so that root must
 * already hold the inflated layout. This class has no factory that inflates it. The data binding
 * hooks are empty, so the screen's code fills every view itself.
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
 * Binding of fragment_akranking_detail (KBSEnterAwardsDetailFragment), written from what its caller
 * reads: the views of the page by id. The comment rows are looked up from the root by the caller.
 * No variables.
 */
public class FragmentAkrankingDetailBinding extends ViewDataBinding {
    /**
     * Fields typed as plain View are only known to be some View. Callers can use the View methods
     * on them but cannot use TextView or ImageView methods without a cast.
     */
    @NonNull
    public final View noticeLayout;
    @NonNull
    public final View viewNewsLayout;
    @NonNull
    public final View adviewDivider;
    @NonNull
    public final View adviewDivider2;
    @NonNull
    public final View voteCostDivider;
    @NonNull
    public final ImageView imgBanner;
    /**
     * The list that this page's adapter is attached to. The lookup uses the camel-case id
     * recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView votePeriod;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView voteCost;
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
    public final TextView votePeriodInfo;

    /**
     * Each findViewById runs once, and a view missing from the layout leaves its field null. Ids
     * in snake case map to camel-case fields, for example vote_period becomes votePeriod and
     * comment_nodata_layout becomes commentNodataLayout. Ids already in camel case keep their
     * names.
     */
    public FragmentAkrankingDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Local field count 0 means the binding watches no observable fields.
        super(component, root, 0);
        this.noticeLayout = root.findViewById(R.id.noticeLayout);
        this.viewNewsLayout = root.findViewById(R.id.viewNewsLayout);
        this.adviewDivider = root.findViewById(R.id.adviewDivider);
        this.adviewDivider2 = root.findViewById(R.id.adviewDivider2);
        this.voteCostDivider = root.findViewById(R.id.voteCostDivider);
        this.imgBanner = root.findViewById(R.id.imgBanner);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.votePeriod = root.findViewById(R.id.vote_period);
        this.desc = root.findViewById(R.id.desc);
        this.voteCost = root.findViewById(R.id.voteCost);
        this.viewNews = root.findViewById(R.id.viewNews);
        this.share = root.findViewById(R.id.share);
        // Two separate counters come from two ids: comment_count fills commentCount and
        // bottomCommentCount is its own view. The caller must update both.
        this.commentCount = root.findViewById(R.id.comment_count);
        this.bottomCommentCount = root.findViewById(R.id.bottomCommentCount);
        this.commentNodataLayout = root.findViewById(R.id.comment_nodata_layout);
        this.commentNodataText = root.findViewById(R.id.comment_nodata_text);
        this.viewCommentLayout = root.findViewById(R.id.view_comment_layout);
        this.bottomCommentLayout = root.findViewById(R.id.bottom_comment_layout);
        this.votePeriodInfo = root.findViewById(R.id.vote_period_info);
    }

    /**
     * Empty, so no rebind is ever requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to run: every view value is set by the caller.
     */
    @Override
    protected void executeBindings() {
    }
}
