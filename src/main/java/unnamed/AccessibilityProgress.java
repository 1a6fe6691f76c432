/*
 * Reads the float progress argument that an accessibility action carries in its extras bundle.
 */
package unnamed;

public final class AccessibilityProgress extends ExtrasBase {
    public float getProgress() {
        return extras.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
    }
}
