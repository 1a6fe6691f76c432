/*
 * Data-binding base for the site comments layout: a concrete subclass passes the root and the four
 * views to the constructor, and its setViewModel stores the model that getViewModel returns.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.ui.main.SiteCommentsActivity;

/**
 * Holds the views of activity_comment (the site comments screen) that the screen uses, and its
 * view model variable.
 */
public abstract class CommentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  /**
   * Stays null until setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected SiteCommentsActivity.SiteCommentsViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding; the views are stored as given and
   * must not be null.
   */
  protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText editText, RecyclerView recyclerView, SwipeRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
  }

  public abstract void setViewModel(@Nullable SiteCommentsActivity.SiteCommentsViewModel viewModel);

  @Nullable
  public SiteCommentsActivity.SiteCommentsViewModel getViewModel() {
    return mViewModel;
  }
}
