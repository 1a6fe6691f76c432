/*
 * Holds typed references to the views of the fragment_event_vote_detail layout: buttons, comment
 * counts and sections, content text, an image, a share icon, a RecyclerView and two nested row
 * bindings. Each view is assigned once in the constructor into a final field. Every static bind
 * and inflate method ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * layout id from LayoutResources2. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-component versions,
 * so every path shares the same cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEventVoteDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomBtnarea;
    @NonNull
    public final TextView bottomCommentCount;
    @NonNull
    public final LinearLayout bottomCommentLayout;
    @NonNull
    public final AppCompatButton btnParticipation;
    @NonNull
    public final AppCompatButton btnResult;
    @NonNull
    public final TextView commentCount;
    /**
     * A nested binding rather than a view, so the row's own views are reached through this object.
     */
    @NonNull
    public final PhotoCommentMinerowBinding commentMyrow;
    @NonNull
    public final LinearLayout commentNodataLayout;
    @NonNull
    public final TextView commentNodataText;
    @NonNull
    public final PhotoCommentRowBinding commentRow;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layoutDetail;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView share;
    @NonNull
    public final LinearLayout viewCommentLayout;

    public FragmentEventVoteDetailBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout bottomBtnarea, TextView bottomCommentCount, LinearLayout bottomCommentLayout, AppCompatButton btnParticipation, AppCompatButton btnResult, TextView commentCount, PhotoCommentMinerowBinding commentMyrow, LinearLayout commentNodataLayout, TextView commentNodataText, PhotoCommentRowBinding commentRow, TextView content, ImageView image, LinearLayout layoutDetail, RecyclerView recyclerView, ImageView share, LinearLayout viewCommentLayout) {
        // The last argument is the number of local observable fields the base class tracks for
        // this binding, here 2.
        super((Object) dataBindingComponent, view, 2);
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

    /**
     * Binds an existing view tree instead of inflating a new one, using the default component.
     */
    public static FragmentEventVoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is not attached and gets no layout
        // parameters from a parent.
        return (FragmentEventVoteDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_event_vote_detail, null, false, component);
    }

    @Deprecated
    public static FragmentEventVoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class looks up the binding for this layout id, and its result is cast to this
        // type.
        return (FragmentEventVoteDetailBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_event_vote_detail);
    }

    @Deprecated
    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is attached to viewGroup; otherwise viewGroup only supplies
        // layout parameters.
        return (FragmentEventVoteDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_event_vote_detail, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the two-argument deprecated overload with the default component: the root is
        // detached and there is no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards the parent and attach flag unchanged and adds only the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
