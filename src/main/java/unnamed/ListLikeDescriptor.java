/*
 * Serial descriptor whose name is the element descriptor's serial name with Array appended,
 * computed once.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ListLikeDescriptor extends ListLikeDescriptorBase {
    public final String serialName;

    public ListLikeDescriptor(@NotNull SerialDescriptor elementDescriptor) {
        super(elementDescriptor, null);
        // For an element named kotlin.Int the name becomes kotlin.IntArray.
        this.serialName = elementDescriptor.getSerialName() + "Array";
    }

    @Override
    @NotNull
    public String getSerialName() {
        return this.serialName;
    }
}
