/*
 * Dagger factory that supplies the OkHttpClient by calling provideHttpClient on its
 * PiServiceModule. get() delegates to the static helper, so the module method runs on every call;
 * caching under the singleton scope is left to the component.
 */
package inc.selsaren.passicon.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PiServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final PiServiceModule module;

  public PiServiceModule_ProvideHttpClientFactory(PiServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module);
  }

  public static PiServiceModule_ProvideHttpClientFactory create(PiServiceModule module) {
    return new PiServiceModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient provideHttpClient(PiServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null client never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient());
  }
}
