/*
 * Hardware-render policy that answers every query from one flag. When enabled is false, both
 * main-thread and worker-thread hardware use are refused, whatever the request.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HardwareRenderPolicy extends BaseHardwarePolicy {
    public final boolean enabled;

    public HardwareRenderPolicy(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }

    @Override
    public boolean allowHardwareMainThread(@NotNull HardwareRequest request) {
        return this.enabled;
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        return this.enabled;
    }
}
