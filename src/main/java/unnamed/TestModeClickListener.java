/*
 * Routes one click listener to one of four static handlers on its owner, chosen by an action
 * number fixed at construction; each handler receives the owner and the clicked view.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int actionId;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 owner;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        com.applovin.impl.mediation.debugger.ui.testmode.a_2 owner = this.owner;
        switch (actionId) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(owner, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(owner, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(owner, view);
                return;
            // Any number other than 0, 1 or 2, including negative values, goes to handler a.
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(owner, view);
                return;
        }
    }
}
