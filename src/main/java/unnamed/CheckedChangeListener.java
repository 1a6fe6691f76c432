/*
 * Callback for a change in a button's checked state, giving the new value.
 */
package unnamed;

public abstract interface CheckedChangeListener {
    void onCheckedChanged(Object compoundButton, boolean isChecked);
}
