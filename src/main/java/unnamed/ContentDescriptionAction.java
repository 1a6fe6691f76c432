/*
 * A one-argument function object that sets a fixed content description on the semantics target it
 * is invoked with.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ContentDescriptionAction extends BaseLambda implements OneArgFunction {
    public final String description;

    public ContentDescriptionAction(String it) {
        super(1);
        this.description = it;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyTarget) obj);
        return NoResult.INSTANCE;
    }

    public final void invoke(@NotNull SemanticsPropertyTarget receiver) {
        SemanticsSetters.setContentDescription(receiver, description);
    }
}
