/*
 * Holds six public static int fields named after colors; they are not final, so any code can
 * reassign them at runtime.
 */
package unnamed;

public abstract class ResourceColors {
  public static int androidx_core_ripple_material_light = 2131099681;
  public static int androidx_core_secondary_text_default_material_light = 2131099682;
  public static int call_notification_answer_color = 2131099964;
  public static int call_notification_decline_color = 2131099965;
  public static int notification_action_color_filter = 2131100987;
  public static int notification_icon_bg_color = 2131100988;
}
