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

/**
 * Binding for fragment_event_vote_detail; each field is one view of that layout, set once in the
 * constructor.
 */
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

    /**
     * Arguments are positional, so their order must match the assignments below.
     */
    public FragmentEventVoteDetailBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView2, PhotoCommentMinerowBinding photoCommentMinerowBinding, LinearLayout linearLayout2, TextView textView3, PhotoCommentRowBinding photoCommentRowBinding, TextView textView4, ImageView imageView, LinearLayout linearLayout3, RecyclerView recyclerView2, ImageView imageView2, LinearLayout linearLayout4) {
        // 2 is the number of observable local fields this binding tracks.
        super((Object) dataBindingComponent, view, 2);
        this.bottomBtnarea = relativeLayout;
        this.bottomCommentCount = textView;
        this.bottomCommentLayout = linearLayout;
        this.btnParticipation = appCompatButton;
        this.btnResult = appCompatButton2;
        this.commentCount = textView2;
        // A nested binding for a row inside this layout, not a plain view.
        this.commentMyrow = photoCommentMinerowBinding;
        this.commentNodataLayout = linearLayout2;
        this.commentNodataText = textView3;
        this.commentRow = photoCommentRowBinding;
        this.content = textView4;
        this.image = imageView;
        this.layoutDetail = linearLayout3;
        this.recyclerView = recyclerView2;
        this.share = imageView2;
        this.viewCommentLayout = linearLayout4;
    }

    public static FragmentEventVoteDetailBinding bind(@NonNull View view) {
        // Uses the process-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root stands alone.
        return (FragmentEventVoteDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_event_vote_detail, null, false, component);
    }

    @Deprecated
    public static FragmentEventVoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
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
        // Passes the default component on to the deprecated overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventVoteDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
