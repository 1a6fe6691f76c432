/*
 * Records whether the server accepted the FCM token.
 */
package unnamed;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.NormalRes;

/**
 * Case 1 of the merged ObserverCallback: the result of sending the FCM token
 * (MyFirebaseMessagingService.onNewToken).
 */
public final class PushTokenSentObserver implements Observer<NormalRes> {
   public final String token;

   public PushTokenSentObserver(String token) {
      this.token = token;
   }

   public final void onChanged(NormalRes res) {
      String code;

      // The labelled block yields the result code, or null when the response or its result is
      // missing.
      label33: {
         if (res != null) {
            NormalRes.NResult result = res.result;
            if (result != null) {
               code = result.code;
               break label33;
            }
         }

         code = null;
      }

      boolean sent = "0000".equals(code);
      AppLog.d("AppFlowHelper.getInstance().setFcmTokenSend(" + sent + ")");
      // The token is stored only on "0000"; any other answer stores null.
      FlowPreferences.getInstance().setUpdatedFcmToken(sent ? token : null);
   }
}
