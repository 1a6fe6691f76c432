/*
 * Holds the arguments of a lifecycle effect call so it can be run later as a two-argument function
 * that takes a composer and an integer. effectKind picks the target: 0 calls
 * ux8.LifecycleStartEffect, and any other value calls ux8.LifecycleResumeEffect. Both receive the
 * same keys, owner, effect and flags.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectFunction implements Function2 {
    public final int effectKind;
    public final LifecycleOwner owner;
    public final Object key1;
    public final Object key2;
    public final Function1 effect;
    public final int changed;
    public final int flags;

    public LifecycleEffectFunction(Object key1, Object key2, LifecycleOwner owner, Function1 effect, int changed, int flags, int effectKind) {
        this.effectKind = effectKind;
        this.key1 = key1;
        this.key2 = key2;
        this.owner = owner;
        this.effect = effect;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (effectKind) {
            case 0:
                rw2 composer = (rw2) obj;
                ((Integer) obj2).intValue();
                // The low bit of changed is forced on before ComposerUtils.updateChangedFlags, so
                // changed 6 becomes 7. The incoming integer is unboxed, but its value is not used.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changed | 1);
                ux8.LifecycleStartEffect(key1, key2, owner, effect, composer, updateChangedFlags, flags);
                return Unit.INSTANCE;
            default:
                rw2 composer2 = (rw2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(changed | 1);
                ux8.LifecycleResumeEffect(key1, key2, owner, effect, composer2, updateChangedFlags2, flags);
                return Unit.INSTANCE;
        }
    }
}
