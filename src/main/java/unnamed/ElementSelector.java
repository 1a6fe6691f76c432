/*
 * Visitor over modifier elements that records a chosen element in a shared ElementHolder. The
 * first active element seen is kept, and any later active element that overrides descendants
 * replaces it. It returns true every time, so the traversal never stops early.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElementSelector extends Lambda implements Function1 {
    public final ElementHolder holder;

    public ElementSelector(ElementHolder elementHolder) {
        super(1);
        this.holder = elementHolder;
    }

    public final Boolean invoke(ModifierElement2 element) {
        ElementHolder holder = this.holder;
        if (holder.element == null && element.isActive) {
            holder.element = element;
        } else if (holder.element != null && element.getOverrideDescendants() && element.isActive) {
            holder.element = element;
        }
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ModifierElement2) o);
    }
}
