/*
 * A zero-argument Kotlin function that returns whatever its ValueProvider supplies.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegateInvoker implements Function0 {
    public final int mode;
    public final ValueProvider provider;

    public DelegateInvoker(ValueProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ValueProvider provider = this.provider;
        // Mode 0 and every other mode make the same provide call, so the mode value does not
        // change the result.
        switch(mode) {
            case 0: {
                return provider.provide();
            }
            default: {
                return provider.provide();
            }
        }
    }
}
