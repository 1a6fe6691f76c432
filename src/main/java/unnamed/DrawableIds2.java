/*
 * Holds integer drawable resource ids for call-action icons and notification backgrounds as public
 * static fields. The fields are not final, so any code can reassign them at runtime, and readers
 * see whatever value is current.
 */
package unnamed;

/**
 * The class is abstract and has only static fields, so it is used through those fields and never
 * instantiated.
 */
public abstract class DrawableIds2 {
    public static int ic_call_answer = 2131231330;
    public static int ic_call_answer_low = 2131231331;
    public static int ic_call_answer_video = 2131231332;
    public static int ic_call_answer_video_low = 2131231333;
    public static int ic_call_decline = 2131231334;
    public static int ic_call_decline_low = 2131231335;
    public static int notification_action_background = 2131231823;
    public static int notification_bg = 2131231824;
    public static int notification_bg_low = 2131231825;
    public static int notification_bg_low_normal = 2131231826;
    public static int notification_bg_low_pressed = 2131231827;
    public static int notification_bg_normal = 2131231828;
    public static int notification_bg_normal_pressed = 2131231829;
    public static int notification_icon_background = 2131231830;
    public static int notification_oversize_large_icon_bg = 2131231831;
    public static int notification_template_icon_bg = 2131231832;
    public static int notification_template_icon_low_bg = 2131231833;
    public static int notification_tile_bg = 2131231834;
    public static int notify_panel_notification_icon_bg = 2131231835;
}
