/*
 * Implements end-icon behaviour for a password field. The eye icon is checkable, and its checked
 * state mirrors whether the attached EditText is currently unmasked. The EditText arrives through
 * onEditTextAttached. Until then the icon reports checked and the mask methods do nothing.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleDelegate extends EndIconDelegateBase {
    public int endIconRes;
    public final ClickHandler onIconClickListener;
    public EditText editText;

    public PasswordToggleDelegate(EndIconLayout endLayout, int endIconRes) {
        super(endLayout);
        // The default icon is assigned first and replaced only by a non-zero argument, so passing
        // 0 means use the default.
        this.endIconRes = DesignAttrIds.design_password_eye;
        this.onIconClickListener = new ClickHandler(this, 3);
        if (endIconRes != 0) {
            this.endIconRes = endIconRes;
        }

    }

    @Override
    public final int getIconContentDescriptionResId() {
        return PasswordToggleStringIds.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return this.endIconRes;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        EditText editText = this.editText;
        // Checked means unmasked: true when no EditText is attached or when its transformation is
        // not a PasswordTransformationMethod.
        return editText == null || !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override
    public final void refresh() {
        refreshIconState();
    }

    @Override
    public final void applyPasswordMask() {
        EditText editText = this.editText;
        if (editText != null) {
            int inputType = editText.getInputType();
            // Password-style input types only
            switch(inputType) {
                case 16:
                case 128:
                case 144:
                case 224:
                    editText.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
            }

        }
    }

    @Override
    public final void restorePasswordMask() {
        EditText editText = this.editText;
        if (editText != null) {
            // Unlike applyPasswordMask, this masks the field whatever its input type is.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Refreshes right away so the checked state matches the newly attached field.
        this.refreshIconState();
    }
}
