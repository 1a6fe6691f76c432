/*
 * Holds 535 public static int fields whose values rise by exactly one, in declaration order, from
 * 2131558400 to 2131558934. Nothing here computes or calls anything; a field is read by name to
 * get its number, and the only shared state is these static ints. The fields are not final, so
 * every read happens at run time instead of being copied into the reading class, and any code that
 * can see a field can reassign it. Because the values are unique and contiguous, a number in range
 * maps back to exactly one field.
 */
package unnamed;

/**
 * Being abstract, the class cannot be created with new, and it has no instance members, so every
 * use is a static access such as LayoutResources2.abc_tooltip. A subclass would gain nothing,
 * since static fields are reached through the declaring class.
 */
public abstract class LayoutResources2 {
  /**
   * Index 0 of the run. 2131558400 is 0x7F0D0000 in hex, so its low 16 bits are zero. Every later
   * value keeps the upper half 0x7F0D and only the low half grows. For any value v declared here,
   * v & 0xFFFF therefore equals v - 2131558400, which is the zero-based declaration index.
   */
  public static int abc_action_bar_title_item = 2131558400;

  /**
   * These fields are not final, so none is a compile-time constant. None can label a switch case
   * or be used as an annotation element, because both need constant expressions; tests against
   * them must use if/else comparisons. This one is index 1, one above the field before it.
   */
  public static int abc_action_bar_up_container = 2131558401;

  public static int abc_action_menu_item_layout = 2131558402;

  /**
   * The names starting abc_ hold indexes 0 through 27 (2131558400 to 2131558427), 28 fields in
   * all. A range check on those two bounds tells whether a number belongs to this group.
   */
  public static int abc_action_menu_layout = 2131558403;

  public static int abc_action_mode_bar = 2131558404;

  public static int abc_action_mode_close_item_material = 2131558405;

  public static int abc_activity_chooser_view = 2131558406;

  public static int abc_activity_chooser_view_list_item = 2131558407;

  public static int abc_alert_dialog_button_bar_material = 2131558408;

  public static int abc_alert_dialog_material = 2131558409;

  public static int abc_alert_dialog_title_material = 2131558410;

  /**
   * Index 11 (2131558411 - 2131558400). The upper-half check still holds: 2131558411 & 0xFFFF0000
   * equals 0x7F0D0000, as it does for every value up to the last field.
   */
  public static int abc_cascading_menu_item_layout = 2131558411;

  public static int abc_dialog_title_material = 2131558412;

  public static int abc_expanded_menu_layout = 2131558413;

  public static int abc_list_menu_item_checkbox = 2131558414;

  public static int abc_list_menu_item_icon = 2131558415;

  public static int abc_list_menu_item_layout = 2131558416;

  public static int abc_list_menu_item_radio = 2131558417;

  public static int abc_popup_menu_header_item_layout = 2131558418;

  public static int abc_popup_menu_item_layout = 2131558419;

  public static int abc_screen_content_include = 2131558420;

  public static int abc_screen_simple = 2131558421;

  public static int abc_screen_simple_overlay_action_mode = 2131558422;

  public static int abc_screen_toolbar = 2131558423;

  public static int abc_search_dropdown_item_icons_2line = 2131558424;

  public static int abc_search_view = 2131558425;

  public static int abc_select_dialog_material = 2131558426;

  /**
   * Last abc_ entry, at 2131558427, which is 0x7F0D001B. The next group starts at low half 0x001C
   * with no gap, so a difference of one between neighbours holds across group boundaries as well
   * as inside groups.
   */
  public static int abc_tooltip = 2131558427;

  /**
   * The 23 fields from here through 2131558450 share one long prefix. Inside it, each four-size
   * set runs 300x250, 320x100, 320x480, 320x50. That is text order, not size order: "320x480"
   * comes before "320x50" because the character '4' sorts before '5'.
   */
  public static int acb_adcash_archive_layout_native_adpopcorn_300x250 = 2131558428;

  public static int acb_adcash_archive_layout_native_adpopcorn_320x100 = 2131558429;

  public static int acb_adcash_archive_layout_native_adpopcorn_320x480 = 2131558430;

  /**
   * Ends the first four-size set. The 300x250 entry took 2131558428, and this 320x50 entry takes
   * 2131558431, three steps later, even though its dimensions are the smallest. Value order here
   * follows name text only.
   */
  public static int acb_adcash_archive_layout_native_adpopcorn_320x50 = 2131558431;

  public static int acb_adcash_archive_layout_native_mobwith_300x250 = 2131558432;

  public static int acb_adcash_archive_layout_native_mobwith_320x100 = 2131558433;

  public static int acb_adcash_archive_layout_native_mobwith_320x480 = 2131558434;

  public static int acb_adcash_archive_layout_native_mobwith_320x50 = 2131558435;

  public static int acb_adcash_archive_layout_native_pangle_300x250 = 2131558436;

  public static int acb_adcash_archive_layout_native_pangle_320x100 = 2131558437;

  public static int acb_adcash_archive_layout_native_pangle_320x480 = 2131558438;

  public static int acb_adcash_archive_layout_native_pangle_320x50 = 2131558439;

  /**
   * The two banner entries at 2131558440 and 2131558441 follow the last size set.
   * "banner_native_view" sorts before "banner_view" because 'n' comes before 'v'.
   */
  public static int acb_adcash_banner_native_view = 2131558440;

  public static int acb_adcash_banner_view = 2131558441;

  public static int acb_adcash_ssp_adpopcorn_container_banner_native = 2131558442;

  public static int acb_adcash_ssp_adpopcorn_container_interstitial_box_300x250 = 2131558443;

  public static int acb_adcash_ssp_adpopcorn_container_interstitial_native_320x480 = 2131558444;

  public static int acb_adcash_ssp_adpopcorn_container_native = 2131558445;

  public static int acb_adcash_ssp_adpopcorn_viewer_interstitial = 2131558446;

  public static int acb_adcash_ssp_house_container_banner_house = 2131558447;

  public static int acb_adcash_ssp_house_container_igaworks_banner_native = 2131558448;

  public static int acb_adcash_ssp_house_container_interstitial_house_320x480 = 2131558449;

  public static int acb_adcash_ssp_house_viewer_interstitial = 2131558450;

  /**
   * Names starting activity_ cover 2131558451 through 2131558479, 29 fields. Any of them can be
   * located by offset. For example, activity_main below sits at 2131558465, index 65.
   */
  public static int activity_ad_inspector_simple = 2131558451;

  public static int activity_basic_profile = 2131558452;

  public static int activity_charging = 2131558453;

  public static int activity_comment = 2131558454;

  public static int activity_contents_view = 2131558455;

  public static int activity_crawling_webview = 2131558456;

  public static int activity_empty_youtube = 2131558457;

  public static int activity_inquiry_detail = 2131558458;

  public static int activity_inquiry_home = 2131558459;

  public static int activity_inquiry_reply = 2131558460;

  public static int activity_introduce = 2131558461;

  public static int activity_live_commerce = 2131558462;

  public static int activity_lottery = 2131558463;

  public static int activity_luckieverse = 2131558464;

  /**
   * Public and non-final, so an assignment anywhere changes what every later reader sees for the
   * rest of the process. Nothing in this class guards against or records such a change.
   */
  public static int activity_main = 2131558465;

  public static int activity_mediagram_webview = 2131558466;

  public static int activity_navi_detail = 2131558467;

  public static int activity_oauth_login = 2131558468;

  public static int activity_phone_auth = 2131558469;

  public static int activity_profile = 2131558470;

  public static int activity_ratio_crop_image = 2131558471;

  public static int activity_send_mail = 2131558472;

  public static int activity_splash = 2131558473;

  public static int activity_star_group_detail = 2131558474;

  public static int activity_store = 2131558475;

  public static int activity_talk_auth_code = 2131558476;

  public static int activity_terms = 2131558477;

  public static int activity_user_join = 2131558478;

  public static int activity_video_player = 2131558479;

  /**
   * The adapter_ entries run from 2131558480 to 2131558493, 14 consecutive values. A notice child
   * entry comes before its header entry because "child" sorts before "header".
   */
  public static int adapter_cslist = 2131558480;

  public static int adapter_langlist = 2131558481;

  public static int adapter_notice_child = 2131558482;

  public static int adapter_notice_header = 2131558483;

  public static int adapter_photo_load = 2131558484;

  public static int adapter_photocomment_detail = 2131558485;

  public static int adapter_photocomment_minerow = 2131558486;

  public static int adapter_photocomment_row = 2131558487;

  /**
   * Several ranking entries follow each other at 2131558488 through 2131558493. Their words end,
   * footer, ing are ordered as text: "end_header" comes before "end_nostarbg" because 'h' sorts
   * before 'n'.
   */
  public static int adapter_ranking_chart_empty = 2131558488;

  public static int adapter_ranking_end_header = 2131558489;

  public static int adapter_ranking_end_nostarbg = 2131558490;

  public static int adapter_ranking_footer = 2131558491;

  public static int adapter_ranking_ing_banner = 2131558492;

  public static int adapter_ranking_ing_nostarbg = 2131558493;

  public static int admob_empty_layout = 2131558494;

  public static int applovin_debugger_list_item_detail = 2131558495;

  public static int applovin_native_ad_media_view = 2131558496;

  public static int aps_interstitial_activity = 2131558497;

  /**
   * Three entries with the same long prefix take 2131558498, 2131558499 and 2131558500. The date,
   * mail and string suffixes decide their order, again as text.
   */
  public static int bottomsheetdialogfragment_date_picker = 2131558498;

  public static int bottomsheetdialogfragment_mail_change = 2131558499;

  public static int bottomsheetdialogfragment_string_picker = 2131558500;

  public static int browser_actions_context_menu_page = 2131558501;

  public static int browser_actions_context_menu_row = 2131558502;

  /**
   * The 21 fields from here through 2131558523 share a prefix. The five fields after them,
   * 2131558524 to 2131558528, have names that would sort after every other name in the class, yet
   * they are declared here.
   */
  public static int buzz_banner_view_layout = 2131558503;

  public static int buzz_banner_view_wrapper_layout = 2131558504;

  public static int buzz_base_banner_view_wrapper_layout = 2131558505;

  public static int buzz_base_view_permission_dialog = 2131558506;

  public static int buzz_base_view_privacy_policy_fragment = 2131558507;

  public static int buzz_entry_point_bottom_sheet_default = 2131558508;

  public static int buzz_entry_point_fab_default = 2131558509;

  public static int buzz_entry_point_popup_dialog_default = 2131558510;

  public static int buzz_flex_ad_no_fill = 2131558511;

  public static int buzz_flex_ad_static = 2131558512;

  public static int buzz_flex_ad_view = 2131558513;

  public static int buzz_interstitial_fragment_interstitial_ad = 2131558514;

  public static int buzz_interstitial_view_interstitial_ad_link = 2131558515;

  public static int buzz_interstitial_view_interstitial_ad_pager_item = 2131558516;

  public static int buzz_interstitial_view_pager_ads = 2131558517;

  public static int buzz_native_ad_view_cta = 2131558518;

  public static int buzz_native_ad_view_cta_without_icon_small = 2131558519;

  public static int buzz_native_overlay_view = 2131558520;

  public static int buzz_native_overlay_view_banner_style = 2131558521;

  public static int buzz_native_overlay_view_default = 2131558522;

  public static int buzz_vast_player = 2131558523;

  /**
   * This field and the four after it break alphabetical order. A binary search over the names
   * taken as sorted text would miss them or land wrongly near them. A scan over all fields, or a
   * lookup by value, still works: the values stay strictly increasing, with 2131558523 just before
   * and 2131558529 just after.
   */
  public static int zenvitec_activity_zenvitec_bottom_sheet = 2131558524;

  public static int zenvitec_activity_zenvitec_bottom_sheet_wrap_content = 2131558525;

  public static int zenvitec_feed_benefithub_activity = 2131558526;

  public static int zenvitec_feed_benefithub_fragment = 2131558527;

  public static int zenvitec_feed_error_layout = 2131558528;

  /**
   * Alphabetical order resumes here at index 129 (2131558529 - 2131558400). The four names sharing
   * this prefix run to 2131558532.
   */
  public static int bz_browser_activity_bz_browser = 2131558529;

  public static int bz_browser_fragment_bz_browser = 2131558530;

  public static int bz_browser_landing_reward_guide_dialog = 2131558531;

  public static int bz_browser_reward_progress_layout = 2131558532;

  public static int creative_debugger_displayed_ad_detail_activity = 2131558533;

  /**
   * The two crop entries are neighbours at 2131558534 and 2131558535. Separate fields never share
   * a value even when their names differ by one word, so an equality test on the value tells them
   * apart.
   */
  public static int crop_image_activity = 2131558534;

  public static int crop_image_view = 2131558535;

  public static int custom_dialog = 2131558536;

  public static int custom_seekbar_view = 2131558537;

  /**
   * The design_ entries occupy 2131558538 through 2131558552, 15 fields. Their relative order
   * repeats the text order of the rest of each name, e.g. "layout_snackbar" comes before
   * "layout_snackbar_include".
   */
  public static int design_bottom_navigation_item = 2131558538;

  public static int design_bottom_sheet_dialog = 2131558539;

  public static int design_layout_snackbar = 2131558540;

  /**
   * A name that is a strict prefix of another sorts first, so this include entry (2131558541)
   * directly follows design_layout_snackbar (2131558540). The same rule applies across the class.
   */
  public static int design_layout_snackbar_include = 2131558541;

  public static int design_layout_tab_icon = 2131558542;

  public static int design_layout_tab_text = 2131558543;

  public static int design_menu_item_action_area = 2131558544;

  public static int design_navigation_item = 2131558545;

  public static int design_navigation_item_header = 2131558546;

  public static int design_navigation_item_separator = 2131558547;

  public static int design_navigation_item_subheader = 2131558548;

  public static int design_navigation_menu = 2131558549;

  public static int design_navigation_menu_item = 2131558550;

  public static int design_text_input_end_icon = 2131558551;

  public static int design_text_input_start_icon = 2131558552;

  public static int dialog_integration = 2131558553;

  /**
   * The dlg_ names take 2131558554 through 2131558571, 18 fields, and all come before the
   * dlgfragment_ names. '_' is 0x5F and 'f' is 0x66, so "dlg_" sorts before "dlgf".
   */
  public static int dlg_event_imageview = 2131558554;

  public static int dlg_event_textview = 2131558555;

  public static int dlg_event_webview = 2131558556;

  public static int dlg_get_jelly_shop = 2131558557;

  public static int dlg_inquiry_satisfaction = 2131558558;

  public static int dlg_marketing_agree = 2131558559;

  public static int dlg_marketing_agree_result = 2131558560;

  public static int dlg_message = 2131558561;

  public static int dlg_message_ad = 2131558562;

  public static int dlg_planet_order_settings = 2131558563;

  public static int dlg_progress = 2131558564;

  public static int dlg_progress_ad = 2131558565;

  public static int dlg_select_bottom = 2131558566;

  public static int dlg_select_candidate = 2131558567;

  public static int dlg_simple_image = 2131558568;

  public static int dlg_simple_webview = 2131558569;

  /**
   * The gold and silver vote entries are the last two dlg_ values, 2131558570 and 2131558571; the
   * text order of "gold" before "silver" decides which comes first.
   */
  public static int dlg_vote_gold = 2131558570;

  public static int dlg_vote_silver = 2131558571;

  /**
   * The dlgfragment_ block covers 2131558572 to 2131558579, eight fields, and ends exactly where
   * the next single entry begins.
   */
  public static int dlgfragment_contents_image_view = 2131558572;

  public static int dlgfragment_event_popup = 2131558573;

  public static int dlgfragment_multi_image = 2131558574;

  public static int dlgfragment_notice_popup = 2131558575;

  public static int dlgfragment_rank_explanation = 2131558576;

  public static int dlgfragment_refund_abuse_penalty = 2131558577;

  public static int dlgfragment_refund_abuse_warning = 2131558578;

  public static int dlgfragment_withdrawal_guide = 2131558579;

  public static int dt_store_promo_layout = 2131558580;

  /**
   * The exo_ entries run from 2131558581 to 2131558594, 14 fields. Names with "player_control"
   * come before "styled_player" ones because 'p' sorts before 's'.
   */
  public static int exo_legacy_player_control_view = 2131558581;

  public static int exo_list_divider = 2131558582;

  public static int exo_player_control_ffwd_button = 2131558583;

  public static int exo_player_control_rewind_button = 2131558584;

  public static int exo_player_control_view = 2131558585;

  public static int exo_player_view = 2131558586;

  public static int exo_styled_player_control_ffwd_button = 2131558587;

  public static int exo_styled_player_control_rewind_button = 2131558588;

  public static int exo_styled_player_control_view = 2131558589;

  public static int exo_styled_player_view = 2131558590;

  public static int exo_styled_settings_list = 2131558591;

  public static int exo_styled_settings_list_item = 2131558592;

  public static int exo_styled_sub_settings_list_item = 2131558593;

  public static int exo_track_selection_dialog = 2131558594;

  public static int expand_button = 2131558595;

  /**
   * The fragment_ entries span 2131558596 to 2131558659, 64 fields. Only the item_ group, with 67,
   * is larger. To look one up by value, subtract 2131558400 and compare the result against indexes
   * 196 to 259.
   */
  public static int fragment_block_user_management = 2131558596;

  public static int fragment_candidate_detail = 2131558597;

  public static int fragment_charging_free = 2131558598;

  public static int fragment_charging_paid = 2131558599;

  public static int fragment_community = 2131558600;

  public static int fragment_contents_detail = 2131558601;

  public static int fragment_contents_detail_youtube = 2131558602;

  public static int fragment_contents_gallery = 2131558603;

  public static int fragment_contents_star_photo = 2131558604;

  public static int fragment_convert_silver = 2131558605;

  public static int fragment_cslist = 2131558606;

  public static int fragment_event_vote_detail = 2131558607;

  public static int fragment_event_vote_list = 2131558608;

  public static int fragment_group_vote_detail = 2131558609;

  /**
   * fragment_home (2131558610) comes before the eleven fragment_home_ section and UI entries that
   * follow it, because a shorter name that prefixes a longer one sorts first.
   */
  public static int fragment_home = 2131558610;

  public static int fragment_home_best_products_section = 2131558611;

  public static int fragment_home_chart_section = 2131558612;

  public static int fragment_home_default_ui = 2131558613;

  public static int fragment_home_event_section = 2131558614;

  public static int fragment_home_gallery_section = 2131558615;

  public static int fragment_home_performances_section = 2131558616;

  public static int fragment_home_simple_ui = 2131558617;

  public static int fragment_home_top_banner_section = 2131558618;

  public static int fragment_home_tour_list_section = 2131558619;

  public static int fragment_home_video_section = 2131558620;

  public static int fragment_home_vote_section = 2131558621;

  public static int fragment_home_welcome_star_section = 2131558622;

  public static int fragment_idol = 2131558623;

  public static int fragment_inquiry = 2131558624;

  public static int fragment_inquiry_list = 2131558625;

  public static int fragment_my_star_section = 2131558626;

  public static int fragment_notification_settings = 2131558627;

  public static int fragment_phone_auth = 2131558628;

  public static int fragment_planet = 2131558629;

  public static int fragment_planet_banner = 2131558630;

  public static int fragment_planet_page = 2131558631;

  public static int fragment_planet_page_sub = 2131558632;

  public static int fragment_point = 2131558633;

  public static int fragment_point_detail = 2131558634;

  public static int fragment_point_detail_history = 2131558635;

  public static int fragment_point_help = 2131558636;

  public static int fragment_ranking_end = 2131558637;

  public static int fragment_ranking_ing = 2131558638;

  /**
   * fragment_rankingmain (2131558639) comes after fragment_ranking_ing (2131558638). Here
   * "ranking_" beats "rankingm" because '_' (0x5F) is lower than 'm' (0x6D).
   */
  public static int fragment_rankingmain = 2131558639;

  public static int fragment_report = 2131558640;

  public static int fragment_set_cheering_star = 2131558641;

  public static int fragment_setting = 2131558642;

  public static int fragment_setting_lang = 2131558643;

  public static int fragment_star_detail = 2131558644;

  public static int fragment_star_detail_contents = 2131558645;

  public static int fragment_store_free = 2131558646;

  public static int fragment_sub_ranking = 2131558647;

  public static int fragment_trot_ranking = 2131558648;

  public static int fragment_version = 2131558649;

  public static int fragment_viewstub = 2131558650;

  public static int fragment_vote_access = 2131558651;

  public static int fragment_vote_awards = 2131558652;

  public static int fragment_vote_certificate = 2131558653;

  public static int fragment_vote_detail = 2131558654;

  public static int fragment_vote_list = 2131558655;

  public static int fragment_welcome_star_list = 2131558656;

  public static int fragment_withdrawal_check = 2131558657;

  public static int fragment_withdrawal_complete = 2131558658;

  /**
   * Last of the 64 fragment_ entries, at 2131558659. The next field starts a new prefix at
   * 2131558660 with no gap.
   */
  public static int fragment_write_contents = 2131558659;

  /**
   * The twelve fields from here to 2131558671 share one short prefix and are ordered by the rest
   * of each name as text.
   */
  public static int ia_endcard_container = 2131558660;

  public static int ia_layout_activity_internal_store_webpage = 2131558661;

  public static int ia_layout_buffering_overlay = 2131558662;

  public static int ia_layout_click_overlay = 2131558663;

  public static int ia_layout_default_video_end_card = 2131558664;

  public static int ia_layout_fullscreen_activity = 2131558665;

  public static int ia_layout_fyber_ad_identifier = 2131558666;

  public static int ia_layout_fyber_ad_identifier_relative = 2131558667;

  public static int ia_layout_rich_media_video = 2131558668;

  public static int ia_layout_skip_rewarded_dialog = 2131558669;

  public static int ia_layout_video_view = 2131558670;

  public static int ia_video_view_remote_ui = 2131558671;

  public static int image_frame = 2131558672;

  public static int ime_base_split_test_activity = 2131558673;

  public static int ime_secondary_split_test_activity = 2131558674;

  public static int input_method_extract_view = 2131558675;

  /**
   * The item_ group is the largest in the class: 2131558676 through 2131558742, 67 fields, indexes
   * 276 to 342.
   */
  public static int item_block_user = 2131558676;

  public static int item_block_user_header = 2131558677;

  public static int item_border_webview = 2131558678;

  public static int item_call_country_code = 2131558679;

  public static int item_charging_paid_product = 2131558680;

  public static int item_chart = 2131558681;

  public static int item_chart_date = 2131558682;

  public static int item_chart_header = 2131558683;

  public static int item_contents_detail_youtube = 2131558684;

  public static int item_contents_gallery_photo = 2131558685;

  public static int item_contents_main = 2131558686;

  public static int item_contents_photo = 2131558687;

  public static int item_contents_star_photo = 2131558688;

  public static int item_contents_view_page_image = 2131558689;

  public static int item_contents_view_page_video = 2131558690;

  public static int item_contents_view_thumb = 2131558691;

  public static int item_contents_youtube = 2131558692;

  public static int item_event_vote = 2131558693;

  public static int item_event_vote_detail_header = 2131558694;

  public static int item_event_vote_detail_type_row = 2131558695;

  public static int item_event_vote_detail_type_vs = 2131558696;

  public static int item_group_detail_star = 2131558697;

  public static int item_group_vote = 2131558698;

  public static int item_home_gallery_cell = 2131558699;

  public static int item_home_mystar = 2131558700;

  public static int item_home_mystar_info_header = 2131558701;

  public static int item_home_mystar_recommended = 2131558702;

  public static int item_home_mystar_vote = 2131558703;

  public static int item_home_simpleui_vote = 2131558704;

  public static int item_home_today_album = 2131558705;

  public static int item_home_top_banner = 2131558706;

  public static int item_home_video_cell = 2131558707;

  public static int item_home_video_row = 2131558708;

  public static int item_home_vote = 2131558709;

  public static int item_home_welcome_star = 2131558710;

  public static int item_inquiry_admin_reply = 2131558711;

  public static int item_inquiry_detail_info = 2131558712;

  public static int item_inquiry_detail_satisfaction = 2131558713;

  public static int item_inquiry_list = 2131558714;

  public static int item_inquiry_see_more = 2131558715;

  public static int item_inquiry_spinner = 2131558716;

  public static int item_inquiry_user_reply = 2131558717;

  public static int item_planet_chart = 2131558718;

  public static int item_planet_chart_header = 2131558719;

  /**
   * The three gallery entries end in 1, 2 and 3 and take 2131558720, 2131558721 and 2131558722.
   * Their suffixes and values agree only because single digits sort the same as text and as
   * numbers.
   */
  public static int item_planet_gallery_1 = 2131558720;

  public static int item_planet_gallery_2 = 2131558721;

  public static int item_planet_gallery_3 = 2131558722;

  public static int item_planet_video = 2131558723;

  public static int item_planet_vote = 2131558724;

  public static int item_point_detail_history_300 = 2131558725;

  public static int item_rank_rankinfo = 2131558726;

  public static int item_select_candidate = 2131558727;

  public static int item_site_comments = 2131558728;

  /**
   * item_star_list (2131558729) comes before item_star_list2 (2131558730), which comes before
   * item_star_list_empty (2131558731). '2' is 0x32 and '_' is 0x5F, so the digit entry sorts ahead
   * of the underscore one.
   */
  public static int item_star_list = 2131558729;

  public static int item_star_list2 = 2131558730;

  public static int item_star_list_empty = 2131558731;

  public static int item_starcontents = 2131558732;

  public static int item_store_free = 2131558733;

  public static int item_terms_activity = 2131558734;

  public static int item_twitter = 2131558735;

  public static int item_video_player = 2131558736;

  public static int item_vote = 2131558737;

  public static int item_vote_award = 2131558738;

  public static int item_vote_category = 2131558739;

  public static int item_vote_detail_row = 2131558740;

  public static int item_vote_profile = 2131558741;

  /**
   * Last item_ entry, 2131558742, index 342.
   */
  public static int item_welcome_star = 2131558742;

  public static int layout_lightpopup = 2131558743;

  public static int layout_native_banner_ad = 2131558744;

  public static int layout_native_line_ad = 2131558745;

  public static int layout_native_line_center_ad = 2131558746;

  public static int loading_alert = 2131558747;

  public static int login_activity = 2131558748;

  /**
   * The m3_ names hold 2131558749 to 2131558757, nine fields. The two m3expressive_ names follow
   * at 2131558758 and 2131558759, because "m3_" sorts before "m3e".
   */
  public static int m3_alert_dialog = 2131558749;

  public static int m3_alert_dialog_actions = 2131558750;

  public static int m3_alert_dialog_title = 2131558751;

  public static int m3_auto_complete_simple_item = 2131558752;

  public static int m3_button_group_overflow_button = 2131558753;

  public static int m3_navigation_menu_divider = 2131558754;

  public static int m3_navigation_menu_subheader = 2131558755;

  public static int m3_overflow_linear_layout_overflow_button = 2131558756;

  public static int m3_side_sheet_dialog = 2131558757;

  public static int m3expressive_alert_dialog = 2131558758;

  public static int m3expressive_alert_dialog_title = 2131558759;

  public static int mainlayout = 2131558760;

  /**
   * The material_ entries span 2131558761 through 2131558774, 14 fields. "clock_display" comes
   * before "clock_display_divider" by the prefix rule.
   */
  public static int material_chip_input_combo = 2131558761;

  public static int material_clock_display = 2131558762;

  public static int material_clock_display_divider = 2131558763;

  public static int material_clock_period_toggle = 2131558764;

  public static int material_clock_period_toggle_land = 2131558765;

  public static int material_clockface_textview = 2131558766;

  public static int material_clockface_view = 2131558767;

  public static int material_radial_view_group = 2131558768;

  public static int material_textinput_timepicker = 2131558769;

  public static int material_time_chip = 2131558770;

  public static int material_time_input = 2131558771;

  public static int material_timepicker = 2131558772;

  public static int material_timepicker_dialog = 2131558773;

  public static int material_timepicker_textinput_display = 2131558774;

  /**
   * Ten fields share the prefix starting here, 2131558775 to 2131558784. Inside them, "template_1"
   * falls between "recycler_view_item" and "vertical_banner_view" by text order.
   */
  public static int max_native_ad_banner_icon_and_text_layout = 2131558775;

  public static int max_native_ad_banner_view = 2131558776;

  public static int max_native_ad_leader_view = 2131558777;

  public static int max_native_ad_media_banner_view = 2131558778;

  public static int max_native_ad_mrec_view = 2131558779;

  public static int max_native_ad_recycler_view_item = 2131558780;

  public static int max_native_ad_template_1 = 2131558781;

  public static int max_native_ad_vertical_banner_view = 2131558782;

  public static int max_native_ad_vertical_leader_view = 2131558783;

  public static int max_native_ad_vertical_media_banner_view = 2131558784;

  /**
   * The 47 fields from here to 2131558831 share one prefix, the third-largest group after item_
   * and fragment_. Numeric parts of their names are ordered as text, not as numbers.
   */
  public static int mbridge_activity = 2131558785;

  public static int mbridge_alertview_layout = 2131558786;

  public static int mbridge_bt_container = 2131558787;

  public static int mbridge_cm_alertview = 2131558788;

  public static int mbridge_cm_feedback_notice_layout = 2131558789;

  public static int mbridge_cm_feedbackview = 2131558790;

  public static int mbridge_cm_loading_layout = 2131558791;

  public static int mbridge_interstitial_activity = 2131558792;

  public static int mbridge_more_offer_activity = 2131558793;

  public static int mbridge_nativex_fullbasescreen = 2131558794;

  public static int mbridge_nativex_fullscreen_top = 2131558795;

  public static int mbridge_nativex_mbmediaview = 2131558796;

  public static int mbridge_nativex_playerview = 2131558797;

  public static int mbridge_order_layout_item = 2131558798;

  public static int mbridge_order_layout_list_landscape = 2131558799;

  public static int mbridge_order_layout_list_portrait = 2131558800;

  public static int mbridge_playercommon_player_view = 2131558801;

  public static int mbridge_reward_activity_video_templete = 2131558802;

  public static int mbridge_reward_activity_video_templete_transparent = 2131558803;

  public static int mbridge_reward_clickable_cta = 2131558804;

  public static int mbridge_reward_end_card_layout_landscape = 2131558805;

  public static int mbridge_reward_end_card_layout_landscape_1302 = 2131558806;

  public static int mbridge_reward_end_card_layout_portrait = 2131558807;

  public static int mbridge_reward_end_card_layout_portrait_1302 = 2131558808;

  public static int mbridge_reward_end_card_more_offer_item = 2131558809;

  public static int mbridge_reward_endcard_h5 = 2131558810;

  public static int mbridge_reward_endcard_native_half_landscape = 2131558811;

  public static int mbridge_reward_endcard_native_half_portrait = 2131558812;

  public static int mbridge_reward_endcard_native_hor = 2131558813;

  public static int mbridge_reward_endcard_native_land = 2131558814;

  public static int mbridge_reward_endcard_vast = 2131558815;

  public static int mbridge_reward_layer_floor = 2131558816;

  public static int mbridge_reward_layer_floor_302 = 2131558817;

  /**
   * As text, "5002010" sorts before "802" because '5' is lower than '8'. So this field gets
   * 2131558818, one below the _802 entry at 2131558819, even though 5002010 is larger as a number.
   */
  public static int mbridge_reward_layer_floor_5002010 = 2131558818;

  public static int mbridge_reward_layer_floor_802 = 2131558819;

  public static int mbridge_reward_layer_floor_902 = 2131558820;

  /**
   * Text order also puts "904" after "902" here (2131558821 after 2131558820), and "bottom" after
   * all the digit suffixes, since letters sort above digits.
   */
  public static int mbridge_reward_layer_floor_904 = 2131558821;

  public static int mbridge_reward_layer_floor_bottom = 2131558822;

  public static int mbridge_reward_layer_floor_half_portrait = 2131558823;

  public static int mbridge_reward_more_offer_view = 2131558824;

  public static int mbridge_reward_videoend_cover = 2131558825;

  public static int mbridge_reward_videoview_item = 2131558826;

  public static int mbridge_reward_view_tag_item = 2131558827;

  public static int mbridge_same_choice_one_layout_landscape = 2131558828;

  public static int mbridge_same_choice_one_layout_portrait = 2131558829;

  public static int mbridge_splash_landscape = 2131558830;

  public static int mbridge_splash_portrait = 2131558831;

  public static int mdtb_interstitial_ad = 2131558832;

  /**
   * The mediation debugger entries take 2131558833 through 2131558839, seven fields. "list_item"
   * comes before "list_section", and "list_section" comes before "list_section_centered".
   */
  public static int mediation_debugger_ad_unit_detail_activity = 2131558833;

  public static int mediation_debugger_list_item_right_detail = 2131558834;

  public static int mediation_debugger_list_section = 2131558835;

  public static int mediation_debugger_list_section_centered = 2131558836;

  public static int mediation_debugger_list_view = 2131558837;

  public static int mediation_debugger_multi_ad_activity = 2131558838;

  public static int mediation_debugger_text_view_activity = 2131558839;

  /**
   * The mtrl_ entries cover 2131558840 through 2131558871, 32 fields, and all sort after m3 and
   * material names.
   */
  public static int mtrl_alert_dialog = 2131558840;

  public static int mtrl_alert_dialog_actions = 2131558841;

  public static int mtrl_alert_dialog_title = 2131558842;

  public static int mtrl_alert_select_dialog_item = 2131558843;

  public static int mtrl_alert_select_dialog_multichoice = 2131558844;

  public static int mtrl_alert_select_dialog_singlechoice = 2131558845;

  public static int mtrl_auto_complete_simple_item = 2131558846;

  /**
   * Calendar ordering: day (2131558847) comes before day_of_week (2131558848), which comes before
   * days_of_week (2131558849). "day_" sorts below "days" because '_' is lower than 's'.
   */
  public static int mtrl_calendar_day = 2131558847;

  public static int mtrl_calendar_day_of_week = 2131558848;

  public static int mtrl_calendar_days_of_week = 2131558849;

  public static int mtrl_calendar_horizontal = 2131558850;

  public static int mtrl_calendar_month = 2131558851;

  public static int mtrl_calendar_month_labeled = 2131558852;

  public static int mtrl_calendar_month_navigation = 2131558853;

  public static int mtrl_calendar_months = 2131558854;

  public static int mtrl_calendar_vertical = 2131558855;

  public static int mtrl_calendar_year = 2131558856;

  public static int mtrl_layout_snackbar = 2131558857;

  public static int mtrl_layout_snackbar_include = 2131558858;

  public static int mtrl_navigation_rail_item = 2131558859;

  public static int mtrl_picker_actions = 2131558860;

  public static int mtrl_picker_dialog = 2131558861;

  public static int mtrl_picker_fullscreen = 2131558862;

  public static int mtrl_picker_header_dialog = 2131558863;

  public static int mtrl_picker_header_fullscreen = 2131558864;

  public static int mtrl_picker_header_selection_text = 2131558865;

  public static int mtrl_picker_header_title_text = 2131558866;

  public static int mtrl_picker_header_toggle = 2131558867;

  public static int mtrl_picker_text_input_date = 2131558868;

  public static int mtrl_picker_text_input_date_range = 2131558869;

  public static int mtrl_search_bar = 2131558870;

  public static int mtrl_search_view = 2131558871;

  public static int navigation_login = 2131558872;

  /**
   * The notification_ entries span 2131558873 to 2131558887, 15 fields. "big_media_narrow" comes
   * before "big_media_narrow_custom" by the prefix rule.
   */
  public static int notification_action = 2131558873;

  public static int notification_action_tombstone = 2131558874;

  public static int notification_media_action = 2131558875;

  public static int notification_media_cancel_action = 2131558876;

  public static int notification_template_big_media = 2131558877;

  public static int notification_template_big_media_custom = 2131558878;

  public static int notification_template_big_media_narrow = 2131558879;

  public static int notification_template_big_media_narrow_custom = 2131558880;

  public static int notification_template_custom_big = 2131558881;

  public static int notification_template_icon_group = 2131558882;

  public static int notification_template_lines_media = 2131558883;

  public static int notification_template_media = 2131558884;

  public static int notification_template_media_custom = 2131558885;

  public static int notification_template_part_chronometer = 2131558886;

  public static int notification_template_part_time = 2131558887;

  public static int offline_ads_dialog = 2131558888;

  public static int page_my_star_search = 2131558889;

  public static int pager_item = 2131558890;

  public static int pager_item_intro = 2131558891;

  /**
   * The bare name preference (2131558892) comes first in a run of 16 preference entries ending at
   * 2131558907, again because a prefix sorts ahead of its extensions.
   */
  public static int preference = 2131558892;

  public static int preference_category = 2131558893;

  public static int preference_category_material = 2131558894;

  public static int preference_dialog_edittext = 2131558895;

  public static int preference_dropdown = 2131558896;

  public static int preference_dropdown_material = 2131558897;

  public static int preference_information = 2131558898;

  public static int preference_information_material = 2131558899;

  public static int preference_list_fragment = 2131558900;

  public static int preference_material = 2131558901;

  public static int preference_recyclerview = 2131558902;

  public static int preference_widget_checkbox = 2131558903;

  /**
   * The seekbar entry and its material variant are neighbours, 2131558904 and 2131558905. The
   * switch and switch_compat pair that follows behaves the same way.
   */
  public static int preference_widget_seekbar = 2131558904;

  public static int preference_widget_seekbar_material = 2131558905;

  public static int preference_widget_switch = 2131558906;

  public static int preference_widget_switch_compat = 2131558907;

  public static int select_dialog_item_material = 2131558908;

  public static int select_dialog_multichoice_material = 2131558909;

  public static int select_dialog_singlechoice_material = 2131558910;

  public static int support_simple_spinner_dropdown_item = 2131558911;

  public static int temple904 = 2131558912;

  public static int video_player_view = 2131558913;

  /**
   * The view_ entries run from 2131558914 to 2131558929, 16 fields, and are ordered by the text
   * after the prefix.
   */
  public static int view_banner_layout = 2131558914;

  public static int view_empty_contents = 2131558915;

  public static int view_home_my_star_empty = 2131558916;

  public static int view_home_my_star_info = 2131558917;

  public static int view_home_my_star_info_empty = 2131558918;

  public static int view_home_simpleui_button = 2131558919;

  public static int view_home_vote_notify_button = 2131558920;

  public static int view_item_label_mystar = 2131558921;

  public static int view_item_notification_setting = 2131558922;

  public static int view_mystar_bottom = 2131558923;

  public static int view_native_text_cta = 2131558924;

  public static int view_ranking_rolling_dot = 2131558925;

  public static int view_round_banner_layout = 2131558926;

  public static int view_step_selector = 2131558927;

  public static int view_textable_switch = 2131558928;

  public static int view_toolbar = 2131558929;

  /**
   * The two viewstub_ entries, 2131558930 and 2131558931, come after every view_ entry because
   * "view_" sorts before "views".
   */
  public static int viewstub_gayo = 2131558930;

  public static int viewstub_misskorea = 2131558931;

  /**
   * The window_ group is the last three fields, 2131558932 to 2131558934.
   */
  public static int window_call_country_code = 2131558932;

  public static int window_chart_date = 2131558933;

  /**
   * Final field: 2131558934, which is 0x7F0D0216, index 534, giving 535 fields in all. A field
   * appended after it would take 2131558935 to keep the run contiguous. Inserting one in the
   * middle and renumbering would shift every later value, so any number stored outside this class
   * would then match a different field. Integer.MAX_VALUE, 2147483647, is still 15924713 above
   * this value.
   */
  public static int window_contents_sort = 2131558934;
}
