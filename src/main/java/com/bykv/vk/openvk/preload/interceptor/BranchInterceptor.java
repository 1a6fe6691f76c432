/*
 * Routes each input to one named branch picked by selectBranch and runs that branch's entries as a
 * child chain, with this interceptor as parent and the outer chain's object factory. An unknown
 * name is logged and yields null.
 */
package com.bykv.vk.openvk.preload.interceptor;

import java.util.List;

import unnamed.Logger;

public abstract class BranchInterceptor<IN, OUT> extends BranchPipeline<IN, OUT> {
    public abstract String selectBranch(IN input);

    @Override
    public final Object execute2(Chain<OUT> chain, IN input) throws Throwable {
        new ChainWrapper<>(chain);
        String branchName = selectBranch(input);
        Branch branch = getBranches().get(branchName);
        if (branch != null) {
            List<InterceptorEntry> entries = branch.interceptors;
            Chain<IN> branchChain = InterceptorChains.createChain(entries, ((RealChain) chain).objectFactory, this);
            Object t = branchChain.proceed(input);
            // A branch ending in FallbackInterceptor passes its result on to the rest of the outer
            // chain. Otherwise the branch result is returned and the rest of the outer chain is
            // not run from here.
            if (isFallbackLast(entries)) {
                return chain.proceed((OUT) t);
            }else {
                return t;
            }
        }else {
            Logger.error("can not found branch, branch name is：" + branchName);
        }
        return null;
    }
}
