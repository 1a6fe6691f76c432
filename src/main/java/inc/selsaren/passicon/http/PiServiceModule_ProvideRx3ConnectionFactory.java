/*
 * Dagger factory for PiService. Judged by the types, it completes a chain with the two factories
 * beside it: OkHttpClient feeds Retrofit, and Retrofit feeds provideRx3Connection. get() resolves
 * Retrofit through its provider on each call and passes it to the module, which returns the
 * service.
 */
package inc.selsaren.passicon.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PiServiceModule_ProvideRx3ConnectionFactory implements Factory<PiService> {
  private final PiServiceModule module;

  /**
   * The Retrofit instance is looked up lazily through this provider each time get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PiServiceModule_ProvideRx3ConnectionFactory(PiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PiService get() {
    return provideRx3Connection(module, retrofitProvider.get());
  }

  public static PiServiceModule_ProvideRx3ConnectionFactory create(PiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PiServiceModule_ProvideRx3ConnectionFactory(module, retrofitProvider);
  }

  public static PiService provideRx3Connection(PiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideRx3Connection(retrofit));
  }
}
