/*
 * Holds one shared factory instance, created when this class is first initialized.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitModule_ProvideCoreFactory;

public abstract class BenefitCoreFactoryHolder {
    public static final BuzzAdBenefitModule_ProvideCoreFactory coreFactory = new BuzzAdBenefitModule_ProvideCoreFactory();
}
