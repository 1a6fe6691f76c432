/*
 * Static integer layout resource IDs for the player views, control views and buttons, settings
 * lists and the track selection dialog. The fields are mutable statics.
 */
package unnamed;

public abstract class PlayerLayoutIds {
    public static int exo_legacy_player_control_view = 2131558581;
    public static int exo_list_divider = 2131558582;
    public static int exo_player_control_ffwd_button = 2131558583;
    public static int exo_player_control_rewind_button = 2131558584;
    public static int exo_player_control_view = 2131558585;
    public static int exo_player_view = 2131558586;
    public static int exo_styled_settings_list = 2131558591;
    public static int exo_styled_settings_list_item = 2131558592;
    public static int exo_styled_sub_settings_list_item = 2131558593;
    public static int exo_track_selection_dialog = 2131558594;
}
