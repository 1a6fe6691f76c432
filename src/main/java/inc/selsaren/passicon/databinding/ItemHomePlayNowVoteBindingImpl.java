/*
 * Styles a play-now vote item from three inputs. The position's parity picks between two tint
 * colours and two background drawables. isLive decides whether the coloured or the white
 * background is used and controls the second view's visibility. The title fills the text view.
 * Setters store the value, set a bit under the lock, report the property id and ask for a rebind.
 * executeBindings clears the mask, derives the parity and live helper bits in order, and then
 * writes only the affected views.
 */
package inc.selsaren.passicon.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.extensions.ViewBindingAdapter;

public class ItemHomePlayNowVoteBindingImpl extends ItemHomePlayNowVoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id. All four views, the image view included, are found by tag, which
    // is why the image view's tag is cleared as well.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemHomePlayNowVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomePlayNowVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit is inside every mask that executeBindings tests, so the next pass
        // redraws every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (38 == variableId) {
        setPosition((int) variable);
      }
      else if (48 == variableId) {
        setTitle((String) variable);
      }
      else if (18 == variableId) {
        setIsLive((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsLive(@Nullable Boolean IsLive) {
    this.mIsLive = IsLive;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = mPosition;
    String title = mTitle;
    java.lang.Boolean isLive = mIsLive;
    boolean positionEven = false;
    int tintColor = 0;
    // If a section below is skipped, its value stays 0 or false. For example, positionDrawable
    // stays 0 when isLive is false, and the white drawable is chosen in that case.
    boolean isLiveUnboxed = false;
    int positionDrawable = 0;
    int backgroundDrawable = 0;

    // Mask 0x9 is the position bit plus the full-rebind bit. Position 3 gives 3 % 2 == 1, which is
    // odd, so the second colour literal is used. -3 gives -1 and is also treated as odd.
    if ((dirtyFlags & 0x9L) != 0) {
        // read position % 2 == 0
        positionEven = (((position) % (2)) == (0));
        if (positionEven) {
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= 0x20L;
            }
            if((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= 0x10L;
            }
            if((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= 0x100L;
            }
        }

        // read position % 2 == 0 ? Color.parseColor("#874EF8") : Color.parseColor("#1FCA75")
        tintColor = ((positionEven) ? (Color.parseColor("#874EF8")) : (Color.parseColor("#1FCA75")));
    }
    // Mask 0xd adds the isLive bit, because the background depends on both inputs. safeUnbox turns
    // a null isLive into false, which sets 0x40 and leads to the white drawable.
    if ((dirtyFlags & 0xdL) != 0) {
        // read safeUnbox(isLive)
        isLiveUnboxed = safeUnbox(isLive);
        if (isLiveUnboxed) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    // The 0x80 bit is set just above only when isLive is true, so the parity drawable is computed
    // only when it will be used.
    if ((dirtyFlags & 0x80L) != 0) {
        // read position % 2 == 0
        positionEven = (((position) % (2)) == (0));
        if (positionEven) {
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= 0x20L;
            }
            dirtyFlags |= 0x200L;
        }
        else {
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= 0x10L;
            }
            dirtyFlags |= 0x100L;
        }

        // read position % 2 == 0 ? @drawable/bg_item_home_play_now_vote_purple : @drawable/bg_item_home_play_now_vote_green
        positionDrawable = ((positionEven) ? (R.drawable.bg_item_home_play_now_vote_purple) : (R.drawable.bg_item_home_play_now_vote_green));
    }
    // Example: isLive true with position 4 gives the purple drawable, and with position 5 the
    // green one. isLive false or null gives the white drawable for any position.
    if ((dirtyFlags & 0xdL) != 0) {
        // read isLive ? (position % 2 == 0 ? purple : green) : @drawable/bg_item_home_play_now_vote_white
        backgroundDrawable = ((isLiveUnboxed) ? (positionDrawable) : (R.drawable.bg_item_home_play_now_vote_white));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewBindingAdapter.setBackgroundDrawableRes(this.imageView, backgroundDrawable);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // backgroundTint needs API 21
      if (getBuildSdkInt() >= 21) {
        this.mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
      }
    }
    // Mask 0xc is the isLive bit plus the full-rebind bit. The boxed value, possibly null, is
    // passed on as it is.
    if ((dirtyFlags & 0xcL) != 0) {
      ViewBindingAdapter.setVisibility(this.mboundView2, isLive);
    }
    // Mask 0xa rewrites the title only when the title bit or the full-rebind bit is set.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): title
      flag 2 (0x4L): isLive
      flag 3 (0x8L): null
      flag 4 (0x10L): position % 2 == 0 is false
      flag 5 (0x20L): position % 2 == 0 is true
      flag 6 (0x40L): isLive is false
      flag 7 (0x80L): isLive is true
      flag 8 (0x100L): position % 2 == 0 is false (drawable)
      flag 9 (0x200L): position % 2 == 0 is true (drawable)
    flag mapping end*/
}
