/*
 * Layout node owner that exposes its modifier node and is called back when the reads it observed
 * change.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ObservableNodeReader extends LayoutNodeOwner {
    @Override
    @NotNull
    ModifierNodeBase getNode();

    void onObservedReadsChanged();
}
