/*
 * Holds integer resource identifiers for compat coordinator-layout, notification-action and
 * notification text-appearance styles as public static fields that are not final and can be
 * reassigned.
 */
package unnamed;

public abstract class CompatResourceIds {
        public static int Widget_Support_CoordinatorLayout = 2132018789;
        public static int Widget_Compat_NotificationActionContainer = 2132018359;
        public static int Widget_Compat_NotificationActionText = 2132018360;
        public static int TextAppearance_Compat_Notification_Time = 2132017825;
        public static int TextAppearance_Compat_Notification_Title = 2132017827;
        public static int TextAppearance_Compat_Notification_Info = 2132017820;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017822;
        public static int TextAppearance_Compat_Notification = 2132017819;

}
