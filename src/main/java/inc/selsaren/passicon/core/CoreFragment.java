/*
 * Base fragment that passes network checks, response dialogs, titles and progress to its host when
 * the host is a CoreActivity, and otherwise does nothing or returns false. On each back press
 * CoreActivity first asks the visible, resumed CoreFragment through onBackPressed, which
 * subclasses override to return true when they consume the press. Response checks return true when
 * the caller should stop. onDestroyView hides the host's progress dialog so it does not outlive
 * the view.
 */
package inc.selsaren.passicon.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;

/**
 * すべての画面のFragmentは基本的にこのCoreFragmentを継承する
 *
 */
public class CoreFragment extends Fragment {

    /**
     * Cached from getActivity in onAttach.
     */
    public FragmentActivity hostActivity;

    public CoreFragment() {
        super();
    }

    public CoreFragment(int resId) {
        super(resId);
    }

    /**
     * isCloseType
     * --------
     * このFragmentが閉じるタイプかどうか（既定はfalse）
     */
    public boolean isCloseType() {
        return false;
    }

    /**
     * checkResponseCode
     * ------------
     * レスポンスコードと一致すればtrueを、それ以外はfalseを返す
     *
     * @param res      APIのレスポンス
     * @param respCode 処理したいレスポンスのコード
     * @return 正常且つ該当したレスポンスのコードの場合true、それ以外はfalse
     */
    public final boolean checkResponseCode(Res res, String respCode) {
        // A null response or result gives false; otherwise checkRespCode compares codes, which
        // needs a non-null respCode.
        if (res == null || res.result == null) {
            return false;
        }
        return (checkRespCode(res.result, respCode));
    }

    /**
     * checkAndShowNetworkStatus
     * ------------
     * ネットワークの状態確認、失敗の場合は失敗ダイヤログを表示する
     *
     * @return 正常の場合false、それ以外はtrue
     */
    public boolean checkAndShowNetworkStatus() {

        // Without a CoreActivity host this returns false, so callers treat the network as
        // available.
        if (getActivity() != null && getActivity() instanceof CoreActivity) {
            return ((CoreActivity) getActivity()).checkAndShowNetworkStatus();
        }
        return false;
    }

    public final boolean checkRespCode(NormalRes.NResult result, String respCode) {
        return result != null && respCode.equals(result.code);
    }

    public boolean showResponseDialog(NormalRes.NResult result, DialogInterface.OnClickListener clicker) {
        // A detached fragment, or one without a view, returns true, which tells the caller to stop
        // without anything being shown.
        if (isDetached() || getView() == null) {
            return true;
        }

        if (getActivity() != null) {
            if (getActivity() instanceof CoreActivity) {
                return ((CoreActivity)getActivity()).showResponseDialog(result, clicker);
            }
        }

        // A host that is not a CoreActivity gives false, so callers carry on as if the response
        // were fine.
        return false;
    }

    public boolean showResponseDialog(Res res, DialogInterface.OnClickListener clicker) {
        if (isDetached() || getView() == null) {
            return true;
        }

        if (getActivity() != null) {
            if (getActivity() instanceof CoreActivity) {
                return ((CoreActivity)getActivity()).showResponseDialog(res, clicker);
            }
        }

        return false;
    }

    /**
     * isUnavailable
     * ------------
     * このFragmentが使用できるかを調べる
     *
     * @return 使用可能はfalse、不可能はtrue
     */
    public final boolean isUnavailable() {
        // True when the fragment is detached, being removed, has no context or activity, or its
        // activity is finishing; for example, a callback that arrives after the user has left the
        // screen sees true.
        return isDetached() || isRemoving() || getContext() == null || getActivity() == null || (getActivity() != null && getActivity().isFinishing());
    }

    /**
     * refreshData
     * ------------
     * データ更新をするために必要であればoverrideする
     */
    public void refreshData() {
    }

    /**
     * onBackPressed
     * ------------
     * 戻るボタンを処理する機能
     *
     * @return その戻るボタンを処理するならtrue、処理を外に任せる（Activity側に任せる）はFalse
     */
    public boolean onBackPressed() {
        // The default false lets CoreActivity hide the keyboard and run default back handling.
        return false;
    }

    public final void replaceChildFragment(int containerId, CoreFragment fragment) {

        // FragmentManagerのフラグメント一覧をクリアしてから置き換える
        FragmentManager fm = getChildFragmentManager();
        fm.getFragments().clear();
        FragmentTransaction tc = fm.beginTransaction();
        // Works like CoreActivity.replaceFragment, but inside this fragment's child manager.
        tc.replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void hideProgress() {
        if (getActivity() != null && getActivity() instanceof CoreActivity) {
            ((CoreActivity) getActivity()).hideProgress();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The progress dialog belongs to the activity, so it is hidden before the view is
        // destroyed.
        hideProgress();
        super.onDestroyView();
    }

    public void setTitle(@StringRes int id) {
        if (getActivity() != null) {
            // Activity.setTitle calls onTitleChanged, which in CoreActivity puts the text in the
            // toolbar.
            getActivity().setTitle(id);
        }
    }

    public void setTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public final void showProgress() {
        // This is the host's single shared dialog, so a fragment that hides it hides it for every
        // caller.
        if (getActivity() != null && getActivity() instanceof CoreActivity) {
            ((CoreActivity) getActivity()).showProgress();
        }
    }

}
