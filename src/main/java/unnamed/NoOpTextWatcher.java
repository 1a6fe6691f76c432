/*
 * All three callbacks have empty bodies and the class is not final, so a subclass can override
 * just the callbacks it needs and inherit no-ops for the others.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

/**
 * An empty {@link TextWatcher}.
 */
public class NoOpTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
    }
}
