/*
 * Wraps one lifecycle effect call as a two-argument function taking a composer and an int, so the
 * call can be stored and replayed later. The kind picks which effect runs. The owner, block and
 * flags are passed on unchanged, and changed is passed on with its lowest bit forced on.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeEffectFunction implements Function2 {
    public final int kind;
    public final LifecycleOwner owner;
    public final Function1 block;
    public final int changed;
    public final int flags;

    public ComposeEffectFunction(LifecycleOwner owner, Function1 block, int changed, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.block = block;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer,  Object i) {
        int updateChangedFlags;
        Composer currentComposer = (Composer) composer;
        ((Integer) i).intValue();
        // Kind 0 runs LifecycleResumeEffect; every other kind value, not only 1, falls through to
        // LifecycleStartEffect.
        switch (this.kind) {
            case 0:
                // Both branches set the lowest bit of the saved changed flags before handing them
                // to updateChangedFlags.
                updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                LifecycleEffects.LifecycleResumeEffect(this.owner, this.block, currentComposer, updateChangedFlags, this.flags);
                break;
            default:
                updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                LifecycleEffects.LifecycleStartEffect(this.owner, this.block, currentComposer, updateChangedFlags, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
