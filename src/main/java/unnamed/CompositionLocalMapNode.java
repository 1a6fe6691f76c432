/*
 * A modifier node that pushes its LocalValuesMap onto the owning layout node when attached and
 * again on every setMap, keeping the layout node's composition-local map in step with the field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompositionLocalMapNode extends ModifierNodeBase {
  public static final int $stable = 8;

  @NotNull public LocalValuesMap map;

  public CompositionLocalMapNode(@NotNull LocalValuesMap map) {
    this.map = map;
  }

  @NotNull
  public final LocalValuesMap getMap() {
    return this.map;
  }

  @Override
  public void onAttach() {
    LayoutNodeAccess.requireLayoutNode(this).setCompositionLocalMap(this.map);
  }

  public final void setMap(@NotNull LocalValuesMap value) {
    this.map = value;
    LayoutNodeAccess.requireLayoutNode(this).setCompositionLocalMap(value);
  }
}
