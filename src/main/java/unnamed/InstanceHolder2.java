/*
 * Dagger Factory and Lazy whose get returns the instance given at construction.
 */
package unnamed;

import dagger.internal.Factory;

public final class InstanceHolder2 implements Factory, dagger.Lazy
{
    public static final InstanceHolder2 NULL_INSTANCE = new InstanceHolder2((Object) null);
    public final Object instance;

    public InstanceHolder2(final Object instance)
    {
        this.instance = instance;
    }

    public static <T> Factory create(final T t)
    {
        return new InstanceHolder2(dagger.internal.Preconditions.checkNotNull(t, "instance cannot be null"));
    }

    /**
     * A null value gets the shared NULL_INSTANCE instead of a new holder, whereas create rejects
     * null with the message "instance cannot be null".
     */
    public static <T> Factory createNullable(final T t)
    {
        if (t == null)
        {
            return NULL_INSTANCE;
        }
        else
        {
            return new InstanceHolder2(t);
        }
    }

    @Override
    public Object get()
    {
        return instance;
    }
}
