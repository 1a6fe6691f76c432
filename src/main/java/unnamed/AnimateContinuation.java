/*
 * Holds the suspended state of Animatable2.animate() between suspensions. When the coroutine
 * resumes, invokeSuspend stores the resumed value and re-enters animate() with this object, which
 * carries its resume point in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimateContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final Animatable2 this$0;
    public Animatable2 source;

    public AnimateContinuation(Animatable2 $this, Continuation $continuation) {
        super($continuation);
        this.this$0 = $this;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Stored before re-entering animate() so the resumed call can read the value it was
        // resumed with.
        this.result = $result;
        // Sign bit marks this call as a resumption of the suspended animate()
        this.label |= 0x80000000;
        return this.this$0.animate(this);
    }
}
