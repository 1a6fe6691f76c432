/*
 * Holds the views of the activity_event_vote_comment layout as typed final fields. These are the
 * toolbar, the swipe-to-refresh container, the top area with the reply count and block list text,
 * the reply list, the empty-state layer and text, and the input row with its edit text and
 * register text. No bindable variable is declared, so callers use the fields for direct view
 * access. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout resource, using DataBindingUtil's default component when
 * none is given.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;

public abstract class ActivityEventVoteCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockList;

  @NonNull
  public final LinearLayout commentinputarea;

  @NonNull
  public final EditText etReplyInput;

  @NonNull
  public final LinearLayout layerReplyEmpty;

  @NonNull
  public final ConstraintLayout photocommentToparea;

  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvReplyCnt;

  /**
   * Receives views already located by the subclass, which passes 0 for _localFieldCount because it
   * observes nothing. The parameter order is alphabetical by field name, not the order of the
   * views in the layout.
   */
  protected ActivityEventVoteCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockList, LinearLayout commentinputarea, EditText etReplyInput,
      LinearLayout layerReplyEmpty, ConstraintLayout photocommentToparea, RecyclerView rvReplyList,
      SwipeRefreshLayout srRefresh, View toolbar, TextView tvEmpty, TextView tvRegister,
      TextView tvReplyCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.commentinputarea = commentinputarea;
    this.etReplyInput = etReplyInput;
    this.layerReplyEmpty = layerReplyEmpty;
    this.photocommentToparea = photocommentToparea;
    this.rvReplyList = rvReplyList;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvRegister = tvRegister;
    this.tvReplyCnt = tvReplyCnt;
  }

  @NonNull
  public static ActivityEventVoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root is only used as
    // the parent reference.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventVoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventVoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityEventVoteCommentBinding>inflateInternal(inflater, R.layout.activity_event_vote_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEventVoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventVoteCommentBinding>inflateInternal(inflater, R.layout.activity_event_vote_comment, root, attachToRoot, component);
  }

  public static ActivityEventVoteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventVoteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_event_vote_comment.
    return (ActivityEventVoteCommentBinding)bind(component, view, R.layout.activity_event_vote_comment);
  }
}
