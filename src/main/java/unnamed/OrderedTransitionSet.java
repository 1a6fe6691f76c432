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
     * ORDERING_SEQUENTIAL runs the children one after another: Fade.OUT, ChangeBounds, then
     * Fade.IN. Both constructors call this so XML inflation matches.
     */
    public final void initTransitions() {
        setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        this.addTransition(new Fade(Fade.OUT)).addTransition(new ChangeBounds()).addTransition(new Fade(Fade.IN));
    }

    public OrderedTransitionSet(@NonNull Context context, @NonNull AttributeSet attributeSet) {
        super(context, attributeSet);
        initTransitions();
    }
}
