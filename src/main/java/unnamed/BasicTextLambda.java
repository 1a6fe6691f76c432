/*
 * A two-argument composable callback that captures the text, style, layout callback, modifier,
 * overflow, wrapping, line limit and inline content. When invoked with a composer, it forwards all
 * of them to BasicTextFunctions.BasicText_4YKlhWE. The untyped invoke casts and delegates.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class BasicTextLambda extends LambdaBase implements TwoArgFunction {
  public final int unchangedFlags;
  public final AnnotatedText text;
  public final UiModifier style;
  public final OneArgFunction modifier;
  public final int overflow;
  public final boolean softWrap;
  public final int maxLines;
  public final Map inlineContent;
  public final TextModifierHolder onTextLayout;
  public final int changedFlags;

  public BasicTextLambda(AnnotatedText text, UiModifier style,
      TextModifierHolder onTextLayout, OneArgFunction modifier,
      int overflow, boolean softWrap, int maxLines, Map inlineContent,
      int changedFlags, int unchangedFlags) {
    // Arity 2 matches the composer and changed-flags parameters.
    super(2);

    this.text = text;
    this.style = style;
    this.onTextLayout = onTextLayout;
    this.modifier = modifier;
    this.overflow = overflow;
    this.softWrap = softWrap;
    this.maxLines = maxLines;
    this.inlineContent = inlineContent;
    this.changedFlags = changedFlags;
    this.unchangedFlags = unchangedFlags;
  }

  public final void invoke(@Nullable UiComposer composer, int changed) {
    // The incoming changed value is ignored. changedFlags is ORed with 1 and updated, so 0 becomes
    // updateChangedFlags(1), while unchangedFlags is passed through as stored.
    int updatedFlags = ChangedFlags.updateChangedFlags(changedFlags | 1), flags = unchangedFlags;
    BasicTextFunctions.BasicText_4YKlhWE(text, style, onTextLayout, modifier,
        overflow, softWrap, maxLines, inlineContent, composer, updatedFlags, flags);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Wrong argument types throw ClassCastException; the result is always UnitValue.INSTANCE.
    invoke((UiComposer) composer, ((Number) changed).intValue());
    return UnitValue.INSTANCE;
  }
}
