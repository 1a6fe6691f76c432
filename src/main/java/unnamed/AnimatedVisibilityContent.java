/*
 * A two-argument composable callback that captures the animated-visibility arguments. When it is
 * invoked with a composer, it calls AnimatedVisibilities.AnimatedVisibilityImpl again with those
 * same arguments. The untyped invoke casts its arguments and delegates to the typed one.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class AnimatedVisibilityContent extends LambdaBase implements TwoArgFunction {
  public final int changedFlags;
  public final OneArgFunction modifier;
  public final UiModifier enterTransition;
  public final VisibilityTransition visibleState;
  public final androidx.compose.animation.d expandTransition;
  public final androidx.compose.animation.c exitTransition;
  public final ThreeArgFunction shrinkTransition;

  public AnimatedVisibilityContent(VisibilityTransition visibleState,
      OneArgFunction modifier, UiModifier enterTransition,
      androidx.compose.animation.c exitTransition,
      androidx.compose.animation.d expandTransition,
      ThreeArgFunction shrinkTransition, int changedFlags) {
    // Arity 2 matches the composer and changed-flags parameters of invoke.
    super(2);

    this.visibleState = visibleState;
    this.modifier = modifier;
    this.enterTransition = enterTransition;
    this.exitTransition = exitTransition;
    this.expandTransition = expandTransition;
    this.shrinkTransition = shrinkTransition;
    this.changedFlags = changedFlags;
  }

  public final void invoke(@Nullable UiComposer composer, int changed) {
    // The incoming changed value is not used; only the stored flags, ORed with 1, go through
    // updateChangedFlags. For example, stored 6 becomes 7 before the update.
    int updatedFlags = ChangedFlags.updateChangedFlags(changedFlags | 1);
    AnimatedVisibilities.AnimatedVisibilityImpl(visibleState, modifier, enterTransition,
        exitTransition,
        expandTransition, shrinkTransition, composer, updatedFlags);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // A composer that is not a UiComposer, or a flag that is not a Number, throws
    // ClassCastException.
    invoke((UiComposer) composer, ((Number) changed).intValue());
    return UnitValue.INSTANCE;
  }
}
