package unnamed;

/**
 * Listener of NationAdapter: told which nation row became the selected one (the item, the previously
 * selected position and the new one). PhoneAuthFragment implements it.
 */
public interface NationSelectListener {
    void itemSelected(Object item, int oldPosition, int position);
}
