/*
 * Runs the branch named by getBranchName. Whenever that branch's child chain throws, it asks
 * getFallbackBranchName for another name and runs that branch instead, repeating until one branch
 * completes or a name has no branch. The current name is kept in an instance field, so overlapping
 * calls on one instance share it.
 */
package com.bykv.vk.openvk.preload.interceptor;

import java.util.List;

import unnamed.Logger;

public abstract class FallbackBranchInterceptor<IN, OUT> extends BranchPipeline<IN, OUT> {
    private String branchName;

    public abstract String getFallbackBranchName(IN input, Throwable t, String currentBranchName);

    public abstract String getBranchName(IN input);

    @Override
    public final Object execute2(Chain<OUT> chain, IN input) throws Throwable {
        new ChainWrapper<>(chain);
        branchName = getBranchName(input);
        Branch branch = getBranches().get(branchName);
        while (branch != null) {
            List<InterceptorEntry> entries = branch.interceptors;
            Object t;
            try {
                final Chain<IN> branchChain = InterceptorChains.createChain(entries, ((RealChain) chain).objectFactory, this);
                t = branchChain.proceed(input);
            } catch (RealChain.ChainException bre) {
                final Throwable e = bre.getCause();
                new ChainWrapper<>(chain);
                branchName = getFallbackBranchName(input, e, branchName);
                branch = getBranches().get(branchName);
                continue;
            } catch (Throwable e) {
                new ChainWrapper<>(chain);
                branchName = getFallbackBranchName(input, e, branchName);
                branch = getBranches().get(branchName);
                continue;
            }
            if (isFallbackLast(entries)) {
                return chain.proceed((OUT) t);
            }else {
                return t;
            }
        }
        // Reached when the first name or a fallback name has no branch. The last name tried is
        // logged and null is returned.
        Logger.errorConcat(branchName, "can not found branch，branch name is：");
        return null;
    }
}
