/*
 * Single-method callback that receives a boolean enabled value.
 */
package unnamed;

public interface BooleanCallback {
    void onEnabledChanged(boolean enabled);
}
