/*
 * Lets a caller start or cancel autofill for a single node.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AutofillCallback {
    void cancelAutofillForNode(@NotNull mt0 node);

    void requestAutofillForNode(@NotNull mt0 node);
}
