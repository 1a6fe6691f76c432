/*
 * Base for interceptors that choose among named lists of interceptor entries. BranchBuilder
 * collects the named Branch lists into one map and packs that map as the single argument of an
 * InterceptorEntry. onInit expects that map as args[0] and stores it, and getBranches exposes it
 * to subclasses. isFallbackLast tells subclasses whether a branch's result should continue down
 * the outer chain.
 */
package com.bykv.vk.openvk.preload.interceptor;

import com.bykv.vk.openvk.preload.interceptor.observer.PipelineObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger;
import unnamed.MultiRoleAdapter;
import unnamed.StringBuilders;

/**
 * 分支拦截器
 * */
public abstract class BranchPipeline<IN, OUT> extends Pipeline<IN, OUT> {
    /**
     * Name-to-branch map. It stays null until onInit stores a valid map.
     */
    private Map<String, Branch> branches;

    @Override
    public final void onInit(Object... args) {
        super.onInit(args);

        // Exactly one non-null argument is required; anything else goes to throwIllegalState. If
        // args[0] is not a Map the cast fails, the exception is only logged, and branches stays
        // null.
        if (args != null && args.length == 1 && args[0] != null) {
            try {
                this.branches = (Map<String, Branch>) args[0];
            }catch (ClassCastException e) {
                Logger.logException(e);
            }
        }else {
            MultiRoleAdapter.throwIllegalState("args error");
        }
    }

    public final Map<String, Branch> getBranches() {
        return this.branches;
    }

    public final static class BranchBuilder {
        private PipelineObserver observer;
        private Map<String, Branch> branches;

        public BranchBuilder() {
            branches = new HashMap<>();
        }

        /**
         * A name that is already present is logged and answered with null, and the first branch
         * stays in place. A caller that chains addInterceptor on the result therefore needs a
         * unique name.
         */
        public final Branch addBranch(String name) {
            if (!branches.containsKey(name)) {
                Branch branch = new Branch();
                branches.put(name, branch);

                return branch;
            }else {
                Logger.error("duplicated branch name");
                return null;
            }
        }

        /**
         * The entry's args hold this builder's map itself, not a copy, so branches added after
         * createEntry are still visible to whoever reads that argument.
         */
        public final InterceptorEntry createEntry(Class<? extends BranchPipeline> subBranchInterceptor) {
            return InterceptorEntry.Builder.newBuilder()
                    .setInterceptor(subBranchInterceptor)
                    .setArgs(branches)
                    .setBranch(observer)
                    .build();
        }
    }

    public final static class Branch {
        List<InterceptorEntry> interceptors;

        public Branch() {
            this.interceptors = new ArrayList<>();
        }

        public final Branch addInterceptor(InterceptorEntry entry) {
            interceptors.add(entry);
            return this;
        }

        public final Branch addInterceptors(List<InterceptorEntry> list) {
            interceptors.addAll(list);
            return this;
        }
    }

    /**
     * An empty list gives false before any lookup. Only an entry whose class is exactly
     * FallbackInterceptor counts, because == on Class objects does not match subclasses.
     */
    public static boolean isFallbackLast(List<InterceptorEntry> interceptorList) {
        if (interceptorList.isEmpty())
            return false;

        final InterceptorEntry last = (InterceptorEntry) StringBuilders.getFromEnd(1, interceptorList);
        if (last.interceptorClass == FallbackInterceptor.class)
            return true;

        return false;
    }
}
