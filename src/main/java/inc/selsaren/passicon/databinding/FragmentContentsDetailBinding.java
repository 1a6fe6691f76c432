/*
 * Holds typed references to seven views of fragment_contents_detail: a SwipeRefreshLayout, a
 * ConstraintLayout, a RecyclerView, a plain View, a LinearLayout named commentinputarea, an
 * EditText and a TextView. It declares no bindable variables, so it only looks up views. bind and
 * inflate pass the layout id to the ViewDataBinding helpers, and the concrete subclass supplies
 * the views through the protected constructor in a fixed order.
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

public abstract class FragmentContentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReplyList;

  @NonNull
  public final LinearLayout commentinputarea;

  @NonNull
  public final EditText etReplyInput;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View viewDiver;

  /**
   * The parameter order must match the subclass's call. viewDiver is a plain View, so it would
   * accept any view with no cast error if arguments were swapped.
   */
  protected FragmentContentsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReplyList, LinearLayout commentinputarea, EditText etReplyInput,
      RecyclerView rvMain, SwipeRefreshLayout srRefresh, TextView tvRegister, View viewDiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReplyList = clReplyList;
    this.commentinputarea = commentinputarea;
    this.etReplyInput = etReplyInput;
    this.rvMain = rvMain;
    this.srRefresh = srRefresh;
    this.tvRegister = tvRegister;
    this.viewDiver = viewDiver;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  public static FragmentContentsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContentsDetailBinding)bind(component, view, R.layout.fragment_contents_detail);
  }

  @NonNull
  public static FragmentContentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, and the cast relies on it
    // being this one.
    return (FragmentContentsDetailBinding)inflateInternal(inflater, R.layout.fragment_contents_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentContentsDetailBinding)inflateInternal(inflater, R.layout.fragment_contents_detail, null, false, component);
  }
}
