/*
 * Static integer identifiers for array resources, one field per resource name; the fields are not
 * final, and their values rise by one in declaration order.
 */
package unnamed;

public abstract class ArrayResourceIds {
    public static int com_google_firebase_crashlytics_build_ids_arch = 2130903040;
    public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903041;
    public static int com_google_firebase_crashlytics_build_ids_lib = 2130903042;
    public static int exo_controls_playback_speeds = 2130903043;
    public static int lang_array = 2130903044;
    public static int lang_array_code = 2130903045;
    public static int lang_array_flag = 2130903046;
    public static int lottery_result_desc_array = 2130903047;
}
