/*
 * Typed holder for the views of the activity_profile layout, built on the data binding base class.
 * Every inflate overload ends in inflateInternal with that layout, and bind wraps a view that is
 * already inflated. Overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, instances come from a
 * concrete subclass whose constructor passes each view in to be stored once in a final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileBinding extends ViewDataBinding {

  /**
   * The btn, layer, tv and tx fields each have one member for every name among Account, Birth,
   * Code, Email, Gender and Phone; tvNick, ivAccount and ivProfile stand outside that set.
   */
  @NonNull
  public final AppCompatButton btnAccount;
  @NonNull
  public final AppCompatButton btnBirth;
  @NonNull
  public final AppCompatButton btnCode;
  @NonNull
  public final AppCompatButton btnEmail;
  @NonNull
  public final AppCompatButton btnGender;
  @NonNull
  public final AppCompatButton btnPhone;
  @NonNull
  public final ImageView ivAccount;
  @NonNull
  public final ImageView ivProfile;
  @NonNull
  public final ConstraintLayout layerAccount;
  @NonNull
  public final ConstraintLayout layerBirth;
  @NonNull
  public final ConstraintLayout layerCode;
  @NonNull
  public final ConstraintLayout layerEmail;
  @NonNull
  public final ConstraintLayout layerGender;
  @NonNull
  public final ConstraintLayout layerPhone;
  /**
   * toolbar is a nested ToolbarBinding rather than a view, so its own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final TextView tvBirth;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvGender;
  @NonNull
  public final TextView tvNick;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView txAccount;
  @NonNull
  public final TextView txBirth;
  @NonNull
  public final TextView txCode;
  @NonNull
  public final TextView txEmail;
  @NonNull
  public final TextView txGender;
  @NonNull
  public final TextView txPhone;

  public ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton btnAccount, AppCompatButton btnBirth, AppCompatButton btnCode,
      AppCompatButton btnEmail, AppCompatButton btnGender, AppCompatButton btnPhone,
      ImageView ivAccount, ImageView ivProfile, ConstraintLayout layerAccount,
      ConstraintLayout layerBirth, ConstraintLayout layerCode, ConstraintLayout layerEmail,
      ConstraintLayout layerGender, ConstraintLayout layerPhone, ToolbarBinding toolbar,
      TextView tvAccount, TextView tvBirth, TextView tvCode, TextView tvEmail, TextView tvGender,
      TextView tvNick, TextView tvPhone, TextView txAccount, TextView txBirth, TextView txCode,
      TextView txEmail, TextView txGender, TextView txPhone) {
    // The 0 is the number of observable local fields the base class tracks, so this binding
    // registers none.
    super((Object) _bindingComponent, _root, 0);
    this.btnAccount = btnAccount;
    this.btnBirth = btnBirth;
    this.btnCode = btnCode;
    this.btnEmail = btnEmail;
    this.btnGender = btnGender;
    this.btnPhone = btnPhone;
    this.ivAccount = ivAccount;
    this.ivProfile = ivProfile;
    this.layerAccount = layerAccount;
    this.layerBirth = layerBirth;
    this.layerCode = layerCode;
    this.layerEmail = layerEmail;
    this.layerGender = layerGender;
    this.layerPhone = layerPhone;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvBirth = tvBirth;
    this.tvCode = tvCode;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.txAccount = txAccount;
    this.txBirth = txBirth;
    this.txCode = txCode;
    this.txEmail = txEmail;
    this.txGender = txGender;
    this.txPhone = txPhone;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which ends up the same as passing root null and attachToRoot
    // false through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root when one is given, and the view is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, LayoutResources2.activity_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, LayoutResources2.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind with the layout id and casts the result to this type.
    return (ActivityProfileBinding)bind(component, view, LayoutResources2.activity_profile);
  }
}
