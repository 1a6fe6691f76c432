/*
 * Shows the withdrawal-complete screen. On each creation it sets the title, starts a key check
 * through ApiClient whose result goes to WithdrawalRsaKeyObserver, and wires the OK button. The
 * back key is consumed, so the screen can be left only through its own controls.
 */
package inc.selsaren.passicon.ui.navigation;

import android.os.Bundle;

import inc.selsaren.passicon.core.CoreActivity;

import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.LayoutResources2;
import unnamed.ResourceIds;
import unnamed.WithdrawalRsaKeyObserver;
import unnamed.StringResources;
import unnamed.WithdrawalOkClickListener;

public class WithdrawalCompleteActivity extends CoreActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources2.fragment_withdrawal_complete);


        setLeftButtonListener();
        setTitle(StringResources.drop_complete);

        AppLog.d("getPublicKey");
        // The key check starts on every creation, and its result goes to WithdrawalRsaKeyObserver.
        ApiClient.getInstance().reqCheckKey(new WithdrawalRsaKeyObserver(this));

        // The OK button's listener is given this activity, so it can act on the screen.
        findViewById(ResourceIds.btn_ok).setOnClickListener(new WithdrawalOkClickListener(this));

    }

    /**
     * Always returns true, so the base class never handles back and the activity does not close on
     * back.
     */
    @Override
    public boolean onHandleBackPressed() {

        /**
         * 탈퇴 완료 액티비티이면 Back키를 무시시킨다.
         */
        return true;
    }

}
