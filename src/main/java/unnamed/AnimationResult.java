package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The result of an animation.
 *
 * @property endReason The reason the animation ended.
 * @property endState The [AnimationState] of the animation when it ended.
 */
public final class AnimationResult {
   public static final int $stable = 0;
   public final AnimationState endState;
   public final AnimationEndReason endReason;

   /**
    * Both values are fixed at construction and never change afterwards.
    */
   public AnimationResult(@NotNull AnimationState endState, @NotNull AnimationEndReason endReason) {
      this.endState = endState;
      this.endReason = endReason;
   }

   @NotNull
   public final AnimationEndReason getEndReason() {
      return this.endReason;
   }

   @NotNull
   public final AnimationState getEndState() {
      return this.endState;
   }

   @Override
   @NotNull
   public String toString() {
      // Lists endReason before endState, e.g. AnimationResult(endReason=..., endState=...).
      return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
   }
}
