/*
 * Switch table for CoroutineScheduler.WorkerState, indexed by ordinal. PARKING, BLOCKING,
 * CPU_ACQUIRED, DORMANT and TERMINATED map to case numbers 1 to 5, and any unlisted state stays 0.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class ThreadStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing the array from values() keeps every ordinal in bounds. Each NoSuchFieldError
        // catch lets the table load even when a constant is absent from the runtime enum.
        int[] mapping = new int[CoroutineScheduler.WorkerState.values().length];
        try {
            mapping[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
