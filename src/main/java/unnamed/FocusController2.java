/*
 * A focus controller contract that cancels a pending focus change and reports the requested focus
 * direction as an int; the deprecated cancelFocus just forwards to cancelFocusChange.
 */
package unnamed;

public interface FocusController2 {

    // Use cancelFocusChange instead
    @kotlin.Deprecated(
            message = "Use cancelFocusChange instead",
            replaceWith = @kotlin.ReplaceWith(expression = "cancelFocusChange", imports = {})
    )
    default void cancelFocus() {
        cancelFocusChange();
    }

    void cancelFocusChange();

    int getRequestedFocusDirection_dhqQ_8s();
}
