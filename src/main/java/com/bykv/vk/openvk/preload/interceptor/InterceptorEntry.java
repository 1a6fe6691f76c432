/*
 * Describes one step of an interceptor chain: the Pipeline subclass to use, an optional observer
 * and an argument array. Entries are made only through Builder, whose static accessors let the
 * private constructor read the builder's fields. build fails when no class was set.
 */
package com.bykv.vk.openvk.preload.interceptor;

import com.bykv.vk.openvk.preload.interceptor.observer.PipelineObserver;

import unnamed.Logger;

public final class InterceptorEntry {
    /**
     * Package-visible so that BranchPipeline.isFallbackLast can compare it directly.
     */
    Class<? extends Pipeline> interceptorClass;
    private PipelineObserver branch;
    private Object[] args;

    private InterceptorEntry(Builder builder) {
        this.interceptorClass = Builder.getInterceptorClass(builder);
        this.branch = Builder.getBranch(builder);
        this.args = Builder.getArgs(builder);

        // throw null raises a NullPointerException, so no entry exists without an interceptor
        // class.
        if (this.interceptorClass == null) {
            Logger.error("Interceptor class == null");
            throw null;
        }
    }

    public final PipelineObserver getBranch() {
        return this.branch;
    }

    public final Object[] getArgs() {
        return this.args;
    }

    public final static class Builder {
        private Class<? extends Pipeline> interceptorClass;
        private PipelineObserver branch;
        private Object[] args;

        private Builder() {

        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * On null, the call logs and returns null instead of the builder. The class stays unset,
         * so a later build() throws.
         */
        public final Builder setInterceptor(Class<? extends Pipeline> clazz) {
            if (clazz != null) {
                this.interceptorClass = clazz;
                return this;
            }else {
                Logger.error("interceptor class == null");
                return null;
            }
        }

        public final Builder setBranch(PipelineObserver observer) {
            this.branch = observer;
            return this;
        }

        /**
         * Because this is varargs, setArgs(map) stores a one-element array holding the map. That
         * is the shape BranchPipeline.onInit reads as args[0].
         */
        public final Builder setArgs(Object... args) {
            this.args = args;
            return this;
        }

        public final InterceptorEntry build() {
            return new InterceptorEntry(this);
        }

        public static Class getInterceptorClass(Builder builder) {
            return builder.interceptorClass;
        }

        public static PipelineObserver getBranch(Builder builder) {
            return builder.branch;
        }

        public static Object[] getArgs(Builder builder) {
            return builder.args;
        }
    }
}
