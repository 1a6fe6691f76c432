/*
 * Holds identifier values for call-notification and status-bar entries as public static ints.
 * Because they are not final, they are not compile-time constants: they are read at run time and
 * can be reassigned.
 */
package unnamed;

public abstract class ResourceIds {
    public static int call_notification_answer_action = 2131951808;
    public static int call_notification_answer_video_action = 2131951809;
    public static int call_notification_decline_action = 2131951810;
    public static int call_notification_hang_up_action = 2131951811;
    public static int call_notification_incoming_text = 2131951812;
    public static int call_notification_ongoing_text = 2131951813;
    public static int call_notification_screening_text = 2131951814;
    public static int status_bar_notification_info_overflow = 2131952815;
}
