/*
 * Provider whose get returns the instance it was built with. create rejects null, while
 * createNullable maps null to the shared NULL_INSTANCE, whose get returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InstanceFactory implements Provider, Factory {
    /**
     * Shared provider for null, so createNullable allocates nothing when given null.
     */
    public static final InstanceFactory NULL_INSTANCE = new InstanceFactory(null);
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static <T> Provider create(T instance) {
        return new InstanceFactory(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    public static <T> Provider createNullable(T instance) {
        return instance == null ? NULL_INSTANCE : new InstanceFactory(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
