/*
 * Static lookup table from layout keys of the form "layout/<name>_0" to the int resource ids held
 * in LayoutResources2. The table is filled once, in the static initializer, when the class is
 * first loaded, and afterwards callers read it by key. A key that is not present yields null from
 * get, which throws NullPointerException if unboxed to int. The class is abstract and has no
 * instance members, so it is used only through the static field.
 */
package unnamed;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Capacity 166 matches the 166 puts below: HashMap rounds it up to 256 buckets with a resize
     * threshold of 192 at the default 0.75 load factor, so filling the table never triggers a
     * rehash.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(166);

    static {
        // layout
        layoutIds.put("layout/activity_basic_profile_0", LayoutResources2.activity_basic_profile);
        // Keys are matched as whole strings, so a caller must add both the layout/ prefix and the
        // _0 suffix; for example, the name activity_main is looked up as "layout/activity_main_0".
        layoutIds.put("layout/activity_charging_0", LayoutResources2.activity_charging);
        layoutIds.put("layout/activity_comment_0", LayoutResources2.activity_comment);
        layoutIds.put("layout/activity_contents_view_0", LayoutResources2.activity_contents_view);
        layoutIds.put("layout/activity_crawling_webview_0", LayoutResources2.activity_crawling_webview);
        layoutIds.put("layout/activity_inquiry_detail_0", LayoutResources2.activity_inquiry_detail);
        layoutIds.put("layout/activity_inquiry_home_0", LayoutResources2.activity_inquiry_home);
        layoutIds.put("layout/activity_inquiry_reply_0", LayoutResources2.activity_inquiry_reply);
        layoutIds.put("layout/activity_introduce_0", LayoutResources2.activity_introduce);
        layoutIds.put("layout/activity_live_commerce_0", LayoutResources2.activity_live_commerce);
        layoutIds.put("layout/activity_lottery_0", LayoutResources2.activity_lottery);
        layoutIds.put("layout/activity_luckieverse_0", LayoutResources2.activity_luckieverse);
        layoutIds.put("layout/activity_main_0", LayoutResources2.activity_main);
        layoutIds.put("layout/activity_mediagram_webview_0", LayoutResources2.activity_mediagram_webview);
        layoutIds.put("layout/activity_oauth_login_0", LayoutResources2.activity_oauth_login);
        layoutIds.put("layout/activity_profile_0", LayoutResources2.activity_profile);
        layoutIds.put("layout/activity_send_mail_0", LayoutResources2.activity_send_mail);
        layoutIds.put("layout/activity_store_0", LayoutResources2.activity_store);
        layoutIds.put("layout/activity_terms_0", LayoutResources2.activity_terms);
        layoutIds.put("layout/activity_user_join_0", LayoutResources2.activity_user_join);
        layoutIds.put("layout/activity_video_player_0", LayoutResources2.activity_video_player);
        // Entries are grouped by name prefix: activity_, adapter_, bottomsheetdialogfragment_,
        // dlg_, dlgfragment_, fragment_, item_, then the single navigation_ and page_ entries, and
        // finally view_. The order only eases reading, since HashMap does not keep insertion
        // order.
        layoutIds.put("layout/adapter_photocomment_detail_0", LayoutResources2.adapter_photocomment_detail);
        layoutIds.put("layout/adapter_photocomment_minerow_0", LayoutResources2.adapter_photocomment_minerow);
        layoutIds.put("layout/adapter_photocomment_row_0", LayoutResources2.adapter_photocomment_row);
        layoutIds.put("layout/adapter_ranking_chart_empty_0", LayoutResources2.adapter_ranking_chart_empty);
        layoutIds.put("layout/adapter_ranking_ing_banner_0", LayoutResources2.adapter_ranking_ing_banner);
        layoutIds.put("layout/bottomsheetdialogfragment_date_picker_0", LayoutResources2.bottomsheetdialogfragment_date_picker);
        layoutIds.put("layout/bottomsheetdialogfragment_mail_change_0", LayoutResources2.bottomsheetdialogfragment_mail_change);
        layoutIds.put("layout/bottomsheetdialogfragment_string_picker_0", LayoutResources2.bottomsheetdialogfragment_string_picker);
        // If two puts used the same key, the later value would replace the earlier one and the map
        // would hold fewer entries than there are puts.
        layoutIds.put("layout/dlg_event_imageview_0", LayoutResources2.dlg_event_imageview);
        layoutIds.put("layout/dlg_event_textview_0", LayoutResources2.dlg_event_textview);
        layoutIds.put("layout/dlg_event_webview_0", LayoutResources2.dlg_event_webview);
        layoutIds.put("layout/dlg_get_jelly_shop_0", LayoutResources2.dlg_get_jelly_shop);
        layoutIds.put("layout/dlg_inquiry_satisfaction_0", LayoutResources2.dlg_inquiry_satisfaction);
        layoutIds.put("layout/dlg_marketing_agree_0", LayoutResources2.dlg_marketing_agree);
        layoutIds.put("layout/dlg_marketing_agree_result_0", LayoutResources2.dlg_marketing_agree_result);
        layoutIds.put("layout/dlg_message_0", LayoutResources2.dlg_message);
        layoutIds.put("layout/dlg_message_ad_0", LayoutResources2.dlg_message_ad);
        layoutIds.put("layout/dlg_planet_order_settings_0", LayoutResources2.dlg_planet_order_settings);
        layoutIds.put("layout/dlg_progress_ad_0", LayoutResources2.dlg_progress_ad);
        layoutIds.put("layout/dlg_select_bottom_0", LayoutResources2.dlg_select_bottom);
        layoutIds.put("layout/dlg_select_candidate_0", LayoutResources2.dlg_select_candidate);
        layoutIds.put("layout/dlg_simple_image_0", LayoutResources2.dlg_simple_image);
        layoutIds.put("layout/dlg_simple_webview_0", LayoutResources2.dlg_simple_webview);
        layoutIds.put("layout/dlgfragment_contents_image_view_0", LayoutResources2.dlgfragment_contents_image_view);
        layoutIds.put("layout/dlgfragment_event_popup_0", LayoutResources2.dlgfragment_event_popup);
        layoutIds.put("layout/dlgfragment_multi_image_0", LayoutResources2.dlgfragment_multi_image);
        layoutIds.put("layout/dlgfragment_notice_popup_0", LayoutResources2.dlgfragment_notice_popup);
        layoutIds.put("layout/dlgfragment_rank_explanation_0", LayoutResources2.dlgfragment_rank_explanation);
        layoutIds.put("layout/dlgfragment_refund_abuse_penalty_0", LayoutResources2.dlgfragment_refund_abuse_penalty);
        layoutIds.put("layout/dlgfragment_refund_abuse_warning_0", LayoutResources2.dlgfragment_refund_abuse_warning);
        layoutIds.put("layout/dlgfragment_withdrawal_guide_0", LayoutResources2.dlgfragment_withdrawal_guide);
        // The map is public, static and mutable, so code elsewhere can add or replace entries
        // after this initializer has run, and lookups then see the changed value.
        layoutIds.put("layout/fragment_block_user_management_0", LayoutResources2.fragment_block_user_management);
        layoutIds.put("layout/fragment_candidate_detail_0", LayoutResources2.fragment_candidate_detail);
        layoutIds.put("layout/fragment_charging_free_0", LayoutResources2.fragment_charging_free);
        layoutIds.put("layout/fragment_charging_paid_0", LayoutResources2.fragment_charging_paid);
        layoutIds.put("layout/fragment_community_0", LayoutResources2.fragment_community);
        layoutIds.put("layout/fragment_contents_detail_0", LayoutResources2.fragment_contents_detail);
        layoutIds.put("layout/fragment_contents_detail_youtube_0", LayoutResources2.fragment_contents_detail_youtube);
        layoutIds.put("layout/fragment_contents_gallery_0", LayoutResources2.fragment_contents_gallery);
        layoutIds.put("layout/fragment_contents_star_photo_0", LayoutResources2.fragment_contents_star_photo);
        layoutIds.put("layout/fragment_convert_silver_0", LayoutResources2.fragment_convert_silver);
        layoutIds.put("layout/fragment_cslist_0", LayoutResources2.fragment_cslist);
        layoutIds.put("layout/fragment_event_vote_detail_0", LayoutResources2.fragment_event_vote_detail);
        layoutIds.put("layout/fragment_event_vote_list_0", LayoutResources2.fragment_event_vote_list);
        layoutIds.put("layout/fragment_group_vote_detail_0", LayoutResources2.fragment_group_vote_detail);
        // Values are LayoutResources2 int fields autoboxed to Integer on insertion; comparing two
        // looked-up values needs equals or unboxing, not ==.
        layoutIds.put("layout/fragment_home_0", LayoutResources2.fragment_home);
        layoutIds.put("layout/fragment_home_best_products_section_0", LayoutResources2.fragment_home_best_products_section);
        layoutIds.put("layout/fragment_home_chart_section_0", LayoutResources2.fragment_home_chart_section);
        layoutIds.put("layout/fragment_home_default_ui_0", LayoutResources2.fragment_home_default_ui);
        layoutIds.put("layout/fragment_home_event_section_0", LayoutResources2.fragment_home_event_section);
        layoutIds.put("layout/fragment_home_gallery_section_0", LayoutResources2.fragment_home_gallery_section);
        layoutIds.put("layout/fragment_home_performances_section_0", LayoutResources2.fragment_home_performances_section);
        layoutIds.put("layout/fragment_home_simple_ui_0", LayoutResources2.fragment_home_simple_ui);
        layoutIds.put("layout/fragment_home_top_banner_section_0", LayoutResources2.fragment_home_top_banner_section);
        layoutIds.put("layout/fragment_home_tour_list_section_0", LayoutResources2.fragment_home_tour_list_section);
        layoutIds.put("layout/fragment_home_video_section_0", LayoutResources2.fragment_home_video_section);
        layoutIds.put("layout/fragment_home_vote_section_0", LayoutResources2.fragment_home_vote_section);
        layoutIds.put("layout/fragment_home_welcome_star_section_0", LayoutResources2.fragment_home_welcome_star_section);
        layoutIds.put("layout/fragment_idol_0", LayoutResources2.fragment_idol);
        layoutIds.put("layout/fragment_inquiry_0", LayoutResources2.fragment_inquiry);
        layoutIds.put("layout/fragment_inquiry_list_0", LayoutResources2.fragment_inquiry_list);
        layoutIds.put("layout/fragment_my_star_section_0", LayoutResources2.fragment_my_star_section);
        layoutIds.put("layout/fragment_notification_settings_0", LayoutResources2.fragment_notification_settings);
        layoutIds.put("layout/fragment_phone_auth_0", LayoutResources2.fragment_phone_auth);
        layoutIds.put("layout/fragment_planet_0", LayoutResources2.fragment_planet);
        layoutIds.put("layout/fragment_planet_banner_0", LayoutResources2.fragment_planet_banner);
        layoutIds.put("layout/fragment_planet_page_0", LayoutResources2.fragment_planet_page);
        layoutIds.put("layout/fragment_planet_page_sub_0", LayoutResources2.fragment_planet_page_sub);
        layoutIds.put("layout/fragment_point_0", LayoutResources2.fragment_point);
        layoutIds.put("layout/fragment_point_detail_0", LayoutResources2.fragment_point_detail);
        layoutIds.put("layout/fragment_point_detail_history_0", LayoutResources2.fragment_point_detail_history);
        layoutIds.put("layout/fragment_point_help_0", LayoutResources2.fragment_point_help);
        layoutIds.put("layout/fragment_ranking_ing_0", LayoutResources2.fragment_ranking_ing);
        layoutIds.put("layout/fragment_rankingmain_0", LayoutResources2.fragment_rankingmain);
        layoutIds.put("layout/fragment_report_0", LayoutResources2.fragment_report);
        layoutIds.put("layout/fragment_set_cheering_star_0", LayoutResources2.fragment_set_cheering_star);
        layoutIds.put("layout/fragment_setting_0", LayoutResources2.fragment_setting);
        layoutIds.put("layout/fragment_setting_lang_0", LayoutResources2.fragment_setting_lang);
        layoutIds.put("layout/fragment_star_detail_0", LayoutResources2.fragment_star_detail);
        layoutIds.put("layout/fragment_star_detail_contents_0", LayoutResources2.fragment_star_detail_contents);
        layoutIds.put("layout/fragment_store_free_0", LayoutResources2.fragment_store_free);
        layoutIds.put("layout/fragment_sub_ranking_0", LayoutResources2.fragment_sub_ranking);
        layoutIds.put("layout/fragment_trot_ranking_0", LayoutResources2.fragment_trot_ranking);
        layoutIds.put("layout/fragment_version_0", LayoutResources2.fragment_version);
        layoutIds.put("layout/fragment_viewstub_0", LayoutResources2.fragment_viewstub);
        layoutIds.put("layout/fragment_vote_access_0", LayoutResources2.fragment_vote_access);
        layoutIds.put("layout/fragment_vote_awards_0", LayoutResources2.fragment_vote_awards);
        layoutIds.put("layout/fragment_vote_certificate_0", LayoutResources2.fragment_vote_certificate);
        layoutIds.put("layout/fragment_vote_detail_0", LayoutResources2.fragment_vote_detail);
        layoutIds.put("layout/fragment_vote_list_0", LayoutResources2.fragment_vote_list);
        layoutIds.put("layout/fragment_welcome_star_list_0", LayoutResources2.fragment_welcome_star_list);
        layoutIds.put("layout/fragment_withdrawal_check_0", LayoutResources2.fragment_withdrawal_check);
        layoutIds.put("layout/fragment_withdrawal_complete_0", LayoutResources2.fragment_withdrawal_complete);
        layoutIds.put("layout/fragment_write_contents_0", LayoutResources2.fragment_write_contents);
        layoutIds.put("layout/item_block_user_0", LayoutResources2.item_block_user);
        layoutIds.put("layout/item_block_user_header_0", LayoutResources2.item_block_user_header);
        layoutIds.put("layout/item_charging_paid_product_0", LayoutResources2.item_charging_paid_product);
        layoutIds.put("layout/item_contents_detail_youtube_0", LayoutResources2.item_contents_detail_youtube);
        layoutIds.put("layout/item_contents_gallery_photo_0", LayoutResources2.item_contents_gallery_photo);
        layoutIds.put("layout/item_contents_main_0", LayoutResources2.item_contents_main);
        layoutIds.put("layout/item_contents_photo_0", LayoutResources2.item_contents_photo);
        layoutIds.put("layout/item_contents_star_photo_0", LayoutResources2.item_contents_star_photo);
        layoutIds.put("layout/item_contents_view_page_image_0", LayoutResources2.item_contents_view_page_image);
        layoutIds.put("layout/item_contents_view_page_video_0", LayoutResources2.item_contents_view_page_video);
        layoutIds.put("layout/item_contents_view_thumb_0", LayoutResources2.item_contents_view_thumb);
        layoutIds.put("layout/item_contents_youtube_0", LayoutResources2.item_contents_youtube);
        layoutIds.put("layout/item_home_gallery_cell_0", LayoutResources2.item_home_gallery_cell);
        layoutIds.put("layout/item_home_mystar_recommended_0", LayoutResources2.item_home_mystar_recommended);
        layoutIds.put("layout/item_home_simpleui_vote_0", LayoutResources2.item_home_simpleui_vote);
        layoutIds.put("layout/item_home_today_album_0", LayoutResources2.item_home_today_album);
        layoutIds.put("layout/item_home_top_banner_0", LayoutResources2.item_home_top_banner);
        layoutIds.put("layout/item_home_video_cell_0", LayoutResources2.item_home_video_cell);
        layoutIds.put("layout/item_home_video_row_0", LayoutResources2.item_home_video_row);
        layoutIds.put("layout/item_home_vote_0", LayoutResources2.item_home_vote);
        layoutIds.put("layout/item_home_welcome_star_0", LayoutResources2.item_home_welcome_star);
        layoutIds.put("layout/item_inquiry_list_0", LayoutResources2.item_inquiry_list);
        layoutIds.put("layout/item_inquiry_see_more_0", LayoutResources2.item_inquiry_see_more);
        layoutIds.put("layout/item_planet_chart_0", LayoutResources2.item_planet_chart);
        layoutIds.put("layout/item_planet_chart_header_0", LayoutResources2.item_planet_chart_header);
        // Digits inside a name are part of the name, not the suffix: in
        // "layout/item_planet_gallery_1_0" the layout is item_planet_gallery_1, and only the final
        // _0 is the suffix that every key carries.
        layoutIds.put("layout/item_planet_gallery_1_0", LayoutResources2.item_planet_gallery_1);
        layoutIds.put("layout/item_planet_gallery_2_0", LayoutResources2.item_planet_gallery_2);
        layoutIds.put("layout/item_planet_gallery_3_0", LayoutResources2.item_planet_gallery_3);
        layoutIds.put("layout/item_planet_video_0", LayoutResources2.item_planet_video);
        layoutIds.put("layout/item_planet_vote_0", LayoutResources2.item_planet_vote);
        layoutIds.put("layout/item_select_candidate_0", LayoutResources2.item_select_candidate);
        layoutIds.put("layout/item_site_comments_0", LayoutResources2.item_site_comments);
        layoutIds.put("layout/item_starcontents_0", LayoutResources2.item_starcontents);
        layoutIds.put("layout/item_store_free_0", LayoutResources2.item_store_free);
        layoutIds.put("layout/item_vote_detail_row_0", LayoutResources2.item_vote_detail_row);
        layoutIds.put("layout/item_welcome_star_0", LayoutResources2.item_welcome_star);
        layoutIds.put("layout/navigation_login_0", LayoutResources2.navigation_login);
        layoutIds.put("layout/page_my_star_search_0", LayoutResources2.page_my_star_search);
        layoutIds.put("layout/view_banner_layout_0", LayoutResources2.view_banner_layout);
        layoutIds.put("layout/view_empty_contents_0", LayoutResources2.view_empty_contents);
        layoutIds.put("layout/view_home_my_star_empty_0", LayoutResources2.view_home_my_star_empty);
        layoutIds.put("layout/view_home_my_star_info_0", LayoutResources2.view_home_my_star_info);
        layoutIds.put("layout/view_home_my_star_info_empty_0", LayoutResources2.view_home_my_star_info_empty);
        layoutIds.put("layout/view_home_simpleui_button_0", LayoutResources2.view_home_simpleui_button);
        layoutIds.put("layout/view_home_vote_notify_button_0", LayoutResources2.view_home_vote_notify_button);
        layoutIds.put("layout/view_item_label_mystar_0", LayoutResources2.view_item_label_mystar);
        layoutIds.put("layout/view_item_notification_setting_0", LayoutResources2.view_item_notification_setting);
        layoutIds.put("layout/view_mystar_bottom_0", LayoutResources2.view_mystar_bottom);
        layoutIds.put("layout/view_round_banner_layout_0", LayoutResources2.view_round_banner_layout);
        layoutIds.put("layout/view_step_selector_0", LayoutResources2.view_step_selector);
        // After this last put, the 166th, the map's size stays below the resize threshold of 192.
        layoutIds.put("layout/view_textable_switch_0", LayoutResources2.view_textable_switch);
    }
}
