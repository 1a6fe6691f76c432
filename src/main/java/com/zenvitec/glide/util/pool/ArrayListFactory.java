/*
 * Supplies a new, empty ArrayList to FactoryPools whenever the pool has no spare list to hand out.
 */
package com.zenvitec.glide.util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.util.pool.FactoryPools;

public final class ArrayListFactory implements FactoryPools.Factory<List<Object>> {

    @NonNull
    @Override
    public List<Object> create() {
        return new ArrayList<>();
    }
}
