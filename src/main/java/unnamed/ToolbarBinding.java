/*
 * Binds the toolbar layout's views to typed fields so callers avoid repeated lookups. inflate
 * creates the layout and hands its root to bind. bind looks up each required child by ID and
 * either builds the binding or fails with the name of the first ID it could not find. The root
 * view itself doubles as the toolbar field, so the layout's root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnLeft;

    @NonNull
    public final ImageButton btnMenu;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final LinearLayout toolbarBi;

    @NonNull
    public final ImageView toolbarBtnRight;

    @NonNull
    public final ImageView toolbarBtnShop;

    @NonNull
    public final TextView toolbarTitle;

    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnLeft,
                          @NonNull ImageButton btnMenu, @NonNull ConstraintLayout toolbar,
                          @NonNull LinearLayout toolbarBi, @NonNull ImageView toolbarBtnRight,
                          @NonNull ImageView toolbarBtnShop, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnMenu = btnMenu;
        this.toolbar = toolbar;
        this.toolbarBi = toolbarBi;
        this.toolbarBtnRight = toolbarBtnRight;
        this.toolbarBtnShop = toolbarBtnShop;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params are applied to
     * the root.
     */
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, and attaching by hand
        // afterwards keeps bind working on that root rather than on the parent. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(LayoutResources2.view_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing ID. The
        // code after the block turns that ID into the error message, and checks run in this order,
        // so only the first missing ID is reported.
        missingId:
        {
            id = ResourceIds.btn_left;
            ImageButton btnLeft = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = ResourceIds.btnMenu;
            ImageButton btnMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            // The toolbar is the root, not a child, so it needs no lookup; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout toolbar = (ConstraintLayout) rootView;

            id = ResourceIds.toolbar_bi;
            LinearLayout toolbarBi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarBi == null) {
                break missingId;
            }

            id = ResourceIds.toolbar_btn_right;
            ImageView toolbarBtnRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarBtnRight == null) {
                break missingId;
            }

            id = ResourceIds.toolbar_btn_shop;
            ImageView toolbarBtnShop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarBtnShop == null) {
                break missingId;
            }

            id = ResourceIds.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ToolbarBinding((ConstraintLayout) rootView, btnLeft, btnMenu, toolbar, toolbarBi,
                    toolbarBtnRight, toolbarBtnShop, toolbarTitle);
        }
        // Example: if btnMenu is absent, id equals ResourceIds.btnMenu, and the exception message
        // carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
