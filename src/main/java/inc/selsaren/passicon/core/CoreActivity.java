/*
 * Base activity that applies the saved locale, handles back presses, reacts to app check states
 * with dialogs, and gives subclasses progress, response-check and toolbar helpers. App status
 * reaches handleAppStatus in two ways: onStart reads the current state from App, and while the
 * activity is started the EventBus delivers each change to onMessageEvent. Only one status dialog
 * is kept at a time, in messageDialog, because every show path first calls hideSystemDailog;
 * onStop also dismisses it. progressDialog is built once, reused by showProgress and hideProgress,
 * and dismissed in finish and onDestroy.
 */
package inc.selsaren.passicon.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.SystemVo;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppPreferences;
import unnamed.BackPressCallback;
import unnamed.DrawerOpenClickListener;
import unnamed.ClickListener;
import unnamed.CommonUtils;
import unnamed.LeftClickListener;
import unnamed.LocaleWrapper;
import unnamed.ResourceIds;
import unnamed.ShopClickListener;
import unnamed.StringResources;
import unnamed.SystemCheckListener;
import unnamed.UpdateListener;

public class CoreActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Pref保存状態に従って、言語を設定
     */
    @Override
    public final void attachBaseContext(Context base) {
        // This runs before onCreate, so the stored locale code decides the language of every
        // resource this activity loads; the instance keeps that language until it is recreated.
        String lang = AppPreferences.getInstance().getLocaleCode();
        super.attachBaseContext(LocaleWrapper.wrap(base, lang));
    }

    /**
     * Mirrors the lifecycle, true only between onResume and onPause.
     */
    public boolean resumed = false;
    /**
     * Registered with the back dispatcher in onCreate; handleBackPressed turns it off briefly to
     * reach default handling.
     */
    public final BackPressCallback backPressCallback = new BackPressCallback(this);
    public AlertDialog progressDialog;

    /**
     * Returns true when there is no connection, after a short toast, so callers can abort on true;
     * false means the network is up.
     */
    public boolean checkAndShowNetworkStatus() {
        if (!CommonUtils.getConnectivityStatus(this)) {
            Toast.makeText(this, getString(StringResources.dlg_network_text), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * True only when the response, its result and respCode are all non-null and the result code
     * equals respCode; for example result.code "0000" with respCode "0000" gives true, while a
     * null res or null respCode gives false without throwing.
     */
    public boolean checkRespCode(Res<?> res, String respCode) {
        if (res == null || res.result == null) {
            return false;
        }
        return respCode != null && checkResultCode(res.result, respCode);
    }

    /**
     * 指定されたタイプのフラグメントを取得する。
     * 存在しない場合はnullを返す。
     *
     * @param fragmentClass 取得したいフラグメントのClass型
     * @param <T>           Fragment型
     * @return 指定のフラグメント、またはnull
     */
    public <T extends Fragment> T findFragmentByClass(Class<T> fragmentClass) {
        // get an instance of FragmentManager
        FragmentManager fm = getSupportFragmentManager();

        // iterate through the array of fragment and find the one with matching class
        for (Fragment fragment : fm.getFragments()) {

            // isInstance also matches subclasses, and only fragments held directly by this
            // activity's manager are searched, not child fragments; the first match in list order
            // wins.
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    public final void replaceFragment(int containerId, CoreFragment fragment) {

        // FragmentManagerのフラグメント一覧をクリアしてから置き換える
        FragmentManager fm = getSupportFragmentManager();
        fm.getFragments().clear();
        // commitAllowingStateLoss lets the replace run after state has been saved without
        // throwing; the change can then be lost when that state is restored.
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        // This is called before super.finish because hideProgress returns early once isFinishing
        // is true; in the other order the progress dialog would stay on screen.
        hideProgress();
        super.finish();
    }

    /**
     * Entry point for a back press: onHandleBackPressed gets the first chance, and only an
     * unhandled press is passed on to default handling.
     */
    public final void handleBackPressed() {

        // if back action will be handled
        if (onHandleBackPressed()) {
            return;
        }

        // let the default back handling run
        OnBackPressedCallback callback = backPressCallback;
        // The dispatcher calls the enabled callback, so this one is switched off so the press
        // falls through to other callbacks or the default activity behavior, then switched back on
        // for the next press.
        callback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
        callback.setEnabled(true);
    }

    public void hideProgress() {

        // 画面が閉じている場合
        if (isFinishing() || isDestroyed())
            return;

        // The dialog is dismissed only when it is showing, and the instance is kept so
        // showProgress can reuse it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Dismisses the current status dialog only when it is added and shown as a dialog, then drops
     * the reference; it is synchronized on the activity, like the other status-dialog methods
     * here.
     */
    public synchronized void hideSystemDailog() {
        if (messageDialog != null && messageDialog.isAdded() && messageDialog.getShowsDialog()) {
            messageDialog.dismissAllowingStateLoss();
            messageDialog = null;
        }
    }

    public final boolean checkResultCode(NormalRes.NResult result, String respCode) {
        // respCode must be non-null because it is the receiver of equals; a null result gives
        // false.
        return result != null && respCode.equals(result.code);
    }

    public final synchronized void handleAppStatus(App.AppCheckState status) {

        // Maps each state to a dialog type for showAppUpdateDialog: ForcedUpdateApp gives 5 (one
        // update button), UpdateApp gives 4 (default branch, with a later button as well), and
        // Fail gives 7 (error text with OK); other states such as Normal show nothing and leave
        // any current dialog as it is.
        switch (status) {

            // システムチェック
            case SystemChecking: {
                // onServerSystemChecked stores this message before it sets SystemChecking.
                showSystemCheckedDialog(App.getInstance().getSystemCheckMsg());
                break;
            }

            // アプリップデート（強制）
            case ForcedUpdateApp: {
                showAppUpdateDialog(5);
                break;
            }

            // アプリアップデート（任意）
            case UpdateApp: {
                showAppUpdateDialog(4);
                break;
            }

            // チェック失敗
            case Fail: {
                showAppUpdateDialog(7);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is bound to this activity's lifecycle, so it is active only while the
        // activity is at least started and is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Dismissed directly, not through hideProgress, because after super.onDestroy isDestroyed
        // is true and hideProgress would return early.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Guarded because registration happens only in onStart and is skipped for SplashActivity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 戻るキー処理。
     * 1.フラグメントマネージャー取得
     * 2.すべてのフラグメントを取得
     * 3.ユーザーと画面の相互作用中fragment、つまり上部に表示されているfragmentを取得
     * 4.trueの場合、fragmentが戻るキーを処理しているので返します。
     * 5.falseの場合、キーボードを隠してfalseを返す
     *
     * @return 戻るキーを処理する場合true、それ以外のfalse
     */
    public boolean onHandleBackPressed() {

        // get an instance of FragmentManager
        FragmentManager fm = getSupportFragmentManager();

        // iterate through the array of fragment and find the one that is resumed and visible
        Fragment activeFragment = null;
        // The first fragment that is both resumed and visible is taken as the one on screen; when
        // several qualify, list order decides.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.isResumed() && fragment.isVisible()) {
                activeFragment = fragment;
                break;
            }
        }

        // there are fragments, the back behaviour must be handled by the active fragment
        if (activeFragment instanceof CoreFragment) {
            // Only a CoreFragment can claim the press; a plain Fragment, or no active fragment,
            // falls through.
            boolean handled = ((CoreFragment) activeFragment).onBackPressed();
            if (handled) {
                return true;
            }
        }

        // キーボード隠す
        CommonUtils.hideSoftInputMethod(this);
        // False tells handleBackPressed to run default back handling, so the keyboard is hidden
        // first on every press that is not handled.
        return false;
    }

    /**
     * MAIN thread mode means the status dialogs are built on the UI thread even when the state is
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(App.AppCheckState status) {

        // Events are dropped, not queued, while stopped. onStart re-reads the current status, so a
        // dropped event is caught up on the next start.
        if ((isFinishing()) || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        handleAppStatus(status);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Splash gets neither status dialogs nor event registration.
        if (this instanceof SplashActivity) {
            return;
        }

        // Applied on every start, because dialogs are dismissed in onStop and events are ignored
        // while stopped.
        handleAppStatus(App.getInstance().getAppChecked());

        // Guarded because onStart runs on every return to the foreground, and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The status dialog is dropped on stop; onStart shows it again from the current state.
        hideSystemDailog();
    }


    @Override
    public void onTitleChanged(CharSequence title, int color) {

      // Reached through Activity.setTitle, including CoreFragment.setTitle. An empty or null title
      // changes nothing; any other title replaces the toolbar_bi view and the shop button. Each
      // view is null-checked because a layout may not have the toolbar.
      if (!TextUtils.isEmpty(title)) {
          TextView toolbarTitle = findViewById(ResourceIds.toolbar_title);
          if (toolbarTitle != null) {
              toolbarTitle.setText(title);
              toolbarTitle.setVisibility(View.VISIBLE);
          }
          View toolbarBi = findViewById(ResourceIds.toolbar_bi);
          if (toolbarBi != null) {
              toolbarBi.setVisibility(View.GONE);
          }
          View toolbarBtnShop = findViewById(ResourceIds.toolbar_btn_shop);
          if (toolbarBtnShop != null) {
              toolbarBtnShop.setVisibility(View.GONE);
          }

      }


    }

    public void setLeftButtonListener() {

        // Does nothing when the layout has no btn_left.
        ImageView topLeft = findViewById(ResourceIds.btn_left);
        if (topLeft != null) {
            topLeft.setOnClickListener(new LeftClickListener(this));
        }
    }

    /**
     * メニューボタンを表示/非表示にする。
     *
     * @param visible メニュータンの表示/非表示
     */
    public void setToolBarMenuVisible(boolean visible) {

        ImageButton menuTopRightBtn = findViewById(ResourceIds.btnMenu);
        if (menuTopRightBtn != null) {
            menuTopRightBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The drawer listener is attached even when the button is hidden, and the left button
            // is hidden whenever the menu button exists, whatever visibility is requested.
            menuTopRightBtn.setOnClickListener(new DrawerOpenClickListener(this));

            ImageView toolbarBtnLeft = findViewById(ResourceIds.btn_left);
            toolbarBtnLeft.setVisibility(View.GONE);
        }

        // ショップボタンを押されるイベント
        View topLeft = findViewById(ResourceIds.toolbar_btn_shop);
        // The shop button gets its listener whether or not the menu button exists.
        topLeft.setOnClickListener(new ShopClickListener(this));

    }

    /**
     * setToolbarLeftImage
     * -------------------
     * Toolbar の左側の画像を設定
     *
     * @param drawableId drawableリソースID
     */
    public void setToolbarLeftImage(@DrawableRes int drawableId) {

        ImageView toolbarBtnLeft = findViewById(ResourceIds.btn_left);
        // Showing a left image hides toolbar_bi and the shop button, just as a title does in
        // onTitleChanged.
        if (toolbarBtnLeft != null) {
            toolbarBtnLeft.setImageResource(drawableId);
            toolbarBtnLeft.setVisibility(View.VISIBLE);
            View toolbarBi = findViewById(ResourceIds.toolbar_bi);
            if (toolbarBi != null) {
                toolbarBi.setVisibility(View.GONE);
            }
            View toolbarBtnShop = findViewById(ResourceIds.toolbar_btn_shop);
            if (toolbarBtnShop != null) {
                toolbarBtnShop.setVisibility(View.GONE);
            }

        }
    }

    /**
     * showAppUpdateDialog
     * -------------------
     * バージョンアプデート種類に従って、ダイヤログの表示を行う
     *
     * @param type アップデート種類（強制、非強制、判断不能）
     */
    public void showAppUpdateDialog(int type) {

        // Any previous status dialog is dismissed first, so a new one replaces it; this happens
        // even when the activity turns out to be finishing.
        hideSystemDailog();

        // 画面が閉じている場合
        if (isFinishing()) {
            return;
        }

        String msg;
        // The type is passed to the listener and also picks the dialog layout below.
        UpdateListener listener = new UpdateListener(this, type, 0);
        // Type 7 shows the error text with OK, type 5 shows the update text with only an
        // update-now button, and any other value, such as 4, adds a later button.
        switch (type) {

            // 判断不能
            case 7: {

                msg = getString(StringResources.default_error_info);
                messageDialog = new MessageDialogFragment.Builder(msg)
                        .setPositiveButton(getString(StringResources.btn_ok))
                        .setListener(listener)
                        .build();

                break;
            }

            // 強制アップデート
            case 5: {

                msg = getString(StringResources.dlg_update_text);
                messageDialog = new MessageDialogFragment.Builder(msg)
                        .setPositiveButton(getString(StringResources.dlg_update_now))
                        .setListener(listener)
                        .build();

                break;
            }

            // 任意（非強制）アップデート
            default: {

                msg = getString(StringResources.dlg_update_text);
                messageDialog = new MessageDialogFragment.Builder(msg)
                        .setPositiveButton(getString(StringResources.dlg_update_now))
                        .setNegativeButton(getString(StringResources.dlg_update_later))
                        .setListener(listener)
                        .build();
                break;
            }
        }
        messageDialog.showWhenResumed(this);
    }

    /**
     * showProgress
     * ------------
     * ブログレスダイヤログを表示する
     */
    public void showProgress() {

        // Skipped while finishing or destroyed. Otherwise the dialog is built on first use and
        // reused, and show is called only when it is not already showing.
        if (!isFinishing() && !isDestroyed()) {
            if (progressDialog == null) {
                progressDialog = CommonUtils.showProgressDialog(this);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Returns true when the caller should stop, either because the activity is finishing or
     * because a dialog was shown; a null response is treated as a network failure, and otherwise
     * the result is checked.
     */
    public boolean showResponseDialog(Res<?> res, DialogInterface.OnClickListener listener) {

        if (isFinishing()) {
            return true;
        }

        if (res == null) {
            CommonUtils.showErrorNetworkStateDialog(this, listener);
            return true;
        }

        return (showResponseDialog(res.result, listener));
    }

    public boolean showResponseDialog(NormalRes.NResult result, DialogInterface.OnClickListener listener) {
        if (isFinishing()) {
            return true;
        }

        // A null result opens the network error dialog.
        if (result == null) {
            CommonUtils.showErrorNetworkStateDialog(this, listener);
            return true;
        }

        // Any code other than "0000" opens an error dialog with the result; only "0000" returns
        // false, which means continue.
        if (!"0000".equals(result.code)) {
            CommonUtils.showErrorResponseDialog(this, result, listener);
            return true;
        }
        return false;
    }

    /**
     * The single status dialog shared by the update, system-check and hide methods; the show
     * methods set it and hideSystemDailog clears it.
     */
    public MessageDialogFragment messageDialog;

    public synchronized void showSystemCheckedDialog(String msg) {

        hideSystemDailog();

        // 画面が閉じている場合
        if (isFinishing()) {
            return;
        }

        // No buttons are set here; the dialog's only listener is SystemCheckListener.
        messageDialog = new MessageDialogFragment.Builder(msg)
                .setListener(new SystemCheckListener(this, 0))
                .build();

        messageDialog.showWhenResumed(this);
    }

    /**
     * Result of the maintenance check made on return to the foreground. The status change reaches
     * handleAppStatus through the event bus, which shows the maintenance message.
     */
    public void onServerSystemChecked(App app, Res<SystemVo> res) {
        // A missing response or result, a flag other than "y" in any case, or a null or empty info
        // list all mean no maintenance: the message is cleared, the state goes back to Normal and
        // any status dialog is closed.
        if (res == null || res.result == null || !"y".equalsIgnoreCase(res.result.serverCheckYn)
                || res.result.serverCheckInfoList == null || res.result.serverCheckInfoList.isEmpty()) {
            app.setSystemCheckMsg(null);
            app.setAppChecked(App.AppCheckState.Normal);
            hideSystemDailog();
        } else {
            // Only the first entry is used; for example flag "Y" with two entries shows the first
            // entry's contents. The message is stored before the state is set, so handleAppStatus
            // finds it when SystemChecking arrives.
            app.setSystemCheckMsg(res.result.serverCheckInfoList.get(0).contents);
            app.setAppChecked(App.AppCheckState.SystemChecking);
        }
    }

    public void toolbarRightClickListener(@DrawableRes int id, View.OnClickListener clicker) {

        ImageView rightBtn = findViewById(ResourceIds.toolbar_btn_right);
        // Does nothing without the right button; otherwise the button is shown with the given
        // image, and the given handler replaces any earlier one.
        if (rightBtn != null) {
            rightBtn.setImageResource(id);
            rightBtn.setVisibility(View.VISIBLE);
            rightBtn.setOnClickListener(clicker);
        }
    }

}
