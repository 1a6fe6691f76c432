/*
 * Resetter that leaves a released object exactly as it was, for pooled objects needing no cleanup.
 */
package com.zenvitec.glide.util.pool;

import androidx.annotation.NonNull;
import com.bumptech.glide.util.pool.FactoryPools;

public final class EmptyResetter implements FactoryPools.Resetter<Object> {

    @Override
    public void reset(@NonNull Object object) {
        // do nothing
    }
}
