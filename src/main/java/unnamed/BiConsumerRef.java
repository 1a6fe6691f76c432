/*
 * Forwards each accept to the BiConsumer held at that moment and drops calls while it is empty.
 * The Object overload casts its second argument to Throwable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

public final class BiConsumerRef extends AtomicReference implements BiConsumer {

    private static final long serialVersionUID = 45838553147237545L;

    public void accept(Object t, Throwable u) {
        BiConsumer consumer = (BiConsumer) get();
        if (consumer != null) {
            consumer.accept(t, u);
        }
    }

    @Override
    public void accept(Object t, Object u) {
        accept(t, (Throwable) u);
    }
}
