/*
 * Wraps an AutofillId in a field typed as Object and turns it back into an AutofillId through
 * DispatchAdapter.asAutofillId.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillIdCompat {
  public final Object value;

  public AutofillIdCompat(AutofillId value) {
    this.value = value;
  }

  public static AutofillIdCompat toAutofillIdCompat(AutofillId id) {
    return new AutofillIdCompat(id);
  }

  public AutofillId toAutofillId() {
    return DispatchAdapter.asAutofillId(this.value);
  }
}
