/*
 * Handles several clicks on the phone authentication screen, with mode choosing the action. Modes
 * 0 and 1 both open the fragment's popup under the clicked view, and modes 2 and 3 open a web view
 * dialog with different arguments. Any other mode validates the form and, if it passes, sends the
 * phone number and entered code to the server. The result of that request goes to a
 * PhoneAuthEndObserver bound to the fragment's view lifecycle.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;
import inc.selsaren.passicon.ui.sms.fragment.PhoneAuthFragment;

public final class PhoneAuthClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick fixed actions; any other value submits the form.
     */
    public final int mode;

    public final PhoneAuthFragment fragment;

    public PhoneAuthClickListener(PhoneAuthFragment phoneAuthFragment,int mode) {
        this.mode = mode;
        this.fragment = phoneAuthFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // If the popup is already showing, the click does nothing; otherwise the popup
                // opens below the view and the keyboard is hidden.
                if (!this.fragment.popupWindow.isShowing()) {
                    this.fragment.popupWindow.showAsDropDown(view);
                    CommonUtils.hideSoftInputMethod(this.fragment.getActivity());
                    return;
                }
                break;
            case 1:
                if (!this.fragment.popupWindow.isShowing()) {
                    this.fragment.popupWindow.showAsDropDown(view);
                    CommonUtils.hideSoftInputMethod(this.fragment.getActivity());
                    return;
                }
                break;
            case 2:
                PhoneAuthFragment.Companion fragmentFactory2 = PhoneAuthFragment.Companion;
                // Passes 5 here and 4 in mode 3 as the dialog argument.
                SimpleWebViewDialogFragment.Companion.show(this.fragment.getActivity(),5);
                return;
            case 3:
                PhoneAuthFragment.Companion fragmentFactory3 = PhoneAuthFragment.Companion;
                SimpleWebViewDialogFragment.Companion.show(this.fragment.getActivity(),4);
                return;
            default:
                PhoneAuthFragment.Companion fragmentFactory = PhoneAuthFragment.Companion;
                // Checks run in order and stop at the first failure: empty phone number, then
                // empty code, then an unchecked agreement box. For example, a filled number with
                // an empty code shows only the please-input-number message.
                if((String.valueOf(this.fragment.getBinding().phoneNumberEt.getText())).length()==0){
                    this.fragment.getBinding().tvError.setText(this.fragment.getString(StringResources.phone_auth_wrong_number));
                }else if((String.valueOf(this.fragment.getBinding().authNumberEt.getText())).length()==0){
                    this.fragment.getBinding().tvError.setText(this.fragment.getString(StringResources.phone_auth_please_input_number));
                }else if(!this.fragment.getBinding().check.isChecked()){
                    // An unchecked box is reported in a dialog rather than in tvError, which is
                    // cleared so an older message does not linger.
                    CommonUtils.showErrorMessageDialog(this.fragment.requireActivity(), this.fragment.getString(StringResources.phone_auth_please_check_agree), null);
                    CommonUtils.hideSoftInputMethod(this.fragment.getActivity());
                    this.fragment.getBinding().tvError.setText("");
                } else {
                    // All checks passed: the error is cleared, both fields are read again and
                    // progress is shown before the request.
                    this.fragment.getBinding().tvError.setText("");
                    final String phoneNumber = String.valueOf(this.fragment.getBinding().phoneNumberEt.getText());
                    String authNumber = String.valueOf(this.fragment.getBinding().authNumberEt.getText());
                    this.fragment.showProgress();
                    // The request uses the fragment's countryCode; observing with the view
                    // lifecycle owner ties delivery of the result to the fragment's view.
                    ApiClient.getInstance().reqPhoneAuthEnd(this.fragment.countryCode, phoneNumber, authNumber).observe(this.fragment.getViewLifecycleOwner(), new PhoneAuthEndObserver(this.fragment, phoneNumber,1));
                }
        }
    }
}
