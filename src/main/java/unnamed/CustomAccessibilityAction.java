/*
 * Value holder pairing an accessibility label with the action to run; two instances are equal when
 * their labels match under xc8.areEqual and they hold the very same action object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CustomAccessibilityAction {
    public static final int $stable = 0;
    public final Function0 action;
    public final String label;

    public CustomAccessibilityAction(String label2, Function0 action2) {
        this.label = label2;
        this.action = action2;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Function0 getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) obj;
        // Actions are compared by reference, so two separate lambdas with the same behaviour are
        // not equal.
        if (!xc8.areEqual((Object) this.label, (Object) customAccessibilityAction.label) || this.action != customAccessibilityAction.action) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode needs a non-null label; label "A" (hash 65) gives 65 * 31 = 2015 plus the
        // action's hash.
        return (this.label.hashCode() * 31) + this.action.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomAccessibilityAction(");
        sb.append("label=");
        sb.append(this.label);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(')');
        return sb.toString();
    }
}
