/*
 * Click handler that checks the phone number form. Only when a country code is set and the entered
 * number is non-empty and passes isValidMobile does it clear the error text and request phone
 * authentication with that number.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.sms.fragment.PhoneAuthFragment;

public final class PhoneAuthRequestClickListener extends ClickListener {
    public final PhoneAuthFragment fragment;

    public PhoneAuthRequestClickListener(PhoneAuthFragment phoneAuthFragment) {
        this.fragment = phoneAuthFragment;
    }

    @Override
    public void onOneClick(View view) {
        PhoneAuthFragment phoneAuthFragment = this.fragment;
        // A missing country code shows a generic error dialog and stops before the number is
        // checked.
        if (phoneAuthFragment.countryCode == null) {
            CommonUtils.showDialog(phoneAuthFragment.requireActivity(), phoneAuthFragment.getString(StringResources.default_error_info), phoneAuthFragment.getString(StringResources.btn_ok), null);
            return;
        }
        // An empty or invalid number puts the wrong-number message in the error view, and no
        // request is made.
        if (String.valueOf(phoneAuthFragment.getBinding().phoneNumberEt.getText()).length() == 0 || !phoneAuthFragment.isValidMobile(String.valueOf(phoneAuthFragment.getBinding().phoneNumberEt.getText()))) {
            phoneAuthFragment.getBinding().tvError.setText(phoneAuthFragment.getString(StringResources.phone_auth_wrong_number));
            return;
        }
        // Clearing the error first removes any message left by an earlier failed attempt.
        phoneAuthFragment.getBinding().tvError.setText("");
        phoneAuthFragment.reqPhoneAuth(String.valueOf(phoneAuthFragment.getBinding().phoneNumberEt.getText()));
    }
}
