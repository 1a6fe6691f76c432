package unnamed;

/**
 * Single no-argument callback that implementers provide for chip drawable size-change
 * notifications.
 */
public interface ChipSizeListener {
    void onChipDrawableSizeChange();
}
