/*
 * Handles the response of StoreFreeFragment's access check as a Kotlin Function1 and first hides
 * the progress indicator. It passes false to actionHandler for code 2011, or when
 * showResponseDialog reports that it handled the response, and true otherwise. It returns Unit, as
 * a Kotlin caller of Function1 expects.
 */
package unnamed;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * StoreFreeFragment's handling of the Zenvitec access check (the store case of the merged
 * MultiLambda): tells actionHandler whether the rewards screen may open.
 */
public final class ZenvitecAccessCheckObserver implements Function1 {
   public final StoreFreeFragment fragment;
   public final StoreFreeAdStartHandler actionHandler;

   public ZenvitecAccessCheckObserver(StoreFreeFragment fragment, StoreFreeAdStartHandler actionHandler) {
      this.fragment = fragment;
      this.actionHandler = actionHandler;
   }

   @Override
   public final Object invoke(Object input) {
      StoreFreeFragment fragment = this.fragment;
      NormalRes res = (NormalRes) input;
      fragment.hideProgress();
      // Code 2011 is checked first, so it gets its own notice with a single OK button and
      // showResponseDialog is never called for it.
      if (fragment.checkResponseCode(res, "2011")) {
         CommonUtils.showDialog(fragment.getActivity(), fragment.getString(StringIds.changing_adid_popup),
                 fragment.getString(StringIds.btn_ok), null);
         actionHandler.invoke(Boolean.FALSE);
      } else if (fragment.showResponseDialog(res, null)) {
         actionHandler.invoke(Boolean.FALSE);
      } else {
         actionHandler.invoke(Boolean.TRUE);
      }
      return Unit.INSTANCE;
   }
}
