/*
 * Provides a zero-argument function. Its shared factory instance returns a new
 * NativeToHubViewModel on every invoke call.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.nativead.presentation.NativeToHubViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeToHubViewModelProvider extends Lambda implements Function0 {
    public static final NativeToHubViewModelProvider factory = new NativeToHubViewModelProvider(0);

    @Override
    public final NativeToHubViewModel invoke() {
        return new NativeToHubViewModel();
    }

    /**
     * The argument is the function arity, 0 for the factory.
     */
    public NativeToHubViewModelProvider(int i) {
        super(i);
    }
}
