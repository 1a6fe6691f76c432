/*
 * Maps Android layout resource ids to data binding classes for the androidx data binding runtime.
 * A static table turns each layout resource id into a local number from 1 to 173. getDataBinder
 * looks that number up, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding class with the caller's component and view. A second
 * getDataBinder overload does the same for layouts bound from an array of root views. getLayoutId
 * maps a tag string back to a layout id, convertBrIdToString maps a variable id to its name, and
 * collectDependencies lists further mappers. Within this class the table is filled once in the
 * static block and only read afterwards.
 */
package inc.selsaren.passicon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import inc.selsaren.passicon.databinding.FragmentVoteCertificateBinding;
import inc.selsaren.passicon.databinding.FragmentContentsDetailBindingImpl;
import inc.selsaren.passicon.databinding.ActivityVideoPlayerBindingImpl;
import inc.selsaren.passicon.databinding.ActivityBasicProfileBindingImpl;
import inc.selsaren.passicon.databinding.ActivityChargingBindingImpl;
import inc.selsaren.passicon.databinding.ActivityCommentBindingImpl;
import inc.selsaren.passicon.databinding.ActivityContentsViewBindingImpl;
import inc.selsaren.passicon.databinding.ActivityLiveCommerceBindingImpl;
import inc.selsaren.passicon.databinding.ActivityLuckieverseBindingImpl;
import inc.selsaren.passicon.databinding.ActivityMainBindingImpl;
import inc.selsaren.passicon.databinding.ActivityStarDetailBinding;
import inc.selsaren.passicon.databinding.BottomsheetdialogfragmentDatePickerBindingImpl;
import inc.selsaren.passicon.databinding.DlgInquirySatisfactionBinding;
import inc.selsaren.passicon.databinding.DlgMarketingAgreeResultBindingImpl;
import inc.selsaren.passicon.databinding.DlgfragmentEventPopupBindingImpl;
import inc.selsaren.passicon.databinding.DlgfragmentMultiImageBindingImpl;
import inc.selsaren.passicon.databinding.DlgfragmentNoticePopupBindingImpl;
import inc.selsaren.passicon.databinding.DlgfragmentRankExplanationBindingImpl;
import inc.selsaren.passicon.databinding.DlgfragmentRefundAbusePenaltyBindingImpl;
import inc.selsaren.passicon.databinding.FragmentChargingPaidBindingImpl;
import inc.selsaren.passicon.databinding.FragmentCommunityBindingImpl;
import inc.selsaren.passicon.databinding.FragmentContentsDetailYoutubeBindingImpl;
import inc.selsaren.passicon.databinding.FragmentContentsGalleryBindingImpl;
import inc.selsaren.passicon.databinding.FragmentContentsStarPhotoBindingImpl;
import inc.selsaren.passicon.databinding.FragmentCslistBindingImpl;
import inc.selsaren.passicon.databinding.FragmentEventVoteListBindingImpl;
import inc.selsaren.passicon.databinding.FragmentGroupVoteDetailBindingImpl;
import inc.selsaren.passicon.databinding.FragmentHomeBestProductsSectionBinding;
import inc.selsaren.passicon.databinding.FragmentHomeChartSectionBindingImpl;
import inc.selsaren.passicon.databinding.FragmentHomeEventSectionBindingImpl;
import inc.selsaren.passicon.databinding.FragmentHomePerformancesSectionBindingImpl;
import inc.selsaren.passicon.databinding.FragmentHomeTopBannerSectionBindingImpl;
import inc.selsaren.passicon.databinding.FragmentHomeWelcomeStarSectionBindingImpl;
import inc.selsaren.passicon.databinding.FragmentPhoneAuthBinding;
import inc.selsaren.passicon.databinding.FragmentPointHelpBindingImpl;
import inc.selsaren.passicon.databinding.FragmentRankingIngBindingImpl;
import inc.selsaren.passicon.databinding.FragmentRankingmainBindingImpl;
import inc.selsaren.passicon.databinding.FragmentReportBindingImpl;
import inc.selsaren.passicon.databinding.FragmentTrotRankingBindingImpl;
import inc.selsaren.passicon.databinding.FragmentVersionBindingImpl;
import inc.selsaren.passicon.databinding.FragmentViewstubBindingImpl;
import inc.selsaren.passicon.databinding.FragmentVoteAwardsBindingImpl;
import inc.selsaren.passicon.databinding.ItemHomeGalleryCellBindingImpl;
import inc.selsaren.passicon.databinding.ItemHomeMystarRecommendedBindingImpl;
import inc.selsaren.passicon.databinding.ItemPlanetGallery1BindingImpl;
import inc.selsaren.passicon.databinding.ItemPlanetGallery2BindingImpl;
import inc.selsaren.passicon.databinding.ItemPlanetGallery3BindingImpl;
import inc.selsaren.passicon.databinding.ItemPlanetVideoBindingImpl;
import inc.selsaren.passicon.databinding.NavigationLoginBindingImpl;
import inc.selsaren.passicon.databinding.ViewBannerLayoutBindingImpl;
import inc.selsaren.passicon.databinding.ViewMystarBottomBindingImpl;
import inc.selsaren.passicon.databinding.ViewRoundBannerLayoutBindingImpl;
import inc.selsaren.passicon.databinding.ViewStepSelectorBindingImpl;
import inc.selsaren.passicon.databinding.ViewTextableSwitchBindingImpl;
import unnamed.AccountSettingsBinding;
import unnamed.ActivityCrawlingWebviewBinding2;
import unnamed.ActivityInquiryHomeBinding;
import unnamed.ActivityInquiryReplyBindingImpl;
import unnamed.ActivityIntroduceBinding;
import unnamed.ActivityMediagramWebviewBinding2;
import unnamed.ActivityOauthLoginBinding;
import unnamed.ActivityStoreBinding2;
import unnamed.ActivityUserJoinBinding2;
import unnamed.AdapterPhotocommentDetailBinding;
import unnamed.AdapterPhotocommentMinerowBinding;
import unnamed.AdapterPhotocommentRowBinding;
import unnamed.AttachPostBinding;
import unnamed.BannerLayoutBindingImpl;
import unnamed.BlockUserListBinding;
import unnamed.BottomsheetdialogfragmentMailChangeBindingImpl;
import unnamed.BottomsheetdialogfragmentStringPickerBinding;
import unnamed.ChipItemBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.ConfirmDialogBinding2;
import unnamed.CornerImageBinding;
import unnamed.DlgEventImageviewBinding;
import unnamed.DlgEventTextviewBinding;
import unnamed.DlgEventWebviewBinding;
import unnamed.DlgGetJellyShopBinding;
import unnamed.DlgMarketingAgreeBinding2;
import unnamed.DlgPlanetOrderSettingsBinding;
import unnamed.DlgSelectBottomBinding2;
import unnamed.DlgSelectCandidateBinding;
import unnamed.DlgSimpleImageBinding;
import unnamed.DlgSimpleWebviewBinding;
import unnamed.DlgfragmentContentsImageViewBinding;
import unnamed.DlgfragmentRefundAbuseWarningBinding;
import unnamed.DlgfragmentWithdrawalGuideBinding2;
import unnamed.CandidateDetailBinding;
import unnamed.FragmentConvertSilverBinding;
import unnamed.FragmentHomeBinding2;
import unnamed.FragmentHomeDefaultUiBindingImpl;
import unnamed.FragmentHomeTourListSectionBinding;
import unnamed.FragmentHomeVideoSectionBinding;
import unnamed.FragmentIdolBinding;
import unnamed.FragmentInquiryBinding2;
import unnamed.FragmentInquiryListBinding;
import unnamed.FragmentMyStarSectionBinding;
import unnamed.FragmentNotificationSettingsBinding;
import unnamed.FragmentPlanetBannerBinding;
import unnamed.FragmentPlanetBinding;
import unnamed.FragmentPlanetPageBinding;
import unnamed.FragmentPlanetPageSubBinding;
import unnamed.FragmentPointBinding;
import unnamed.FragmentPointDetailBinding2;
import unnamed.FragmentPointDetailHistoryBinding;
import unnamed.FragmentSetCheeringStarBinding2;
import unnamed.FragmentSettingBindingImpl;
import unnamed.FragmentSettingLangBinding2;
import unnamed.FragmentStarDetailBinding2;
import unnamed.FragmentStarDetailContentsBinding;
import unnamed.FragmentSubRankingBinding;
import unnamed.FragmentVoteListBinding;
import unnamed.FragmentWelcomeStarListBinding;
import unnamed.FragmentWithdrawalCheckBinding2;
import unnamed.FragmentWithdrawalCompleteBinding;
import unnamed.HomeStarListBinding;
import unnamed.HomeVideoRowBindingImpl;
import unnamed.InquiryDetailBinding;
import unnamed.ItemBlockUserBinding;
import unnamed.ItemBlockUserHeaderBinding2;
import inc.selsaren.passicon.databinding.ItemContentsDetailYoutubeBindingImpl;
import inc.selsaren.passicon.databinding.ItemContentsGalleryPhotoBindingImpl;
import unnamed.ItemContentsMainBinding2;
import unnamed.ItemContentsPhotoBinding2;
import unnamed.ItemContentsStarPhotoBinding2;
import unnamed.ItemContentsViewPageImageBinding;
import unnamed.ItemContentsViewPageVideoBinding;
import unnamed.ItemContentsYoutubeBinding;
import unnamed.ItemHomeTopBannerBinding;
import unnamed.ItemHomeVideoCellBinding;
import unnamed.ItemHomeVoteBinding;
import unnamed.ItemHomeWelcomeStarBinding2;
import unnamed.ItemInquiryListBinding;
import unnamed.ItemInquirySeeMoreBinding;
import unnamed.ItemPlanetChartHeaderBinding;
import unnamed.ItemPlanetVoteBinding;
import unnamed.ItemSelectCandidateBinding;
import unnamed.ItemSiteCommentsBinding;
import unnamed.ItemStarcontentsBinding;
import unnamed.ItemVoteDetailRowBinding;
import unnamed.IvEmptyBinding;
import unnamed.LotteryLayoutBinding;
import unnamed.MissionBannerBinding;
import unnamed.MyStarSearchBindingImpl;
import unnamed.PhotoCommentBinding;
import unnamed.ProductBinding;
import unnamed.RankCardBinding;
import unnamed.ShowAllTitleBinding;
import unnamed.SongRankBinding;
import unnamed.StoreItemsBinding;
import unnamed.TermsAgreementBinding;
import unnamed.TextViewBinding;
import unnamed.TitleSubtitleItemBinding;
import unnamed.VideoDurationBinding;
import unnamed.ViewEmptyContentsBinding2;
import unnamed.ViewHomeMyStarInfoBinding;
import unnamed.ViewHomeMyStarInfoEmptyBinding;
import unnamed.ViewHomeVoteNotifyButtonBinding;
import unnamed.ViewItemNotificationSettingBinding;
import unnamed.ViewsBinding;
import unnamed.VoteAccessBindingImpl;
import unnamed.VoteDetailFragmentBinding;
import unnamed.VoteEmptyStateBinding;

import unnamed.LayoutResources2;
import unnamed.DataBindingNames;
import unnamed.LayoutIdMap;
import unnamed.VoteHomeBinding;
import unnamed.IconCardBinding;

/**
 * Subclass of the androidx DataBinderMapper. Every method here overrides the base class except
 * getDataBinderFirstGroup, which is a public static helper. No instance fields are kept. Each
 * lookup goes through the static layoutIds table or the LayoutIdMap and DataBindingNames tables,
 * so any instance gives the same answers. Calls need no particular order, apart from the static
 * block having run when the class loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is a layout resource id and the value is the local number, 1 to 173, that the switch
   * statements below use. SparseIntArray.get reads a missing key as 0, and getDataBinder relies on
   * that. 171 is only the starting capacity. SparseIntArray grows on put as needed, so adding an
   * entry does not require changing this number.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(171);

  static {
    // Each local number must equal the case that checks for the same layout's tag. Here
    // activity_basic_profile gets 1, and case 1 expects "layout/activity_basic_profile_0". If the
    // two drift apart, say fragment_home were put as 68, getDataBinder would send its view to case
    // 68. That case expects the fragment_home_best_products_section tag, so the call would throw
    // IllegalArgumentException. A number above 200 would land in group 4, which no branch handles,
    // so the result would be null.
    layoutIds.put(LayoutResources2.activity_basic_profile, 1);
    layoutIds.put(LayoutResources2.activity_charging, 2);
    layoutIds.put(LayoutResources2.activity_comment, 3);
    layoutIds.put(LayoutResources2.activity_contents_view, 4);
    layoutIds.put(LayoutResources2.activity_crawling_webview, 5);
    layoutIds.put(LayoutResources2.activity_inquiry_detail, 6);
    layoutIds.put(LayoutResources2.activity_inquiry_home, 7);
    layoutIds.put(LayoutResources2.activity_inquiry_reply, 8);
    layoutIds.put(LayoutResources2.activity_introduce, 9);
    layoutIds.put(LayoutResources2.activity_live_commerce, 10);
    layoutIds.put(LayoutResources2.activity_lottery, 11);
    layoutIds.put(LayoutResources2.activity_luckieverse, 12);
    layoutIds.put(LayoutResources2.activity_main, 13);
    layoutIds.put(LayoutResources2.activity_mediagram_webview, 14);
    layoutIds.put(LayoutResources2.activity_oauth_login, 15);
    // SparseIntArray.put replaces the value for a key that is already present. If two of these
    // constants held the same resource id, only the later put would survive, and only that
    // layout's case could ever be reached.
    layoutIds.put(LayoutResources2.activity_profile, 16);
    layoutIds.put(LayoutResources2.activity_send_mail, 17);
    layoutIds.put(LayoutResources2.activity_store, 18);
    layoutIds.put(LayoutResources2.activity_terms, 19);
    layoutIds.put(LayoutResources2.activity_user_join, 20);
    layoutIds.put(LayoutResources2.activity_video_player, 21);
    layoutIds.put(LayoutResources2.adapter_photocomment_detail, 22);
    layoutIds.put(LayoutResources2.adapter_photocomment_minerow, 23);
    layoutIds.put(LayoutResources2.adapter_photocomment_row, 24);
    layoutIds.put(LayoutResources2.adapter_ranking_chart_empty, 25);
    layoutIds.put(LayoutResources2.adapter_ranking_ing_banner, 26);
    layoutIds.put(LayoutResources2.bottomsheetdialogfragment_date_picker, 27);
    layoutIds.put(LayoutResources2.bottomsheetdialogfragment_mail_change, 28);
    layoutIds.put(LayoutResources2.bottomsheetdialogfragment_string_picker, 29);
    layoutIds.put(LayoutResources2.dlg_event_imageview, 30);
    layoutIds.put(LayoutResources2.dlg_event_textview, 31);
    layoutIds.put(LayoutResources2.dlg_event_webview, 32);
    layoutIds.put(LayoutResources2.dlg_get_jelly_shop, 33);
    layoutIds.put(LayoutResources2.dlg_inquiry_satisfaction, 34);
    layoutIds.put(LayoutResources2.dlg_marketing_agree, 35);
    layoutIds.put(LayoutResources2.dlg_marketing_agree_result, 36);
    layoutIds.put(LayoutResources2.dlg_message, 37);
    layoutIds.put(LayoutResources2.dlg_message_ad, 38);
    layoutIds.put(LayoutResources2.dlg_planet_order_settings, 39);
    layoutIds.put(LayoutResources2.dlg_progress_ad, 40);
    layoutIds.put(LayoutResources2.dlg_select_bottom, 41);
    layoutIds.put(LayoutResources2.dlg_select_candidate, 42);
    layoutIds.put(LayoutResources2.dlg_simple_image, 43);
    layoutIds.put(LayoutResources2.dlg_simple_webview, 44);
    layoutIds.put(LayoutResources2.dlgfragment_contents_image_view, 45);
    layoutIds.put(LayoutResources2.dlgfragment_event_popup, 46);
    layoutIds.put(LayoutResources2.dlgfragment_multi_image, 47);
    layoutIds.put(LayoutResources2.dlgfragment_notice_popup, 48);
    layoutIds.put(LayoutResources2.dlgfragment_rank_explanation, 49);
    layoutIds.put(LayoutResources2.dlgfragment_refund_abuse_penalty, 50);
    layoutIds.put(LayoutResources2.dlgfragment_refund_abuse_warning, 51);
    layoutIds.put(LayoutResources2.dlgfragment_withdrawal_guide, 52);
    layoutIds.put(LayoutResources2.fragment_block_user_management, 53);
    layoutIds.put(LayoutResources2.fragment_candidate_detail, 54);
    layoutIds.put(LayoutResources2.fragment_charging_free, 55);
    layoutIds.put(LayoutResources2.fragment_charging_paid, 56);
    layoutIds.put(LayoutResources2.fragment_community, 57);
    layoutIds.put(LayoutResources2.fragment_contents_detail, 58);
    layoutIds.put(LayoutResources2.fragment_contents_detail_youtube, 59);
    layoutIds.put(LayoutResources2.fragment_contents_gallery, 60);
    layoutIds.put(LayoutResources2.fragment_contents_star_photo, 61);
    layoutIds.put(LayoutResources2.fragment_convert_silver, 62);
    layoutIds.put(LayoutResources2.fragment_cslist, 63);
    layoutIds.put(LayoutResources2.fragment_event_vote_detail, 64);
    layoutIds.put(LayoutResources2.fragment_event_vote_list, 65);
    layoutIds.put(LayoutResources2.fragment_group_vote_detail, 66);
    layoutIds.put(LayoutResources2.fragment_home, 67);
    layoutIds.put(LayoutResources2.fragment_home_best_products_section, 68);
    layoutIds.put(LayoutResources2.fragment_home_chart_section, 69);
    layoutIds.put(LayoutResources2.fragment_home_default_ui, 70);
    layoutIds.put(LayoutResources2.fragment_home_event_section, 71);
    layoutIds.put(LayoutResources2.fragment_home_gallery_section, 72);
    layoutIds.put(LayoutResources2.fragment_home_performances_section, 73);
    layoutIds.put(LayoutResources2.fragment_home_simple_ui, 74);
    layoutIds.put(LayoutResources2.fragment_home_top_banner_section, 75);
    layoutIds.put(LayoutResources2.fragment_home_tour_list_section, 76);
    layoutIds.put(LayoutResources2.fragment_home_video_section, 77);
    layoutIds.put(LayoutResources2.fragment_home_vote_section, 78);
    layoutIds.put(LayoutResources2.fragment_home_welcome_star_section, 79);
    layoutIds.put(LayoutResources2.fragment_idol, 80);
    layoutIds.put(LayoutResources2.fragment_inquiry, 81);
    layoutIds.put(LayoutResources2.fragment_inquiry_list, 82);
    layoutIds.put(LayoutResources2.fragment_my_star_section, 83);
    layoutIds.put(LayoutResources2.fragment_notification_settings, 84);
    layoutIds.put(LayoutResources2.fragment_phone_auth, 85);
    layoutIds.put(LayoutResources2.fragment_planet, 86);
    layoutIds.put(LayoutResources2.fragment_planet_banner, 87);
    layoutIds.put(LayoutResources2.fragment_planet_page, 88);
    layoutIds.put(LayoutResources2.fragment_planet_page_sub, 89);
    layoutIds.put(LayoutResources2.fragment_point, 90);
    layoutIds.put(LayoutResources2.fragment_point_detail, 91);
    layoutIds.put(LayoutResources2.fragment_point_detail_history, 92);
    layoutIds.put(LayoutResources2.fragment_point_help, 93);
    layoutIds.put(LayoutResources2.fragment_ranking_ing, 94);
    layoutIds.put(LayoutResources2.fragment_rankingmain, 95);
    layoutIds.put(LayoutResources2.fragment_report, 96);
    layoutIds.put(LayoutResources2.fragment_set_cheering_star, 97);
    layoutIds.put(LayoutResources2.fragment_setting, 98);
    layoutIds.put(LayoutResources2.fragment_setting_lang, 99);
    layoutIds.put(LayoutResources2.fragment_star_detail, 100);
    layoutIds.put(LayoutResources2.fragment_star_detail_contents, 101);
    layoutIds.put(LayoutResources2.fragment_store_free, 102);
    layoutIds.put(LayoutResources2.fragment_sub_ranking, 103);
    layoutIds.put(LayoutResources2.fragment_trot_ranking, 104);
    layoutIds.put(LayoutResources2.fragment_version, 105);
    layoutIds.put(LayoutResources2.fragment_viewstub, 106);
    layoutIds.put(LayoutResources2.fragment_vote_access, 107);
    layoutIds.put(LayoutResources2.fragment_vote_awards, 108);
    layoutIds.put(LayoutResources2.fragment_vote_certificate, 109);
    layoutIds.put(LayoutResources2.fragment_vote_detail, 110);
    layoutIds.put(LayoutResources2.fragment_vote_list, 111);
    layoutIds.put(LayoutResources2.fragment_welcome_star_list, 112);
    layoutIds.put(LayoutResources2.fragment_withdrawal_check, 113);
    layoutIds.put(LayoutResources2.fragment_withdrawal_complete, 114);
    layoutIds.put(LayoutResources2.fragment_write_contents, 115);
    layoutIds.put(LayoutResources2.item_block_user, 116);
    layoutIds.put(LayoutResources2.item_block_user_header, 117);
    layoutIds.put(LayoutResources2.item_charging_paid_product, 118);
    layoutIds.put(LayoutResources2.item_contents_detail_youtube, 119);
    layoutIds.put(LayoutResources2.item_contents_gallery_photo, 120);
    layoutIds.put(LayoutResources2.item_contents_main, 121);
    layoutIds.put(LayoutResources2.item_contents_photo, 122);
    layoutIds.put(LayoutResources2.item_contents_star_photo, 123);
    layoutIds.put(LayoutResources2.item_contents_view_page_image, 124);
    layoutIds.put(LayoutResources2.item_contents_view_page_video, 125);
    layoutIds.put(LayoutResources2.item_contents_view_thumb, 126);
    layoutIds.put(LayoutResources2.item_contents_youtube, 127);
    layoutIds.put(LayoutResources2.item_home_gallery_cell, 128);
    layoutIds.put(LayoutResources2.item_home_mystar_recommended, 129);
    layoutIds.put(LayoutResources2.item_home_simpleui_vote, 130);
    layoutIds.put(LayoutResources2.item_home_today_album, 131);
    layoutIds.put(LayoutResources2.item_home_top_banner, 132);
    layoutIds.put(LayoutResources2.item_home_video_cell, 133);
    layoutIds.put(LayoutResources2.item_home_video_row, 134);
    layoutIds.put(LayoutResources2.item_home_vote, 135);
    layoutIds.put(LayoutResources2.item_home_welcome_star, 136);
    layoutIds.put(LayoutResources2.item_inquiry_list, 137);
    layoutIds.put(LayoutResources2.item_inquiry_see_more, 138);
    layoutIds.put(LayoutResources2.item_planet_chart, 139);
    layoutIds.put(LayoutResources2.item_planet_chart_header, 140);
    layoutIds.put(LayoutResources2.item_planet_gallery_1, 141);
    layoutIds.put(LayoutResources2.item_planet_gallery_2, 142);
    layoutIds.put(LayoutResources2.item_planet_gallery_3, 143);
    layoutIds.put(LayoutResources2.item_planet_video, 144);
    layoutIds.put(LayoutResources2.item_planet_vote, 145);
    layoutIds.put(LayoutResources2.item_select_candidate, 146);
    layoutIds.put(LayoutResources2.item_site_comments, 147);
    layoutIds.put(LayoutResources2.item_starcontents, 148);
    layoutIds.put(LayoutResources2.item_store_free, 149);
    layoutIds.put(LayoutResources2.item_vote_detail_row, 150);
    layoutIds.put(LayoutResources2.item_welcome_star, 151);
    layoutIds.put(LayoutResources2.navigation_login, 152);
    layoutIds.put(LayoutResources2.page_my_star_search, 153);
    layoutIds.put(LayoutResources2.view_banner_layout, 154);
    layoutIds.put(LayoutResources2.view_empty_contents, 155);
    layoutIds.put(LayoutResources2.view_home_my_star_empty, 156);
    layoutIds.put(LayoutResources2.view_home_my_star_info, 157);
    layoutIds.put(LayoutResources2.view_home_my_star_info_empty, 158);
    layoutIds.put(LayoutResources2.view_home_simpleui_button, 159);
    layoutIds.put(LayoutResources2.view_home_vote_notify_button, 160);
    layoutIds.put(LayoutResources2.view_item_label_mystar, 161);
    layoutIds.put(LayoutResources2.view_item_notification_setting, 162);
    layoutIds.put(LayoutResources2.view_mystar_bottom, 163);
    layoutIds.put(LayoutResources2.view_round_banner_layout, 164);
    layoutIds.put(LayoutResources2.view_step_selector, 165);
    layoutIds.put(LayoutResources2.view_textable_switch, 166);
    // Entries 167 to 173 key on R.layout constants rather than LayoutResources2. The lookup treats
    // them the same way. Their cases sit in the group 3 switch next to 151 to 166.
    layoutIds.put(R.layout.activity_star_detail, 167);
    layoutIds.put(R.layout.activity_event_vote_comment, 168);
    layoutIds.put(R.layout.activity_vote_reply, 169);
    layoutIds.put(R.layout.fragment_akranking_detail, 170);
    layoutIds.put(R.layout.fragment_rowemranking_detail, 171);
    layoutIds.put(R.layout.fragment_home_playnow_section, 172);
    // This is the last entry. The next layout added would take 174. Since (174 - 1) / 50 = 3, as
    // for every number up to 200, its case belongs in the group 3 switch of the single-view
    // getDataBinder, and in the array overload if its class takes a View[].
    layoutIds.put(R.layout.fragment_home_album_section, 173);
  }

  // Creates the binding for localized layout ids 1..50.
  public static ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // This method is public and static, so it can be called with a null tag. In that case
    // "...".equals(null) is false for every case, and the method throws. Ids
    // outside 1 to 50 reach the default and return null.
    switch(localizedLayoutId) {
      // getDataBinder routes activity_basic_profile here because (1 - 1) / 50 = 0. The tag must be
      // a String equal to "layout/activity_basic_profile_0". equals is called on the literal, so
      // any equal String matches. Any other object, or the tag of another layout, falls through to
      // the throw.
      case 1: {
        if ("layout/activity_basic_profile_0".equals(tag)) {
          // A new binding object is built from the caller's component and the same root view whose
          // tag was just checked. Nothing is cached here, so two calls for one view give two
          // bindings.
          return new ActivityBasicProfileBindingImpl(component, view);
        }
        // A tag mismatch throws, naming the received tag. Every case follows the same pattern.
        throw new IllegalArgumentException("The tag for activity_basic_profile is invalid. Received: " + tag);
      }
      case 2: {
        // The pattern is the same in each case: one exact tag string leads to one constructor, and
        // anything else throws. Adding a layout needs a table entry, a case with that number, and
        // its tag string spelled with the layout name followed by _0.
        if ("layout/activity_charging_0".equals(tag)) {
          return new ActivityChargingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charging is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_contents_view_0".equals(tag)) {
          return new ActivityContentsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contents_view is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_crawling_webview_0".equals(tag)) {
          // Class suffixes vary across the cases (BindingImpl, Binding, Binding2). The constructor
          // called is whatever class the case names. Nothing here derives the class from the
          // layout name, so a case and its import have to be edited together.
          return new ActivityCrawlingWebviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crawling_webview is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_inquiry_detail_0".equals(tag)) {
          // activity_inquiry_detail is bound with InquiryDetailBinding, whose name drops the
          // activity prefix. Searching for the layout name will not find this class. The only tie
          // between them is this case and entry 6 in layoutIds.
          return new InquiryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry_detail is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_inquiry_home_0".equals(tag)) {
          return new ActivityInquiryHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry_home is invalid. Received: " + tag);
      }
      // The class constructed need not share the layout's name. Here activity_inquiry_reply is
      // paired with ActivityInquiryReplyBindingImpl. The pairing exists only in this case, so renaming either
      // side means editing this line by hand. Cases 11, 16, 17, 25, 26, 40, 48, 49 and many in the
      // higher groups are paired the same way.
      case 8: {
        if ("layout/activity_inquiry_reply_0".equals(tag)) {
          return new ActivityInquiryReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry_reply is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_introduce_0".equals(tag)) {
          return new ActivityIntroduceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_live_commerce_0".equals(tag)) {
          return new ActivityLiveCommerceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_commerce is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_lottery_0".equals(tag)) {
          // activity_lottery builds LotteryLayoutBinding. On a mismatch the thrown message names
          // the layout, not the class, so an error report has to be traced back through this case.
          return new LotteryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_luckieverse_0".equals(tag)) {
          return new ActivityLuckieverseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_luckieverse is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main is paired with ActivityMainBindingImpl, of the ActivityMainBinding MainActivity casts to.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_mediagram_webview_0".equals(tag)) {
          return new ActivityMediagramWebviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mediagram_webview is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_oauth_login_0".equals(tag)) {
          return new ActivityOauthLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oauth_login is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_profile_0".equals(tag)) {
          // activity_profile builds AccountSettingsBinding. The caller receives it typed as
          // ViewDataBinding and must cast it to AccountSettingsBinding or one of its supertypes to
          // reach its fields.
          return new AccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_send_mail_0".equals(tag)) {
          // activity_send_mail builds ViewsBinding. If the class and the layout disagree on their
          // views, the failure shows up inside the constructor, after the tag check has already
          // passed.
          return new ViewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_mail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_terms_0".equals(tag)) {
          // activity_terms builds TermsAgreementBinding. The tag check guards only the layout
          // identity; it cannot tell whether the class matches that layout's contents.
          return new TermsAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_user_join_0".equals(tag)) {
          return new ActivityUserJoinBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_join is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_video_player_0".equals(tag)) {
          // activity_video_player is paired with ActivityVideoPlayerBindingImpl.
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/adapter_photocomment_detail_0".equals(tag)) {
          // Cases 22 to 24 keep the layout name in the class name, adapter_photocomment_detail
          // becoming AdapterPhotocommentDetailBinding, but they use the Binding suffix rather than
          // BindingImpl.
          return new AdapterPhotocommentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_photocomment_detail is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/adapter_photocomment_minerow_0".equals(tag)) {
          return new AdapterPhotocommentMinerowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_photocomment_minerow is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/adapter_photocomment_row_0".equals(tag)) {
          return new AdapterPhotocommentRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_photocomment_row is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/adapter_ranking_chart_empty_0".equals(tag)) {
          // adapter_ranking_chart_empty is paired with IvEmptyBinding. adapter_ranking_ing_banner
          // at case 26 is paired with BannerLayoutBindingImpl, which is a different class from
          // ViewBannerLayoutBindingImpl at case 154.
          return new IvEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ranking_chart_empty is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/adapter_ranking_ing_banner_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ranking_ing_banner is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/bottomsheetdialogfragment_date_picker_0".equals(tag)) {
          return new BottomsheetdialogfragmentDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheetdialogfragment_date_picker is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/bottomsheetdialogfragment_mail_change_0".equals(tag)) {
          return new BottomsheetdialogfragmentMailChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheetdialogfragment_mail_change is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/bottomsheetdialogfragment_string_picker_0".equals(tag)) {
          return new BottomsheetdialogfragmentStringPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheetdialogfragment_string_picker is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/dlg_event_imageview_0".equals(tag)) {
          return new DlgEventImageviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_event_imageview is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/dlg_event_textview_0".equals(tag)) {
          return new DlgEventTextviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_event_textview is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/dlg_event_webview_0".equals(tag)) {
          return new DlgEventWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_event_webview is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/dlg_get_jelly_shop_0".equals(tag)) {
          return new DlgGetJellyShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_get_jelly_shop is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dlg_inquiry_satisfaction_0".equals(tag)) {
          return new DlgInquirySatisfactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_inquiry_satisfaction is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dlg_marketing_agree_0".equals(tag)) {
          return new DlgMarketingAgreeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_marketing_agree is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dlg_marketing_agree_result_0".equals(tag)) {
          return new DlgMarketingAgreeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_marketing_agree_result is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dlg_message_0".equals(tag)) {
          // dlg_message builds ConfirmDialogBinding2, and dlg_message_ad at case 38 builds
          // ConfirmDialogBinding. The two class names differ only by the trailing 2. Swapping the
          // two constructor calls would still compile, because both are returned as
          // ViewDataBinding, and the tag checks would still pass.
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_message is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/dlg_message_ad_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_message_ad is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dlg_planet_order_settings_0".equals(tag)) {
          return new DlgPlanetOrderSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_planet_order_settings is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dlg_progress_ad_0".equals(tag)) {
          // dlg_progress_ad builds TextViewBinding. This class name does not follow the layout
          // name either, so changing the layout means finding this case by its tag string or by
          // the number 40.
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_progress_ad is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dlg_select_bottom_0".equals(tag)) {
          return new DlgSelectBottomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_select_bottom is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dlg_select_candidate_0".equals(tag)) {
          return new DlgSelectCandidateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_select_candidate is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dlg_simple_image_0".equals(tag)) {
          return new DlgSimpleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_simple_image is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dlg_simple_webview_0".equals(tag)) {
          return new DlgSimpleWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_simple_webview is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dlgfragment_contents_image_view_0".equals(tag)) {
          return new DlgfragmentContentsImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dlgfragment_contents_image_view is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dlgfragment_event_popup_0".equals(tag)) {
          return new DlgfragmentEventPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlgfragment_event_popup is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dlgfragment_multi_image_0".equals(tag)) {
          return new DlgfragmentMultiImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlgfragment_multi_image is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dlgfragment_notice_popup_0".equals(tag)) {
          // dlgfragment_notice_popup is paired with DlgfragmentNoticePopupBindingImpl.
          return new DlgfragmentNoticePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlgfragment_notice_popup is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dlgfragment_rank_explanation_0".equals(tag)) {
          return new DlgfragmentRankExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlgfragment_rank_explanation is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/dlgfragment_refund_abuse_penalty_0".equals(tag)) {
          return new DlgfragmentRefundAbusePenaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlgfragment_refund_abuse_penalty is invalid. Received: " + tag);
      }
      // getDataBinder never sends a number above 50 here, because it only calls this helper when
      // the group is 0. A direct call with 0, 51 or a negative number returns null instead of
      // throwing.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for a single root view. Null comes back when the layout is not in
   * layoutIds; a null tag or a tag that does not match the expected layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Every layout missing from the
    // static block therefore reads as 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is at least 1, so 0 means the layout is unknown to this mapper. In that
    // case the tag is never read and the method goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every case compares the same object. view itself
      // must not be null, since calling getTag on null throws NullPointerException before any
      // check.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to any case, so it throws.
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException. A caller catching only IllegalArgumentException therefore sees
        // mismatches but not missing tags.
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 covers 1 to 50 and is delegated to the static helper; groups 1, 2 and 3 are
      // switched inline below. For example, fragment_home has number 67 and (67 - 1) / 50 = 1, so
      // it skips this branch and is handled at case 67 in group 1. Integer division sends 50 to
      // group 0 and 51 to group 1, so each boundary number reaches the group that holds its case.
      if(group == 0) {
        // The helper receives a tag that has already been checked for null. It returns null only
        // for numbers outside 1 to 50, which cannot happen here, because group 0 with a positive
        // number means 1 to 50.
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Group 1 holds 51 to 100. Its default returns null directly, so a number in this range
      // without a case ends there and never reaches the group 2 test.
      if(group == 1) {
        switch(localizedLayoutId) {
          case 51: {
            if ("layout/dlgfragment_refund_abuse_warning_0".equals(tag)) {
              return new DlgfragmentRefundAbuseWarningBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dlgfragment_refund_abuse_warning is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/dlgfragment_withdrawal_guide_0".equals(tag)) {
              return new DlgfragmentWithdrawalGuideBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dlgfragment_withdrawal_guide is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/fragment_block_user_management_0".equals(tag)) {
              // fragment_block_user_management builds BlockUserListBinding, while its row layouts
              // item_block_user and item_block_user_header are cases 116 and 117. Each of the
              // three layouts has its own number and its own class.
              return new BlockUserListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_block_user_management is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/fragment_candidate_detail_0".equals(tag)) {
              // fragment_candidate_detail builds CandidateDetailBinding. The related layouts
              // dlg_select_candidate (42) and item_select_candidate (146) sit in other groups with
              // their own classes.
              return new CandidateDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_candidate_detail is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/fragment_charging_free_0".equals(tag)) {
              // fragment_charging_free builds MissionBannerBinding, while fragment_charging_paid
              // at case 56 builds FragmentChargingPaidBindingImpl. The two neighbouring layouts
              // follow different naming, so one cannot be edited by copying the other.
              return new MissionBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_charging_free is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/fragment_charging_paid_0".equals(tag)) {
              return new FragmentChargingPaidBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_charging_paid is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/fragment_community_0".equals(tag)) {
              return new FragmentCommunityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/fragment_contents_detail_0".equals(tag)) {
              return new FragmentContentsDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contents_detail is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/fragment_contents_detail_youtube_0".equals(tag)) {
              return new FragmentContentsDetailYoutubeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contents_detail_youtube is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/fragment_contents_gallery_0".equals(tag)) {
              return new FragmentContentsGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contents_gallery is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/fragment_contents_star_photo_0".equals(tag)) {
              return new FragmentContentsStarPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contents_star_photo is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/fragment_convert_silver_0".equals(tag)) {
              return new FragmentConvertSilverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_convert_silver is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/fragment_cslist_0".equals(tag)) {
              return new FragmentCslistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cslist is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/fragment_event_vote_detail_0".equals(tag)) {
              // fragment_event_vote_detail builds PhotoCommentBinding. The result is returned as
              // ViewDataBinding, and nothing here checks that the class suits this layout beyond
              // the tag.
              return new PhotoCommentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_event_vote_detail is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/fragment_event_vote_list_0".equals(tag)) {
              return new FragmentEventVoteListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_event_vote_list is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/fragment_group_vote_detail_0".equals(tag)) {
              return new FragmentGroupVoteDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_group_vote_detail is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/fragment_home_0".equals(tag)) {
              // fragment_home builds FragmentHomeBinding2 and is the example used throughout:
              // number 67, group (67 - 1) / 50 = 1, expected tag "layout/fragment_home_0".
              return new FragmentHomeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case 68: {
            if ("layout/fragment_home_best_products_section_0".equals(tag)) {
              return new FragmentHomeBestProductsSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_best_products_section is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/fragment_home_chart_section_0".equals(tag)) {
              return new FragmentHomeChartSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_chart_section is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/fragment_home_default_ui_0".equals(tag)) {
              return new FragmentHomeDefaultUiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_default_ui is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/fragment_home_event_section_0".equals(tag)) {
              return new FragmentHomeEventSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_event_section is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/fragment_home_gallery_section_0".equals(tag)) {
              // fragment_home_gallery_section builds ShowAllTitleBinding. Among the home section
              // layouts (68 to 79), only this one, 74 and 78 use classes whose names do not start
              // with FragmentHome.
              return new ShowAllTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_gallery_section is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/fragment_home_performances_section_0".equals(tag)) {
              return new FragmentHomePerformancesSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_performances_section is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/fragment_home_simple_ui_0".equals(tag)) {
              // fragment_home_simple_ui builds VoteHomeBinding, while fragment_home_default_ui at
              // case 70 builds FragmentHomeDefaultUiBindingImpl. These two sibling layouts do not
              // share a naming pattern.
              return new VoteHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_simple_ui is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/fragment_home_top_banner_section_0".equals(tag)) {
              return new FragmentHomeTopBannerSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_top_banner_section is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/fragment_home_tour_list_section_0".equals(tag)) {
              return new FragmentHomeTourListSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_tour_list_section is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/fragment_home_video_section_0".equals(tag)) {
              return new FragmentHomeVideoSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_video_section is invalid. Received: " + tag);
          }
          case 78: {
            if ("layout/fragment_home_vote_section_0".equals(tag)) {
              // fragment_home_vote_section builds VoteEmptyStateBinding. A view tagged for
              // fragment_home_vote_section but registered under another number would throw here
              // rather than silently getting this class.
              return new VoteEmptyStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_vote_section is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/fragment_home_welcome_star_section_0".equals(tag)) {
              return new FragmentHomeWelcomeStarSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_welcome_star_section is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/fragment_idol_0".equals(tag)) {
              return new FragmentIdolBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_idol is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/fragment_inquiry_0".equals(tag)) {
              return new FragmentInquiryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/fragment_inquiry_list_0".equals(tag)) {
              return new FragmentInquiryListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inquiry_list is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/fragment_my_star_section_0".equals(tag)) {
              return new FragmentMyStarSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_star_section is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/fragment_notification_settings_0".equals(tag)) {
              return new FragmentNotificationSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/fragment_phone_auth_0".equals(tag)) {
              // fragment_phone_auth builds FragmentPhoneAuthBinding, imported from the databinding
              // package without the Impl suffix. The constructor still takes the same component
              // and view pair as the Impl classes.
              return new FragmentPhoneAuthBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_phone_auth is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/fragment_planet_0".equals(tag)) {
              return new FragmentPlanetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_planet is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/fragment_planet_banner_0".equals(tag)) {
              return new FragmentPlanetBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_planet_banner is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/fragment_planet_page_0".equals(tag)) {
              return new FragmentPlanetPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_planet_page is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/fragment_planet_page_sub_0".equals(tag)) {
              return new FragmentPlanetPageSubBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_planet_page_sub is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/fragment_point_0".equals(tag)) {
              return new FragmentPointBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/fragment_point_detail_0".equals(tag)) {
              return new FragmentPointDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_detail is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/fragment_point_detail_history_0".equals(tag)) {
              return new FragmentPointDetailHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_detail_history is invalid. Received: " + tag);
          }
          case 93: {
            if ("layout/fragment_point_help_0".equals(tag)) {
              return new FragmentPointHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_help is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/fragment_ranking_ing_0".equals(tag)) {
              return new FragmentRankingIngBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ranking_ing is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout/fragment_rankingmain_0".equals(tag)) {
              return new FragmentRankingmainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rankingmain is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/fragment_report_0".equals(tag)) {
              return new FragmentReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/fragment_set_cheering_star_0".equals(tag)) {
              return new FragmentSetCheeringStarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_set_cheering_star is invalid. Received: " + tag);
          }
          case 98: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new FragmentSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/fragment_setting_lang_0".equals(tag)) {
              return new FragmentSettingLangBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_lang is invalid. Received: " + tag);
          }
          case 100: {
            if ("layout/fragment_star_detail_0".equals(tag)) {
              // fragment_star_detail builds FragmentStarDetailBinding2, while activity_star_detail
              // at case 167 builds ActivityStarDetailBinding. The two star detail layouts have
              // separate numbers, groups and classes.
              return new FragmentStarDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_star_detail is invalid. Received: " + tag);
          }
          default:
            // This is reached only for numbers 51 to 100 that have no case. Every number in that
            // range has one, so with the current table getDataBinder does not return from here.
            return null;
        }
      }
      // Group 2 holds 101 to 150. It is tested with a plain if, and group 3 with else if, so at
      // most one of the two switches runs. A number matching neither falls to the return null at
      // the end.
      if(group == 2) {
        switch(localizedLayoutId) {
          case 101: {
            if ("layout/fragment_star_detail_contents_0".equals(tag)) {
              return new FragmentStarDetailContentsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_star_detail_contents is invalid. Received: " + tag);
          }
          case 102: {
            if ("layout/fragment_store_free_0".equals(tag)) {
              // fragment_store_free builds StoreItemsBinding, and item_store_free at case 149
              // builds TitleSubtitleItemBinding. The layout and its item layout are bound by
              // classes with unrelated names.
              return new StoreItemsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_free is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/fragment_sub_ranking_0".equals(tag)) {
              return new FragmentSubRankingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sub_ranking is invalid. Received: " + tag);
          }
          case 104: {
            if ("layout/fragment_trot_ranking_0".equals(tag)) {
              return new FragmentTrotRankingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trot_ranking is invalid. Received: " + tag);
          }
          case 105: {
            if ("layout/fragment_version_0".equals(tag)) {
              return new FragmentVersionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/fragment_viewstub_0".equals(tag)) {
              return new FragmentViewstubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_viewstub is invalid. Received: " + tag);
          }
          case 107: {
            if ("layout/fragment_vote_access_0".equals(tag)) {
              // fragment_vote_access builds VoteAccessBindingImpl from the unnamed package, not
              // from the databinding package used by most other Impl classes. Its import must come
              // from that package.
              return new VoteAccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vote_access is invalid. Received: " + tag);
          }
          case 108: {
            if ("layout/fragment_vote_awards_0".equals(tag)) {
              return new FragmentVoteAwardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vote_awards is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/fragment_vote_certificate_0".equals(tag)) {
              // fragment_vote_certificate is paired with FragmentVoteCertificateBinding, and fragment_vote_detail
              // at case 110 is paired with VoteDetailFragmentBinding. fragment_group_vote_detail
              // at case 66 uses FragmentGroupVoteDetailBindingImpl. Editing one of these three vote pairings is
              // easy to mix up with the others.
              return new FragmentVoteCertificateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vote_certificate is invalid. Received: " + tag);
          }
          case 110: {
            if ("layout/fragment_vote_detail_0".equals(tag)) {
              return new VoteDetailFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vote_detail is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/fragment_vote_list_0".equals(tag)) {
              return new FragmentVoteListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vote_list is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/fragment_welcome_star_list_0".equals(tag)) {
              return new FragmentWelcomeStarListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome_star_list is invalid. Received: " + tag);
          }
          case 113: {
            if ("layout/fragment_withdrawal_check_0".equals(tag)) {
              return new FragmentWithdrawalCheckBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_withdrawal_check is invalid. Received: " + tag);
          }
          case 114: {
            if ("layout/fragment_withdrawal_complete_0".equals(tag)) {
              return new FragmentWithdrawalCompleteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_withdrawal_complete is invalid. Received: " + tag);
          }
          case 115: {
            if ("layout/fragment_write_contents_0".equals(tag)) {
              // fragment_write_contents is paired with AttachPostBinding. fragment_contents_detail
              // at case 58 is paired with FragmentContentsDetailBindingImpl.
              return new AttachPostBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_write_contents is invalid. Received: " + tag);
          }
          case 116: {
            if ("layout/item_block_user_0".equals(tag)) {
              return new ItemBlockUserBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_block_user is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/item_block_user_header_0".equals(tag)) {
              // item_block_user_header builds ItemBlockUserHeaderBinding2, while item_block_user
              // at case 116 builds ItemBlockUserBinding without the trailing 2.
              return new ItemBlockUserHeaderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_block_user_header is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/item_charging_paid_product_0".equals(tag)) {
              // item_charging_paid_product builds ProductBinding. It is reached as number 118 in
              // group (118 - 1) / 50 = 2.
              return new ProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_charging_paid_product is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/item_contents_detail_youtube_0".equals(tag)) {
              return new ItemContentsDetailYoutubeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_detail_youtube is invalid. Received: " + tag);
          }
          case 120: {
            if ("layout/item_contents_gallery_photo_0".equals(tag)) {
              return new ItemContentsGalleryPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_gallery_photo is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/item_contents_main_0".equals(tag)) {
              // Cases 121 to 123 use Binding2 classes, and 124, 125 and 127 use plain Binding
              // classes. The suffix has to be copied exactly when a case is edited.
              return new ItemContentsMainBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_main is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/item_contents_photo_0".equals(tag)) {
              return new ItemContentsPhotoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_photo is invalid. Received: " + tag);
          }
          case 123: {
            if ("layout/item_contents_star_photo_0".equals(tag)) {
              return new ItemContentsStarPhotoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_star_photo is invalid. Received: " + tag);
          }
          case 124: {
            if ("layout/item_contents_view_page_image_0".equals(tag)) {
              return new ItemContentsViewPageImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_view_page_image is invalid. Received: " + tag);
          }
          case 125: {
            if ("layout/item_contents_view_page_video_0".equals(tag)) {
              return new ItemContentsViewPageVideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_view_page_video is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/item_contents_view_thumb_0".equals(tag)) {
              // item_contents_view_thumb builds VideoDurationBinding, even though its neighbours
              // 124 and 125 keep the layout name in their class names.
              return new VideoDurationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_view_thumb is invalid. Received: " + tag);
          }
          case 127: {
            if ("layout/item_contents_youtube_0".equals(tag)) {
              return new ItemContentsYoutubeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contents_youtube is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/item_home_gallery_cell_0".equals(tag)) {
              return new ItemHomeGalleryCellBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_gallery_cell is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/item_home_mystar_recommended_0".equals(tag)) {
              return new ItemHomeMystarRecommendedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_mystar_recommended is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/item_home_simpleui_vote_0".equals(tag)) {
              // item_home_simpleui_vote builds RankCardBinding, and view_home_simpleui_button at
              // case 159 builds IconCardBinding. Neither class name carries the simpleui layout
              // name.
              return new RankCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_simpleui_vote is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/item_home_today_album_0".equals(tag)) {
              // item_home_today_album builds ChipItemBinding. A mismatched tag throws with the
              // message naming item_home_today_album.
              return new ChipItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_today_album is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/item_home_top_banner_0".equals(tag)) {
              return new ItemHomeTopBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_top_banner is invalid. Received: " + tag);
          }
          case 133: {
            if ("layout/item_home_video_cell_0".equals(tag)) {
              return new ItemHomeVideoCellBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_video_cell is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/item_home_video_row_0".equals(tag)) {
              // item_home_video_row builds HomeVideoRowBindingImpl, while item_home_video_cell at
              // case 133 builds ItemHomeVideoCellBinding. The row and cell layouts differ in both
              // prefix and suffix.
              return new HomeVideoRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_video_row is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/item_home_vote_0".equals(tag)) {
              return new ItemHomeVoteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_vote is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/item_home_welcome_star_0".equals(tag)) {
              // item_home_welcome_star uses ItemHomeWelcomeStarBinding2, and item_welcome_star at
              // case 151 uses ItemWelcomeStarBindingImpl. The two are separate layouts with separate
              // classes.
              return new ItemHomeWelcomeStarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_welcome_star is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/item_inquiry_list_0".equals(tag)) {
              return new ItemInquiryListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_inquiry_list is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/item_inquiry_see_more_0".equals(tag)) {
              return new ItemInquirySeeMoreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_inquiry_see_more is invalid. Received: " + tag);
          }
          case 139: {
            if ("layout/item_planet_chart_0".equals(tag)) {
              // item_planet_chart builds SongRankBinding, while item_planet_chart_header at case
              // 140 keeps its layout name as ItemPlanetChartHeaderBinding.
              return new SongRankBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_planet_chart is invalid. Received: " + tag);
          }
          case 140: {
            if ("layout/item_planet_chart_header_0".equals(tag)) {
              return new ItemPlanetChartHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_planet_chart_header is invalid. Received: " + tag);
          }
          case 141: {
            if ("layout/item_planet_gallery_1_0".equals(tag)) {
              return new ItemPlanetGallery1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_planet_gallery_1 is invalid. Received: " + tag);
          }
          case 142: {
            if ("layout/item_planet_gallery_2_0".equals(tag)) {
              return new ItemPlanetGallery2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_planet_gallery_2 is invalid. Received: " + tag);
          }
          case 143: {
            if ("layout/item_planet_gallery_3_0".equals(tag)) {
              // item_planet_gallery_3 uses ItemPlanetGallery3BindingImpl, like galleries 1 and 2.
              return new ItemPlanetGallery3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_planet_gallery_3 is invalid. Received: " + tag);
          }
          case 144: {
            if ("layout/item_planet_video_0".equals(tag)) {
              return new ItemPlanetVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_planet_video is invalid. Received: " + tag);
          }
          case 145: {
            if ("layout/item_planet_vote_0".equals(tag)) {
              // item_planet_vote builds ItemPlanetVoteBinding. The layout's number 145 gives group
              // (145 - 1) / 50 = 2, so it is only reachable through this switch.
              return new ItemPlanetVoteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_planet_vote is invalid. Received: " + tag);
          }
          case 146: {
            if ("layout/item_select_candidate_0".equals(tag)) {
              return new ItemSelectCandidateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_candidate is invalid. Received: " + tag);
          }
          case 147: {
            if ("layout/item_site_comments_0".equals(tag)) {
              // This binding class is constructed from a View[], so the single root view is
              // wrapped in a one-element array. The same wrapping is done for ids 160 and
              // 161. Their multi-view form is served by the other getDataBinder overload.
              return new ItemSiteCommentsBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for item_site_comments is invalid. Received: " + tag);
          }
          case 148: {
            if ("layout/item_starcontents_0".equals(tag)) {
              return new ItemStarcontentsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_starcontents is invalid. Received: " + tag);
          }
          case 149: {
            if ("layout/item_store_free_0".equals(tag)) {
              // item_store_free builds TitleSubtitleItemBinding. A caller casting the result to a
              // class named after the layout would get a ClassCastException, since this is the
              // object returned.
              return new TitleSubtitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_free is invalid. Received: " + tag);
          }
          case 150: {
            if ("layout/item_vote_detail_row_0".equals(tag)) {
              // item_vote_detail_row, at 150, is the last number in group 2, because (150 - 1) /
              // 50 = 2 while 151 goes to group 3.
              return new ItemVoteDetailRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vote_detail_row is invalid. Received: " + tag);
          }
          default:
            // break leaves the switch and, since no further branch runs, reaches the return null
            // at the end. The outcome matches the return null in group 1's default.
            break;
        }
      } else if(group == 3) {
        // Group 3 holds 151 to 200. The table fills 151 to 173, so numbers 174 to 200 would reach
        // the break in the default.
        switch(localizedLayoutId) {
          case 151: {
            if ("layout/item_welcome_star_0".equals(tag)) {
              // This case and cases 168 to 173 write their classes with the full package name
              // instead of an import. The constructor call is the same as in the other cases.
              return new inc.selsaren.passicon.databinding.ItemWelcomeStarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_welcome_star is invalid. Received: " + tag);
          }
          case 152: {
            if ("layout/navigation_login_0".equals(tag)) {
              // navigation_login uses NavigationLoginBindingImpl, which activity_main's binding includes.
              return new NavigationLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for navigation_login is invalid. Received: " + tag);
          }
          case 153: {
            if ("layout/page_my_star_search_0".equals(tag)) {
              // page_my_star_search is paired with MyStarSearchBindingImpl.
              return new MyStarSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for page_my_star_search is invalid. Received: " + tag);
          }
          case 154: {
            if ("layout/view_banner_layout_0".equals(tag)) {
              // Case 154 in the other overload constructs the same class from the first view.
              return new ViewBannerLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_banner_layout is invalid. Received: " + tag);
          }
          case 155: {
            if ("layout/view_empty_contents_0".equals(tag)) {
              return new ViewEmptyContentsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_empty_contents is invalid. Received: " + tag);
          }
          case 156: {
            if ("layout/view_home_my_star_empty_0".equals(tag)) {
              // view_home_my_star_empty builds HomeStarListBinding, while
              // view_home_my_star_info_empty at case 158 builds ViewHomeMyStarInfoEmptyBinding.
              // The two layout names are close, so take care to edit the correct case.
              return new HomeStarListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_my_star_empty is invalid. Received: " + tag);
          }
          case 157: {
            if ("layout/view_home_my_star_info_0".equals(tag)) {
              return new ViewHomeMyStarInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_my_star_info is invalid. Received: " + tag);
          }
          case 158: {
            if ("layout/view_home_my_star_info_empty_0".equals(tag)) {
              return new ViewHomeMyStarInfoEmptyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_my_star_info_empty is invalid. Received: " + tag);
          }
          case 159: {
            if ("layout/view_home_simpleui_button_0".equals(tag)) {
              // view_home_simpleui_button builds IconCardBinding with a single root view. This
              // overload is the only one that handles it, because the array overload has no case
              // 159.
              return new IconCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_home_simpleui_button is invalid. Received: " + tag);
          }
          case 160: {
            if ("layout/view_home_vote_notify_button_0".equals(tag)) {
              // Like case 147, this case and case 161 wrap the single root in a one-element array
              // because these classes take a View[]. The array overload passes the caller's array
              // to the same constructors.
              return new ViewHomeVoteNotifyButtonBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_home_vote_notify_button is invalid. Received: " + tag);
          }
          case 161: {
            if ("layout/view_item_label_mystar_0".equals(tag)) {
              // view_item_label_mystar builds CornerImageBinding from a one-element array. A call
              // through the array overload reaches the same class with every view the caller gave.
              return new CornerImageBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_item_label_mystar is invalid. Received: " + tag);
          }
          case 162: {
            if ("layout/view_item_notification_setting_0".equals(tag)) {
              return new ViewItemNotificationSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_notification_setting is invalid. Received: " + tag);
          }
          case 163: {
            if ("layout/view_mystar_bottom_0".equals(tag)) {
              // view_mystar_bottom is paired with ViewMystarBottomBindingImpl, which activity_main's
              // binding includes.
              return new ViewMystarBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_mystar_bottom is invalid. Received: " + tag);
          }
          case 164: {
            if ("layout/view_round_banner_layout_0".equals(tag)) {
              // view_round_banner_layout builds ViewRoundBannerLayoutBindingImpl. Only
              // view_banner_layout at case 154 is handled in both overloads; this layout is not.
              return new ViewRoundBannerLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_round_banner_layout is invalid. Received: " + tag);
          }
          case 165: {
            if ("layout/view_step_selector_0".equals(tag)) {
              return new ViewStepSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_step_selector is invalid. Received: " + tag);
          }
          case 166: {
            if ("layout/view_textable_switch_0".equals(tag)) {
              return new ViewTextableSwitchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_textable_switch is invalid. Received: " + tag);
          }
          case 167: {
            if ("layout/activity_star_detail_0".equals(tag)) {
              // activity_star_detail builds ActivityStarDetailBinding, which is imported, while
              // the classes for 168 to 173 are written with their full package.
              return new ActivityStarDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_star_detail is invalid. Received: " + tag);
          }
          case 168: {
            if ("layout/activity_event_vote_comment_0".equals(tag)) {
              return new inc.selsaren.passicon.databinding.ActivityEventVoteCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_event_vote_comment is invalid. Received: " + tag);
          }
          case 169: {
            if ("layout/activity_vote_reply_0".equals(tag)) {
              return new inc.selsaren.passicon.databinding.ActivityVoteReplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vote_reply is invalid. Received: " + tag);
          }
          case 170: {
            if ("layout/fragment_akranking_detail_0".equals(tag)) {
              // fragment_akranking_detail builds FragmentAkrankingDetailBinding, and
              // fragment_rowemranking_detail at case 171 builds FragmentRowemrankingDetailBinding.
              // Both use the Binding suffix rather than BindingImpl.
              return new inc.selsaren.passicon.databinding.FragmentAkrankingDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_akranking_detail is invalid. Received: " + tag);
          }
          case 171: {
            if ("layout/fragment_rowemranking_detail_0".equals(tag)) {
              return new inc.selsaren.passicon.databinding.FragmentRowemrankingDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rowemranking_detail is invalid. Received: " + tag);
          }
          case 172: {
            if ("layout/fragment_home_playnow_section_0".equals(tag)) {
              // fragment_home_playnow_section (172) and fragment_home_album_section (173) belong
              // with the home sections at 68 to 79, but their numbers put them in group 3.
              return new inc.selsaren.passicon.databinding.FragmentHomePlaynowSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_playnow_section is invalid. Received: " + tag);
          }
          case 173: {
            if ("layout/fragment_home_album_section_0".equals(tag)) {
              return new inc.selsaren.passicon.databinding.FragmentHomeAlbumSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_album_section is invalid. Received: " + tag);
          }
          default:
            // Numbers 174 to 200 would reach this break; none are in the table as filled by the
            // static block.
            break;
        }
      }
    }
    // This is the shared exit for an unknown layout id and for the break in groups 2 and 3. Null,
    // unlike the throws above, reports that this mapper has no binding for the layout, not that
    // the view is wrong.
    return null;
  }

  /**
   * Binds a layout from an array of root views. Only local numbers 147, 154, 160 and 161 are
   * handled, and any other known number leaves the switch and returns null. Only the first view's
   * tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, which guarantees that index 0
    // exists. If views[0] itself is null, getTag below throws NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table lookup as in the single-view overload. A missing layout gives 0, and
    // the method then returns null without reading any tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the case. The views after it in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws the same RuntimeException as the single-view overload, so callers see the
        // same failure for a missing tag in either form.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. A known number other than these four, such as 67 for
      // fragment_home, matches no case and reaches return null, so a layout listed in layoutIds
      // but not here cannot be bound through this overload.
      switch(localizedLayoutId) {
        case 147: {
          if ("layout/item_site_comments_0".equals(tag)) {
            // The caller's whole array goes to the constructor. Nothing is copied or trimmed here,
            // so its length is whatever the caller passed, at least 1.
            return new ItemSiteCommentsBinding(component, views);
          }
          // The message is the same as in the single-view case 147, so it does not say which
          // overload rejected the tag.
          throw new IllegalArgumentException("The tag for item_site_comments is invalid. Received: " + tag);
        }
        // view_banner_layout is the only case in this overload whose class takes one view. The
        // same layout called through the single-view overload builds the same class.
        case 154: {
          if ("layout/view_banner_layout_0".equals(tag)) {
            // ViewBannerLayoutBindingImpl binds a single root, the first view.
            return new ViewBannerLayoutBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for view_banner_layout is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/view_home_vote_notify_button_0".equals(tag)) {
            // Unlike case 160 in the single-view overload, no wrapping array is built here; the
            // caller's array is used as given.
            return new ViewHomeVoteNotifyButtonBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_home_vote_notify_button is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/view_item_label_mystar_0".equals(tag)) {
            // If the first view's tag fails the check, the thrown message shows the received tag,
            // which comes from views[0] only.
            return new CornerImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_item_label_mystar is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for an unknown layout id or for a known id outside the four cases above.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id through LayoutIdMap.layoutIds.
   * Both null and any string the map lacks give 0, so 0 doubles as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // This check runs first so that a null tag never reaches the map's get.
    if (tag == null) {
      return 0;
    }
    // tmpVal is an Integer, so a missing key comes back as null. It is turned into 0 below instead
    // of being unboxed, which would throw NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // For "layout/fragment_home_0" the result is whatever int the map stores under that string.
    // For an unmapped string it is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name recorded for a variable id in DataBindingNames.names and returns it as
   * given, with no fallback and no check of the id's range.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is exactly what names.get gives for localId. Any handling of unknown ids depends
    // on that table's own get.
    String tmpVal = DataBindingNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that the data binding runtime should consult next to this one. This
   * mapper does not call them itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below. A new list and new mapper instances are made
    // on each call, so changing the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library comes first. The list order
    // is the order of these three adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from another package and is created with no arguments. It is added so that
    // layouts outside this package can be resolved alongside this one's.
    result.add(new com.zenvitec.sdk.DataBinderMapperImpl());
    // This is the third and last mapper, again created with no arguments. To add a further mapper,
    // write another add here and raise the list's starting capacity to match.
    result.add(new com.selsaren.youtube.DataBinderMapperImpl());
    // The list is returned as a List<DataBinderMapper> and holds exactly the three mappers created
    // above.
    return result;
  }
}
