/*
 * Dagger factory for Retrofit. get() first takes an OkHttpClient from the injected provider and
 * then passes it to the module's provideRetrofitRx2, so the client is resolved before Retrofit is
 * built. The static create and provideRetrofitRx2 methods let generated component code use it
 * without holding an instance.
 */
package inc.selsaren.passicon.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PiServiceModule_ProvideRetrofitRx2Factory implements Factory<Retrofit> {
  private final PiServiceModule module;

  /**
   * A Provider rather than a client, so the client is only requested when get() runs, not when the
   * factory is constructed.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public PiServiceModule_ProvideRetrofitRx2Factory(PiServiceModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitRx2(module, httpClientProvider.get());
  }

  public static PiServiceModule_ProvideRetrofitRx2Factory create(PiServiceModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new PiServiceModule_ProvideRetrofitRx2Factory(module, httpClientProvider);
  }

  public static Retrofit provideRetrofitRx2(PiServiceModule instance, OkHttpClient httpClient) {
    // A null Retrofit from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitRx2(httpClient));
  }
}
