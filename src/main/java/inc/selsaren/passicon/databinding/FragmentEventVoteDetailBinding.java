/*
 * Declares the public view references of the event vote detail layout and the static ways to
 * obtain an instance. Two of the references are nested bindings for included comment-row layouts.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_event_vote_detail, and
 * both bind overloads hand an existing view to ViewDataBinding.bind with the same layout id. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). A subclass passes the found
 * views to the protected constructor, which only stores them.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class FragmentEventVoteDetailBinding extends ViewDataBinding {

/**
 * This is the binding of an included layout, not a plain view; its own views are reached through
 * that binding's fields.
 */
@NonNull
public final AdapterPhotocommentMinerowBinding commentMyrow;
@NonNull
public final AdapterPhotocommentRowBinding commentRow;

@NonNull
public final android.widget.RelativeLayout bottomBtnarea;

@NonNull
public final TextView bottomCommentCount;

@NonNull
public final android.widget.LinearLayout bottomCommentLayout;

@NonNull
public final Button btnParticipation;

@NonNull
public final Button btnResult;

@NonNull
public final TextView commentCount;

@NonNull
public final android.widget.LinearLayout commentNodataLayout;

@NonNull
public final TextView commentNodataText;

@NonNull
public final TextView content;

@NonNull
public final ImageView image;

@NonNull
public final android.widget.LinearLayout layoutDetail;

@NonNull
public final androidx.recyclerview.widget.RecyclerView recyclerView;

@NonNull
public final ImageView share;

@NonNull
public final android.widget.LinearLayout viewCommentLayout;
    /**
     * Views are stored by parameter position, so a subclass must pass each one in exactly this
     * order. _localFieldCount is the number of observed local fields the base class tracks.
     */
    protected FragmentEventVoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout bottomBtnarea, TextView bottomCommentCount, android.widget.LinearLayout bottomCommentLayout, Button btnParticipation, Button btnResult, TextView commentCount, AdapterPhotocommentMinerowBinding commentMyrow, android.widget.LinearLayout commentNodataLayout, TextView commentNodataText, AdapterPhotocommentRowBinding commentRow, TextView content, ImageView image, android.widget.LinearLayout layoutDetail, androidx.recyclerview.widget.RecyclerView recyclerView, ImageView share, android.widget.LinearLayout viewCommentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtnarea = bottomBtnarea;
        this.bottomCommentCount = bottomCommentCount;
        this.bottomCommentLayout = bottomCommentLayout;
        this.btnParticipation = btnParticipation;
        this.btnResult = btnResult;
        this.commentCount = commentCount;
        this.commentMyrow = commentMyrow;
        this.commentNodataLayout = commentNodataLayout;
        this.commentNodataText = commentNodataText;
        this.commentRow = commentRow;
        this.content = content;
        this.image = image;
        this.layoutDetail = layoutDetail;
        this.recyclerView = recyclerView;
        this.share = share;
        this.viewCommentLayout = viewCommentLayout;
    }
    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing a root with attachToRoot false lets the inflated root take layout params from
        // root without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
            .<FragmentEventVoteDetailBinding>inflateInternal(inflater, R.layout.fragment_event_vote_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout attributes on the XML root element are not applied to the
        // inflated view.
        return ViewDataBinding.<FragmentEventVoteDetailBinding>inflateInternal(inflater, R.layout.fragment_event_vote_detail, null, false, component);
    }

    public static FragmentEventVoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventVoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the matching binding for the view, which is then
        // cast to this type.
        return (FragmentEventVoteDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_event_vote_detail);
    }
}
