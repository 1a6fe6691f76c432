/*
 * Zero-argument function that builds a SharedCounter on every invoke. It calls the factory's
 * loadLib first, then creates the counter from the captured producer wrapped in a ProducerAdapter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DataStoreProvider extends Lambda implements Function0<SharedCounter> {
    public final Producer $produceFile;

    public DataStoreProvider(Producer producer) {
        super(0);
        $produceFile = producer;
    }

    @Override
    @NotNull
    public final SharedCounter invoke() {
        SharedCounter.Factory factory = SharedCounter.Factory;
        factory.loadLib();
        return factory.create$datastore_core_release(new ProducerAdapter(this.$produceFile));
    }
}
