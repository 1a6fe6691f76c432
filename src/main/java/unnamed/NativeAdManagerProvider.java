package unnamed;

import com.zenvitec.buzzad.benefit.nativead2.internal.data.manager.NativeAdManagerImpl;
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeGroup;

public final class NativeAdManagerProvider extends cs8 implements p17 {
   public final BuzzNativeGroup group;

   public NativeAdManagerProvider(BuzzNativeGroup group) {
      // An arity of 0 matches the no-argument invoke().
      super(0);
      this.group = group;
   }

   /**
    * Every call builds a new NativeAdManagerImpl and repository from the group. Nothing is reused
    * between calls.
    */
   @Override
   public final NativeAdManagerImpl invoke() {
      return new NativeAdManagerImpl(new NativeAdRepositoryImpl(this.group.a), BuzzNativeGroup._access$getRemoteConfigRepository(this.group));
   }
}
