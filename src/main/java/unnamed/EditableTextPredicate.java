/*
 * Tests a layout node and returns true only when the node has a semantics configuration that
 * merges its descendants' semantics and also holds the editable-text property. A missing
 * configuration gives false. The shared INSTANCE is the usual entry, and the untyped invoke casts
 * its argument to a layout node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditableTextPredicate extends Lambda implements Function1 {

    public static final EditableTextPredicate INSTANCE;
    public EditableTextPredicate(int arity) {
        super(arity);
    }

    static {
        INSTANCE = new EditableTextPredicate(1);
    }

    public final Boolean invoke(LayoutNode node) {
        boolean contains = false;
        SemanticsConfiguration cfg = node.getSemanticsConfiguration();
        if (cfg != null && cfg.isMergingSemanticsOfDescendants() && cfg.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            contains = true;
        }
    return contains;
    }


    @Override
    public Object invoke(Object obj) {
        return invoke((LayoutNode) obj);
    }
}
