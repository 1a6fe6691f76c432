package unnamed;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import inc.selsaren.passicon.util.helper.ZenvitecADHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 2 of the merged ActionHandler: once the access check passes, StoreFreeFragment starts the rewards screen (main when flag is set, else shopping).
 */
public final class StoreFreeAdStartHandler implements Function1 {
    public final StoreFreeFragment target;
    public final boolean flag;

    public StoreFreeAdStartHandler(StoreFreeFragment target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        StoreFreeFragment fragment = target;
        boolean enabled = (Boolean) p1;
        // Nothing starts when p1 is false. flag picks startMain over startShopping.
        // zenvitecADHelper must already be initialized, or the access exception is thrown.
        if (enabled) {
           ZenvitecCallback callback = new ZenvitecCallback(fragment);
           ZenvitecADHelper helper = fragment.zenvitec;
           if (flag) {
              if (helper == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("zenvitecADHelper");
              }

              helper.startMain(callback);
           } else {
              if (helper == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("zenvitecADHelper");
              }

              helper.startShopping(callback);
           }
        }

        return Unit.INSTANCE;
    }
}
