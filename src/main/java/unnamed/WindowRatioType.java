/*
 * Two window ratio kinds, each carrying a fixed int value, 1 or 2.
 */
package unnamed;

public enum WindowRatioType {
    NOT_OBSTRUCTED_RATIO(1),
    IN_WINDOW_RATIO(2);

    public final int value;

    WindowRatioType(int value) {
        this.value = value;
    }
}
