/*
 * Singleton holding getters and setters for the ambient and spot shadow colors of a RenderNode.
 * Each one forwards a single call to the node.
 */
package unnamed;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;

public final class RenderNodeShadowAccessor {
    @NotNull
    public static final RenderNodeShadowAccessor INSTANCE;

    /**
     * Colors are color ints, just as RenderNode reports and accepts them.
     */
    public final int getAmbientShadowColor(@NotNull RenderNode viewModel_) {
        return viewModel_.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(@NotNull RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(@NotNull RenderNode viewModel_, int ambientShadowColor) {
        viewModel_.setAmbientShadowColor(ambientShadowColor);
    }

    public final void setSpotShadowColor(@NotNull RenderNode renderNode, int spotShadowColor) {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    static {
        // The static block creates the single INSTANCE when the class loads.
        RenderNodeShadowAccessor instance = new RenderNodeShadowAccessor();
        INSTANCE = instance;
    }
}
