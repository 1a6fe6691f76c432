package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionSet;
import androidx.transition.Fade;

public class OrderedTransitionSet extends TransitionSet {
    public OrderedTransitionSet() {
        super();
        initTransitions();
    }

    /**
     * Ordering 1 runs the children one after another: Fade(2), ChangeBounds, then Fade(1). Both
     * constructors call this so XML inflation matches.
     */
    public final void initTransitions() {
        final int i = 1;
        setOrdering(i);
        final int i2 = 2;
        this.addTransition(new Fade(i2)).addTransition(new ChangeBounds()).addTransition(new Fade(i));
    }

    public OrderedTransitionSet(@NonNull Context context, @NonNull AttributeSet attributeSet) {
        super(context, attributeSet);
        initTransitions();
    }
}
