/*
 * Data-binding class for the withdrawal check layout that holds references to its checkbox, close
 * button, reason field and two text views. Every static inflate and bind overload ends in
 * ViewDataBinding with LayoutResources2.fragment_withdrawal_check. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdrawalCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final TextView tvDropDetail;

  @NonNull
  public final TextView tvDropReasonTitle;

  public FragmentWithdrawalCheckBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatCheckBox checkbox, AppCompatButton close,
      AppCompatEditText etReason, TextView tvDropDetail, TextView tvDropReasonTitle) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.checkbox = checkbox;
    this.close = close;
    this.etReason = etReason;
    this.tvDropDetail = tvDropDetail;
    this.tvDropReasonTitle = tvDropReasonTitle;
  }

  @NonNull
  public static FragmentWithdrawalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with a null root and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. A null
    // root gives the view no parent layout params.
    return ViewDataBinding.<FragmentWithdrawalCheckBinding>inflateInternal(inflater, LayoutResources2.fragment_withdrawal_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<FragmentWithdrawalCheckBinding>inflateInternal(inflater, LayoutResources2.fragment_withdrawal_check, null, false, component);
  }

  public static FragmentWithdrawalCheckBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic binding result is cast to this class.
    return (FragmentWithdrawalCheckBinding)ViewDataBinding.bind(component, view, LayoutResources2.fragment_withdrawal_check);
  }
}
