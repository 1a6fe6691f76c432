/*
 * Declares the typed view references for the navigation_login layout and the static ways to get an
 * instance. The public inflate and bind calls pass DataBindingUtil's default component to their
 * deprecated overloads, which inflate or bind R.layout.navigation_login through ViewDataBinding. A
 * subclass supplies the views through the protected constructor. No layout variables are declared,
 * so every field is a fixed view reference set once at construction.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class NavigationLoginBinding extends ViewDataBinding {

  /**
   * The nine divider fields are plain View references, set once by the constructor and never
   * reassigned because they are final.
   */
  @NonNull
  public final View dividerV01;

  @NonNull
  public final View dividerV02;

  @NonNull
  public final View dividerV03;

  @NonNull
  public final View dividerV04;

  @NonNull
  public final View dividerV040;

  @NonNull
  public final View dividerV0400;

  @NonNull
  public final View dividerV05;

  @NonNull
  public final View dividerV06;

  @NonNull
  public final View dividerV07;

  /**
   * The back and setting controls are ImageButtons, so callers can attach click listeners to them
   * without casting.
   */
  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageButton imageSetting;

  /**
   * ivMystar and ivProfile are plain ImageViews; this class never sets an image on them.
   */
  @NonNull
  public final ImageView ivMystar;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ConstraintLayout layerCustomerService;

  @NonNull
  public final ConstraintLayout layerMyinfo;

  @NonNull
  public final ConstraintLayout layerMystar;

  @NonNull
  public final ConstraintLayout layerNoMystar;

  @NonNull
  public final LinearLayout layerToolbar;

  /**
   * tvStarJellyCount and tvHeartJellyCount are separate TextView labels that callers fill, since
   * the layout binds no variables.
   */
  @NonNull
  public final TextView tvHeartJellyCount;

  @NonNull
  public final TextView tvMystarGroup;

  @NonNull
  public final TextView tvMystarName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStarJellyCount;

  @NonNull
  public final TextView txCart;

  /**
   * txCharging is typed Button, as is txMystar02, unlike the other tx fields, which are TextViews.
   */
  @NonNull
  public final Button txCharging;

  @NonNull
  public final TextView txEvent;

  @NonNull
  public final TextView txFaq;

  @NonNull
  public final TextView txHallOfFame;

  @NonNull
  public final TextView txInquiry;

  @NonNull
  public final TextView txLayerCustomerService;

  @NonNull
  public final TextView txLiveComerce;

  @NonNull
  public final TextView txMySubscription;

  @NonNull
  public final TextView txMyjelly;

  @NonNull
  public final TextView txMystar;

  @NonNull
  public final Button txMystar02;

  @NonNull
  public final TextView txNotice;

  @NonNull
  public final TextView txOrder;

  @NonNull
  public final TextView txService;

  @NonNull
  public final TextView txShop;

  @NonNull
  public final TextView txStarTalkTalk;

  @NonNull
  public final TextView txTermsAndPolicies;

  @NonNull
  public final TextView txTicket;

  /**
   * Parameters arrive sorted by field name, not in layout order. A caller must pass each view in
   * exactly this position, because many share a type and a swap would still compile.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected NavigationLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerV01, View dividerV02, View dividerV03, View dividerV04, View dividerV040,
      View dividerV0400, View dividerV05, View dividerV06, View dividerV07, ImageButton imageBack,
      ImageButton imageSetting, ImageView ivMystar, ImageView ivProfile,
      ConstraintLayout layerCustomerService, ConstraintLayout layerMyinfo,
      ConstraintLayout layerMystar, ConstraintLayout layerNoMystar, LinearLayout layerToolbar,
      TextView tvHeartJellyCount, TextView tvMystarGroup, TextView tvMystarName, TextView tvNick,
      TextView tvStarJellyCount, TextView txCart, Button txCharging, TextView txEvent,
      TextView txFaq, TextView txHallOfFame, TextView txInquiry,
      TextView txLayerCustomerService, TextView txLiveComerce, TextView txMySubscription,
      TextView txMyjelly, TextView txMystar, Button txMystar02, TextView txNotice,
      TextView txOrder, TextView txService, TextView txShop, TextView txStarTalkTalk,
      TextView txTermsAndPolicies, TextView txTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerV01 = dividerV01;
    this.dividerV02 = dividerV02;
    this.dividerV03 = dividerV03;
    this.dividerV04 = dividerV04;
    this.dividerV040 = dividerV040;
    this.dividerV0400 = dividerV0400;
    this.dividerV05 = dividerV05;
    this.dividerV06 = dividerV06;
    this.dividerV07 = dividerV07;
    this.imageBack = imageBack;
    this.imageSetting = imageSetting;
    this.ivMystar = ivMystar;
    this.ivProfile = ivProfile;
    this.layerCustomerService = layerCustomerService;
    this.layerMyinfo = layerMyinfo;
    this.layerMystar = layerMystar;
    this.layerNoMystar = layerNoMystar;
    this.layerToolbar = layerToolbar;
    this.tvHeartJellyCount = tvHeartJellyCount;
    this.tvMystarGroup = tvMystarGroup;
    this.tvMystarName = tvMystarName;
    this.tvNick = tvNick;
    this.tvStarJellyCount = tvStarJellyCount;
    this.txCart = txCart;
    this.txCharging = txCharging;
    this.txEvent = txEvent;
    this.txFaq = txFaq;
    this.txHallOfFame = txHallOfFame;
    this.txInquiry = txInquiry;
    this.txLayerCustomerService = txLayerCustomerService;
    this.txLiveComerce = txLiveComerce;
    this.txMySubscription = txMySubscription;
    this.txMyjelly = txMyjelly;
    this.txMystar = txMystar;
    this.txMystar02 = txMystar02;
    this.txNotice = txNotice;
    this.txOrder = txOrder;
    this.txService = txService;
    this.txShop = txShop;
    this.txStarTalkTalk = txStarTalkTalk;
    this.txTermsAndPolicies = txTermsAndPolicies;
    this.txTicket = txTicket;
  }

  @NonNull
  public static NavigationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; with attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; it is expected to be the root of a navigation_login
   * layout.
   */
  public static NavigationLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as Object. The public ones pass
   * DataBindingUtil.getDefaultComponent(), which may be null.
   */
  @Deprecated
  @NonNull
  public static NavigationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the returned binding always
    // matches navigation_login.
    return ViewDataBinding.<NavigationLoginBinding>inflateInternal(inflater, R.layout.navigation_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavigationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationLoginBinding>inflateInternal(inflater, R.layout.navigation_login, null, false, component);
  }

  @Deprecated
  public static NavigationLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from navigation_login, because bind looks up the
    // binding by this layout id.
    return (NavigationLoginBinding)bind(component, view, R.layout.navigation_login);
  }
}
