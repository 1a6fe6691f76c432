/*
 * Dagger factory that builds a new ConfigManager on every get() call. Each call fetches a Context
 * and a LocalConfigHelper from the two providers.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ConfigManagerFactory implements Factory {
   public final mrc contextProvider;
   public final mrc configProvider;

   public ConfigManagerFactory(mrc contextProvider, mrc configProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }

   public ConfigManager get() {
      // The casts assume the first provider yields a Context and the second a LocalConfigHelper.
      // Any other type throws ClassCastException.
      return newInstance((Context)this.contextProvider.get(), (LocalConfigHelper)this.configProvider.get());
   }

   public static ConfigManagerFactory create(mrc contextProvider, mrc localConfigHelperProvider) {
      return new ConfigManagerFactory(contextProvider, localConfigHelperProvider);
   }

   /**
    * Static path that builds the manager directly, without providers.
    */
   public static ConfigManager newInstance(Context context, LocalConfigHelper localConfigHelper) {
      return new ConfigManager(context, localConfigHelper);
   }
}
