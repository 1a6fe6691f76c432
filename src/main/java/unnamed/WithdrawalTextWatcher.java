/*
 * Re-evaluates the withdrawal fragment's close button after each change to the reason text. Only
 * afterTextChanged acts; the two earlier callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;

/** The withdrawal reason field: each edit re-checks whether the withdrawal button may be pressed. */
public final class WithdrawalTextWatcher implements TextWatcher {
    public final WithdrawalCheckFragment fragment;

    public WithdrawalTextWatcher(WithdrawalCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after the edit is applied, so the static check sees the final text, including a
        // deletion that empties the field.
        WithdrawalCheckFragment.updateCloseButton(fragment);
    }
}
