package unnamed;

import androidx.annotation.NonNull;

/**
 * Redeclares the provider methods to document them for this owner and adds no new methods.
 */
public interface ClearableOwner extends OnClearedProvider {

    /**
     * Adds a callback that will be invoked when current {@link ClearableOwner} is being
     * cleared.
     *
     * @param listener to be added
     */
    @Override
    void addOnClearedListener(@NonNull OnClearedListener listener);

    /**
     * Removes a previously added callback.
     *
     * @param listener to be removed
     */
    @Override
    void removeOnClearedListener(@NonNull OnClearedListener listener);
}
