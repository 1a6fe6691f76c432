/*
 * Holds typed references to the views of the user join layout and offers static factories to
 * obtain one from an existing view or by inflating the layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Each factory ends in
 * ViewDataBinding's bind or inflateInternal with LayoutResources2.activity_user_join and casts the
 * result to this type. The constructor only stores the views it receives, so callers get instances
 * through these factories.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserJoinBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatButton btnNext;
    
    @NonNull
    public final AppCompatEditText etJoinBirth;
    
    @NonNull
    public final AppCompatEditText etJoinEmail;
    
    @NonNull
    public final AppCompatEditText etJoinGender;
    
    @NonNull
    public final AppCompatEditText etJoinNick;
    
    /**
     * Binding of the included toolbar layout, not a plain view, so its own views are reached
     * through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    
    @NonNull
    public final TextView txBot;
    
    @NonNull
    public final TextView txCannotModifyBirth;
    
    @NonNull
    public final TextView txCannotModifyEmail;
    
    @NonNull
    public final TextView txErrorJoinEmail;
    
    @NonNull
    public final TextView txJoinBirth;
    
    @NonNull
    public final TextView txJoinComment;
    
    @NonNull
    public final TextView txJoinEmail;
    
    @NonNull
    public final TextView txJoinGender;
    
    @NonNull
    public final TextView txJoinNick;

    public ActivityUserJoinBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatButton btnNext, AppCompatEditText etJoinBirth,
        AppCompatEditText etJoinEmail, AppCompatEditText etJoinGender, AppCompatEditText etJoinNick,
        ToolbarBinding toolbar, TextView txBot, TextView txCannotModifyBirth,
        TextView txCannotModifyEmail, TextView txErrorJoinEmail, TextView txJoinBirth,
        TextView txJoinComment, TextView txJoinEmail, TextView txJoinGender, TextView txJoinNick) {
        // The final argument is the count of observable local fields to track; zero means no
        // variable of this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.etJoinBirth = etJoinBirth;
        this.etJoinEmail = etJoinEmail;
        this.etJoinGender = etJoinGender;
        this.etJoinNick = etJoinNick;
        this.toolbar = toolbar;
        this.txBot = txBot;
        this.txCannotModifyBirth = txCannotModifyBirth;
        this.txCannotModifyEmail = txCannotModifyEmail;
        this.txErrorJoinEmail = txErrorJoinEmail;
        this.txJoinBirth = txJoinBirth;
        this.txJoinComment = txJoinComment;
        this.txJoinEmail = txJoinEmail;
        this.txJoinGender = txJoinGender;
        this.txJoinNick = txJoinNick;
    }

    public static ActivityUserJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserJoinBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id passed here must match the layout the view was inflated from for the cast
        // to this binding type to fit.
        return (ActivityUserJoinBinding)ViewDataBinding.bind(component, view, LayoutResources2.activity_user_join);
    }

    @NonNull
    public static ActivityUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserJoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view tree with no layout params
        // from any parent.
        return (ActivityUserJoinBinding)inflateInternal(inflater, LayoutResources2.activity_user_join, null, false, component);
    }

    @NonNull
    public static ActivityUserJoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserJoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root given, attachToRoot decides whether the inflated tree is added to it or only
        // uses its layout params.
        return (ActivityUserJoinBinding)inflateInternal(inflater, LayoutResources2.activity_user_join, root, attachToRoot, component);
    }
}
