/*
 * Zero-argument Kotlin function that builds a new NativeAdManagerImpl on each invoke. It uses a
 * repository over the group's a field and the group's remote config repository.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.nativead2.internal.data.manager.NativeAdManagerImpl;
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeAdManagerProvider extends Lambda implements Function0 {
   public final BuzzNativeGroup group;

   public NativeAdManagerProvider(BuzzNativeGroup group) {
      // Arity 0 matches Function0.
      super(0);
      this.group = group;
   }

   @Override
   public final NativeAdManagerImpl invoke() {
      return new NativeAdManagerImpl(new NativeAdRepositoryImpl(this.group.a), BuzzNativeGroup._access$getRemoteConfigRepository(this.group));
   }
}
