/*
 * Declares the view references of the group vote detail layout and the static ways to get an
 * instance. The views include cards, text views, two RecyclerViews, a NestedScrollView, a
 * SwipeRefreshLayout and a player view. No layout variables or nested bindings are declared here,
 * so the class only exposes views. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_group_vote_detail, and both bind overloads pass an existing view to
 * ViewDataBinding.bind with that id. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(), and the protected constructor only stores what a subclass
 * passes.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class FragmentGroupVoteDetailBinding extends ViewDataBinding {

/**
 * award, description, result and resultLayer share the CardView type, so a subclass that passes
 * them in the wrong order still casts without error.
 */
@NonNull
public final CardView award;

@NonNull
public final LinearLayout backColor;

@NonNull
public final LinearLayout candidateBtnLayer;

@NonNull
public final TextView candidateGuideContent;

@NonNull
public final TextView candidateGuideTitle;

@NonNull
public final TextView content;

@NonNull
public final LinearLayout contentLayer;

@NonNull
public final CardView description;

@NonNull
public final ImageView image;

@NonNull
public final ImageView imageIng;

@NonNull
public final NestedScrollView nsCandidate;

@NonNull
public final TextView period;

/**
 * recyclerViewItem and recyclerViewMenu have the same type, so swapping them would not fail a cast
 * and would only show up as wrong content.
 */
@NonNull
public final androidx.recyclerview.widget.RecyclerView recyclerViewItem;

@NonNull
public final androidx.recyclerview.widget.RecyclerView recyclerViewMenu;

@NonNull
public final CardView result;

@NonNull
public final CardView resultLayer;

@NonNull
public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srRefresh;

@NonNull
public final TextView title;

@NonNull
public final TextView tvDescription;

@NonNull
public final TextView tvResult;

/**
 * Typed as com.selsaren.youtube.YouTubePlayerView. The layout element for this id must be that class,
 * or the cast made when the fields are filled fails.
 */
@NonNull
public final com.selsaren.youtube.YouTubePlayerView youtubeFragment;
    /**
     * Twenty-one views follow _localFieldCount, and each is stored by position, so a subclass must
     * supply them in exactly this order.
     */
    protected FragmentGroupVoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView award, LinearLayout backColor, LinearLayout candidateBtnLayer, TextView candidateGuideContent, TextView candidateGuideTitle, TextView content, LinearLayout contentLayer, CardView description, ImageView image, ImageView imageIng, NestedScrollView nsCandidate, TextView period, androidx.recyclerview.widget.RecyclerView recyclerViewItem, androidx.recyclerview.widget.RecyclerView recyclerViewMenu, CardView result, CardView resultLayer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srRefresh, TextView title, TextView tvDescription, TextView tvResult, com.selsaren.youtube.YouTubePlayerView youtubeFragment) {
        // The base class receives the component, the root and the observed-field count before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.award = award;
        this.backColor = backColor;
        this.candidateBtnLayer = candidateBtnLayer;
        this.candidateGuideContent = candidateGuideContent;
        this.candidateGuideTitle = candidateGuideTitle;
        this.content = content;
        this.contentLayer = contentLayer;
        this.description = description;
        this.image = image;
        this.imageIng = imageIng;
        this.nsCandidate = nsCandidate;
        this.period = period;
        this.recyclerViewItem = recyclerViewItem;
        this.recyclerViewMenu = recyclerViewMenu;
        this.result = result;
        this.resultLayer = resultLayer;
        this.srRefresh = srRefresh;
        this.title = title;
        this.tvDescription = tvDescription;
        this.tvResult = tvResult;
        this.youtubeFragment = youtubeFragment;
    }
    @NonNull
    public static FragmentGroupVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A root with attachToRoot false gives the inflated root its layout params without adding
        // it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
            .<FragmentGroupVoteDetailBinding>inflateInternal(inflater, R.layout.fragment_group_vote_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGroupVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout attributes on the XML root element are not applied to the
        // inflated view.
        return ViewDataBinding.<FragmentGroupVoteDetailBinding>inflateInternal(inflater, R.layout.fragment_group_vote_detail, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_group_vote_detail; this form uses the
     * default component.
     */
    public static FragmentGroupVoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupVoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding the library builds for this layout id is of this
        // type.
        return (FragmentGroupVoteDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_group_vote_detail);
    }
}
