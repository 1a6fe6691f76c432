/*
 * Zero-argument Kotlin function that, when invoked, measures the lookahead delegate of the
 * coordinator's outer coordinator with the constraints captured at construction, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MeasureLookaheadAction extends Lambda implements Function0 {
   
   public final LookaheadCoordinator coordinator;
   public final long constraints;

   public MeasureLookaheadAction(LookaheadCoordinator coordinator, long constraints) {
      super(0);
      this.coordinator = coordinator;
      this.constraints = constraints;
   }

   public final void measureLookahead() {
      LookaheadDelegate lookaheadDelegate = LookaheadCoordinator._access$getOuterCoordinator(this.coordinator).getLookaheadDelegate();
      // Throws NullPointerException when the outer coordinator has no lookahead delegate, before
      // any measuring.
      lookaheadDelegate.getClass();
      lookaheadDelegate.measure_BRTryo0(this.constraints);
   }

   @Override
   public Object invoke() {
      this.measureLookahead();
      return Unit.INSTANCE;
   }

}
