/*
 * Empties each list as it is released, so the next caller that acquires it from the pool starts
 * with zero elements.
 */
package com.zenvitec.glide.util.pool;

import androidx.annotation.NonNull;

import java.util.List;
import com.bumptech.glide.util.pool.FactoryPools;

public final class ListClearingResetter implements FactoryPools.Resetter<List<Object>> {

    @Override
    public void reset(@NonNull List<Object> object) {
        object.clear();
    }
}
