/*
 * Exposes the previous and next image buttons and the title text view of view_step_selector. The
 * layout declares no variables, so this class only holds view references. The bind and inflate
 * overloads delegate to the ViewDataBinding helpers with R.layout.view_step_selector.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.R;

public abstract class ViewStepSelectorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final TextView btnTitle;

  /**
   * The arguments are positional, and the subclass passes btnNext from slot 3 before btnPrevious
   * from slot 1, so their order here must match its call.
   */
  protected ViewStepSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNext, ImageButton btnPrevious, TextView btnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnTitle = btnTitle;
  }

  /**
   * Wraps an already-inflated step selector with the default component.
   */
  public static ViewStepSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStepSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStepSelectorBinding)bind(component, view, R.layout.view_step_selector);
  }

  @NonNull
  public static ViewStepSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no parent layout params and is not attached.
    return (ViewStepSelectorBinding)inflateInternal(inflater, R.layout.view_step_selector, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewStepSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return (ViewStepSelectorBinding)inflateInternal(inflater, R.layout.view_step_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStepSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
