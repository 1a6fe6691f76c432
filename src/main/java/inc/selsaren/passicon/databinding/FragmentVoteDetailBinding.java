/*
 * Declares typed references to the views of the fragment_vote_detail layout. Most fields are plain
 * views such as cards, text views, images, a scroll view, a swipe-refresh layout and a
 * YouTubePlayerView. Two fields, commentRow and commentMyrow, are whole bindings of included
 * layouts rather than views. The protected constructor takes every reference from a subclass and
 * stores it. The static inflate and bind methods fill in the default component when it is left out
 * and cast the result of ViewDataBinding.inflateInternal or bind for fragment_vote_detail to this
 * type.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsaren.youtube.YouTubePlayerView;

import inc.selsaren.passicon.R;

public abstract class FragmentVoteDetailBinding extends ViewDataBinding {
    /**
     * Binding of the included adapter_photocomment_row layout. Its views are reached through this
     * object, not as direct fields.
     */
    @NonNull
    public final AdapterPhotocommentRowBinding commentRow;
    /**
     * Binding of the included adapter_photocomment_minerow layout, held the same way as
     * commentRow.
     */
    @NonNull
    public final AdapterPhotocommentMinerowBinding commentMyrow;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Swipe-to-refresh container; pairs with nsCandidate, the scrolling area for the page content.
     */
    @NonNull
    public final SwipeRefreshLayout srRefresh;
    @NonNull
    public final NestedScrollView nsCandidate;
    @NonNull
    public final LinearLayout viewCommentLayout;
    @NonNull
    public final LinearLayout backColor;
    @NonNull
    public final RelativeLayout bottomBtnarea;
    @NonNull
    public final LinearLayout bottomCommentLayout;
    @NonNull
    public final TextView bottomCommentCount;
    @NonNull
    public final LinearLayout contentLayer;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final CardView description;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final CardView result;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final CardView resultLayer;
    @NonNull
    public final CardView award;
    @NonNull
    public final LinearLayout candidateBtnLayer;
    @NonNull
    public final ImageView imageIng;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView period;
    @NonNull
    public final LinearLayout commentNodataLayout;
    @NonNull
    public final TextView commentNodataText;
    @NonNull
    public final ImageView share;
    /**
     * Player view type from the com.selsaren.youtube package, typed here so callers need no cast.
     */
    @NonNull
    public final YouTubePlayerView youtubeFragment;
    @NonNull
    public final TextView title;

    /**
     * Parameters come in alphabetical order of field name, which differs from the field
     * declaration order. A subclass must pass views in this parameter order, or a view lands in
     * the wrong field, or the call fails to compile when the types differ.
     */
    protected FragmentVoteDetailBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, CardView award, LinearLayout backColor,
                                        RelativeLayout bottomBtnarea, TextView bottomCommentCount, LinearLayout bottomCommentLayout,
                                        LinearLayout candidateBtnLayer, TextView commentCount, AdapterPhotocommentMinerowBinding commentMyrow,
                                        LinearLayout commentNodataLayout, TextView commentNodataText, AdapterPhotocommentRowBinding commentRow,
                                        TextView content, LinearLayout contentLayer, CardView description,
                                        ImageView image, ImageView imageIng, NestedScrollView nsCandidate,
                                        TextView period, RecyclerView recyclerView, CardView result,
                                        CardView resultLayer, ImageView share, SwipeRefreshLayout srRefresh,
                                        TextView title, TextView tvDescription, TextView tvResult,
                                        LinearLayout viewCommentLayout, YouTubePlayerView youtubeFragment) {
        // _localFieldCount tells ViewDataBinding how many observable sources to track; the
        // subclass passes 2, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRow = commentRow;
        this.commentMyrow = commentMyrow;
        this.recyclerView = recyclerView;
        this.srRefresh = srRefresh;
        this.nsCandidate = nsCandidate;
        this.viewCommentLayout = viewCommentLayout;
        this.backColor = backColor;
        this.bottomBtnarea = bottomBtnarea;
        this.bottomCommentLayout = bottomCommentLayout;
        this.bottomCommentCount = bottomCommentCount;
        this.contentLayer = contentLayer;
        this.content = content;
        this.commentCount = commentCount;
        this.description = description;
        this.tvDescription = tvDescription;
        this.result = result;
        this.tvResult = tvResult;
        this.resultLayer = resultLayer;
        this.award = award;
        this.candidateBtnLayer = candidateBtnLayer;
        this.imageIng = imageIng;
        this.image = image;
        this.period = period;
        this.commentNodataLayout = commentNodataLayout;
        this.commentNodataText = commentNodataText;
        this.share = share;
        this.youtubeFragment = youtubeFragment;
        this.title = title;
    }

    @NonNull
    public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and creates the root without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup  parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because the root is then added to
        // it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates fragment_vote_detail through ViewDataBinding. The cast succeeds only if that
        // layout's binding is of this type.
        return (FragmentVoteDetailBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_vote_detail, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attach, so the root has no layout
        // params from a container.
        return (FragmentVoteDetailBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_vote_detail, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentVoteDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already tied to view for fragment_vote_detail, cast to this type.
        return (FragmentVoteDetailBinding)bind(bindingComponent, view, R.layout.fragment_vote_detail);
    }

}
