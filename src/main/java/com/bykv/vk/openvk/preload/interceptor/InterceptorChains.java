/*
 * Builds a RealChain that starts at index 0. It uses an unmodifiable copy of the entries, so later
 * edits to the caller's list, such as a Branch's list, do not change the chain.
 */
package com.bykv.vk.openvk.preload.interceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Logger;

public final class InterceptorChains {
    public static <IN> Chain<IN> createChain(List<InterceptorEntry> interceptors, ObjectFactory objectFactory) {
        return createChain(interceptors, objectFactory, null);
    }

    public static <IN> Chain<IN> createChain(List<InterceptorEntry> interceptors, ObjectFactory objectFactory, Pipeline parent) {
        // A null list is logged and yields null. A null factory is replaced by
        // DefaultObjectFactory.
        if (interceptors != null) {
            if (objectFactory == null)
                objectFactory = new ObjectFactory.DefaultObjectFactory();
        }else {
            Logger.error("interceptors == null !");
            return null;
        }

        return new RealChain(Collections.unmodifiableList(new ArrayList<>(interceptors)), 0, objectFactory, parent);
    }
}
