/*
 * Gives callers typed access to the play-now vote item layout: a public image view and three
 * bindable inputs, which are a nullable live flag, an int position and a title. A subclass
 * supplies the setters that push these into the views, and the getters only return the stored
 * fields. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_home_play_now_vote, and the shorter ones add the default component from
 * DataBindingUtil.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class ItemHomePlayNowVoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Boxed so it can be null. The implementation unboxes null as false when it picks the
   * background.
   */
  @Bindable
  protected Boolean mIsLive;

  /**
   * Stays 0 until setPosition is called, and 0 counts as an even position.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected String mTitle;

  protected ItemHomePlayNowVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setIsLive(@Nullable Boolean isLive);

  public abstract void setPosition(int position);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Boolean getIsLive() {
    return mIsLive;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHomePlayNowVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePlayNowVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePlayNowVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and it becomes the parent only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemHomePlayNowVoteBinding>inflateInternal(inflater, R.layout.item_home_play_now_vote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomePlayNowVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePlayNowVoteBinding>inflateInternal(inflater, R.layout.item_home_play_now_vote, null, false, component);
  }

  public static ItemHomePlayNowVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePlayNowVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePlayNowVoteBinding)bind(component, view, R.layout.item_home_play_now_vote);
  }
}
