/*
 * Login screen that offers several sign-in providers and routes their results through one shared
 * handler field. onCreate registers two activity result launchers, applies system bar insets,
 * shows btnWechat only when a particular package is installed, underlines the about label and
 * attaches one click listener per provider. startSignIn stores a SignInHandler chosen by login
 * type in signInHelper. signOutOrRevoke, signOut and onActivityResult all act through that field,
 * so startSignIn has to run before signOutOrRevoke, which has no null check. A locale-change event
 * from the bus recreates the screen.
 */
package inc.selsaren.passicon.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.OAuthRes;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AboutClickListener;
import unnamed.AppConstants;
import unnamed.AppLog;
import unnamed.LanguageSettingClickListener;
import unnamed.CommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GoogleLoginClickListener;
import unnamed.IfreeLoginClickListener;
import unnamed.KakaoLoginClickListener;
import unnamed.LayoutResources2;
import unnamed.MyStarEventType;
import unnamed.OAuthLoginBinding;
import unnamed.OAuthResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.RetryClickListener;
import unnamed.RevokeAccessListener;
import unnamed.SignInHandler;
import unnamed.SignInResultListener;
import unnamed.SignOutCompleteListener;
import unnamed.LoginResultHandler;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.WechatLoginClickListener;
import unnamed.SystemBarsInsetsListener;
import androidx.core.view.ViewCompat;

public class OAuthLoginActivity extends CoreActivity {
    public static final int NO_RESULT = 0;

    /**
     * Assigned only in startSignIn and null until the first sign-in attempt; signOut and
     * onActivityResult check for that.
     */
    public SignInHandler signInHelper;

    public ActivityResultLauncher firstResultLauncher;
    public ActivityResultLauncher termsLauncher;

    public OAuthLoginBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_oauth_login);

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new SystemBarsInsetsListener());

        // Both launchers are registered in onCreate because the result API rejects registration
        // once the activity is started; the callback's second argument, 0 or 1, tells the two
        // apart.
        firstResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OAuthResultCallback(this, 0));
        // moveToTerms launches TermsActivity through this launcher.
        termsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OAuthResultCallback(this, 1));

        // When the package is missing the button is GONE rather than INVISIBLE, so it takes no
        // space in the layout.
        if (CommonUtils.isInstalledPackage(this, "com.tencent.mm")) {
            binding.btnWechat.setVisibility(View.VISIBLE);

        } else {
            binding.btnWechat.setVisibility(View.GONE);
        }

        // 이앱소개, 밑줄효과
        SpannableStringBuilder spannedText = new SpannableStringBuilder(binding.aboutPassiconButton.getText());
        // The span runs from 0 to the full text length, so the whole label is underlined.
        spannedText.setSpan(new UnderlineSpan(), 0, spannedText.length(), 0);
        binding.aboutPassiconButton.setText(spannedText);

        binding.btnGoogle.setOnClickListener(new GoogleLoginClickListener(this));
        binding.btnKakao.setOnClickListener(new KakaoLoginClickListener(this));
        binding.btnWechat.setOnClickListener(new WechatLoginClickListener(this));
        binding.btnIfree.setOnClickListener(new IfreeLoginClickListener(this));
        binding.aboutPassiconButton.setOnClickListener(new AboutClickListener(this));

        // 언어변경
        binding.languageSetting.setOnClickListener(new LanguageSettingClickListener(this));
    }

    /**
     * Static and handed the activity explicitly. Any exception, including one thrown by
     * getInstance, ends in the catch, which shows a network error dialog whose retry listener
     * carries code 13.
     */
    public static void startSignIn(OAuthLoginActivity act, int loginType, String authCode) {
        try {
            act.signInHelper = SignInHandler.getInstance(act, loginType);
            act.signInHelper.startSignInActivityForResult(act, new SignInResultListener(act, authCode));

        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showErrorNetworkStateDialog(act, new RetryClickListener(act, 13));
        }
    }

    public static void signOutOrRevoke(OAuthLoginActivity act, int alertDlgCode, CharSequence msg) {
        // Code -21 revokes access instead of signing out; both paths pass msg on to their
        // listener. signInHelper is dereferenced without a check, so startSignIn must have run
        // before this.
        if (alertDlgCode == -21) {
            act.signInHelper.revokeAccess(new RevokeAccessListener(act, msg));
        } else {
            act.signInHelper.signOut(new LoginResultHandler(act, msg));
        }

    }

    public final void signOut() {
        // Returns quietly when no sign-in was ever started.
        if (signInHelper == null) {
            return;
        }
        signInHelper.signOut(new SignOutCompleteListener(this));
    }

    /**
     * emailType is forwarded as key_email_type. Only type 4 reads result, for its nickName, so for
     * any other type result may be null.
     */
    public final void moveToTerms(final int emailType, OAuthRes.Result result) {
        Intent intent = new Intent(this, TermsActivity.class);
        intent.putExtra("key_email_type", emailType);

        if (emailType == 4) {
            intent.putExtra("key_nick", result.nickName);
        }

        // Started through termsLauncher, so TermsActivity's result comes back to the
        // OAuthResultCallback registered with 1.
        termsLauncher.launch(intent);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.d(requestCode + " / " + resultCode + " / " + data);
        AppLog.logIntent(data);
        if (signInHelper != null && signInHelper.handleActivityOnResult(requestCode, resultCode, data)) {
            AppLog.d("SignInHelper.handleActivityOnResult(" + requestCode + ", " + resultCode + ", " + data + ")");
        }
    }

    // region EventBus
    /* ******************************************************************************
     * EventBus
     * ******************************************************************************/

    /**
     * 받는 이벤트 메시지 처리
     *
     * @param event Evnet Object
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppConstants.BusEvent2 event) {
        // Ignores null events and events that arrive while the activity is finishing; recreate
        // reloads the whole screen so the changed locale takes effect.
        if (isFinishing() || event == null) return;
        if (event.type == MyStarEventType.CHANGED_LOCALE) {
            recreate();
        }
    }
    // endregion
}
