/*
 * Registrar whose registerSelf does nothing, so registering an activity has no effect.
 */
package unnamed;

import android.app.Activity;

public final class NoOpActivityRegistrar implements ActivityRegistrar {
    @Override
    public void registerSelf(Activity activity) {
    }
}
