/*
 * Exposes the item_home_vote_new layout as three view fields (a CardView, an ImageView and a
 * TextView) plus four bindable strings: name, rank, title and voteState. Each string has a getter
 * that returns its stored field and an abstract setter. The subclass implements each setter to
 * flag the change and request a rebind. The static inflate and bind methods all funnel into
 * ViewDataBinding with this layout id. The shorter overloads fill in the default component, and
 * the inflater-only form also passes a null parent.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeVoteNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ImageView voteImage;

  @NonNull
  public final TextView voteTitle;

  /**
   * The four protected strings are written by the setters and read back in the subclass's binding
   * pass. Each stays null until its setter runs.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mRank;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mVoteState;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks, which is zero in the subclass shown.
   */
  protected ItemHomeVoteNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageLayout, ImageView voteImage, TextView voteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.voteImage = voteImage;
    this.voteTitle = voteTitle;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setRank(@Nullable String rank);

  @Nullable
  public String getRank() {
    return mRank;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVoteState(@Nullable String voteState);

  @Nullable
  public String getVoteState() {
    return mVoteState;
  }

  @NonNull
  public static ItemHomeVoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeVoteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVoteNewBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.item_home_vote_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeVoteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVoteNewBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.item_home_vote_new, null, false, component);
  }

  public static ItemHomeVoteNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type, relying on the layout id to select the matching
   * binding.
   */
  @Deprecated
  public static ItemHomeVoteNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVoteNewBinding)bind(component, view, inc.selsaren.passicon.R.layout.item_home_vote_new);
  }
}
