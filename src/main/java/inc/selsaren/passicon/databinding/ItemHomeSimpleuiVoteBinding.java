/*
 * Gives callers typed access to the simple vote item layout: a card view and a rank label as
 * public fields, plus bindable title and subtitle strings whose setters a subclass supplies. Each
 * inflate and bind overload ends in ViewDataBinding with R.layout.item_home_simpleui_vote, and the
 * shorter forms add the default component from DataBindingUtil. Callers inflate a new tree or wrap
 * an existing one, then set the strings.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class ItemHomeSimpleuiVoteBinding extends ViewDataBinding {
  /**
   * The public views are assigned once in the constructor, so callers can reach them without a
   * findViewById lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView rankLabel;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes both views from the inflated tree, and they are stored before any setter
   * can run.
   */
  protected ItemHomeSimpleuiVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView rankLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rankLabel = rankLabel;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHomeSimpleuiVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSimpleuiVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSimpleuiVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSimpleuiVoteBinding>inflateInternal(inflater, R.layout.item_home_simpleui_vote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeSimpleuiVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back without a parent, ready to be
    // added to a container later.
    return ViewDataBinding.<ItemHomeSimpleuiVoteBinding>inflateInternal(inflater, R.layout.item_home_simpleui_vote, null, false, component);
  }

  public static ItemHomeSimpleuiVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSimpleuiVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSimpleuiVoteBinding)bind(component, view, R.layout.item_home_simpleui_vote);
  }
}
