/*
 * Turns a four-number callback into an autofill request for the captured semantics node. The
 * generic invoke unboxes the numbers, stores them in the host's shared autofillBounds, and sends
 * those bounds with the host view and node id to the platform autofill manager.
 */
package unnamed;

public final class AutofillRequester extends ArityLambda implements QuadFunction {
    public final SemanticsInfo $semanticsNode;
    public final AutofillHost this$0;

    public AutofillRequester(AutofillHost autofillHost, SemanticsInfo semanticsInfo) {
        super(4);
        this.this$0 = autofillHost;
        this.$semanticsNode = semanticsInfo;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Number) obj3).intValue(), ((Number) obj4).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(int i, int i2, int i3, int i4) {
        // The host keeps one bounds object, so each call overwrites the bounds from the previous
        // call.
        this.this$0.autofillBounds.set(i, i2, i3, i4);
        this.this$0.getPlatformAutofillManager().requestAutofill(this.this$0.view, this.$semanticsNode.getSemanticsId(), this.this$0.autofillBounds);
    }
}
