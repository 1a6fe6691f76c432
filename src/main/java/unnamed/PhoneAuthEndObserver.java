package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.sms.fragment.PhoneAuthFragment;

/**
 * The phone check's confirm (reqPhoneAuthEnd, kind 1): the server's refusals show as its dialog;
 * a confirmed number closes the phone check screen with RESULT_OK for the caller's request 4096.
 */
public final class PhoneAuthEndObserver implements Observer<NormalRes> {
    public final PhoneAuthFragment fragment;
    public final String phone;
    public final int kind;

    public PhoneAuthEndObserver(PhoneAuthFragment fragment, String phone, int kind) {
        this.fragment = fragment;
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public void onChanged(NormalRes response) {
        fragment.hideProgress();
        if (fragment.showResponseDialog(response, null)) return;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        Toast.makeText(activity, StringResources.phone_auth_comp, Toast.LENGTH_SHORT).show();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
