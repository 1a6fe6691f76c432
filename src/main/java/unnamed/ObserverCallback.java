/*
 * A LiveData observer whose behaviour depends on the kind given at construction. Kind 0 reads user
 * info from a response, stores it when present, and then posts a MYSTAR_REFRESH event carrying the
 * token. Any other kind reads the result code from a normal response. It saves the token as the
 * updated FCM token only when the code is "0000", and saves null otherwise.
 */
package unnamed;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.service.MyFirebaseMessagingService;

public final class ObserverCallback implements Observer {
   public final int kind;
   public final String token;

   public ObserverCallback(String token, int kind) {
      this.kind = kind;
      this.token = token;
   }

   public final void onChanged(Object value) {
      int kind = this.kind;
      String token = this.token;
      switch (kind) {
         case 0: {
            Res res = (Res)value;
            if (res != null) {
               UserInfoRes userInfo = (UserInfoRes)res.result;
               if (userInfo != null) {
                  UserInfoHolder.setUserInfo(userInfo);
               }
            }
            // Posted even when the response or its user info is null.
            e75.getDefault().post(new EventMessages.Message(MyStarUpdater.class.getName(), EventType.MYSTAR_REFRESH, token));
            return;
         }
         default: {
            String code;

            label33: {
               NormalRes res = (NormalRes)value;
               MyFirebaseMessagingService.Companion companion = MyFirebaseMessagingService.Companion;
               if (res != null) {
                  NormalRes.NResult result = res.result;
                  if (result != null) {
                     code = result.code;
                     break label33;
                  }
               }

               // A null response or a null result both lead here, so they count as a failed send.
               code = null;
            }

            // Example: code "0000" gives sent true and stores the token. A code such as "9999", or
            // a null code, gives false and stores null.
            boolean sent = xc8.areEqual(code, "0000");
            AppLog.d("AppFlowHelper.getInstance().setFcmTokenSend(" + sent + ")");
            AppPreferences.getInstance().setUpdatedFcmToken(sent ? token : null);
            return;
         }
      }
   }
}
