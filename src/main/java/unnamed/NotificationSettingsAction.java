/*
 * A two-argument callback for the notification settings switches. It takes the new checked state
 * and a string used as the message's format argument. With actionType 0 it updates the marketing
 * setting: it shows a message, updates the binding, the saved preferences, the cached user info
 * and the marketing push subscription, and switching marketing off also switches night off. Any
 * other actionType updates only the night setting's message, cached user info and preferences.
 * Both branches return Unit.
 */
package unnamed;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.service.MyFirebaseMessagingService;
import inc.selsaren.passicon.ui.navigation.fragment.NotificationSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// actionType 0 handles the marketing switch, any other value the night switch.
public final class NotificationSettingsAction implements Function2 {
   public final int actionType;
   public final NotificationSettingsFragment fragment;
   public final AppPreferences preferences;

   public NotificationSettingsAction(NotificationSettingsFragment fragment, AppPreferences preferences, int actionType) {
      this.actionType = actionType;
      this.fragment = fragment;
      this.preferences = preferences;
   }

   @Override
   public final Object invoke(Object checked, Object formatArg) {
      Unit result;
      Boolean isChecked = (Boolean) checked;
      switch(this.actionType) {
      case 0:
         boolean marketingAllowed = isChecked;
         String marketingArg = (String) formatArg;
         int marketingMessage;
         // The message is chosen from the swEvent switch on the binding, not from the isChecked
         // argument.
         if (!this.fragment.getBinding44().swEvent.isChecked()) {
            marketingMessage = R.string.setting_receive_alarm_toast_no;
         } else {
            marketingMessage = R.string.setting_receive_alarm_toast_yes;
         }

         SnackbarStyler.showFullMessage(DismissibleItem.make(this.fragment.getBinding44().getRoot(), this.fragment.getString(marketingMessage, marketingArg), -1));
         this.fragment.getBinding44().setIsCheckedEvent(isChecked);
         // Turning marketing off also unchecks the night switch and clears the saved and cached
         // night flags.
         if (!marketingAllowed) {
            this.fragment.getBinding44().swNight.setChecked(false);
            this.preferences.setNightNotificationAllowed(false);
            UserInfoRes nightUserInfo = UserInfoLoader.getUserInfo();
            if (nightUserInfo != null) {
               nightUserInfo.setNotiNight(false);
            }
         }

         // User info may be null. In that case only the cached update is skipped, and the
         // preference below is still written.
         UserInfoRes marketingUserInfo = UserInfoLoader.getUserInfo();
         if (marketingUserInfo != null) {
            marketingUserInfo.setNotiMarketing(marketingAllowed);
         }

         this.preferences.setMarketingNotificationAllowed(marketingAllowed);
         // Passes the "marketing" topic name and the new state to the messaging service's push
         // subscription.
         MyFirebaseMessagingService.Companion.setPushSubscribe("marketing", marketingAllowed);
         result = Unit.INSTANCE;
         break;
      default:
         boolean nightAllowed = isChecked;
         String nightArg = (String) formatArg;
         int nightMessage;
         // Unlike the marketing branch, this message is chosen from the argument itself.
         if (nightAllowed) {
            nightMessage = R.string.setting_receive_night_alarm_toast_yes;
         } else {
            nightMessage = R.string.setting_receive_night_alarm_toast_no;
         }

         SnackbarStyler.showFullMessage(DismissibleItem.make(this.fragment.getBinding44().getRoot(), this.fragment.getString(nightMessage, nightArg), -1));
         UserInfoRes userInfo = UserInfoLoader.getUserInfo();
         if (userInfo != null) {
            userInfo.setNotiNight(nightAllowed);
         }

         this.preferences.setNightNotificationAllowed(nightAllowed);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
