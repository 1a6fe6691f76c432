/*
 * One Function0 class serves as many unrelated zero-argument providers. The kind given at
 * construction picks a switch branch. A branch may return a descriptor, a new instance, a shared
 * constant, Unit or a library factory result, or it may throw a fixed exception. Any kind outside
 * 0 to 28, negative ones included, falls to the default branch.
 */
package unnamed;

import com.moloco.sdk.internal.ortb.model.B;

import inc.selsaren.passicon.ui.main.LotteryActivity;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import kotlinx.serialization.SerializationException;

public final class ProviderSwitch implements Function0 {
  /**
   * Picks the branch in invoke and never changes after construction.
   */
  public final int kind;

  public ProviderSwitch(int i) {
    this.kind = i;
  }

  // Several unrelated providers share this class; kind selects which one runs
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return DescriptorProvider.INSTANCE.getDescriptor();
      case 1:
        return DescriptorHolder.INSTANCE.getDescriptor();
      case 2:
        // Kinds 2, 5 and 10 always throw, so invoking them is a failure path and never yields a
        // value.
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 3:
        // Kinds 3, 4 and 8 only read a static field, which initialises its class, and then return
        // null.
        InitOnlyObject initOnlyObject = InitOnlyObject.INSTANCE;
        return null;
      case 4:
        InitOnlySingleton initOnlySingleton = InitOnlySingleton.INSTANCE;
        return null;
      case 5:
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 6:
        // As in kinds 9, 11 and 14, the static is read first, which initialises its class before
        // the result is built.
        int i = LotteryActivity.DEFAULT_INDEX;
        return new DaroInterstitialAdManager(null, null, 3, null);
      case 7:
        return Unit.INSTANCE;
      case 8:
        LocalKey localKey = LocalKeys.defaultKey;
        return null;
      case 9:
        int i2 = StaticCounters.count;
        return Unit.INSTANCE;
      case 10:
        throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
      case 11:
        SerializableModel.Companion companion = SerializableModel.Companion;
        return new KeyValueSerializer(KeySerializer.INSTANCE, ValueSerializer.INSTANCE);
      case 12:
        // Kinds 12, 13 and 15 return shared constants, so each call yields the same object.
        return Boolean.FALSE;
      case 13:
        return DefaultValueHolder.DEFAULT_VALUE;
      case 14:
        KProperty[] kProperties = StoreFreeFragment.delegates;
        return new StoreFreeState(null, null, 3, null);
      case 15:
        return DefaultObject.INSTANCE;
      case 16:
        // Kinds 16 to 28 and the default return an external factory method's result as is.
        return com.moloco.sdk.acm.http.b.b();
      case 17:
        return com.moloco.sdk.acm.http.c.a();
      case 18:
        return com.moloco.sdk.internal.g.c();
      case 19:
        return com.moloco.sdk.internal.j.b();
      case 20:
        return com.moloco.sdk.internal.ortb.c.b();
      case 21:
        return B.b();
      case 22:
        return com.moloco.sdk.internal.ortb.model.r.b();
      case 23:
        return com.moloco.sdk.internal.q.d();
      case 24:
        return com.moloco.sdk.internal.q.e();
      case 25:
        return com.moloco.sdk.internal.q.f();
      case 26:
        return com.moloco.sdk.internal.q.b();
      case 27:
        return com.moloco.sdk.internal.q.a();
      case 28:
        return com.moloco.sdk.internal.q.c();
      default:
        return com.moloco.sdk.internal.r.a();
    }
  }
}
