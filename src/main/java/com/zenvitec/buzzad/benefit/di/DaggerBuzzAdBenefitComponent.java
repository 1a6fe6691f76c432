/*
 * factory() returns a new Factory each time. create() checks its three arguments before passing
 * them to BenefitComponentImpl, which holds the graph itself.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

import dagger.internal.Preconditions;
import unnamed.BenefitComponentImpl;

/**
 * The component's factory, in the form Dagger generates; the graph itself is BenefitComponentImpl.
 */
public final class DaggerBuzzAdBenefitComponent {
    /**
     * The private constructor means only the static factory() is used.
     */
    private DaggerBuzzAdBenefitComponent() {
    }

    public static BuzzAdBenefitComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements BuzzAdBenefitComponent.Factory {
        @Override
        public BuzzAdBenefitComponent create(Context context, String appId, BuzzBenefitConfig config) {
            // A null argument throws NullPointerException here, before any part of the graph is
            // built.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(appId);
            Preconditions.checkNotNull(config);
            return new BenefitComponentImpl(context, appId, config);
        }
    }
}
