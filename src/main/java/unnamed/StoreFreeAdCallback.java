/*
 * Callback for the store's free-reward flow, with two steps selected by type. Type 0 handles the
 * API response: it hides progress, and on code "0000" shows a loading dialog and starts loading a
 * rewarded ad with a type 1 callback. Otherwise it shows the response dialog. Type 1 receives the
 * loaded ad and lets the loading dialog dismiss itself before the ad is shown.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import droom.daro.core.model.DaroRewardedAd;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.ui.daro.AdLoadingDialogFragment;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class StoreFreeAdCallback implements Function1 {
   public final StoreFreeFragment fragment;
   public final int type;

   public StoreFreeAdCallback(StoreFreeFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object argument) {
      int type = this.type;
      StoreFreeFragment fragment = this.fragment;
      // Any nonzero type treats the argument as a DaroRewardedAd; only 0 treats it as a Res.
      if (type != 0) {
         DaroRewardedAd ad = (DaroRewardedAd)argument;
         FragmentActivity activity = fragment.getActivity();
         Object result = Unit.INSTANCE;
         // A fragment with no activity drops the ad. Unit is returned either way.
         if (activity != null) {
            AdLoadingDialogFragment dialog = fragment.adLoadingDialog;
            if (dialog != null) {
               dialog.ensureMinVisibleAndDismiss(new StoreFreeRewardedAdShowAction(ad, activity));
            }

            result = Unit.INSTANCE;
         }

         return result;
      } else {
         Res res = (Res)argument;
         fragment.hideProgress();
         String code;
         // A null response or result leaves code null, which fails the "0000" check and sends res,
         // possibly null, to showResponseDialog.
         if (res != null) {
            NormalRes.NResult nResult = res.result;
            if (nResult != null) {
               code = nResult.code;
            } else {
               code = null;
            }
         } else {
            code = null;
         }

         boolean success = Intrinsics.areEqual(code, "0000");
         Object result = Unit.INSTANCE;
         if (success) {
            AdLoadingDialogFragment.Companion companion = AdLoadingDialogFragment.Companion;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            childFragmentManager.getClass();
            // The dialog is stored on the fragment before loading starts, so the type 1 callback
            // can read it.
            fragment.adLoadingDialog = companion.show(childFragmentManager);
            fragment.getModel().load(new StoreFreeAdCallback(fragment, 1));
         } else {
            fragment.showResponseDialog(res, null);
         }

         return result;
      }
   }
}
