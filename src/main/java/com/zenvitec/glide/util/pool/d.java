/*
 * Wraps an androidx Pool so that acquire falls back to a factory when the wrapped pool is empty,
 * and release cleans objects before returning them. Poolable objects carry a verifier whose
 * recycled mark is cleared on acquire and set on release, so the mark tracks whether the object is
 * currently handed out.
 */
package com.zenvitec.glide.util.pool;

import androidx.annotation.NonNull;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.util.pool.FactoryPools;

/** Pool that creates instances with a factory when empty and resets them when they are released. */
public final class d implements Pool {
    public final Pool pool;
    public final FactoryPools.Factory factory;
    public final FactoryPools.Resetter resetter;

    public d(Pool pool, FactoryPools.Factory factory, FactoryPools.Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object result = pool.acquire();
        // A null from the wrapped pool means it holds nothing; the factory builds a new instance
        // instead.
        if (result == null) {
            result = factory.create();
        }
        if (result instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable) result).getVerifier().setRecycled(false);
        }
        return result;
    }

    @Override
    public boolean release(@NonNull Object instance) {
        if (instance instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable) instance).getVerifier().setRecycled(true);
        }
        // The reset runs before the wrapped pool decides whether to keep the instance, so even
        // when release returns false (for example, a full SimplePool) the object is already reset
        // and marked recycled.
        resetter.reset(instance);
        return pool.release(instance);
    }
}
