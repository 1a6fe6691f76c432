/*
 * Gathers layout resource ids into static int fields, each copied from the app's R.layout when the
 * class is first initialized. Being abstract, the class cannot be instantiated directly, but its
 * static fields can still be read. A caller gets whatever value the field holds at that moment,
 * not a constant fixed when the caller was built.
 */
package unnamed;

/**
 * Holds the layout resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class LayoutIds {
    /**
     * Fields are assigned in declaration order during class initialization. Because nothing makes
     * them final, a write to any of them changes the id that every later reader inflates.
     */
    public static int activity_mediagram_webview = inc.selsaren.passicon.R.layout.activity_mediagram_webview;
    public static int adapter_notice_child = inc.selsaren.passicon.R.layout.adapter_notice_child;
    public static int adapter_notice_header = inc.selsaren.passicon.R.layout.adapter_notice_header;
    /**
     * The dlg_ and dlgfragment_ ids are plain ints like the rest, so inflating them still needs a
     * Context or LayoutInflater from the caller.
     */
    public static int dlg_message_ad = inc.selsaren.passicon.R.layout.dlg_message_ad;
    public static int dlg_select_candidate = inc.selsaren.passicon.R.layout.dlg_select_candidate;
    public static int dlg_simple_image = inc.selsaren.passicon.R.layout.dlg_simple_image;
    public static int dlg_simple_webview = inc.selsaren.passicon.R.layout.dlg_simple_webview;
    public static int dlgfragment_multi_image = inc.selsaren.passicon.R.layout.dlgfragment_multi_image;
    /**
     * Entries are kept in alphabetical order by name, so a new id should go where its name sorts.
     */
    public static int fragment_cslist = inc.selsaren.passicon.R.layout.fragment_cslist;
    public static int fragment_event_vote_detail = inc.selsaren.passicon.R.layout.fragment_event_vote_detail;
    public static int fragment_event_vote_list = inc.selsaren.passicon.R.layout.fragment_event_vote_list;
    /**
     * fragment_home and the four fragment_home_ ids below it are separate resources. Each
     * referenced R.layout entry must exist, or this class fails to compile.
     */
    public static int fragment_home = inc.selsaren.passicon.R.layout.fragment_home;
    public static int fragment_home_default_ui = inc.selsaren.passicon.R.layout.fragment_home_default_ui;
    public static int fragment_home_simple_ui = inc.selsaren.passicon.R.layout.fragment_home_simple_ui;
    public static int fragment_home_video_section = inc.selsaren.passicon.R.layout.fragment_home_video_section;
    public static int fragment_home_vote_section = inc.selsaren.passicon.R.layout.fragment_home_vote_section;
    public static int fragment_point_detail = inc.selsaren.passicon.R.layout.fragment_point_detail;
    public static int fragment_rankingmain = inc.selsaren.passicon.R.layout.fragment_rankingmain;
    public static int fragment_report = inc.selsaren.passicon.R.layout.fragment_report;
    public static int fragment_setting = inc.selsaren.passicon.R.layout.fragment_setting;
    public static int fragment_star_detail = inc.selsaren.passicon.R.layout.fragment_star_detail;
    public static int fragment_store_free = inc.selsaren.passicon.R.layout.fragment_store_free;
    public static int fragment_sub_ranking = inc.selsaren.passicon.R.layout.fragment_sub_ranking;
    public static int fragment_viewstub = inc.selsaren.passicon.R.layout.fragment_viewstub;
    public static int fragment_withdrawal_check = inc.selsaren.passicon.R.layout.fragment_withdrawal_check;
    public static int item_site_comments = inc.selsaren.passicon.R.layout.item_site_comments;
    public static int video_player_view = inc.selsaren.passicon.R.layout.video_player_view;
}
