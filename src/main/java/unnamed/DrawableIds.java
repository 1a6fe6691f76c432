/*
 * Gives callers one place to read drawable resource ids, each copied from the matching R.drawable
 * field when DrawableIds is first initialized. Because the fields are not final, the Java compiler
 * does not fold their values into callers, so every read goes through the field at run time and
 * sees any value assigned later. The class is abstract and declares no constructor, so it is never
 * instantiated directly; only its static fields are used.
 */
package unnamed;

/**
 * Holds the drawable resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class DrawableIds {
    /**
     * Every field is set once, during static initialization, and the class itself never changes it
     * afterwards.
     */
    public static int bg_profile_placeholder = inc.selsaren.passicon.R.drawable.bg_profile_placeholder;
    public static int drawable_img_load_error = inc.selsaren.passicon.R.drawable.drawable_img_load_error;
    public static int ic_circle = inc.selsaren.passicon.R.drawable.ic_circle;
    public static int ic_covi_logo_black = inc.selsaren.passicon.R.drawable.ic_covi_logo_black;
    public static int ic_heart_24 = inc.selsaren.passicon.R.drawable.ic_heart_24;
    public static int ic_pause = inc.selsaren.passicon.R.drawable.ic_pause;
    public static int ic_play = inc.selsaren.passicon.R.drawable.ic_play;
    public static int ic_replay = inc.selsaren.passicon.R.drawable.ic_replay;
    public static int ic_star_24 = inc.selsaren.passicon.R.drawable.ic_star_24;
    public static int ic_user = inc.selsaren.passicon.R.drawable.ic_user;
    /**
     * The seven img_store_ fields that follow each hold their own R entry, so changing one id
     * leaves the others as they are.
     */
    public static int img_store_fortune = inc.selsaren.passicon.R.drawable.img_store_fortune;
    public static int img_store_game = inc.selsaren.passicon.R.drawable.img_store_game;
    public static int img_store_lottery = inc.selsaren.passicon.R.drawable.img_store_lottery;
    public static int img_store_mission = inc.selsaren.passicon.R.drawable.img_store_mission;
    public static int img_store_shopping = inc.selsaren.passicon.R.drawable.img_store_shopping;
    public static int img_store_twol = inc.selsaren.passicon.R.drawable.img_store_twol;
    public static int img_store_video_ad = inc.selsaren.passicon.R.drawable.img_store_video_ad;
    public static int mute_96x96 = inc.selsaren.passicon.R.drawable.mute_96x96;
    /**
     * no_img and noimg are separate fields, each copied from a separate R entry; the shown code
     * does not make them hold the same id.
     */
    public static int no_img = inc.selsaren.passicon.R.drawable.no_img;
    public static int noimg = inc.selsaren.passicon.R.drawable.noimg;
    public static int p_add_icon = inc.selsaren.passicon.R.drawable.p_add_icon;
    /**
     * The four profile_ fields are read by the same rule: one field for each R entry of the same
     * name.
     */
    public static int profile_google = inc.selsaren.passicon.R.drawable.profile_google;
    public static int profile_ifree = inc.selsaren.passicon.R.drawable.profile_ifree;
    public static int profile_kakao = inc.selsaren.passicon.R.drawable.profile_kakao;
    public static int profile_wechat = inc.selsaren.passicon.R.drawable.profile_wechat;
    public static int radius = inc.selsaren.passicon.R.drawable.radius;
    public static int selector_item_planet_sub_tab_bg = inc.selsaren.passicon.R.drawable.selector_item_planet_sub_tab_bg;
    public static int shape_devide_line_f1f1f1_2px = inc.selsaren.passicon.R.drawable.shape_devide_line_f1f1f1_2px;
    public static int shape_devide_line_f1f1f1_36px = inc.selsaren.passicon.R.drawable.shape_devide_line_f1f1f1_36px;
    /**
     * The last field, like the rest, is a plain int, so a caller that stores it keeps that copy
     * even if the field is reassigned later.
     */
    public static int unmute_96x96 = inc.selsaren.passicon.R.drawable.unmute_96x96;
}
