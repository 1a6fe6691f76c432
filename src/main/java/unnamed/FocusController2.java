package unnamed;

public interface FocusController2 {

    // Use cancelFocusChange instead
    @x94(
            message = "Use cancelFocusChange instead",
            replaceWith = @p9d(expression = "cancelFocusChange", imports = {})
    )
    default void cancelFocus() {
        cancelFocusChange();
    }

    void cancelFocusChange();

    int getRequestedFocusDirection_dhqQ_8s();
}
