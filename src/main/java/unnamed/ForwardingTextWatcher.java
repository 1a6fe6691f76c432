/*
 * Passes edit-text callbacks on to the object returned by callback.b(): afterTextChanged forwards
 * the Editable, while beforeTextChanged drops its arguments.
 */
package unnamed;

import android.text.Editable;

public final class ForwardingTextWatcher extends wbg {
    public final v15 callback;

    public ForwardingTextWatcher(v15 callback) {
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.callback.b().afterEditTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.callback.b().a();
    }
}
