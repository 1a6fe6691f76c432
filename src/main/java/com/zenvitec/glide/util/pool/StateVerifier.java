/*
 * Abstract pair of operations that set a recycled mark and check it; newInstance hands back an agf
 * instance as the implementation.
 */
package com.zenvitec.glide.util.pool;

import androidx.annotation.NonNull;

import unnamed.agf;

public abstract class StateVerifier {
    @NonNull
    public static StateVerifier newInstance() {
        return new agf();
    }

    public abstract void setRecycled(boolean recycled);

    public abstract void throwIfRecycled();
}
