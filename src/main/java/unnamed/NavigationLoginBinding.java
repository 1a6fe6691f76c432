/*
 * Data binding holder for the navigation_login layout, exposing each of its views as a final
 * field. The static inflate overloads build the view tree from that layout resource, and the bind
 * overloads attach to a tree that is already inflated. Both go through ViewDataBinding helpers
 * whose result is cast to this type. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a concrete subclass, reached here through the inflate and bind
 * factories.
 */
public abstract class NavigationLoginBinding extends ViewDataBinding {
    /**
     * Every field below is assigned exactly once in the constructor from the parameter of the same
     * name.
     */
    @NonNull
    public final View dividerV01;
    @NonNull
    public final View dividerV02;
    @NonNull
    public final View dividerV03;
    @NonNull
    public final View dividerV040;
    @NonNull
    public final View dividerV05;
    @NonNull
    public final View dividerV06;
    @NonNull
    public final View dividerV07;
    @NonNull
    public final ImageButton imageBack;
    @NonNull
    public final ImageButton imageSetting;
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
     * Typed as AppCompatButton, unlike most tx fields, so callers reach button API without
     * casting.
     */
    @NonNull
    public final AppCompatButton txCharging;
    @NonNull
    public final TextView txEvent;
    @NonNull
    public final TextView txFaq;
    @NonNull
    public final TextView txInquiry;
    @NonNull
    public final TextView txLayerCustomerService;
    @NonNull
    public final TextView txMySubscription;
    @NonNull
    public final TextView txMyjelly;
    @NonNull
    public final TextView txMystar;
    @NonNull
    public final AppCompatButton txMystar02;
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
     * The parameters are positional and many share a type. A swapped pair of TextView arguments
     * still compiles, but each field then points at the wrong widget.
     */
    public NavigationLoginBinding(DataBindingComponent _bindingComponent, View _root, View dividerV01, View dividerV02, View dividerV03, View dividerV040, View dividerV05, View dividerV06, View dividerV07, ImageButton imageBack, ImageButton imageSetting, ImageView ivMystar, ImageView ivProfile, ConstraintLayout layerCustomerService, ConstraintLayout layerMyinfo, ConstraintLayout layerMystar, ConstraintLayout layerNoMystar, LinearLayout layerToolbar, TextView tvHeartJellyCount, TextView tvMystarGroup, TextView tvMystarName, TextView tvNick, TextView tvStarJellyCount, TextView txCart, AppCompatButton txCharging, TextView txEvent, TextView txFaq, TextView txInquiry, TextView txLayerCustomerService, TextView txMySubscription, TextView txMyjelly, TextView txMystar, AppCompatButton txMystar02, TextView txNotice, TextView txOrder,  TextView txService, TextView txShop, TextView txStarTalkTalk, TextView txTermsAndPolicies, TextView txTicket) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.dividerV01 = dividerV01;
        this.dividerV02 = dividerV02;
        this.dividerV03 = dividerV03;
        this.dividerV040 = dividerV040;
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
        this.txInquiry = txInquiry;
        this.txLayerCustomerService = txLayerCustomerService;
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
    public static NavigationLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which the app may set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavigationLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false. The caller must add the returned root view
        // itself.
        return (NavigationLoginBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.navigation_login, (ViewGroup)null, false, component);
    }

    /**
     * Expects the root view of a navigation_login tree, using the default component.
     */
    public static NavigationLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavigationLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the root's layout params are applied, and attachToRoot true also
        // adds the tree to it.
        return (NavigationLoginBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.navigation_login, root, attachToRoot, component);
    }

    @Deprecated
    public static NavigationLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binder resolving navigation_login to a subclass of this type.
        return (NavigationLoginBinding)ViewDataBinding.bind(component, view, LayoutResources2.navigation_login);
    }
}
