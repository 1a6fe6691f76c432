/*
 * Holds the twenty-one view references of the vote detail screen and the nullable view model
 * variable, and leaves setVm to the subclass. The constructor stores each view it receives and
 * tells ViewDataBinding how many observed fields to track; the subclass chooses which views are
 * passed and in what order. bind resolves the binding through ViewDataBinding with
 * fragment_vote_detail and casts it to this type, using the default component unless one is
 * passed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsaren.youtube.YouTubePlayerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.CommentItemView;
import inc.selsaren.passicon.ui.main.view.IconTextView;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;
import inc.selsaren.passicon.util.BannerLayout;

/**
 * Typed references for fragment_vote_detail as VoteDetailFragment and VoteGroupFragment bind it, with the vm variable.
 * Written from its implementation VoteDetailFragmentBinding (its super call, in the fields' alphabetical order) and
 * the fragments.
 */
public abstract class VoteDetailBindingBase extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so a reference read after bind stays
     * the same view for the life of the binding.
     */
    @NonNull public final BannerLayout adBanner;
    @NonNull public final ConstraintLayout bottomBtnarea;
    @NonNull public final IconTextView bottomCommentCount;
    @NonNull public final IconTextView btnAllComment;
    @NonNull public final AppCompatButton btnAward;
    @NonNull public final AppCompatButton btnDesc;
    @NonNull public final AppCompatButton btnResult;
    @NonNull public final IconTextView btnVoteCertificate;
    @NonNull public final CommentItemView commentItemView;
    @NonNull public final TextView content;
    @NonNull public final ImageView image;
    @NonNull public final TextView labelReply;
    @NonNull public final NestedScrollView nestedScrollView;
    @NonNull public final TextView period;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView replyCountView;
    @NonNull public final TextView replyEmptyView;
    @NonNull public final SwipeRefreshLayout srRefresh;
    @NonNull public final TextView title;
    @NonNull public final TextView voteEndedView;
    @NonNull public final YouTubePlayerView youtubeFragment;

    /**
     * This field is public and not final, and nothing in this class writes it. getVm returns null
     * until the subclass's setVm or a caller stores a model.
     */
    @Nullable
    public VoteDetailFragment.VoteDetailViewModel mViewModel;

    /**
     * The twenty-one view arguments follow the field order, which is alphabetical by name. A
     * subclass that swaps two arguments of the same type still compiles but binds the wrong views.
     */
    protected VoteDetailBindingBase(DataBindingComponent bindingComponent, View root, BannerLayout adBanner,
                                    ConstraintLayout bottomBtnarea, IconTextView bottomCommentCount, IconTextView btnAllComment,
                                    AppCompatButton btnAward, AppCompatButton btnDesc, AppCompatButton btnResult,
                                    IconTextView btnVoteCertificate, CommentItemView commentItemView, TextView content,
                                    ImageView image, TextView labelReply, NestedScrollView nestedScrollView, TextView period,
                                    RecyclerView recyclerView, TextView replyCountView, TextView replyEmptyView,
                                    SwipeRefreshLayout srRefresh, TextView title, TextView voteEndedView,
                                    YouTubePlayerView youtubeFragment) {
        // 20 LiveData fields of the view model are observed (dirty bits 0-19 of the implementation).
        super((Object) bindingComponent, root, 20);
        this.adBanner = adBanner;
        this.bottomBtnarea = bottomBtnarea;
        this.bottomCommentCount = bottomCommentCount;
        this.btnAllComment = btnAllComment;
        this.btnAward = btnAward;
        this.btnDesc = btnDesc;
        this.btnResult = btnResult;
        this.btnVoteCertificate = btnVoteCertificate;
        this.commentItemView = commentItemView;
        this.content = content;
        this.image = image;
        this.labelReply = labelReply;
        this.nestedScrollView = nestedScrollView;
        this.period = period;
        this.recyclerView = recyclerView;
        this.replyCountView = replyCountView;
        this.replyEmptyView = replyEmptyView;
        this.srRefresh = srRefresh;
        this.title = title;
        this.voteEndedView = voteEndedView;
        this.youtubeFragment = youtubeFragment;
    }

    /**
     * The only setter of the variable is left to the subclass; getVm here just reads the field
     * back.
     */
    public abstract void setVm(@Nullable VoteDetailFragment.VoteDetailViewModel viewModel);

    /**
     * Returns the field directly, so a model assigned straight to mViewModel is seen here without
     * any rebind.
     */
    @Nullable
    public VoteDetailFragment.VoteDetailViewModel getVm() {
        return this.mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless the app has set one.
     */
    public static VoteDetailBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The Object component is passed straight through to ViewDataBinding.bind, which looks up the
     * binding class for fragment_vote_detail.
     */
    @Deprecated
    public static VoteDetailBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from fragment_vote_detail.
        return (VoteDetailBindingBase) ViewDataBinding.bind(component, view, R.layout.fragment_vote_detail);
    }
}
