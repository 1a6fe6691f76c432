/*
 * Gives BuzzBenefitHubFragment its three dependencies. The constructor keeps the values bound when
 * the component is created, and inject writes them into the fragment through its members injector.
 */
package unnamed;

import android.content.Context;

import com.zenvitec.buzzad.benefit.feed.di.FeedComponent;
import com.zenvitec.buzzad.benefit.feed.di.FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment_MembersInjector;

/**
 * The benefit hub's feed subcomponent (FeedComponentFactory builds it): keeps the bound values and
 * fills BuzzBenefitHubFragment's members from them, a new use case per injection.
 */
public final class FeedComponentImpl implements FeedComponent {
  /**
   * Read only by inject, where it feeds the haptic feedback provider.
   */
  private final Context context;

  private final OptInAndShowCommand optInAndShowCommand;

  private final PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase;

  public FeedComponentImpl(Context context, OptInAndShowCommand optInAndShowCommand,
      PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase) {
    this.context = context;
    this.optInAndShowCommand = optInAndShowCommand;
    this.privacyPolicyMigrationUseCase = privacyPolicyMigrationUseCase;
  }

  @Override
  public void inject(BuzzBenefitHubFragment injectFragment) {
    // A new instance is built on each inject call, so fragments injected by this component get
    // separate use cases that share one OptInAndShowCommand.
    BuzzBenefitHubFragment_MembersInjector.injectOptInPopUseCase(injectFragment, new OptInPopUseCase(optInAndShowCommand));
    // This comes from the feed module's provider method, which gets the stored context on every
    // call.
    BuzzBenefitHubFragment_MembersInjector.injectPerformHapticFeedbackUseCase(injectFragment, FeedModule_Companion_ProvidePerformHapticFeedbackUseCaseFactory.providePerformHapticFeedbackUseCase(context));
    // Unlike the opt-in use case, this same instance goes to every injected fragment.
    BuzzBenefitHubFragment_MembersInjector.injectPrivacyPolicyMigrationUseCase(injectFragment, privacyPolicyMigrationUseCase);
  }
}
