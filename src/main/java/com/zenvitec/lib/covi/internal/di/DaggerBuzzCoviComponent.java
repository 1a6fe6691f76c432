/*
 * Builds BuzzCovi's dependencies directly and injects them. create, or factory().create(), yields
 * a BuzzCoviComponentImpl, whose inject builds LoadVideoAdUseCase over a CoviVideoAdService and
 * LoadVideoViewUseCase over a CoviVideoViewService. Both services are given the repository from
 * providesVastAdInMemoryRepository. The apply and update status use cases are given the repository
 * from providesVideoStatusInMemoryRepository. The component caches nothing, so whether two use
 * cases share a repository depends on what the module methods return.
 */
package com.zenvitec.lib.covi.internal.di;

import android.content.Context;

import com.zenvitec.lib.covi.BuzzCovi;
import com.zenvitec.lib.covi.BuzzCovi_MembersInjector;
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoAdService;
import com.zenvitec.lib.covi.internal.covi.service.CoviVideoViewService;
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase;

import unnamed.CoviAdPlayerView;

public final class DaggerBuzzCoviComponent {
  private DaggerBuzzCoviComponent() {
  }

  /**
   * Shortcut for factory().create(); each call returns a separate component.
   */
  public static BuzzCoviComponent create() {
    return new Factory().create();
  }

  public static BuzzCoviComponent.Factory factory() {
    return new Factory();
  }

  public static final class BuzzCoviComponentImpl implements BuzzCoviComponent {
    private final BuzzCoviComponentImpl buzzCoviComponentImpl = this;

    private BuzzCoviComponentImpl() {


    }

    @Override
    public void inject(BuzzCovi buzzCovi) {
      // Every inject call builds new use cases and services for that BuzzCovi; nothing is reused
      // across calls or instances.
      injectBuzzCovi(buzzCovi);
    }

    private ApplyPersistentVideoStatusUseCase applyPersistentVideoStatusUseCase() {
      return new ApplyPersistentVideoStatusUseCase(BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory.providesVideoStatusInMemoryRepository());
    }

    private CoviVideoAdService coviVideoAdService() {
      // The repository method runs again here and in coviVideoViewService, once for each service
      // built.
      return new CoviVideoAdService(BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory.providesVastAdInMemoryRepository());
    }

    private CoviVideoViewService coviVideoViewService() {
      return new CoviVideoViewService(BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory.providesVastAdInMemoryRepository());
    }

    /**
     * Writes the four fields in the same order as BuzzCovi_MembersInjector.injectMembers, but
     * calls the private builder methods directly instead of going through Providers; the same
     * instance is returned.
     */
    private BuzzCovi injectBuzzCovi(BuzzCovi instance) {
      BuzzCovi_MembersInjector.injectLoadVideoAdUseCase(instance, loadVideoAdUseCase());
      BuzzCovi_MembersInjector.injectLoadVideoViewUseCase(instance, loadVideoViewUseCaseOfContextAndCoviAdPlayerView());
      BuzzCovi_MembersInjector.injectApplyPersistentVideoStatusUseCase(instance, applyPersistentVideoStatusUseCase());
      BuzzCovi_MembersInjector.injectUpdatePersistentVideoStatusUseCase(instance, updatePersistentVideoStatusUseCase());
      return instance;
    }

    private LoadVideoAdUseCase loadVideoAdUseCase() {
      return new LoadVideoAdUseCase(coviVideoAdService());
    }

    /**
     * Typed with Context and CoviAdPlayerView so it matches the parameterized
     * injectLoadVideoViewUseCase signature without a cast.
     */
    private LoadVideoViewUseCase<Context, CoviAdPlayerView> loadVideoViewUseCaseOfContextAndCoviAdPlayerView() {
      return new LoadVideoViewUseCase<Context, CoviAdPlayerView>(coviVideoViewService());
    }

    private UpdatePersistentVideoStatusUseCase updatePersistentVideoStatusUseCase() {
      return new UpdatePersistentVideoStatusUseCase(BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory.providesVideoStatusInMemoryRepository());
    }
  }

  /**
   * The private constructor means outside code reaches this factory only through
   * DaggerBuzzCoviComponent.factory() or create().
   */
  public static final class Factory implements BuzzCoviComponent.Factory {
    private Factory() {
    }

    @Override
    public BuzzCoviComponent create() {
      return new BuzzCoviComponentImpl();
    }
  }
}
