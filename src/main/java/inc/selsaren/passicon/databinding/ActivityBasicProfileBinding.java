package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/**
 * The Class ActivityBasicProfileBinding.
 */
public abstract class ActivityBasicProfileBinding extends ViewDataBinding {
    /**
     * The btn ok.
     */
    @NonNull
    public final Button btnOk;
    /**
     * The et nick.
     */
    @NonNull
    public final EditText etNick;
    /**
     * The iv profile.
     */
    @NonNull
    public final ImageView ivProfile;
    /**
     * The toolbar.
     */
    @NonNull
    public final View toolbar;
    /**
     * The tx nick.
     */
    @NonNull
    public final TextView txNick;

    /**
     * Instantiates a new activity basic profile binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param btnOk             the btn ok
     * @param etNick            the et nick
     * @param ivProfile         the iv profile
     * @param toolbar           the toolbar
     * @param txNick            the tx nick
     */
    protected ActivityBasicProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button btnOk, EditText etNick, ImageView ivProfile,
                                          View toolbar, TextView txNick) {
        // _localFieldCount is chosen by the concrete class and tells ViewDataBinding how many
        // observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        // These views arrive already cast by the concrete class, so each must match the view type
        // declared in the layout.
        this.btnOk = btnOk;
        this.etNick = etNick;
        this.ivProfile = ivProfile;
        this.toolbar = toolbar;
        this.txNick = txNick;
    }

    /**
     * Bind activity basic profile binding.
     *
     * @param view the view
     * @return the activity basic profile binding
     */
    public static ActivityBasicProfileBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever was passed to DataBindingUtil.setDefaultComponent,
        // or null if nothing was.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity basic profile binding.
     *
     * @param inflater   the inflater
     * @param root       the root
     * @param attachToRoot the attach to root
     * @return the activity basic profile binding
     */
    @NonNull
    public static ActivityBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default component as bind(View); root only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind activity basic profile binding.
     *
     * @param view             the view
     * @param _bindingComponent the binding component
     * @return the activity basic profile binding
     */
    @Deprecated
    public static ActivityBasicProfileBinding bind(@NonNull View view,
                                                   @Nullable Object _bindingComponent) {
        // The cast assumes view is the root of activity_basic_profile; a view from another layout
        // yields a different binding type.
        return (ActivityBasicProfileBinding) bind(_bindingComponent, view, R.layout.activity_basic_profile);
    }

    /**
     * Inflate activity basic profile binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param _bindingComponent the binding component
     * @return the activity basic profile binding
     */
    @Deprecated
    @NonNull
    public static ActivityBasicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only shapes
        // its layout params.
        return (ActivityBasicProfileBinding) inflateInternal(inflater, R.layout.activity_basic_profile, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflate activity basic profile binding.
     *
     * @param inflater the inflater
     * @return the activity basic profile binding
     */
    @NonNull
    public static ActivityBasicProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity basic profile binding.
     *
     * @param inflater         the inflater
     * @param _bindingComponent the binding component
     * @return the activity basic profile binding
     */
    @Deprecated
    @NonNull
    public static ActivityBasicProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Null parent and false: the root comes back detached, and its layout_ attributes are
        // ignored until it is added to a container.
        return (ActivityBasicProfileBinding) inflateInternal(inflater, R.layout.activity_basic_profile, null, false, _bindingComponent);
    }
}
