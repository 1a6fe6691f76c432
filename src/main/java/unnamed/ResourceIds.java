/*
 * Holds a flat table of named integer identifiers, one public static int per name, and fills every
 * one of them in a single static initializer when the class is first initialized. Nothing in the
 * class reads the values; callers read the fields directly through the class name. The numbers are
 * consecutive: the first declared field gets 2131361792 and each later one gets the previous value
 * plus one, so no two fields share a value. Because the fields are not final, their values are set
 * by that initializer at run time rather than fixed at compile time.
 */
package unnamed;

/**
 * Declared abstract with no abstract members and no constructor shown, so it is never instantiated
 * directly and carries only static state. Adding a field means adding both a declaration here and
 * an assignment in the static block; a field with only a declaration keeps its default value of 0.
 */
public abstract class ResourceIds {
  /**
   * Like every field below, declared without an initializer, so it holds 0 until the static block
   * runs. The JVM runs that block before the first access to any of these static fields completes,
   * so code outside the class always reads the assigned value. ALT, the first field declared, gets
   * 2131361792, the lowest number in the table.
   */
  public static int ALT;
  
  public static int BOTTOM_END;
  
  public static int BOTTOM_START;
  
  /**
   * Because these fields are static but not final, they are not constant expressions. They cannot
   * appear as case labels in a switch or as annotation values, and the compiler reads them at run
   * time instead of copying the number into callers. Any code can also assign them, and every
   * reader then sees the last value written.
   */
  public static int CTRL;
  
  public static int CW270;
  
  public static int CW90;
  
  public static int CropOverlayView;
  
  public static int CropProgressBar;
  
  public static int FUNCTION;
  
  public static int ImageView_image;
  
  public static int LEADERBOARD;
  
  public static int MEDIUM;
  
  public static int META;
  
  public static int NO_DEBUG;
  
  public static int SHIFT;
  
  public static int SHOW_ALL;
  
  public static int SHOW_PATH;
  
  public static int SHOW_PROGRESS;
  
  public static int STANDARD;
  
  public static int SYM;
  
  public static int TOP_END;
  
  public static int TOP_START;
  
  public static int about_passicon_button;
  
  public static int above;
  
  public static int accelerate;
  
  public static int accessibility_action_clickable_span;
  
  /**
   * The 32 fields from _0 to _31 are listed in character order of their names, not numeric order:
   * _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. Their values follow that
   * listing, so adding the suffix to the value of _0 does not give the right number: _0 is
   * 2131361818 and _1 is 2131361819, but _2 is 2131361830 and _9 is 2131361849.
   */
  public static int accessibility_custom_action_0;
  
  public static int accessibility_custom_action_1;
  
  public static int accessibility_custom_action_10;
  
  public static int accessibility_custom_action_11;
  
  public static int accessibility_custom_action_12;
  
  public static int accessibility_custom_action_13;
  
  public static int accessibility_custom_action_14;
  
  public static int accessibility_custom_action_15;
  
  public static int accessibility_custom_action_16;
  
  public static int accessibility_custom_action_17;
  
  public static int accessibility_custom_action_18;
  
  public static int accessibility_custom_action_19;
  
  public static int accessibility_custom_action_2;
  
  public static int accessibility_custom_action_20;
  
  public static int accessibility_custom_action_21;
  
  public static int accessibility_custom_action_22;
  
  public static int accessibility_custom_action_23;
  
  public static int accessibility_custom_action_24;
  
  public static int accessibility_custom_action_25;
  
  public static int accessibility_custom_action_26;
  
  public static int accessibility_custom_action_27;
  
  public static int accessibility_custom_action_28;
  
  public static int accessibility_custom_action_29;
  
  public static int accessibility_custom_action_3;
  
  public static int accessibility_custom_action_30;
  
  public static int accessibility_custom_action_31;
  
  public static int accessibility_custom_action_4;
  
  public static int accessibility_custom_action_5;
  
  public static int accessibility_custom_action_6;
  
  public static int accessibility_custom_action_7;
  
  public static int accessibility_custom_action_8;
  
  public static int accessibility_custom_action_9;
  
  public static int action0;
  
  public static int actionDown;
  
  public static int actionDownUp;
  
  public static int actionLayout;
  
  public static int actionUp;
  
  public static int action_bar;
  
  public static int action_bar_activity_content;
  
  public static int action_bar_container;
  
  public static int action_bar_root;
  
  public static int action_bar_spinner;
  
  public static int action_bar_subtitle;
  
  public static int action_bar_title;
  
  public static int action_container;
  
  public static int action_context_bar;
  
  public static int action_divider;
  
  public static int action_home;
  
  public static int action_image;
  
  public static int action_menu_divider;
  
  public static int action_menu_presenter;
  
  public static int action_mode_bar;
  
  public static int action_mode_bar_stub;
  
  public static int action_mode_close_button;
  
  public static int action_ranking;
  
  public static int action_share;
  
  public static int action_text;
  
  public static int action_vote;
  
  public static int actions;
  
  public static int activity_chooser_view_content;
  
  public static int activity_main;
  
  public static int adBanner;
  
  public static int adDescriptionText;
  
  public static int adIconImage;
  
  public static int adMarker;
  
  public static int adTitleText;
  
  public static int ad_banner;
  
  public static int ad_banner01;
  
  public static int ad_banner02;
  
  public static int ad_banner03;
  
  public static int ad_content_container;
  
  public static int ad_control_button;
  
  public static int ad_controls_view;
  
  public static int ad_description_text;
  
  public static int ad_icon_image;
  
  public static int ad_media_view;
  
  public static int ad_plus_native_view_adpopcorn_container_320x50;
  
  public static int ad_presenter_view;
  
  public static int ad_title_text;
  
  public static int ad_view_container;
  
  public static int adapter_iv_star_end;
  
  public static int adapter_iv_star_ing;
  
  public static int adapter_iv_vote;
  
  public static int adapter_layer_mystar_end;
  
  public static int adapter_layer_mystar_ing;
  
  public static int adapter_layer_progress;
  
  public static int adapter_layer_root;
  
  public static int adapter_progress_ing;
  
  public static int adapter_rank_gname;
  
  public static int adapter_rank_image;
  
  public static int adapter_rank_no;
  
  public static int adapter_rank_pname;
  
  public static int adapter_rank_vote;
  
  public static int adapter_tv_cate_nm_end;
  
  public static int adapter_tv_cate_nm_ing;
  
  public static int adapter_tv_group_nm_end;
  
  public static int adapter_tv_group_nm_ing;
  
  public static int adapter_tv_name_end;
  
  public static int adapter_tv_name_ing;
  
  public static int adapter_tv_rank_no_end;
  
  public static int adapter_tv_rank_no_ing;
  
  public static int adapter_tv_vote_count_end;
  
  public static int adapter_tv_vote_count_ing;
  
  public static int adapter_view_margin;
  
  /**
   * Within each adcash group the size variants are listed 300x250, 320x100, 320x480, 320x50,
   * because 320x480 sorts before 320x50 by character; adpopcorn_body_320x480 is 2131361924 and
   * adpopcorn_body_320x50 is 2131361925. Not every group lists all four sizes: the adpopcorn
   * container and image groups have three. The gaps between groups are therefore uneven, and no
   * value can be computed from the part name and size alone.
   */
  public static int adcash_archive_native_view_adpopcorn_body_300x250;
  
  public static int adcash_archive_native_view_adpopcorn_body_320x100;
  
  public static int adcash_archive_native_view_adpopcorn_body_320x480;
  
  public static int adcash_archive_native_view_adpopcorn_body_320x50;
  
  public static int adcash_archive_native_view_adpopcorn_container_300x250;
  
  public static int adcash_archive_native_view_adpopcorn_container_320x100;
  
  public static int adcash_archive_native_view_adpopcorn_container_320x480;
  
  public static int adcash_archive_native_view_adpopcorn_cta_300x250;
  
  public static int adcash_archive_native_view_adpopcorn_cta_320x100;
  
  public static int adcash_archive_native_view_adpopcorn_cta_320x480;
  
  public static int adcash_archive_native_view_adpopcorn_cta_320x50;
  
  public static int adcash_archive_native_view_adpopcorn_icon_300x250;
  
  public static int adcash_archive_native_view_adpopcorn_icon_320x100;
  
  public static int adcash_archive_native_view_adpopcorn_icon_320x480;
  
  public static int adcash_archive_native_view_adpopcorn_icon_320x50;
  
  public static int adcash_archive_native_view_adpopcorn_image_300x250;
  
  public static int adcash_archive_native_view_adpopcorn_image_320x100;
  
  public static int adcash_archive_native_view_adpopcorn_image_320x480;
  
  public static int adcash_archive_native_view_adpopcorn_title_300x250;
  
  public static int adcash_archive_native_view_adpopcorn_title_320x100;
  
  public static int adcash_archive_native_view_adpopcorn_title_320x480;
  
  public static int adcash_archive_native_view_adpopcorn_title_320x50;
  
  public static int adcash_archive_native_view_mobwith_ad_image_300x250;
  
  public static int adcash_archive_native_view_mobwith_body_300x250;
  
  public static int adcash_archive_native_view_mobwith_body_320x100;
  
  public static int adcash_archive_native_view_mobwith_body_320x480;
  
  public static int adcash_archive_native_view_mobwith_body_320x50;
  
  public static int adcash_archive_native_view_mobwith_container_300x250;
  
  public static int adcash_archive_native_view_mobwith_container_320x100;
  
  public static int adcash_archive_native_view_mobwith_container_320x480;
  
  public static int adcash_archive_native_view_mobwith_container_320x50;
  
  public static int adcash_archive_native_view_mobwith_cta_300x250;
  
  public static int adcash_archive_native_view_mobwith_cta_320x100;
  
  public static int adcash_archive_native_view_mobwith_cta_320x480;
  
  public static int adcash_archive_native_view_mobwith_cta_320x50;
  
  public static int adcash_archive_native_view_mobwith_icon_300x250;
  
  public static int adcash_archive_native_view_mobwith_icon_320x100;
  
  public static int adcash_archive_native_view_mobwith_icon_320x480;
  
  public static int adcash_archive_native_view_mobwith_icon_320x50;
  
  public static int adcash_archive_native_view_mobwith_image_300x250;
  
  public static int adcash_archive_native_view_mobwith_image_320x100;
  
  public static int adcash_archive_native_view_mobwith_image_320x480;
  
  public static int adcash_archive_native_view_mobwith_image_320x50;
  
  public static int adcash_archive_native_view_mobwith_logo_image_300x250;
  
  public static int adcash_archive_native_view_mobwith_logo_layout_300x250;
  
  public static int adcash_archive_native_view_mobwith_title_300x250;
  
  public static int adcash_archive_native_view_mobwith_title_320x100;
  
  public static int adcash_archive_native_view_mobwith_title_320x480;
  
  public static int adcash_archive_native_view_mobwith_title_320x50;
  
  public static int adcash_archive_native_view_pangle_body_300x250;
  
  public static int adcash_archive_native_view_pangle_body_320x100;
  
  public static int adcash_archive_native_view_pangle_body_320x480;
  
  public static int adcash_archive_native_view_pangle_body_320x50;
  
  public static int adcash_archive_native_view_pangle_container_300x250;
  
  public static int adcash_archive_native_view_pangle_container_320x100;
  
  public static int adcash_archive_native_view_pangle_container_320x480;
  
  public static int adcash_archive_native_view_pangle_container_320x50;
  
  public static int adcash_archive_native_view_pangle_cta_300x250;
  
  public static int adcash_archive_native_view_pangle_cta_320x100;
  
  public static int adcash_archive_native_view_pangle_cta_320x480;
  
  public static int adcash_archive_native_view_pangle_cta_320x50;
  
  public static int adcash_archive_native_view_pangle_icon_300x250;
  
  public static int adcash_archive_native_view_pangle_icon_320x100;
  
  public static int adcash_archive_native_view_pangle_icon_320x480;
  
  public static int adcash_archive_native_view_pangle_icon_320x50;
  
  public static int adcash_archive_native_view_pangle_image_300x250;
  
  public static int adcash_archive_native_view_pangle_image_320x100;
  
  public static int adcash_archive_native_view_pangle_image_320x480;
  
  public static int adcash_archive_native_view_pangle_image_320x50;
  
  public static int adcash_archive_native_view_pangle_title_300x250;
  
  public static int adcash_archive_native_view_pangle_title_320x100;
  
  public static int adcash_archive_native_view_pangle_title_320x480;
  
  public static int adcash_archive_native_view_pangle_title_320x50;
  
  public static int adcash_banner_container;
  
  public static int adcash_banner_native_container;
  
  public static int add;
  
  public static int adjust_height;
  
  public static int adjust_width;
  
  public static int adsvise_container;
  
  public static int adsvise_container_close;
  
  public static int adsvise_native_container;
  
  public static int advance;
  
  public static int alertTitle;
  
  public static int aligned;
  
  public static int all;
  
  public static int allStates;
  
  public static int allowPermissionSwitch;
  
  public static int always;
  
  public static int androidx_compose_ui_view_composition_context;
  
  public static int androidx_window_activity_scope;
  
  public static int animateToEnd;
  
  public static int animateToStart;
  
  public static int antiClockwise;
  
  public static int anticipate;
  
  public static int app_open_ad_control_button;
  
  public static int app_open_ad_control_view;
  
  public static int appbar;
  
  public static int appbar_layout;
  
  public static int applovin_native_ad_content_linear_layout;
  
  public static int applovin_native_ad_view_container;
  
  public static int applovin_native_advertiser_text_view;
  
  public static int applovin_native_badge_text_view;
  
  public static int applovin_native_body_text_view;
  
  public static int applovin_native_cta_button;
  
  public static int applovin_native_icon_and_text_layout;
  
  public static int applovin_native_icon_image_view;
  
  public static int applovin_native_icon_view;
  
  public static int applovin_native_inner_linear_layout;
  
  public static int applovin_native_inner_parent_layout;
  
  public static int applovin_native_leader_icon_and_text_layout;
  
  public static int applovin_native_media_content_view;
  
  public static int applovin_native_options_view;
  
  public static int applovin_native_star_rating_view;
  
  public static int applovin_native_title_text_view;
  
  public static int arc;
  
  public static int asConfigured;
  
  public static int async;
  
  public static int auth_number_et;
  
  public static int auto;
  
  public static int autoComplete;
  
  public static int autoCompleteToEnd;
  
  public static int autoCompleteToStart;
  
  public static int autoHide;
  
  public static int autoLimit;
  
  public static int automatic;
  
  public static int availableSpace;
  
  public static int award;
  
  public static int award_title;
  
  public static int awards;
  
  public static int awards_layer;
  
  public static int axisRelative;
  
  public static int b_dummy;
  
  public static int back_color;
  
  public static int background;
  
  public static int backgroundLayout;
  
  public static int backgroundView;
  
  public static int background_fulllayout;
  
  public static int bannerAdView;
  
  public static int bannerLayout;
  
  public static int bannerStyleViewStub;
  
  public static int banner_ad_view_container;
  
  public static int banner_control_button;
  
  public static int banner_control_view;
  
  public static int banner_house_content;
  
  public static int banner_label;
  
  public static int banner_layout;
  
  public static int barrier;
  
  public static int baseline;
  
  public static int beginOnFirstDraw;
  
  public static int beginning;
  
  public static int below;
  
  public static int bestChoice;
  
  public static int bg;
  
  public static int birthday;
  
  public static int birthday_layer;
  
  public static int block_user_count;
  
  public static int blocking;
  
  public static int boardCount;
  
  public static int bottom;
  
  public static int bottomCommentCount;
  
  public static int bottomLayer;
  
  public static int bottomLineBannerContainer;
  
  /**
   * The five bottom menu slots, numbered 0 to 4, each have an Image field followed directly by its
   * Text field, so bottomMenuNImage is 2131362084 + 2N and the matching Text field is one higher.
   * Slot 3 gives 2131362090 and 2131362091. The five bottomMenuClickArea fields come after all ten
   * of these, so ClickAreaN is 2131362094 + N, from 2131362094 to 2131362098.
   */
  public static int bottomMenu0Image;
  
  public static int bottomMenu0Text;
  
  public static int bottomMenu1Image;
  
  public static int bottomMenu1Text;
  
  public static int bottomMenu2Image;
  
  public static int bottomMenu2Text;
  
  public static int bottomMenu3Image;
  
  public static int bottomMenu3Text;
  
  public static int bottomMenu4Image;
  
  public static int bottomMenu4Text;
  
  public static int bottomMenuClickArea0;
  
  public static int bottomMenuClickArea1;
  
  public static int bottomMenuClickArea2;
  
  public static int bottomMenuClickArea3;
  
  public static int bottomMenuClickArea4;
  
  public static int bottomNaviagtion;
  
  public static int bottomSheetBackground;
  
  public static int bottomSheetCardView;
  
  public static int bottomSheetHeader;
  
  public static int bottom_btnarea;
  
  public static int bottom_comment_count;
  
  public static int bottom_comment_layout;
  
  public static int bottom_padding;
  
  public static int bottom_sheet_background_layout;
  
  public static int bottom_sheet_layout;
  
  public static int bounce;
  
  public static int bounceBoth;
  
  public static int bounceEnd;
  
  public static int bounceStart;
  
  public static int browserLayout;
  
  public static int browserProgressBar;
  
  public static int browser_actions_header_text;
  
  public static int browser_actions_menu_item_icon;
  
  public static int browser_actions_menu_item_text;
  
  public static int browser_actions_menu_items;
  
  public static int browser_actions_menu_view;
  
  public static int bt_go_terms;
  
  public static int bt_select;
  
  public static int btnAgree;
  
  public static int btnAllComment;
  
  public static int btnAudienceTicket;
  
  public static int btnAward;
  
  public static int btnBack;
  
  public static int btnChaingJelly;
  
  public static int btnChange;
  
  public static int btnClose;
  
  public static int btnConfirm;
  
  public static int btnDesc;
  
  public static int btnDisagree;
  
  public static int btnDownload;
  
  public static int btnFortune;
  
  public static int btnGame;
  
  public static int btnGetHeartJelly;
  
  public static int btnGoTheShow;
  
  public static int btnGoTrotShow;
  
  public static int btnHowToUse;
  
  public static int btnInfo;
  
  public static int btnInquiry;
  
  public static int btnLottery;
  
  public static int btnMenu;
  
  public static int btnMission;
  
  public static int btnMore;
  
  public static int btnMoreLottery;
  
  public static int btnNegative;
  
  public static int btnNext;
  
  public static int btnOrderDefault;
  
  public static int btnOrderIdol;
  
  public static int btnOrderTrot;
  
  public static int btnPlay;
  
  public static int btnPositive;
  
  public static int btnPrevious;
  
  public static int btnRefreshAndCancel;
  
  public static int btnRegister;
  
  public static int btnResult;
  
  public static int btnSaveImage;
  
  public static int btnSearch;
  
  public static int btnShopping;
  
  public static int btnShowAll;
  
  public static int btnShowMore;
  
  public static int btnSpShop;
  
  public static int btnSubmit;
  
  public static int btnTest;
  
  public static int btnTitle;
  
  public static int btnTwol;
  
  public static int btnVideoAd;
  
  public static int btnVisitShoppingMall;
  
  public static int btnVoteCertificate;
  
  public static int btnVoteNotify;
  
  public static int btn_1st;
  
  public static int btn_2nd;
  
  public static int btn_3rd;
  
  public static int btn_account;
  
  public static int btn_birth;
  
  public static int btn_block;
  
  public static int btn_cancel;
  
  public static int btn_charge;
  
  public static int btn_clear_all;
  
  public static int btn_close;
  
  public static int btn_code;
  
  public static int btn_complete;
  
  public static int btn_convert;
  
  public static int btn_email;
  
  public static int btn_gender;
  
  public static int btn_google;
  
  public static int btn_heart_jelly_history;
  
  public static int btn_ifree;
  
  public static int btn_kakao;
  
  public static int btn_left;
  
  public static int btn_minus;
  
  public static int btn_next;
  
  public static int btn_ok;
  
  public static int btn_participation;
  
  public static int btn_phone;
  
  public static int btn_plus;
  
  public static int btn_pre;
  
  public static int btn_reload;
  
  public static int btn_report;
  
  public static int btn_result;
  
  public static int btn_see_more;
  
  public static int btn_send;
  
  public static int btn_star_jelly_history;
  
  public static int btn_use_all;
  
  public static int btn_wechat;
  
  public static int button4;
  
  public static int button5;
  
  public static int button6;
  
  public static int button7;
  
  public static int buttonBottomSheetClose;
  
  public static int buttonFab;
  
  public static int buttonGridLayout;
  
  public static int buttonPanel;
  
  public static int buttonPopupDialogClose;
  
  public static int buttonSwitch;
  
  public static int buzzBannerViewWrapper;
  
  public static int buzzFlexAdBottomFrame;
  
  public static int buzzFlexAdStaticBottomFrame;
  
  public static int buzzFlexAdVastPlayer;
  
  public static int buzzFlexAdVastRewardFill;
  
  public static int buzzMediaView;
  
  public static int buzzNativeAdView;
  
  public static int buzz_flex_ad_static_bg_image;
  
  public static int buzz_flex_ad_static_image;
  
  public static int buzz_glide_custom_view_target_tag;
  
  public static int buzz_lottie_layer_name;
  
  public static int buzz_vast_btn_mute;
  
  public static int buzz_vast_btn_play_pause;
  
  public static int buzz_vast_click_area;
  
  public static int buzz_vast_dim_overlay;
  
  public static int buzz_vast_gradient_overlay;
  
  public static int buzz_vast_loading;
  
  public static int buzz_vast_tv_replay_label;
  
  public static int bzBrowserHowToConfirmButton;
  
  public static int bzBrowserHowToDescription;
  
  public static int bzBrowserHowToLayout;
  
  public static int bzBrowserHowToTitle;
  
  public static int bzBrowserLandingRewardPointCheck;
  
  public static int bzBrowserLandingRewardPointText;
  
  public static int bzBrowserLandingRewardProgressBar;
  
  public static int bzBrowserLandingRewardProgressLayout;
  
  public static int cache_measures;
  
  public static int callMeasure;
  
  public static int call_auth_number;
  
  public static int cancel_action;
  
  public static int cancel_button;
  
  public static int candidateName;
  
  public static int candidate_btn_layer;
  
  public static int cardView;
  
  public static int cardViewBottomSheetContent;
  
  public static int cardViewPopupDialogContent;
  
  public static int card_view;
  
  public static int carryVelocity;
  
  public static int caseNoText;
  
  public static int cate_1st;
  
  public static int cate_2nd;
  
  public static int cate_3rd;
  
  public static int cate_nm;
  
  public static int cautionTextView;
  
  public static int cbox_today;
  
  public static int cd_contents_episode;
  
  public static int cd_thumb;
  
  public static int center;
  
  public static int centerCrop;
  
  public static int centerGuide;
  
  public static int centerInside;
  
  public static int centerVertical;
  
  public static int center_horizontal;
  
  public static int center_vertical;
  
  public static int chain;
  
  public static int chain2;
  
  public static int chains;
  
  public static int charm;
  
  public static int charm_layer;
  
  public static int chartContainer;
  
  public static int check;
  
  public static int checkAgree;
  
  public static int checkDoNotShowToday;
  
  public static int checkNotOpen;
  
  public static int check_all;
  
  public static int check_all_layout;
  
  public static int check_layout;
  
  public static int check_terms;
  
  public static int checkbox;
  
  public static int checkbox_layout;
  
  public static int checkbox_mystar;
  
  public static int checked;
  
  public static int chipLayout;
  
  public static int chipMyStar;
  
  public static int chipVoteState;
  
  public static int chronometer;
  
  public static int chx_mystar;
  
  public static int circle;
  
  public static int circle_center;
  
  public static int cl_agree_detail;
  
  public static int cl_charge_heart_jelly;
  
  public static int cl_charge_star_jelly;
  
  public static int cl_convert_jelly;
  
  public static int cl_heart_jelly;
  
  public static int cl_reply_list;
  
  public static int cl_shop_jelly;
  
  public static int cl_star_jelly;
  
  public static int cl_vote;
  
  public static int clear_text;
  
  public static int clickableArea;
  
  public static int clip_horizontal;
  
  public static int clip_vertical;
  
  public static int cll_vote_category;
  
  public static int clockwise;
  
  public static int close;
  
  public static int closeButton;
  
  public static int close_button;
  
  public static int close_button_container;
  
  public static int close_button_standard_iv;
  
  public static int closest;
  
  public static int coil_request_manager;
  
  public static int collapseActionView;
  
  public static int collapsing;
  
  public static int com_nm;
  
  public static int coming;
  
  public static int comment;
  
  public static int commentItemView;
  
  public static int commentTextView;
  
  public static int comment_count;
  
  public static int comment_divider;
  
  public static int comment_divider2;
  
  public static int comment_icon;
  
  public static int comment_img;
  
  public static int comment_myrow;
  
  public static int comment_nodata_layout;
  
  public static int comment_nodata_text;
  
  public static int comment_row;
  
  public static int comment_textarea;
  
  public static int commentinputarea;
  
  public static int commentitem_action;
  
  public static int commentitem_block;
  
  public static int commentitem_subtitle;
  
  public static int commentitem_time;
  
  public static int commentitem_title;
  
  public static int community;
  
  public static int comparePriceButton;
  
  public static int compose_view_saveable_id_tag;
  
  public static int compress;
  
  public static int confettiView;
  
  public static int confirm;
  
  public static int confirm_button;
  
  public static int constraint;
  
  public static int constraintLayout;
  
  public static int consume_window_insets_tag;
  
  public static int container;
  
  public static int container_clear_all;
  
  public static int container_click_progress;
  
  public static int content;
  
  public static int contentContainer;
  
  public static int contentFrame;
  
  public static int contentListView;
  
  public static int contentPanel;
  
  public static int content_frame;
  
  public static int content_layer;
  
  public static int contents_thumb;
  
  public static int contiguous;
  
  public static int continuousVelocity;
  
  public static int controller;
  
  public static int coordinator;
  
  public static int cos;
  
  public static int count;
  
  public static int countTextView;
  
  public static int counterclockwise;
  
  public static int cpsDescription;
  
  public static int cpsLayout;
  
  public static int cradle;
  
  public static int cropImageView;
  
  public static int crop_image_menu_crop;
  
  public static int crown;
  
  public static int crown_l;
  
  public static int crown_r;
  
  public static int cs_arrow;
  
  public static int cslist_parent;
  
  public static int cslist_title;
  
  public static int ctaLinkSpace;
  
  public static int ctaTopSpace;
  
  public static int ctaViewFrame;
  
  public static int currentState;
  
  public static int currentTextView;
  
  public static int custom;
  
  public static int customPanel;
  
  public static int cut;
  
  public static int cv_mystar;
  
  public static int dark;
  
  public static int dataBinding;
  
  public static int date;
  
  public static int dateTextView;
  
  public static int dateView;
  
  public static int date_picker_actions;
  
  public static int decelerate;
  
  public static int decelerateAndComplete;
  
  public static int decor_content_parent;
  
  public static int defaultStrategy;
  
  public static int defaultViewStub;
  
  public static int default_activity_button;
  
  public static int delete;
  
  public static int deltaRelative;
  
  public static int dependency_ordering;
  
  public static int desc;
  
  public static int desc_l;
  
  public static int desc_r;
  
  public static int description;
  
  public static int design_bottom_sheet;
  
  public static int design_menu_item_action_area;
  
  public static int design_menu_item_action_area_stub;
  
  public static int design_menu_item_text;
  
  public static int design_navigation_view;
  
  public static int detailImageView;
  
  public static int detail_layer;
  
  public static int deviceNotiSettings;
  
  public static int dialog_button;
  
  public static int dimCover1;
  
  public static int dimCover2;
  
  public static int dimCover3;
  
  public static int dimensions;
  
  public static int direct;
  
  public static int disableHome;
  
  public static int disableIntraAutoTransition;
  
  public static int disablePostScroll;
  
  public static int disableScroll;
  
  public static int disabled;
  
  public static int discountPercentageText;
  
  public static int discountedPriceText;
  
  public static int disjoint;
  
  public static int display_webview;
  
  public static int divider;
  
  public static int divider1;
  
  public static int divider2;
  
  public static int divider3;
  
  public static int divider4;
  
  public static int divider5;
  
  public static int divider_clear_all;
  
  public static int divider_v01;
  
  public static int divider_v02;
  
  public static int divider_v03;
  
  public static int divider_v04_0;
  
  public static int divider_v05;
  
  public static int divider_v06;
  
  public static int divider_v07;
  
  public static int dlg_event_checkagain;
  
  public static int dlg_event_closebtn;
  
  public static int dlg_eventwebview;
  
  public static int dlg_imageview;
  
  public static int dlg_textarea;
  
  public static int dlg_title;
  
  public static int dp_date;
  
  public static int dragAnticlockwise;
  
  public static int dragClockwise;
  
  public static int dragDown;
  
  public static int dragEnd;
  
  public static int dragLeft;
  
  public static int dragRight;
  
  public static int dragStart;
  
  public static int dragUp;
  
  public static int drawer_layout;
  
  public static int dropdown_menu;
  
  public static int dynamic;
  
  public static int easeIn;
  
  public static int easeInOut;
  
  public static int easeOut;
  
  public static int east;
  
  public static int edge;
  
  public static int editText;
  
  public static int edit_query;
  
  public static int edit_text_id;
  
  public static int education;
  
  public static int education_layer;
  
  public static int elastic;
  
  public static int email_report_tv;
  
  public static int embed;
  
  public static int emptyView;
  
  public static int enabled;
  
  public static int end;
  
  public static int endToStart;
  
  public static int end_img;
  
  public static int end_padder;
  
  public static int enterAlways;
  
  public static int enterAlwaysCollapsed;
  
  public static int entireSpace;
  
  public static int episode;
  
  public static int episodeName;
  
  public static int errorSubTitle;
  
  public static int errorTextView;
  
  public static int errorTitle;
  
  public static int escape;
  
  public static int et_contents;
  
  public static int et_convert_count;
  
  public static int et_email;
  
  public static int et_join_birth;
  
  public static int et_join_email;
  
  public static int et_join_gender;
  
  public static int et_join_nick;
  
  public static int et_nick;
  
  public static int et_reason;
  
  public static int et_reply_input;
  
  public static int et_youtube;
  
  public static int eventAgreeResultView;
  
  public static int eventContainer;
  
  public static int excpsLayout;
  
  public static int exitUntilCollapsed;
  
  public static int exo_ad_overlay;
  
  public static int exo_artwork;
  
  public static int exo_audio_track;
  
  public static int exo_basic_controls;
  
  public static int exo_bottom_bar;
  
  public static int exo_buffering;
  
  public static int exo_center_controls;
  
  public static int exo_check;
  
  public static int exo_content_frame;
  
  public static int exo_controller;
  
  public static int exo_controller_placeholder;
  
  public static int exo_controls_background;
  
  public static int exo_duration;
  
  public static int exo_error_message;
  
  public static int exo_extra_controls;
  
  public static int exo_extra_controls_scroll_view;
  
  public static int exo_ffwd;
  
  public static int exo_ffwd_with_amount;
  
  public static int exo_fullscreen;
  
  public static int exo_icon;
  
  public static int exo_image;
  
  public static int exo_main_text;
  
  public static int exo_media_route_button_placeholder;
  
  public static int exo_minimal_controls;
  
  public static int exo_minimal_fullscreen;
  
  public static int exo_next;
  
  public static int exo_overflow_hide;
  
  public static int exo_overflow_show;
  
  public static int exo_overlay;
  
  public static int exo_pause;
  
  public static int exo_play;
  
  public static int exo_play_pause;
  
  public static int exo_playback_speed;
  
  public static int exo_position;
  
  public static int exo_prev;
  
  public static int exo_progress;
  
  public static int exo_progress_placeholder;
  
  public static int exo_repeat_toggle;
  
  public static int exo_rew;
  
  public static int exo_rew_with_amount;
  
  public static int exo_settings;
  
  public static int exo_settings_listview;
  
  public static int exo_shuffle;
  
  public static int exo_shutter;
  
  public static int exo_sub_text;
  
  public static int exo_subtitle;
  
  public static int exo_subtitles;
  
  public static int exo_text;
  
  public static int exo_time;
  
  public static int exo_top_controls;
  
  public static int exo_track_selection_view;
  
  public static int exo_vr;
  
  public static int expand_activities_button;
  
  public static int expanded_menu;
  
  public static int fabTooltipAnchor;
  
  public static int fabTooltipText;
  
  public static int fade;
  
  public static int fanCount;
  
  public static int fanLabel;
  
  public static int fan_count;
  
  public static int fill;
  
  public static int fill_horizontal;
  
  public static int fill_vertical;
  
  public static int filled;
  
  public static int firstText;
  
  public static int fit;
  
  public static int fitCenter;
  
  public static int fitEnd;
  
  public static int fitHeight;
  
  public static int fitStart;
  
  public static int fitToContents;
  
  public static int fitXY;
  
  public static int fixed;
  
  public static int fixed_height;
  
  public static int fixed_width;
  
  public static int flBuzzFlexAdContainer;
  
  public static int flBuzzFlexAdContentSlot;
  
  public static int flBuzzFlexAdLoading;
  
  public static int flBuzzFlexAdStaticImageContainer;
  
  public static int flBuzzFlexAdVastRewardFill;
  
  public static int fl_buzz_flex_ad_static_info_overlay;
  
  public static int fl_buzz_vast_center_touch_area;
  
  public static int fl_buzz_vast_info_overlay;
  
  public static int fl_buzz_vast_player_container;
  
  public static int fl_buzz_vast_reward_pill_container;
  
  public static int fl_not_service;
  
  public static int fl_preview;
  
  public static int fl_webview;
  
  public static int flag;
  
  public static int flip;
  
  public static int floating;
  
  public static int floatingHeart;
  
  public static int footer_moretext;
  
  public static int forever;
  
  public static int fragmentContainer;
  
  public static int fragment_container_view_tag;
  
  public static int frost;
  
  public static int fullScreenErrorModalButton;
  
  public static int fullScreenErrorModalDescription;
  
  public static int fullScreenErrorModalLayout;
  
  public static int fullScreenErrorModalLayoutContent;
  
  public static int fullScreenErrorModalTitle;
  
  public static int fullscreen_header;
  
  public static int galleryContainer;
  
  public static int getFreeJellyArrow;
  
  public static int getFreeJellyIconView;
  
  public static int getFreeJellyLayout;
  
  public static int getFreeJellyTextView;
  
  public static int ghost_view;
  
  public static int ghost_view_holder;
  
  public static int glide_custom_view_target_tag;
  
  public static int glide_tag;
  
  public static int go_write;
  
  public static int gone;
  
  public static int gradient;
  
  public static int graph;
  
  public static int graph_wrap;
  
  public static int group_1st;
  
  public static int group_2nd;
  
  public static int group_3rd;
  
  public static int group_divider;
  
  public static int grouping;
  
  public static int groups;
  
  public static int grp_icon;
  
  public static int guideCancelButton;
  
  public static int guideConfirmButton;
  
  public static int guideImageEnd;
  
  public static int guideMessage;
  
  public static int guidePointProgressExample;
  
  public static int guideRank;
  
  public static int guideTitle;
  
  public static int guideline;
  
  public static int hardware;
  
  public static int header;
  
  public static int headerView;
  
  public static int header_title;
  
  public static int hidden;
  
  public static int hide_graphics_layer_in_inspector_tag;
  
  public static int hide_ime_id;
  
  public static int hide_in_inspector_tag;
  
  public static int hideable;
  
  public static int hlayout;
  
  public static int hobby;
  
  public static int hobby_layer;
  
  public static int home;
  
  public static int homeAsUp;
  
  public static int honorRequest;
  
  public static int horizontal;
  
  public static int horizontal_only;
  
  public static int ia_ad_content;
  
  public static int ia_b_end_card_call_to_action;
  
  public static int ia_buffering_overlay;
  
  public static int ia_click_overlay;
  
  public static int ia_clickable_close_button;
  
  public static int ia_close_button;
  
  public static int ia_close_button_background_item;
  
  public static int ia_default_endcard_video_overlay;
  
  public static int ia_endcard_container;
  
  public static int ia_endcard_tv_app_info_button;
  
  public static int ia_endcard_video_overlay;
  
  public static int ia_fl_close_button;
  
  public static int ia_fyber_identifier_image;
  
  public static int ia_fyber_identifier_text;
  
  public static int ia_identifier_overlay;
  
  public static int ia_inn_texture_view;
  
  public static int ia_inneractive_vast_endcard_gif;
  
  public static int ia_inneractive_vast_endcard_html;
  
  public static int ia_inneractive_vast_endcard_iframe;
  
  public static int ia_inneractive_vast_endcard_static;
  
  public static int ia_inneractive_webview_internal_browser;
  
  public static int ia_inneractive_webview_mraid;
  
  public static int ia_inneractive_webview_report_ad;
  
  public static int ia_inneractive_webview_vast_endcard;
  
  public static int ia_inneractive_webview_vast_vpaid;
  
  public static int ia_iv_close_button;
  
  public static int ia_iv_expand_collapse_button;
  
  public static int ia_iv_mute_button;
  
  public static int ia_iv_play_button;
  
  public static int ia_keep_watching_button;
  
  public static int ia_paused_video_overlay;
  
  public static int ia_skip_dialog_sub_title_textview;
  
  public static int ia_skip_dialog_title_textview;
  
  public static int ia_texture_view_host;
  
  public static int ia_tv_app_info_button;
  
  public static int ia_tv_call_to_action;
  
  public static int ia_tv_close_button;
  
  public static int ia_tv_remaining_time;
  
  public static int ia_tv_skip;
  
  public static int ia_video_progressbar;
  
  public static int ib_block;
  
  public static int ib_close;
  
  public static int ib_declaration;
  
  public static int ib_del;
  
  public static int ib_preview_del;
  
  public static int ib_select_img;
  
  public static int ib_share;
  
  public static int ic_flip_24;
  
  public static int ic_flip_24_horizontally;
  
  public static int ic_flip_24_vertically;
  
  public static int ic_rotate_left_24;
  
  public static int ic_rotate_right_24;
  
  public static int ic_toolbar;
  
  public static int icon;
  
  public static int iconStarHome;
  
  public static int iconView;
  
  public static int icon_frame;
  
  public static int icon_group;
  
  public static int icon_only;
  
  public static int id_seekbar;
  
  public static int ifRoom;
  
  public static int ignore;
  
  public static int ignoreRequest;
  
  public static int image;
  
  public static int image1;
  
  public static int image2;
  
  public static int image3;
  
  public static int imageBottomSheet;
  
  public static int imageDeco;
  
  public static int imageFrame;
  
  public static int imagePopupDialog;
  
  public static int imageTitleSpace;
  
  public static int imageView;
  
  public static int imageViewFab;
  
  public static int image_1st;
  
  public static int image_2nd;
  
  public static int image_3rd;
  
  public static int image_back;
  
  public static int image_border;
  
  public static int image_ing;
  
  public static int image_l;
  
  public static int image_layer;
  
  public static int image_layer_1st;
  
  public static int image_layer_2nd;
  
  public static int image_layer_3rd;
  
  public static int image_r;
  
  public static int image_setting;
  
  public static int image_time;
  
  public static int image_view;
  
  public static int img;
  
  public static int imgBadge;
  
  public static int img_layout;
  
  public static int immediateStop;
  
  public static int included;
  
  public static int indeterminate;
  
  public static int indicator;
  
  public static int indirect;
  
  public static int info;
  
  public static int initDimCover;
  
  public static int inputBackground;
  
  public static int inputEditText;
  
  public static int inputExtractAccessories;
  
  public static int inputExtractAction;
  
  public static int inquiryButtonInCpsLayout;
  
  public static int inquiryButtonInExcpsLayout;
  
  public static int inquiryTopPadding;
  
  public static int inquiry_category;
  
  public static int inquiry_content;
  
  public static int inquiry_divider;
  
  public static int inquiry_no_data;
  
  public static int inquiry_regTime;
  
  public static int inquiry_stat;
  
  public static int inquiry_title;
  
  public static int inspection_slot_table_set;
  
  public static int inter_container;
  
  public static int internal_store_content;
  
  public static int interstital_build_info_button;
  
  public static int interstital_companion;
  
  public static int interstital_native;
  
  public static int interstitial_ad_close_button;
  
  public static int interstitial_ad_inquiry_button;
  
  public static int interstitial_box_content;
  
  public static int interstitial_container;
  
  public static int interstitial_contents;
  
  public static int interstitial_control_button;
  
  public static int interstitial_control_view;
  
  public static int interstitial_house_content;
  
  public static int interstitial_web;
  
  public static int intro_pager;
  
  public static int introduce_bottom;
  
  public static int introduce_nextbtn;
  
  public static int introduce_skipbtn;
  
  public static int invisible;
  
  public static int inward;
  
  public static int is_pooling_container_tag;
  
  public static int italic;
  
  public static int item;
  
  public static int item_touch_helper_previous_elevation;
  
  public static int ivBuzzFlexAdLoadingGif;
  
  public static int ivInfo;
  
  public static int ivStarPhoto;
  
  public static int iv_account;
  
  public static int iv_back;
  
  public static int iv_bi;
  
  public static int iv_bring_jelly;
  
  public static int iv_buzz_flex_ad_static_refresh;
  
  public static int iv_buzz_flex_ad_static_tooltip_arrow;
  
  public static int iv_buzz_vast_refresh;
  
  public static int iv_charge_heart_jelly;
  
  public static int iv_charge_heart_jelly_arrow;
  
  public static int iv_charge_star_jelly;
  
  public static int iv_charge_star_jelly_arrow;
  
  public static int iv_close;
  
  public static int iv_contents_img;
  
  public static int iv_convert_jelly;
  
  public static int iv_convert_jelly_arrow;
  
  public static int iv_dec_arrow;
  
  public static int iv_detail;
  
  public static int iv_empty;
  
  public static int iv_hall_of_fame;
  
  public static int iv_heart;
  
  public static int iv_heart_jelly;
  
  public static int iv_icon;
  
  public static int iv_info_icon;
  
  public static int iv_is_like;
  
  public static int iv_jelly_icon;
  
  public static int iv_lottery;
  
  public static int iv_mark_icon;
  
  public static int iv_minus;
  
  public static int iv_my_1st;
  
  public static int iv_my_2nd;
  
  public static int iv_my_3rd;
  
  public static int iv_mystar;
  
  public static int iv_mystar_icon;
  
  public static int iv_next;
  
  public static int iv_plus;
  
  public static int iv_prev;
  
  public static int iv_preview;
  
  public static int iv_profile;
  
  public static int iv_profile_card;
  
  public static int iv_ranking_variation_type;
  
  public static int iv_scroll;
  
  public static int iv_shop;
  
  public static int iv_shop_jelly;
  
  public static int iv_shop_jelly_arrow;
  
  public static int iv_sort;
  
  public static int iv_star;
  
  public static int iv_thumb;
  
  public static int iv_video_ad;
  
  public static int iv_vote;
  
  public static int jumpToEnd;
  
  public static int jumpToStart;
  
  public static int labelReply;
  
  public static int labeled;
  
  public static int landingProgressLayout;
  
  public static int language_setting;
  
  public static int layer_1st;
  
  public static int layer_2nd;
  
  public static int layer_3rd;
  
  public static int layer_account;
  
  public static int layer_birth;
  
  public static int layer_btn_other_login;
  
  public static int layer_candidate;
  
  public static int layer_close;
  
  public static int layer_code;
  
  public static int layer_controller;
  
  public static int layer_customer_service;
  
  public static int layer_email;
  
  public static int layer_gender;
  
  public static int layer_heartjelly;
  
  public static int layer_heartjelly_info;
  
  public static int layer_indicator;
  
  public static int layer_item;
  
  public static int layer_jelly_use;
  
  public static int layer_list;
  
  public static int layer_multi;
  
  public static int layer_myinfo;
  
  public static int layer_mystar;
  
  public static int layer_no_mystar;
  
  public static int layer_phone;
  
  public static int layer_rank;
  
  public static int layer_rank_info;
  
  public static int layer_site;
  
  public static int layer_sort;
  
  public static int layer_sort_transparent1;
  
  public static int layer_sort_transparent2;
  
  public static int layer_sort_transparent3;
  
  public static int layer_starjelly;
  
  public static int layer_toolbar;
  
  public static int layer_trot_header;
  
  public static int layer_trot_list;
  
  public static int layer_twitter;
  
  public static int layer_variation_type;
  
  public static int layer_vote;
  
  public static int layer_vote_seek;
  
  public static int layer_youtube_desc;
  
  public static int layer_youtube_n04;
  
  public static int layer_youtube_title;
  
  public static int layout;
  
  public static int layoutAdDetails;
  
  public static int layoutBottomSheetContent;
  
  public static int layoutFabText;
  
  public static int layoutFabTooltip;
  
  public static int layoutLastVoteDate;
  
  public static int layoutNight;
  
  public static int layoutPopupDialogContent;
  
  public static int layoutRoot;
  
  public static int layoutTotalJellies;
  
  public static int layoutTotalVotes;
  
  public static int layoutValue;
  
  public static int layout_3;
  
  public static int layout_alarm;
  
  public static int layout_app_info;
  
  public static int layout_attach_image;
  
  public static int layout_attach_youtube;
  
  public static int layout_block_user_info;
  
  public static int layout_desc;
  
  public static int layout_desc1;
  
  public static int layout_detail;
  
  public static int layout_inquiry_reply;
  
  public static int layout_language_setting;
  
  public static int layout_logout;
  
  public static int layout_profile;
  
  public static int layout_ratio;
  
  public static int layout_satisfaction;
  
  public static int layout_show_detail;
  
  public static int layout_starInfo;
  
  public static int layout_withdrawal;
  
  public static int left;
  
  public static int leftToRight;
  
  public static int left_padding;
  
  public static int legacy;
  
  public static int light;
  
  public static int limitedTextView;
  
  public static int line1;
  
  public static int line3;
  
  public static int linear;
  
  public static int linkViewContainer;
  
  public static int link_facebook;
  
  public static int link_instagram;
  
  public static int link_youtube;
  
  public static int listMode;
  
  public static int listView;
  
  public static int list_ad_units;
  
  public static int list_adapter;
  
  public static int list_item;
  
  public static int listview;
  
  public static int live;
  
  public static int llBuzzFlexAdBenefitHubBottom;
  
  public static int llBuzzFlexAdLoadingContainer;
  
  public static int llContainer;
  
  public static int llInfo;
  
  public static int ll_buzz_vast_completed_overlay;
  
  public static int ll_buzz_vast_overlay;
  
  public static int ll_jelly;
  
  public static int ll_phone_nation_code;
  
  public static int ll_root;
  
  public static int locale;
  
  public static int logo_button;
  
  public static int lotteryView;
  
  public static int ltr;
  
  public static int m3_side_sheet;
  
  public static int mainViewPager;
  
  public static int marquee;
  
  public static int masked;
  
  public static int match_constraint;
  
  public static int match_parent;
  
  public static int material_clock_display;
  
  public static int material_clock_display_and_toggle;
  
  public static int material_clock_face;
  
  public static int material_clock_hand;
  
  public static int material_clock_level;
  
  public static int material_clock_period_am_button;
  
  public static int material_clock_period_pm_button;
  
  public static int material_clock_period_toggle;
  
  public static int material_hour_text_input;
  
  public static int material_hour_tv;
  
  public static int material_label;
  
  public static int material_minute_text_input;
  
  public static int material_minute_tv;
  
  public static int material_textinput_timepicker;
  
  public static int material_timepicker_cancel_button;
  
  public static int material_timepicker_container;
  
  public static int material_timepicker_mode_button;
  
  public static int material_timepicker_ok_button;
  
  public static int material_timepicker_view;
  
  public static int material_value_index;
  
  public static int matrix;
  
  public static int mbridgeAttached;
  
  public static int mbridgeClicked;
  
  public static int mbridgeDetached;
  
  public static int mbridge_alertview_close_button;
  
  public static int mbridge_alertview_contentview;
  
  public static int mbridge_alertview_continue_button;
  
  public static int mbridge_alertview_titleview;
  
  public static int mbridge_animation_click_view;
  
  public static int mbridge_bottom_finger_bg;
  
  public static int mbridge_bottom_icon_iv;
  
  public static int mbridge_bottom_item_rl;
  
  public static int mbridge_bottom_iv;
  
  public static int mbridge_bottom_play_bg;
  
  public static int mbridge_bottom_ration;
  
  public static int mbridge_bottom_title_tv;
  
  public static int mbridge_bt_container;
  
  public static int mbridge_bt_container_root;
  
  public static int mbridge_center_view;
  
  public static int mbridge_choice_frl;
  
  public static int mbridge_choice_one_countdown_tv;
  
  public static int mbridge_cta_layout;
  
  public static int mbridge_ec_layout_center;
  
  public static int mbridge_ec_layout_top;
  
  public static int mbridge_full_animation_content;
  
  public static int mbridge_full_animation_player;
  
  public static int mbridge_full_iv_close;
  
  public static int mbridge_full_pb_loading;
  
  public static int mbridge_full_player_parent;
  
  public static int mbridge_full_rl_close;
  
  public static int mbridge_full_rl_playcontainer;
  
  public static int mbridge_full_tv_display_content;
  
  public static int mbridge_full_tv_display_description;
  
  public static int mbridge_full_tv_display_icon;
  
  public static int mbridge_full_tv_display_title;
  
  public static int mbridge_full_tv_feeds_star;
  
  public static int mbridge_full_tv_install;
  
  public static int mbridge_interstitial_iv_close;
  
  public static int mbridge_interstitial_pb;
  
  public static int mbridge_interstitial_wv;
  
  public static int mbridge_iv_adbanner;
  
  public static int mbridge_iv_adbanner_bg;
  
  public static int mbridge_iv_appicon;
  
  public static int mbridge_iv_close;
  
  public static int mbridge_iv_flag;
  
  public static int mbridge_iv_icon;
  
  public static int mbridge_iv_iconbg;
  
  public static int mbridge_iv_link;
  
  public static int mbridge_iv_logo;
  
  public static int mbridge_iv_pause;
  
  public static int mbridge_iv_play;
  
  public static int mbridge_iv_playend_pic;
  
  public static int mbridge_iv_sound;
  
  public static int mbridge_iv_sound_animation;
  
  public static int mbridge_iv_vastclose;
  
  public static int mbridge_iv_vastok;
  
  public static int mbridge_layout_bottomLayout;
  
  public static int mbridge_ll_loading;
  
  public static int mbridge_ll_playerview_container;
  
  public static int mbridge_lv_desc_tv;
  
  public static int mbridge_lv_icon_iv;
  
  public static int mbridge_lv_item_rl;
  
  public static int mbridge_lv_iv;
  
  public static int mbridge_lv_iv_bg;
  
  public static int mbridge_lv_iv_burl;
  
  public static int mbridge_lv_iv_cover;
  
  public static int mbridge_lv_sv_starlevel;
  
  public static int mbridge_lv_title_tv;
  
  public static int mbridge_lv_tv_install;
  
  public static int mbridge_more_offer_ll_item;
  
  public static int mbridge_moreoffer_hls;
  
  public static int mbridge_my_big_img;
  
  public static int mbridge_native_ec_controller;
  
  public static int mbridge_native_ec_layer_layout;
  
  public static int mbridge_native_ec_layout;
  
  public static int mbridge_native_ec_rl;
  
  public static int mbridge_native_endcard_feed_btn;
  
  public static int mbridge_native_order_camp_controller;
  
  public static int mbridge_native_order_camp_feed_btn;
  
  public static int mbridge_native_pb;
  
  public static int mbridge_native_rl_root;
  
  public static int mbridge_nativex_webview_layout;
  
  public static int mbridge_nativex_webview_layout_webview;
  
  public static int mbridge_order_view_h_lv;
  
  public static int mbridge_order_view_iv_close;
  
  public static int mbridge_order_view_lv;
  
  public static int mbridge_order_viewed_tv;
  
  public static int mbridge_playercommon_ll_loading;
  
  public static int mbridge_playercommon_ll_sur_container;
  
  public static int mbridge_playercommon_rl_root;
  
  public static int mbridge_progress;
  
  public static int mbridge_progressBar;
  
  public static int mbridge_progressBar1;
  
  public static int mbridge_reward_bottom_layout;
  
  public static int mbridge_reward_bottom_widget;
  
  public static int mbridge_reward_choice_one_like_iv;
  
  public static int mbridge_reward_click_tv;
  
  public static int mbridge_reward_cta_layout;
  
  public static int mbridge_reward_desc_tv;
  
  public static int mbridge_reward_end_card_item_iv;
  
  public static int mbridge_reward_end_card_item_title_tv;
  
  public static int mbridge_reward_end_card_like_tv;
  
  public static int mbridge_reward_end_card_more_offer_rl;
  
  public static int mbridge_reward_end_card_offer_title_rl;
  
  public static int mbridge_reward_header_layout;
  
  public static int mbridge_reward_icon_riv;
  
  public static int mbridge_reward_logo_iv;
  
  public static int mbridge_reward_popview;
  
  public static int mbridge_reward_root_container;
  
  public static int mbridge_reward_scale_webview_layout;
  
  public static int mbridge_reward_segment_progressbar;
  
  public static int mbridge_reward_stars_mllv;
  
  public static int mbridge_reward_title_tv;
  
  public static int mbridge_rl_content;
  
  public static int mbridge_rl_mediaview_root;
  
  public static int mbridge_rl_playing_close;
  
  public static int mbridge_sound_switch;
  
  public static int mbridge_splash_feedback;
  
  public static int mbridge_splash_iv_foregroundimage;
  
  public static int mbridge_splash_iv_icon;
  
  public static int mbridge_splash_iv_image;
  
  public static int mbridge_splash_iv_image_bg;
  
  public static int mbridge_splash_iv_link;
  
  public static int mbridge_splash_landscape_foreground;
  
  public static int mbridge_splash_layout_appinfo;
  
  public static int mbridge_splash_layout_foreground;
  
  public static int mbridge_splash_topcontroller;
  
  public static int mbridge_splash_tv_adcircle;
  
  public static int mbridge_splash_tv_adrect;
  
  public static int mbridge_splash_tv_app_desc;
  
  public static int mbridge_splash_tv_appinfo;
  
  public static int mbridge_splash_tv_click;
  
  public static int mbridge_splash_tv_permission;
  
  public static int mbridge_splash_tv_privacy;
  
  public static int mbridge_splash_tv_skip;
  
  public static int mbridge_splash_tv_title;
  
  public static int mbridge_sv_starlevel;
  
  public static int mbridge_tag_icon;
  
  public static int mbridge_tag_title;
  
  public static int mbridge_temp_container;
  
  public static int mbridge_textView;
  
  public static int mbridge_text_layout;
  
  public static int mbridge_textureview;
  
  public static int mbridge_title_layout;
  
  public static int mbridge_top_control;
  
  public static int mbridge_top_finger_bg;
  
  public static int mbridge_top_icon_iv;
  
  public static int mbridge_top_item_rl;
  
  public static int mbridge_top_iv;
  
  public static int mbridge_top_play_bg;
  
  public static int mbridge_top_ration;
  
  public static int mbridge_top_title_tv;
  
  public static int mbridge_tv_appdesc;
  
  public static int mbridge_tv_apptitle;
  
  public static int mbridge_tv_count;
  
  public static int mbridge_tv_cta;
  
  public static int mbridge_tv_desc;
  
  public static int mbridge_tv_flag;
  
  public static int mbridge_tv_install;
  
  public static int mbridge_tv_number;
  
  public static int mbridge_tv_number_layout;
  
  public static int mbridge_tv_reward_status;
  
  public static int mbridge_tv_title;
  
  public static int mbridge_tv_vasttag;
  
  public static int mbridge_tv_vasttitle;
  
  public static int mbridge_vec_btn;
  
  public static int mbridge_vec_iv_close;
  
  public static int mbridge_vec_iv_icon;
  
  public static int mbridge_vec_tv_desc;
  
  public static int mbridge_vec_tv_title;
  
  public static int mbridge_vfpv;
  
  public static int mbridge_vfpv_fl;
  
  public static int mbridge_video_common_alertview_cancel_button;
  
  public static int mbridge_video_common_alertview_confirm_button;
  
  public static int mbridge_video_common_alertview_contentview;
  
  public static int mbridge_video_common_alertview_contentview_scrollview;
  
  public static int mbridge_video_common_alertview_private_action_button;
  
  public static int mbridge_video_common_alertview_titleview;
  
  public static int mbridge_video_progress_bar;
  
  public static int mbridge_video_templete_container;
  
  public static int mbridge_video_templete_progressbar;
  
  public static int mbridge_video_templete_videoview;
  
  public static int mbridge_video_templete_webview_parent;
  
  public static int mbridge_videoview_bg;
  
  public static int mbridge_view_cover;
  
  public static int mbridge_viewgroup_ctaroot;
  
  public static int mbridge_windwv_close;
  
  public static int mbridge_windwv_content_rl;
  
  public static int mediaViewContainer;
  
  public static int media_actions;
  
  public static int media_controller_compat_view_tag;
  
  public static int media_view_bottom_margin;
  
  public static int media_view_container;
  
  public static int media_view_container_wrapper;
  
  public static int media_view_left_margin;
  
  public static int media_view_right_margin;
  
  public static int media_view_top_margin;
  
  public static int menu;
  
  public static int message;
  
  public static int middle;
  
  public static int mini;
  
  /**
   * These two fields are not in character order: mission_zenvitec comes before mission_tapjoy both
   * here and in the static block. It therefore gets the lower value, 2131363184, and
   * mission_tapjoy gets 2131363185. A value depends only on the field's position in the list, not
   * on how its name is spelled.
   */
  public static int mission_zenvitec;
  
  public static int mission_tapjoy;
  
  public static int moloco_fullscreen_ad_view_id;
  
  public static int monthPerformancesContainer;
  
  public static int monthTourListContainer;
  
  public static int month_grid;
  
  public static int month_navigation_bar;
  
  public static int month_navigation_fragment_toggle;
  
  public static int month_navigation_next;
  
  public static int month_navigation_previous;
  
  public static int month_text;
  
  public static int month_text_num;
  
  public static int month_title;
  
  public static int moreTimeCountTextView;
  
  public static int moreTimeTextView;
  
  public static int motion_base;
  
  public static int mraid_close_indicator;
  
  public static int mraid_video_view;
  
  public static int mrec_ad_view_container;
  
  public static int mrec_control_button;
  
  public static int mrec_control_view;
  
  public static int mtrl_calendar_day_selector_frame;
  
  public static int mtrl_calendar_days_of_week;
  
  public static int mtrl_calendar_frame;
  
  public static int mtrl_calendar_main_pane;
  
  public static int mtrl_calendar_months;
  
  public static int mtrl_calendar_selection_frame;
  
  public static int mtrl_calendar_text_input_frame;
  
  public static int mtrl_calendar_year_selector_frame;
  
  public static int mtrl_card_checked_layer_id;
  
  public static int mtrl_child_content_container;
  
  public static int mtrl_internal_children_alpha_tag;
  
  public static int mtrl_motion_snapshot_view;
  
  public static int mtrl_picker_edit_text_date;
  
  public static int mtrl_picker_edit_text_range_end;
  
  public static int mtrl_picker_edit_text_range_start;
  
  public static int mtrl_picker_fullscreen;
  
  public static int mtrl_picker_header;
  
  public static int mtrl_picker_header_selection_text;
  
  public static int mtrl_picker_header_title_and_selection;
  
  public static int mtrl_picker_header_toggle;
  
  public static int mtrl_picker_text_input_date;
  
  public static int mtrl_picker_text_input_range_end;
  
  public static int mtrl_picker_text_input_range_start;
  
  public static int mtrl_picker_title_text;
  
  public static int mtrl_snackbar_close;
  
  public static int mtrl_view_tag_bottom_padding;
  
  public static int multiply;
  
  public static int myStar;
  
  public static int myStarContainer;
  
  public static int myStarFrame;
  
  public static int myStarGroupName;
  
  public static int myStarInfo;
  
  public static int myStarInfoEmpty;
  
  public static int myStarLabel;
  
  public static int myStarName;
  
  public static int myStarProfileIcon;
  
  public static int myStar_layout;
  
  public static int name;
  
  public static int nameView;
  
  public static int name_1st;
  
  public static int name_2nd;
  
  public static int name_3rd;
  
  public static int native_ad_view_container;
  
  public static int native_banner_switch;
  
  public static int native_control_button;
  
  public static int native_control_view;
  
  public static int native_mrec_switch;
  
  public static int navigationIcon;
  
  public static int navigationTitleText;
  
  public static int navigation_bar_item_active_indicator_view;
  
  public static int navigation_bar_item_content_container;
  
  public static int navigation_bar_item_icon_container;
  
  public static int navigation_bar_item_icon_view;
  
  public static int navigation_bar_item_inner_content_container;
  
  public static int navigation_bar_item_labels_group;
  
  public static int navigation_bar_item_large_label_view;
  
  public static int navigation_bar_item_small_label_view;
  
  public static int navigation_header_container;
  
  public static int navigation_menu_subheader_label;
  
  public static int negativeButton;
  
  public static int nestedScrollView;
  
  public static int nested_scroll_view;
  
  public static int never;
  
  public static int neverCompleteToEnd;
  
  public static int neverCompleteToStart;
  
  public static int newTextView;
  
  public static int nickName;
  
  public static int nightAgreeResultView;
  
  public static int nightDesc;
  
  public static int noScroll;
  
  public static int noState;
  
  public static int nonExistent;
  
  public static int none;
  
  public static int normal;
  
  public static int north;
  
  public static int notice_arrow;
  
  public static int notice_child;
  
  public static int notice_date;
  
  public static int notice_new;
  
  public static int notice_parent;
  
  public static int notice_title;
  
  public static int notification_background;
  
  public static int notification_main_column;
  
  public static int notification_main_column_container;
  
  public static int ns_candidate;
  
  public static int ns_contents;
  
  public static int ns_youtube_desc;
  
  public static int num;
  
  public static int number;
  
  public static int nvView;
  
  public static int off;
  
  public static int offline_dialog_advertiser_name;
  
  public static int offline_dialog_image;
  
  public static int offline_dialog_text;
  
  public static int ok;
  
  public static int on;
  
  public static int onAttachStateChangeListener;
  
  public static int onDateChanged;
  
  public static int onImpressed;
  
  public static int onInterceptTouchReturnSwipe;
  
  public static int onTouch;
  
  public static int one;
  
  public static int open_search_bar_placeholder_text_view;
  
  public static int open_search_bar_text_view;
  
  public static int open_search_bar_text_view_container;
  
  public static int open_search_view_background;
  
  public static int open_search_view_clear_button;
  
  public static int open_search_view_content_container;
  
  public static int open_search_view_divider;
  
  public static int open_search_view_dummy_text_view;
  
  public static int open_search_view_dummy_toolbar;
  
  public static int open_search_view_edit_text;
  
  public static int open_search_view_header_container;
  
  public static int open_search_view_root;
  
  public static int open_search_view_scrim;
  
  public static int open_search_view_search_prefix;
  
  public static int open_search_view_status_bar_spacer;
  
  public static int open_search_view_text_container;
  
  public static int open_search_view_toolbar;
  
  public static int open_search_view_toolbar_container;
  
  public static int originalPriceText;
  
  public static int outline;
  
  public static int outward;
  
  public static int oval;
  
  public static int overflow_button;
  
  public static int overlayContentView;
  
  public static int overlayDescriptionDivider;
  
  public static int overlayDescriptionTextView;
  
  public static int overlayImageDivider;
  
  public static int overlayImageView;
  
  public static int overlayLottieView;
  
  public static int overshoot;
  
  public static int packed;
  
  public static int pageCircleIndicator;
  
  public static int pageIndicator;
  
  public static int pageNumberIndicator;
  
  /**
   * The six page_indicator fields, numbered 1 to 6, come directly after pageNumberIndicator, which
   * is 2131363340. So page_indicator_N equals 2131363340 + N; page_indicator_4 is 2131363344 and
   * page_indicator_6 is 2131363346.
   */
  public static int page_indicator_1;
  
  public static int page_indicator_2;
  
  public static int page_indicator_3;
  
  public static int page_indicator_4;
  
  public static int page_indicator_5;
  
  public static int page_indicator_6;
  
  public static int pager;
  
  public static int pagerContainer;
  
  public static int pager_imageView;
  
  public static int parallax;
  
  public static int parent;
  
  public static int parentPanel;
  
  public static int parentRelative;
  
  public static int parent_matrix;
  
  public static int password_toggle;
  
  public static int path;
  
  public static int pathRelative;
  
  public static int peekHeight;
  
  public static int percent;
  
  public static int period;
  
  public static int phone_auth_agree_detail1;
  
  public static int phone_auth_agree_detail2;
  
  public static int phone_auth_agree_detail3;
  
  public static int phone_nation_code;
  
  public static int phone_number_et;
  
  public static int photoView;
  
  public static int physical;
  
  public static int physical_layer;
  
  public static int pin;
  
  public static int player_view;
  
  public static int point;
  
  public static int pooling_container_listener_holder_tag;
  
  public static int position;
  
  public static int position_vote_tx;
  
  public static int positiveButton;
  
  public static int postLabel;
  
  public static int postLayout;
  
  public static int preferences_detail;
  
  public static int preferences_header;
  
  public static int preferences_sliding_pane_layout;
  
  public static int pressed;
  
  public static int priceLayout;
  
  public static int priceText;
  
  public static int privacyPolicyCheckImageView;
  
  public static int privacyPolicyExitButton;
  
  public static int privacyPolicyGrantButton;
  
  public static int privacyPolicyLinkTextView;
  
  public static int privacyPolicyRequiredTextView;
  
  public static int privacyPolicyTitleTextView;
  
  public static int privacyPolicyUi;
  
  public static int privacy_icon_button;
  
  public static int prize_name;
  
  public static int productName;
  
  public static int profileImageView;
  
  public static int profile_image;
  
  public static int progressBar;
  
  public static int progressLayout;
  
  public static int progressLineView;
  
  public static int progressValueLabel;
  
  public static int progress_bar;
  
  public static int progress_bar_l;
  
  public static int progress_bar_r;
  
  public static int progress_circular;
  
  public static int progress_horizontal;
  
  public static int progress_icon;
  
  public static int progress_icon_l;
  
  public static int progress_icon_r;
  
  public static int protection_layout;
  
  public static int ques_layout;
  
  public static int question_category_select;
  
  public static int question_content;
  
  public static int question_title;
  
  public static int radio;
  
  public static int rankChangedState;
  
  public static int rankLabel;
  
  public static int rankNumber;
  
  public static int ranking_viewpager;
  
  public static int ratingTitle;
  
  public static int ratio;
  
  public static int rc_cate;
  
  public static int rdoGroup;
  
  public static int realZoom;
  
  public static int reason_abuse;
  
  public static int reason_copyright;
  
  public static int reason_edittext;
  
  public static int reason_etc;
  
  public static int reason_group;
  
  public static int reason_illegal;
  
  public static int reason_privacy;
  
  public static int reason_repeat_contents;
  
  public static int reason_sexuality;
  
  public static int reason_user;
  
  public static int rectangle;
  
  public static int rectangleHorizontalOnly;
  
  public static int rectangleVerticalOnly;
  
  public static int rectangles;
  
  /**
   * recyclerView, recycler_view and recyclerview differ only in spelling, yet each is a separate
   * field with its own value: 2131363437, 2131363438 and 2131363443. The same is true of seekBar
   * and seekbar, of webView, web_view and wv, and of close, closeButton and close_button. Code
   * that uses the wrong spelling compiles but gets a different number.
   */
  public static int recyclerView;
  
  public static int recycler_view;
  
  public static int recycler_view_contents;
  
  public static int recycler_view_image;
  
  public static int recycler_view_list;
  
  public static int recycler_view_video;
  
  public static int recyclerview;
  
  public static int recyclerview_cs;
  
  public static int registerMyStarButton;
  
  public static int registeredMyStarLayout;
  
  public static int relative_close_button;
  
  public static int remainingDateTextView;
  
  public static int replyCountView;
  
  public static int replyEmptyView;
  
  public static int reply_content;
  
  public static int reply_time;
  
  public static int report_ad_button;
  
  public static int report_drawn;
  
  public static int requiredAgreeTerms;
  
  public static int restart;
  
  public static int result;
  
  public static int resultListView;
  
  public static int result_layer;
  
  public static int retreat;
  
  public static int reverse;
  
  public static int reverseSawtooth;
  
  public static int rewardTextView;
  
  public static int rewarded_control_button;
  
  public static int rewarded_control_view;
  
  public static int right;
  
  public static int rightToLeft;
  
  public static int right_icon;
  
  public static int right_padding;
  
  public static int right_side;
  
  public static int root;
  
  public static int root_layer;
  
  public static int rounded;
  
  public static int row_index_key;
  
  public static int rtl;
  
  public static int rvChartDate;
  
  public static int rvCountryCode;
  
  public static int rv_block_user;
  
  public static int rv_contents;
  
  public static int rv_main;
  
  public static int rv_trot;
  
  public static int satisfaction;
  
  public static int satisfaction_bad;
  
  public static int satisfaction_good;
  
  public static int satisfaction_normal;
  
  public static int satisfaction_very_bad;
  
  public static int satisfaction_very_good;
  
  public static int save_non_transition_alpha;
  
  public static int save_overlay_view;
  
  public static int sawtooth;
  
  public static int scale;
  
  public static int scratchCardView;
  
  public static int screen;
  
  public static int screen_cover;
  
  public static int scroll;
  
  public static int scrollIndicatorDown;
  
  public static int scrollIndicatorUp;
  
  public static int scrollView;
  
  public static int scrollable;
  
  public static int searchBox;
  
  public static int searchButton;
  
  public static int search_badge;
  
  public static int search_bar;
  
  public static int search_button;
  
  public static int search_close_btn;
  
  public static int search_edit_frame;
  
  public static int search_go_btn;
  
  public static int search_mag_icon;
  
  public static int search_plate;
  
  public static int search_src_text;
  
  public static int search_voice_btn;
  
  public static int secondLabel;
  
  public static int sectionSubTitle;
  
  public static int sectionTitle;
  
  public static int seekBar;
  
  public static int seekBar_percent;
  
  public static int seekbar;
  
  public static int seekbar_value;
  
  public static int select_dialog_listview;
  
  public static int selected;
  
  public static int selection_type;
  
  public static int setting_container;
  
  public static int shape_circle;
  
  public static int share;
  
  public static int sharedValueSet;
  
  public static int sharedValueUnset;
  
  public static int shortcut;
  
  public static int showCustom;
  
  public static int showHome;
  
  public static int showTitle;
  
  public static int show_mrec_button;
  
  public static int show_native_button;
  
  public static int sin;
  
  public static int singerName;
  
  public static int siv_picture;
  
  public static int size_300x250;
  
  public static int size_320x100;
  
  public static int size_320x50;
  
  public static int size_DYNAMIC;
  
  public static int skipCollapsed;
  
  public static int skipped;
  
  public static int slash;
  
  public static int slide;
  
  public static int snackbar_action;
  
  public static int snackbar_text;
  
  public static int snap;
  
  public static int snapMargins;
  
  public static int software;
  
  public static int songTitle;
  
  public static int sort_like;
  
  public static int sort_new;
  
  public static int sort_radiogroup;
  
  public static int south;
  
  public static int spShopSubTitle;
  
  public static int spShopTitle;
  
  public static int space_buzz_flex_ad_static_tooltip_end;
  
  public static int spacer;
  
  public static int special_effects_controller_view_tag;
  
  public static int spherical_gl_surface_view;
  
  public static int spinner;
  
  public static int splash_backimg;
  
  public static int splash_logoimg;
  
  public static int spline;
  
  public static int split_action_bar;
  
  public static int spread;
  
  public static int spread_inside;
  
  public static int spring;
  
  public static int square;
  
  public static int sr;
  
  public static int sr_refresh;
  
  public static int src_atop;
  
  public static int src_in;
  
  public static int src_over;
  
  public static int ssp_native_adview;
  
  public static int standard;
  
  /**
   * The ten starIcon fields form two rows of five. Each name is starIcon_R_C, with R being 0 or 1
   * and C from 0 to 4, and they are listed row by row. So starIcon_R_C is 2131363576 + 5R + C;
   * starIcon_1_2 is 2131363576 + 5 + 2 = 2131363583.
   */
  public static int starIcon_0_0;
  
  public static int starIcon_0_1;
  
  public static int starIcon_0_2;
  
  public static int starIcon_0_3;
  
  public static int starIcon_0_4;
  
  public static int starIcon_1_0;
  
  public static int starIcon_1_1;
  
  public static int starIcon_1_2;
  
  public static int starIcon_1_3;
  
  public static int starIcon_1_4;
  
  public static int starListBackground;
  
  public static int starTalkTalk;
  
  public static int star_desc;
  
  public static int star_group;
  
  public static int star_img;
  
  public static int star_nm;
  
  public static int star_ranking;
  
  public static int starsLayout;
  
  public static int starsLayout2;
  
  public static int start;
  
  public static int startHorizontal;
  
  public static int startToEnd;
  
  public static int startVertical;
  
  public static int start_center;
  
  public static int state;
  
  public static int staticLayout;
  
  public static int staticPostLayout;
  
  public static int status_bar_latest_event_content;
  
  public static int status_textview;
  
  public static int stop;
  
  public static int stretch;
  
  public static int subTextView;
  
  public static int subTitle;
  
  public static int submenuarrow;
  
  public static int submit_area;
  
  public static int subtitle;
  
  public static int supportScrollUp;
  
  public static int surface_view;
  
  public static int swEvent;
  
  public static int swLabel;
  
  public static int swNight;
  
  public static int swService;
  
  public static int swipe_layout;
  
  public static int switchWidget;
  
  public static int tabLayout;
  
  public static int tabLayoutarea;
  
  public static int tabMode;
  
  public static int tab_ad_units;
  
  public static int tab_adapter;
  
  public static int tab_indicator;
  
  public static int tab_layout;
  
  public static int tabtitle;
  
  public static int tag_accessibility_actions;
  
  public static int tag_accessibility_clickable_spans;
  
  public static int tag_accessibility_heading;
  
  public static int tag_accessibility_pane_title;
  
  public static int tag_compat_insets_dispatch;
  
  public static int tag_corner_radius;
  
  public static int tag_on_apply_window_listener;
  
  public static int tag_on_receive_content_listener;
  
  public static int tag_on_receive_content_mime_types;
  
  public static int tag_screen_reader_focusable;
  
  public static int tag_state_description;
  
  public static int tag_system_bar_state_monitor;
  
  public static int tag_transition_group;
  
  public static int tag_unhandled_key_event_manager;
  
  public static int tag_unhandled_key_listeners;
  
  public static int tag_window_insets_animation_callback;
  
  public static int target;
  
  public static int target_desc;
  
  public static int target_layout;
  
  public static int text;
  
  public static int text2;
  
  public static int textCta;
  
  public static int textDefault;
  
  public static int textDesc;
  
  public static int textEnd;
  
  public static int textFabMessage;
  
  public static int textInputLayout;
  
  public static int textMessage;
  
  public static int textMessageAllowPermission;
  
  public static int textReward;
  
  public static int textSimple;
  
  public static int textSpacerNoButtons;
  
  public static int textSpacerNoTitle;
  
  public static int textStart;
  
  public static int textTitle;
  
  public static int textTop;
  
  public static int textView;
  
  public static int textView_alarm;
  
  public static int textWatcher;
  
  public static int text_input_end_icon;
  
  public static int text_input_error_icon;
  
  public static int text_input_start_icon;
  
  public static int text_name;
  
  public static int textinput_counter;
  
  public static int textinput_error;
  
  public static int textinput_helper_text;
  
  public static int textinput_placeholder;
  
  public static int textinput_prefix_text;
  
  public static int textinput_suffix_text;
  
  public static int texture_view;
  
  public static int thumb;
  
  /**
   * Each of the five thumbnail fields is followed by its _del partner, so thumbnailN is 2131363679
   * + 2(N - 1) and thumbnailN_del is one higher. For example, thumbnail3 is 2131363683 and
   * thumbnail3_del is 2131363684. thumbnailRecyclerView comes after all ten, at 2131363689.
   */
  public static int thumbnail1;
  
  public static int thumbnail1_del;
  
  public static int thumbnail2;
  
  public static int thumbnail2_del;
  
  public static int thumbnail3;
  
  public static int thumbnail3_del;
  
  public static int thumbnail4;
  
  public static int thumbnail4_del;
  
  public static int thumbnail5;
  
  public static int thumbnail5_del;
  
  public static int thumbnailRecyclerView;
  
  public static int ticket;
  
  public static int time;
  
  public static int timeTextView;
  
  public static int title;
  
  public static int title1;
  
  public static int title2;
  
  public static int title5;
  
  public static int titleBarText;
  
  public static int titleDescriptionSpace;
  
  public static int titleDividerNoCustom;
  
  public static int titleLayout;
  
  public static int titleTextView;
  
  public static int title_l;
  
  public static int title_r;
  
  public static int title_template;
  
  public static int todayAblumContainer;
  
  public static int toggle;
  
  public static int toolbar;
  
  public static int toolbar_bi;
  
  public static int toolbar_btn_right;
  
  public static int toolbar_btn_shop;
  
  public static int toolbar_title;
  
  public static int top;
  
  public static int topBannerContainer;
  
  public static int topBannerPager;
  
  public static int topMargin;
  
  public static int topMenuBg;
  
  public static int topPanel;
  
  public static int top_center;
  
  public static int top_padding;
  
  public static int totalTextView;
  
  public static int total_num;
  
  public static int touch_outside;
  
  public static int transitionToEnd;
  
  public static int transitionToStart;
  
  public static int transition_clip;
  
  public static int transition_current_scene;
  
  public static int transition_image_transform;
  
  public static int transition_layout_save;
  
  public static int transition_pause_alpha;
  
  public static int transition_position;
  
  public static int transition_scene_layoutid_cache;
  
  public static int transition_transform;
  
  public static int triangle;
  
  public static int tvBuzzFlexAdBenefitHubBottom;
  
  public static int tvBuzzFlexAdLoadingText;
  
  public static int tvBuzzFlexAdRewardToast;
  
  public static int tvCandidateDesc;
  
  public static int tvCandidateName;
  
  public static int tvItemSpinner;
  
  public static int tvSplashCopyRight;
  
  public static int tvVoteTitle;
  
  public static int tv_a;
  
  public static int tv_account;
  
  public static int tv_agency;
  
  public static int tv_agree;
  
  public static int tv_b;
  
  public static int tv_birth;
  
  public static int tv_bonus;
  
  public static int tv_buzz_flex_ad_static_headline;
  
  public static int tv_buzz_flex_ad_static_point;
  
  public static int tv_buzz_flex_ad_static_title;
  
  public static int tv_buzz_flex_ad_static_tooltip;
  
  public static int tv_buzz_vast_completed_button;
  
  public static int tv_buzz_vast_completed_title;
  
  public static int tv_buzz_vast_reward_info;
  
  public static int tv_buzz_vast_reward_pulse;
  
  public static int tv_buzz_vast_title;
  
  public static int tv_c;
  
  public static int tv_cancel;
  
  public static int tv_candidate_desc;
  
  public static int tv_candidate_name;
  
  public static int tv_cate_name;
  
  public static int tv_charge_heart_jelly_desc1;
  
  public static int tv_charge_star_jelly_desc1;
  
  public static int tv_close;
  
  public static int tv_code;
  
  public static int tv_comment;
  
  public static int tv_contents;
  
  public static int tv_contents_episode;
  
  public static int tv_convert;
  
  public static int tv_convert_jelly;
  
  public static int tv_convert_jelly_desc1;
  
  public static int tv_current_version;
  
  public static int tv_current_vote_count;
  
  public static int tv_date;
  
  public static int tv_desc;
  
  public static int tv_desc1;
  
  public static int tv_desc_1;
  
  public static int tv_desc_2;
  
  public static int tv_description;
  
  public static int tv_drop_detail;
  
  public static int tv_drop_reason_title;
  
  public static int tv_email;
  
  public static int tv_empty;
  
  public static int tv_end_msg;
  
  public static int tv_error;
  
  public static int tv_fan_num;
  
  public static int tv_gender;
  
  public static int tv_goldstar;
  
  public static int tv_guide_title;
  
  public static int tv_heart_jelly_count;
  
  public static int tv_heartjelly;
  
  public static int tv_info;
  
  public static int tv_info2;
  
  public static int tv_jelly_title;
  
  public static int tv_like_count;
  
  public static int tv_max_vote_count;
  
  public static int tv_min_vote_count;
  
  public static int tv_month;
  
  public static int tv_mystar_group;
  
  public static int tv_mystar_name;
  
  public static int tv_name;
  
  public static int tv_new_version;
  
  public static int tv_nick;
  
  public static int tv_nickname;
  
  public static int tv_ok;
  
  public static int tv_phone;
  
  public static int tv_phone_auth_agree_collection;
  
  public static int tv_phone_auth_agree_desc1;
  
  public static int tv_phone_auth_agree_desc2;
  
  public static int tv_phone_auth_agree_desc3;
  
  public static int tv_point;
  
  public static int tv_point_1;
  
  public static int tv_point_2;
  
  public static int tv_point_info;
  
  public static int tv_point_title;
  
  public static int tv_price;
  
  public static int tv_privacy;
  
  public static int tv_rank_end;
  
  public static int tv_ranking_variation;
  
  public static int tv_ranking_variation_type;
  
  public static int tv_register;
  
  public static int tv_remaining_votes;
  
  public static int tv_reply_cnt;
  
  public static int tv_required;
  
  public static int tv_result;
  
  public static int tv_sdk_version;
  
  public static int tv_service;
  
  public static int tv_shop_jelly_desc1;
  
  public static int tv_silver_count;
  
  public static int tv_site_nm;
  
  public static int tv_star_jelly_count;
  
  public static int tv_starjelly;
  
  public static int tv_sub_title;
  
  public static int tv_target;
  
  public static int tv_text;
  
  public static int tv_title;
  
  public static int tv_twitter_id;
  
  public static int tv_usage_heart_jelly;
  
  public static int tv_usage_star_jelly;
  
  public static int tv_use_heartjelly;
  
  public static int tv_use_starjelly;
  
  public static int tv_vote_count;
  
  public static int tv_vote_period;
  
  public static int tv_youtube_desc;
  
  public static int tv_youtube_title;
  
  public static int tx_account;
  
  public static int tx_birth;
  
  public static int tx_block_user;
  
  public static int tx_bot;
  
  public static int tx_cannot_modify_birth;
  
  public static int tx_cannot_modify_email;
  
  public static int tx_cart;
  
  public static int tx_charging;
  
  public static int tx_code;
  
  public static int tx_comment;
  
  public static int tx_email;
  
  public static int tx_empty;
  
  public static int tx_error;
  
  public static int tx_error_join_email;
  
  public static int tx_event;
  
  public static int tx_faq;
  
  public static int tx_gender;
  
  public static int tx_heartjelly;
  
  public static int tx_hold;
  
  public static int tx_hold02;
  
  public static int tx_inquiry;
  
  public static int tx_jelly_use;
  
  public static int tx_join_birth;
  
  public static int tx_join_comment;
  
  public static int tx_join_email;
  
  public static int tx_join_gender;
  
  public static int tx_join_nick;
  
  public static int tx_layer_customer_service;
  
  public static int tx_like;
  
  public static int tx_my_subscription;
  
  public static int tx_myjelly;
  
  public static int tx_mystar;
  
  public static int tx_mystar02;
  
  public static int tx_mystar_vote_list_title;
  
  public static int tx_network_error;
  
  public static int tx_nick;
  
  public static int tx_notice;
  
  public static int tx_order;
  
  public static int tx_phone;
  
  public static int tx_rank;
  
  public static int tx_re_send_mail;
  
  public static int tx_send_mail;
  
  public static int tx_service;
  
  public static int tx_shop;
  
  public static int tx_sort;
  
  public static int tx_star_home;
  
  public static int tx_star_info;
  
  public static int tx_star_info_end;
  
  public static int tx_star_talk_talk;
  
  public static int tx_starjelly;
  
  public static int tx_terms_and_policies;
  
  public static int tx_ticket;
  
  public static int tx_use;
  
  public static int tx_use02;
  
  public static int tx_video;
  
  public static int tx_vote;
  
  public static int tx_vote_count_choice;
  
  public static int typeLabel;
  
  public static int uiLayer;
  
  public static int unchecked;
  
  public static int underline;
  
  public static int uniform;
  
  public static int unlabeled;
  
  public static int unregisteredMyStarLayout;
  
  public static int up;
  
  public static int useLogo;
  
  public static int user_image;
  
  public static int user_nick;
  
  public static int vBuzzFlexAdBottomDivider;
  
  public static int vBuzzFlexAdStaticGradient;
  
  public static int v_buzz_flex_ad_static_point_red_dot;
  
  public static int v_margin;
  
  public static int v_ratio11;
  
  public static int v_ratio34;
  
  public static int v_ratio43;
  
  public static int vertical;
  
  public static int vertical_only;
  
  public static int videoContainer;
  
  public static int videoView;
  
  public static int video_decoder_gl_surface_view;
  
  public static int video_layer;
  
  public static int video_type;
  
  public static int viewAdMain;
  
  public static int viewAdMainContainer;
  
  public static int viewAdMark;
  
  public static int viewAdMarkLabel;
  
  public static int viewBackground;
  
  public static int viewBody;
  
  public static int viewBtnArrowIcon;
  
  public static int viewBtnText;
  
  public static int viewButtonClose;
  
  public static int viewCloseBtnIcon;
  
  public static int viewCloseBtnText;
  
  public static int viewCtaBtn;
  
  public static int viewDivider;
  
  public static int viewIcon;
  
  public static int viewMedia;
  
  public static int viewMediaContainer;
  
  public static int viewPager;
  
  public static int viewTitle;
  
  public static int view_comment_layout;
  
  public static int view_diver;
  
  public static int view_mystar_bottom;
  
  public static int view_offset_helper;
  
  public static int view_transition;
  
  public static int view_tree_disjoint_parent;
  
  public static int view_tree_lifecycle_owner;
  
  public static int view_tree_navigation_event_dispatcher_owner;
  
  public static int view_tree_on_back_pressed_dispatcher_owner;
  
  public static int view_tree_saved_state_registry_owner;
  
  public static int view_tree_view_model_store_owner;
  
  public static int visible;
  
  public static int visible_removing_fragment_view_tag;
  
  public static int vote;
  
  public static int voteContainer;
  
  public static int voteEndedView;
  
  public static int voteInfoLayout;
  
  public static int voteListView;
  
  /**
   * The three vote_count fields are consecutive, so the 1st, 2nd and 3rd get 2131363965,
   * 2131363966 and 2131363967, which is 2131363964 plus the ordinal.
   */
  public static int vote_count_1st;
  
  public static int vote_count_2nd;
  
  public static int vote_count_3rd;
  
  public static int vote_icon;
  
  public static int vote_l;
  
  public static int vote_period;
  
  public static int vote_period_info;
  
  public static int vote_r;
  
  public static int vote_rate;
  
  public static int vote_rate_l;
  
  public static int vote_rate_r;
  
  public static int webView;
  
  public static int webViewContainer;
  
  public static int web_view;
  
  public static int welcomeStarContainer;
  
  public static int west;
  
  public static int when_playing;
  
  public static int wide;
  
  public static int withText;
  
  public static int with_icon;
  
  public static int withinBounds;
  
  public static int wrap;
  
  public static int wrap_content;
  
  public static int wrap_content_constrained;
  
  public static int wrapped_composition_tag;
  
  public static int write_img;
  
  public static int write_video;
  
  public static int wv;
  
  public static int x_left;
  
  public static int x_right;
  
  public static int youtube_fragment;
  
  /**
   * zoom is the last field declared, and its assignment is the last line of the static block, so
   * it gets the highest value in the table.
   */
  public static int zoom;
  
  static {
    // Assigns every field exactly once, in the same order as the declarations, with each value one
    // higher than the one before. Since nothing else here writes the fields, after this block
    // every field holds a distinct value from 2131361792 to 2131363996. Inserting a field in the
    // middle and numbering the list in sequence again would shift every later value up by one.
    // Adding a field at the end leaves all existing values unchanged.
    ALT = 2131361792;
    BOTTOM_END = 2131361793;
    BOTTOM_START = 2131361794;
    CTRL = 2131361795;
    CW270 = 2131361796;
    CW90 = 2131361797;
    CropOverlayView = 2131361798;
    CropProgressBar = 2131361799;
    FUNCTION = 2131361800;
    ImageView_image = 2131361801;
    LEADERBOARD = 2131361802;
    MEDIUM = 2131361803;
    META = 2131361804;
    NO_DEBUG = 2131361805;
    SHIFT = 2131361806;
    SHOW_ALL = 2131361807;
    SHOW_PATH = 2131361808;
    SHOW_PROGRESS = 2131361809;
    STANDARD = 2131361810;
    SYM = 2131361811;
    TOP_END = 2131361812;
    TOP_START = 2131361813;
    // Names that begin with a capital letter sort before all lowercase names, so the 22 fields
    // from ALT to TOP_START take the lowest values, 2131361792 to 2131361813.
    // about_passicon_button, the first lowercase name, follows at 2131361814.
    about_passicon_button = 2131361814;
    above = 2131361815;
    accelerate = 2131361816;
    accessibility_action_clickable_span = 2131361817;
    accessibility_custom_action_0 = 2131361818;
    accessibility_custom_action_1 = 2131361819;
    accessibility_custom_action_10 = 2131361820;
    accessibility_custom_action_11 = 2131361821;
    accessibility_custom_action_12 = 2131361822;
    accessibility_custom_action_13 = 2131361823;
    accessibility_custom_action_14 = 2131361824;
    accessibility_custom_action_15 = 2131361825;
    accessibility_custom_action_16 = 2131361826;
    accessibility_custom_action_17 = 2131361827;
    accessibility_custom_action_18 = 2131361828;
    accessibility_custom_action_19 = 2131361829;
    accessibility_custom_action_2 = 2131361830;
    accessibility_custom_action_20 = 2131361831;
    accessibility_custom_action_21 = 2131361832;
    accessibility_custom_action_22 = 2131361833;
    accessibility_custom_action_23 = 2131361834;
    accessibility_custom_action_24 = 2131361835;
    accessibility_custom_action_25 = 2131361836;
    accessibility_custom_action_26 = 2131361837;
    accessibility_custom_action_27 = 2131361838;
    accessibility_custom_action_28 = 2131361839;
    accessibility_custom_action_29 = 2131361840;
    accessibility_custom_action_3 = 2131361841;
    accessibility_custom_action_30 = 2131361842;
    accessibility_custom_action_31 = 2131361843;
    accessibility_custom_action_4 = 2131361844;
    accessibility_custom_action_5 = 2131361845;
    accessibility_custom_action_6 = 2131361846;
    accessibility_custom_action_7 = 2131361847;
    accessibility_custom_action_8 = 2131361848;
    accessibility_custom_action_9 = 2131361849;
    action0 = 2131361850;
    actionDown = 2131361851;
    actionDownUp = 2131361852;
    actionLayout = 2131361853;
    actionUp = 2131361854;
    action_bar = 2131361855;
    action_bar_activity_content = 2131361856;
    action_bar_container = 2131361857;
    action_bar_root = 2131361858;
    action_bar_spinner = 2131361859;
    action_bar_subtitle = 2131361860;
    action_bar_title = 2131361861;
    action_container = 2131361862;
    action_context_bar = 2131361863;
    action_divider = 2131361864;
    action_home = 2131361865;
    action_image = 2131361866;
    action_menu_divider = 2131361867;
    action_menu_presenter = 2131361868;
    action_mode_bar = 2131361869;
    action_mode_bar_stub = 2131361870;
    action_mode_close_button = 2131361871;
    action_ranking = 2131361872;
    action_share = 2131361873;
    action_text = 2131361874;
    action_vote = 2131361875;
    actions = 2131361876;
    activity_chooser_view_content = 2131361877;
    activity_main = 2131361878;
    adBanner = 2131361879;
    adDescriptionText = 2131361880;
    adIconImage = 2131361881;
    adMarker = 2131361882;
    adTitleText = 2131361883;
    ad_banner = 2131361884;
    ad_banner01 = 2131361885;
    ad_banner02 = 2131361886;
    ad_banner03 = 2131361887;
    ad_content_container = 2131361888;
    ad_control_button = 2131361889;
    ad_controls_view = 2131361890;
    ad_description_text = 2131361891;
    ad_icon_image = 2131361892;
    ad_media_view = 2131361893;
    ad_plus_native_view_adpopcorn_container_320x50 = 2131361894;
    ad_presenter_view = 2131361895;
    ad_title_text = 2131361896;
    ad_view_container = 2131361897;
    adapter_iv_star_end = 2131361898;
    adapter_iv_star_ing = 2131361899;
    adapter_iv_vote = 2131361900;
    adapter_layer_mystar_end = 2131361901;
    adapter_layer_mystar_ing = 2131361902;
    adapter_layer_progress = 2131361903;
    adapter_layer_root = 2131361904;
    adapter_progress_ing = 2131361905;
    adapter_rank_gname = 2131361906;
    adapter_rank_image = 2131361907;
    adapter_rank_no = 2131361908;
    adapter_rank_pname = 2131361909;
    adapter_rank_vote = 2131361910;
    adapter_tv_cate_nm_end = 2131361911;
    adapter_tv_cate_nm_ing = 2131361912;
    adapter_tv_group_nm_end = 2131361913;
    adapter_tv_group_nm_ing = 2131361914;
    adapter_tv_name_end = 2131361915;
    adapter_tv_name_ing = 2131361916;
    adapter_tv_rank_no_end = 2131361917;
    adapter_tv_rank_no_ing = 2131361918;
    adapter_tv_vote_count_end = 2131361919;
    adapter_tv_vote_count_ing = 2131361920;
    adapter_view_margin = 2131361921;
    adcash_archive_native_view_adpopcorn_body_300x250 = 2131361922;
    adcash_archive_native_view_adpopcorn_body_320x100 = 2131361923;
    adcash_archive_native_view_adpopcorn_body_320x480 = 2131361924;
    adcash_archive_native_view_adpopcorn_body_320x50 = 2131361925;
    adcash_archive_native_view_adpopcorn_container_300x250 = 2131361926;
    adcash_archive_native_view_adpopcorn_container_320x100 = 2131361927;
    adcash_archive_native_view_adpopcorn_container_320x480 = 2131361928;
    adcash_archive_native_view_adpopcorn_cta_300x250 = 2131361929;
    adcash_archive_native_view_adpopcorn_cta_320x100 = 2131361930;
    adcash_archive_native_view_adpopcorn_cta_320x480 = 2131361931;
    adcash_archive_native_view_adpopcorn_cta_320x50 = 2131361932;
    adcash_archive_native_view_adpopcorn_icon_300x250 = 2131361933;
    adcash_archive_native_view_adpopcorn_icon_320x100 = 2131361934;
    adcash_archive_native_view_adpopcorn_icon_320x480 = 2131361935;
    adcash_archive_native_view_adpopcorn_icon_320x50 = 2131361936;
    adcash_archive_native_view_adpopcorn_image_300x250 = 2131361937;
    adcash_archive_native_view_adpopcorn_image_320x100 = 2131361938;
    adcash_archive_native_view_adpopcorn_image_320x480 = 2131361939;
    adcash_archive_native_view_adpopcorn_title_300x250 = 2131361940;
    adcash_archive_native_view_adpopcorn_title_320x100 = 2131361941;
    adcash_archive_native_view_adpopcorn_title_320x480 = 2131361942;
    adcash_archive_native_view_adpopcorn_title_320x50 = 2131361943;
    adcash_archive_native_view_mobwith_ad_image_300x250 = 2131361944;
    adcash_archive_native_view_mobwith_body_300x250 = 2131361945;
    adcash_archive_native_view_mobwith_body_320x100 = 2131361946;
    adcash_archive_native_view_mobwith_body_320x480 = 2131361947;
    adcash_archive_native_view_mobwith_body_320x50 = 2131361948;
    adcash_archive_native_view_mobwith_container_300x250 = 2131361949;
    adcash_archive_native_view_mobwith_container_320x100 = 2131361950;
    adcash_archive_native_view_mobwith_container_320x480 = 2131361951;
    adcash_archive_native_view_mobwith_container_320x50 = 2131361952;
    adcash_archive_native_view_mobwith_cta_300x250 = 2131361953;
    adcash_archive_native_view_mobwith_cta_320x100 = 2131361954;
    adcash_archive_native_view_mobwith_cta_320x480 = 2131361955;
    adcash_archive_native_view_mobwith_cta_320x50 = 2131361956;
    adcash_archive_native_view_mobwith_icon_300x250 = 2131361957;
    adcash_archive_native_view_mobwith_icon_320x100 = 2131361958;
    adcash_archive_native_view_mobwith_icon_320x480 = 2131361959;
    adcash_archive_native_view_mobwith_icon_320x50 = 2131361960;
    adcash_archive_native_view_mobwith_image_300x250 = 2131361961;
    adcash_archive_native_view_mobwith_image_320x100 = 2131361962;
    adcash_archive_native_view_mobwith_image_320x480 = 2131361963;
    adcash_archive_native_view_mobwith_image_320x50 = 2131361964;
    adcash_archive_native_view_mobwith_logo_image_300x250 = 2131361965;
    adcash_archive_native_view_mobwith_logo_layout_300x250 = 2131361966;
    adcash_archive_native_view_mobwith_title_300x250 = 2131361967;
    adcash_archive_native_view_mobwith_title_320x100 = 2131361968;
    adcash_archive_native_view_mobwith_title_320x480 = 2131361969;
    adcash_archive_native_view_mobwith_title_320x50 = 2131361970;
    adcash_archive_native_view_pangle_body_300x250 = 2131361971;
    adcash_archive_native_view_pangle_body_320x100 = 2131361972;
    adcash_archive_native_view_pangle_body_320x480 = 2131361973;
    adcash_archive_native_view_pangle_body_320x50 = 2131361974;
    adcash_archive_native_view_pangle_container_300x250 = 2131361975;
    adcash_archive_native_view_pangle_container_320x100 = 2131361976;
    adcash_archive_native_view_pangle_container_320x480 = 2131361977;
    adcash_archive_native_view_pangle_container_320x50 = 2131361978;
    adcash_archive_native_view_pangle_cta_300x250 = 2131361979;
    adcash_archive_native_view_pangle_cta_320x100 = 2131361980;
    adcash_archive_native_view_pangle_cta_320x480 = 2131361981;
    adcash_archive_native_view_pangle_cta_320x50 = 2131361982;
    adcash_archive_native_view_pangle_icon_300x250 = 2131361983;
    adcash_archive_native_view_pangle_icon_320x100 = 2131361984;
    adcash_archive_native_view_pangle_icon_320x480 = 2131361985;
    adcash_archive_native_view_pangle_icon_320x50 = 2131361986;
    adcash_archive_native_view_pangle_image_300x250 = 2131361987;
    adcash_archive_native_view_pangle_image_320x100 = 2131361988;
    adcash_archive_native_view_pangle_image_320x480 = 2131361989;
    adcash_archive_native_view_pangle_image_320x50 = 2131361990;
    adcash_archive_native_view_pangle_title_300x250 = 2131361991;
    adcash_archive_native_view_pangle_title_320x100 = 2131361992;
    adcash_archive_native_view_pangle_title_320x480 = 2131361993;
    adcash_archive_native_view_pangle_title_320x50 = 2131361994;
    adcash_banner_container = 2131361995;
    adcash_banner_native_container = 2131361996;
    add = 2131361997;
    adjust_height = 2131361998;
    adjust_width = 2131361999;
    adsvise_container = 2131362000;
    adsvise_container_close = 2131362001;
    adsvise_native_container = 2131362002;
    advance = 2131362003;
    alertTitle = 2131362004;
    aligned = 2131362005;
    all = 2131362006;
    allStates = 2131362007;
    allowPermissionSwitch = 2131362008;
    always = 2131362009;
    androidx_compose_ui_view_composition_context = 2131362010;
    androidx_window_activity_scope = 2131362011;
    animateToEnd = 2131362012;
    animateToStart = 2131362013;
    antiClockwise = 2131362014;
    anticipate = 2131362015;
    app_open_ad_control_button = 2131362016;
    app_open_ad_control_view = 2131362017;
    appbar = 2131362018;
    appbar_layout = 2131362019;
    applovin_native_ad_content_linear_layout = 2131362020;
    applovin_native_ad_view_container = 2131362021;
    applovin_native_advertiser_text_view = 2131362022;
    applovin_native_badge_text_view = 2131362023;
    applovin_native_body_text_view = 2131362024;
    applovin_native_cta_button = 2131362025;
    applovin_native_icon_and_text_layout = 2131362026;
    applovin_native_icon_image_view = 2131362027;
    applovin_native_icon_view = 2131362028;
    applovin_native_inner_linear_layout = 2131362029;
    applovin_native_inner_parent_layout = 2131362030;
    applovin_native_leader_icon_and_text_layout = 2131362031;
    applovin_native_media_content_view = 2131362032;
    applovin_native_options_view = 2131362033;
    applovin_native_star_rating_view = 2131362034;
    applovin_native_title_text_view = 2131362035;
    arc = 2131362036;
    asConfigured = 2131362037;
    async = 2131362038;
    auth_number_et = 2131362039;
    auto = 2131362040;
    autoComplete = 2131362041;
    autoCompleteToEnd = 2131362042;
    autoCompleteToStart = 2131362043;
    autoHide = 2131362044;
    autoLimit = 2131362045;
    automatic = 2131362046;
    availableSpace = 2131362047;
    award = 2131362048;
    award_title = 2131362049;
    awards = 2131362050;
    awards_layer = 2131362051;
    axisRelative = 2131362052;
    b_dummy = 2131362053;
    back_color = 2131362054;
    background = 2131362055;
    backgroundLayout = 2131362056;
    backgroundView = 2131362057;
    background_fulllayout = 2131362058;
    bannerAdView = 2131362059;
    bannerLayout = 2131362060;
    bannerStyleViewStub = 2131362061;
    banner_ad_view_container = 2131362062;
    banner_control_button = 2131362063;
    banner_control_view = 2131362064;
    banner_house_content = 2131362065;
    banner_label = 2131362066;
    banner_layout = 2131362067;
    barrier = 2131362068;
    baseline = 2131362069;
    beginOnFirstDraw = 2131362070;
    beginning = 2131362071;
    below = 2131362072;
    bestChoice = 2131362073;
    bg = 2131362074;
    birthday = 2131362075;
    birthday_layer = 2131362076;
    block_user_count = 2131362077;
    blocking = 2131362078;
    boardCount = 2131362079;
    bottom = 2131362080;
    bottomCommentCount = 2131362081;
    bottomLayer = 2131362082;
    bottomLineBannerContainer = 2131362083;
    bottomMenu0Image = 2131362084;
    bottomMenu0Text = 2131362085;
    bottomMenu1Image = 2131362086;
    bottomMenu1Text = 2131362087;
    bottomMenu2Image = 2131362088;
    bottomMenu2Text = 2131362089;
    bottomMenu3Image = 2131362090;
    bottomMenu3Text = 2131362091;
    bottomMenu4Image = 2131362092;
    bottomMenu4Text = 2131362093;
    bottomMenuClickArea0 = 2131362094;
    bottomMenuClickArea1 = 2131362095;
    bottomMenuClickArea2 = 2131362096;
    bottomMenuClickArea3 = 2131362097;
    bottomMenuClickArea4 = 2131362098;
    bottomNaviagtion = 2131362099;
    bottomSheetBackground = 2131362100;
    bottomSheetCardView = 2131362101;
    bottomSheetHeader = 2131362102;
    bottom_btnarea = 2131362103;
    bottom_comment_count = 2131362104;
    bottom_comment_layout = 2131362105;
    bottom_padding = 2131362106;
    bottom_sheet_background_layout = 2131362107;
    bottom_sheet_layout = 2131362108;
    bounce = 2131362109;
    bounceBoth = 2131362110;
    bounceEnd = 2131362111;
    bounceStart = 2131362112;
    browserLayout = 2131362113;
    browserProgressBar = 2131362114;
    browser_actions_header_text = 2131362115;
    browser_actions_menu_item_icon = 2131362116;
    browser_actions_menu_item_text = 2131362117;
    browser_actions_menu_items = 2131362118;
    browser_actions_menu_view = 2131362119;
    bt_go_terms = 2131362120;
    bt_select = 2131362121;
    btnAgree = 2131362122;
    btnAllComment = 2131362123;
    btnAudienceTicket = 2131362124;
    btnAward = 2131362125;
    btnBack = 2131362126;
    btnChaingJelly = 2131362127;
    btnChange = 2131362128;
    btnClose = 2131362129;
    btnConfirm = 2131362130;
    btnDesc = 2131362131;
    btnDisagree = 2131362132;
    btnDownload = 2131362133;
    btnFortune = 2131362134;
    btnGame = 2131362135;
    btnGetHeartJelly = 2131362136;
    btnGoTheShow = 2131362137;
    btnGoTrotShow = 2131362138;
    btnHowToUse = 2131362139;
    btnInfo = 2131362140;
    btnInquiry = 2131362141;
    btnLottery = 2131362142;
    btnMenu = 2131362143;
    btnMission = 2131362144;
    btnMore = 2131362145;
    btnMoreLottery = 2131362146;
    btnNegative = 2131362147;
    btnNext = 2131362148;
    btnOrderDefault = 2131362149;
    btnOrderIdol = 2131362150;
    btnOrderTrot = 2131362151;
    btnPlay = 2131362152;
    btnPositive = 2131362153;
    btnPrevious = 2131362154;
    btnRefreshAndCancel = 2131362155;
    btnRegister = 2131362156;
    btnResult = 2131362157;
    btnSaveImage = 2131362158;
    btnSearch = 2131362159;
    btnShopping = 2131362160;
    btnShowAll = 2131362161;
    btnShowMore = 2131362162;
    btnSpShop = 2131362163;
    btnSubmit = 2131362164;
    btnTest = 2131362165;
    btnTitle = 2131362166;
    btnTwol = 2131362167;
    btnVideoAd = 2131362168;
    btnVisitShoppingMall = 2131362169;
    btnVoteCertificate = 2131362170;
    btnVoteNotify = 2131362171;
    btn_1st = 2131362172;
    btn_2nd = 2131362173;
    btn_3rd = 2131362174;
    btn_account = 2131362175;
    btn_birth = 2131362176;
    btn_block = 2131362177;
    btn_cancel = 2131362178;
    btn_charge = 2131362179;
    btn_clear_all = 2131362180;
    btn_close = 2131362181;
    btn_code = 2131362182;
    btn_complete = 2131362183;
    btn_convert = 2131362184;
    btn_email = 2131362185;
    btn_gender = 2131362186;
    btn_google = 2131362187;
    btn_heart_jelly_history = 2131362188;
    btn_ifree = 2131362189;
    btn_kakao = 2131362190;
    btn_left = 2131362191;
    btn_minus = 2131362192;
    btn_next = 2131362193;
    btn_ok = 2131362194;
    btn_participation = 2131362195;
    btn_phone = 2131362196;
    btn_plus = 2131362197;
    btn_pre = 2131362198;
    btn_reload = 2131362199;
    btn_report = 2131362200;
    btn_result = 2131362201;
    btn_see_more = 2131362202;
    btn_send = 2131362203;
    btn_star_jelly_history = 2131362204;
    btn_use_all = 2131362205;
    btn_wechat = 2131362206;
    button4 = 2131362207;
    button5 = 2131362208;
    button6 = 2131362209;
    button7 = 2131362210;
    buttonBottomSheetClose = 2131362211;
    buttonFab = 2131362212;
    buttonGridLayout = 2131362213;
    buttonPanel = 2131362214;
    buttonPopupDialogClose = 2131362215;
    buttonSwitch = 2131362216;
    buzzBannerViewWrapper = 2131362217;
    buzzFlexAdBottomFrame = 2131362218;
    buzzFlexAdStaticBottomFrame = 2131362219;
    buzzFlexAdVastPlayer = 2131362220;
    buzzFlexAdVastRewardFill = 2131362221;
    buzzMediaView = 2131362222;
    buzzNativeAdView = 2131362223;
    buzz_flex_ad_static_bg_image = 2131362224;
    buzz_flex_ad_static_image = 2131362225;
    buzz_glide_custom_view_target_tag = 2131362226;
    buzz_lottie_layer_name = 2131362227;
    buzz_vast_btn_mute = 2131362228;
    buzz_vast_btn_play_pause = 2131362229;
    buzz_vast_click_area = 2131362230;
    buzz_vast_dim_overlay = 2131362231;
    buzz_vast_gradient_overlay = 2131362232;
    buzz_vast_loading = 2131362233;
    buzz_vast_tv_replay_label = 2131362234;
    bzBrowserHowToConfirmButton = 2131362235;
    bzBrowserHowToDescription = 2131362236;
    bzBrowserHowToLayout = 2131362237;
    bzBrowserHowToTitle = 2131362238;
    bzBrowserLandingRewardPointCheck = 2131362239;
    bzBrowserLandingRewardPointText = 2131362240;
    bzBrowserLandingRewardProgressBar = 2131362241;
    bzBrowserLandingRewardProgressLayout = 2131362242;
    cache_measures = 2131362243;
    callMeasure = 2131362244;
    call_auth_number = 2131362245;
    cancel_action = 2131362246;
    cancel_button = 2131362247;
    candidateName = 2131362248;
    candidate_btn_layer = 2131362249;
    cardView = 2131362250;
    cardViewBottomSheetContent = 2131362251;
    cardViewPopupDialogContent = 2131362252;
    card_view = 2131362253;
    carryVelocity = 2131362254;
    caseNoText = 2131362255;
    cate_1st = 2131362256;
    cate_2nd = 2131362257;
    cate_3rd = 2131362258;
    cate_nm = 2131362259;
    cautionTextView = 2131362260;
    cbox_today = 2131362261;
    cd_contents_episode = 2131362262;
    cd_thumb = 2131362263;
    center = 2131362264;
    centerCrop = 2131362265;
    centerGuide = 2131362266;
    centerInside = 2131362267;
    centerVertical = 2131362268;
    center_horizontal = 2131362269;
    center_vertical = 2131362270;
    chain = 2131362271;
    chain2 = 2131362272;
    chains = 2131362273;
    charm = 2131362274;
    charm_layer = 2131362275;
    chartContainer = 2131362276;
    check = 2131362277;
    checkAgree = 2131362278;
    checkDoNotShowToday = 2131362279;
    checkNotOpen = 2131362280;
    check_all = 2131362281;
    check_all_layout = 2131362282;
    check_layout = 2131362283;
    check_terms = 2131362284;
    checkbox = 2131362285;
    checkbox_layout = 2131362286;
    checkbox_mystar = 2131362287;
    checked = 2131362288;
    chipLayout = 2131362289;
    chipMyStar = 2131362290;
    chipVoteState = 2131362291;
    chronometer = 2131362292;
    chx_mystar = 2131362293;
    circle = 2131362294;
    circle_center = 2131362295;
    cl_agree_detail = 2131362296;
    cl_charge_heart_jelly = 2131362297;
    cl_charge_star_jelly = 2131362298;
    cl_convert_jelly = 2131362299;
    cl_heart_jelly = 2131362300;
    cl_reply_list = 2131362301;
    cl_shop_jelly = 2131362302;
    cl_star_jelly = 2131362303;
    cl_vote = 2131362304;
    clear_text = 2131362305;
    clickableArea = 2131362306;
    clip_horizontal = 2131362307;
    clip_vertical = 2131362308;
    cll_vote_category = 2131362309;
    clockwise = 2131362310;
    close = 2131362311;
    closeButton = 2131362312;
    close_button = 2131362313;
    close_button_container = 2131362314;
    close_button_standard_iv = 2131362315;
    closest = 2131362316;
    coil_request_manager = 2131362317;
    collapseActionView = 2131362318;
    collapsing = 2131362319;
    com_nm = 2131362320;
    coming = 2131362321;
    comment = 2131362322;
    commentItemView = 2131362323;
    commentTextView = 2131362324;
    comment_count = 2131362325;
    comment_divider = 2131362326;
    comment_divider2 = 2131362327;
    comment_icon = 2131362328;
    comment_img = 2131362329;
    comment_myrow = 2131362330;
    comment_nodata_layout = 2131362331;
    comment_nodata_text = 2131362332;
    comment_row = 2131362333;
    comment_textarea = 2131362334;
    commentinputarea = 2131362335;
    commentitem_action = 2131362336;
    commentitem_block = 2131362337;
    commentitem_subtitle = 2131362338;
    commentitem_time = 2131362339;
    commentitem_title = 2131362340;
    community = 2131362341;
    comparePriceButton = 2131362342;
    compose_view_saveable_id_tag = 2131362343;
    compress = 2131362344;
    confettiView = 2131362345;
    confirm = 2131362346;
    confirm_button = 2131362347;
    constraint = 2131362348;
    constraintLayout = 2131362349;
    consume_window_insets_tag = 2131362350;
    container = 2131362351;
    container_clear_all = 2131362352;
    container_click_progress = 2131362353;
    content = 2131362354;
    contentContainer = 2131362355;
    contentFrame = 2131362356;
    contentListView = 2131362357;
    contentPanel = 2131362358;
    content_frame = 2131362359;
    content_layer = 2131362360;
    contents_thumb = 2131362361;
    contiguous = 2131362362;
    continuousVelocity = 2131362363;
    controller = 2131362364;
    coordinator = 2131362365;
    cos = 2131362366;
    count = 2131362367;
    countTextView = 2131362368;
    counterclockwise = 2131362369;
    cpsDescription = 2131362370;
    cpsLayout = 2131362371;
    cradle = 2131362372;
    cropImageView = 2131362373;
    crop_image_menu_crop = 2131362374;
    crown = 2131362375;
    crown_l = 2131362376;
    crown_r = 2131362377;
    cs_arrow = 2131362378;
    cslist_parent = 2131362379;
    cslist_title = 2131362380;
    ctaLinkSpace = 2131362381;
    ctaTopSpace = 2131362382;
    ctaViewFrame = 2131362383;
    currentState = 2131362384;
    currentTextView = 2131362385;
    custom = 2131362386;
    customPanel = 2131362387;
    cut = 2131362388;
    cv_mystar = 2131362389;
    dark = 2131362390;
    dataBinding = 2131362391;
    date = 2131362392;
    dateTextView = 2131362393;
    dateView = 2131362394;
    date_picker_actions = 2131362395;
    decelerate = 2131362396;
    decelerateAndComplete = 2131362397;
    decor_content_parent = 2131362398;
    defaultStrategy = 2131362399;
    defaultViewStub = 2131362400;
    default_activity_button = 2131362401;
    delete = 2131362402;
    deltaRelative = 2131362403;
    dependency_ordering = 2131362404;
    desc = 2131362405;
    desc_l = 2131362406;
    desc_r = 2131362407;
    description = 2131362408;
    design_bottom_sheet = 2131362409;
    design_menu_item_action_area = 2131362410;
    design_menu_item_action_area_stub = 2131362411;
    design_menu_item_text = 2131362412;
    design_navigation_view = 2131362413;
    detailImageView = 2131362414;
    detail_layer = 2131362415;
    deviceNotiSettings = 2131362416;
    dialog_button = 2131362417;
    dimCover1 = 2131362418;
    dimCover2 = 2131362419;
    dimCover3 = 2131362420;
    dimensions = 2131362421;
    direct = 2131362422;
    disableHome = 2131362423;
    disableIntraAutoTransition = 2131362424;
    disablePostScroll = 2131362425;
    disableScroll = 2131362426;
    disabled = 2131362427;
    discountPercentageText = 2131362428;
    discountedPriceText = 2131362429;
    disjoint = 2131362430;
    display_webview = 2131362431;
    divider = 2131362432;
    divider1 = 2131362433;
    divider2 = 2131362434;
    divider3 = 2131362435;
    divider4 = 2131362436;
    divider5 = 2131362437;
    divider_clear_all = 2131362438;
    divider_v01 = 2131362439;
    divider_v02 = 2131362440;
    divider_v03 = 2131362441;
    divider_v04_0 = 2131362442;
    divider_v05 = 2131362443;
    divider_v06 = 2131362444;
    divider_v07 = 2131362445;
    dlg_event_checkagain = 2131362446;
    dlg_event_closebtn = 2131362447;
    dlg_eventwebview = 2131362448;
    dlg_imageview = 2131362449;
    dlg_textarea = 2131362450;
    dlg_title = 2131362451;
    dp_date = 2131362452;
    dragAnticlockwise = 2131362453;
    dragClockwise = 2131362454;
    dragDown = 2131362455;
    dragEnd = 2131362456;
    dragLeft = 2131362457;
    dragRight = 2131362458;
    dragStart = 2131362459;
    dragUp = 2131362460;
    drawer_layout = 2131362461;
    dropdown_menu = 2131362462;
    dynamic = 2131362463;
    easeIn = 2131362464;
    easeInOut = 2131362465;
    easeOut = 2131362466;
    east = 2131362467;
    edge = 2131362468;
    editText = 2131362469;
    edit_query = 2131362470;
    edit_text_id = 2131362471;
    education = 2131362472;
    education_layer = 2131362473;
    elastic = 2131362474;
    email_report_tv = 2131362475;
    embed = 2131362476;
    emptyView = 2131362477;
    enabled = 2131362478;
    end = 2131362479;
    endToStart = 2131362480;
    end_img = 2131362481;
    end_padder = 2131362482;
    enterAlways = 2131362483;
    enterAlwaysCollapsed = 2131362484;
    entireSpace = 2131362485;
    episode = 2131362486;
    episodeName = 2131362487;
    errorSubTitle = 2131362488;
    errorTextView = 2131362489;
    errorTitle = 2131362490;
    escape = 2131362491;
    et_contents = 2131362492;
    et_convert_count = 2131362493;
    et_email = 2131362494;
    et_join_birth = 2131362495;
    et_join_email = 2131362496;
    et_join_gender = 2131362497;
    et_join_nick = 2131362498;
    et_nick = 2131362499;
    et_reason = 2131362500;
    et_reply_input = 2131362501;
    et_youtube = 2131362502;
    eventAgreeResultView = 2131362503;
    eventContainer = 2131362504;
    excpsLayout = 2131362505;
    exitUntilCollapsed = 2131362506;
    exo_ad_overlay = 2131362507;
    exo_artwork = 2131362508;
    exo_audio_track = 2131362509;
    exo_basic_controls = 2131362510;
    exo_bottom_bar = 2131362511;
    exo_buffering = 2131362512;
    exo_center_controls = 2131362513;
    exo_check = 2131362514;
    exo_content_frame = 2131362515;
    exo_controller = 2131362516;
    exo_controller_placeholder = 2131362517;
    exo_controls_background = 2131362518;
    exo_duration = 2131362519;
    exo_error_message = 2131362520;
    exo_extra_controls = 2131362521;
    exo_extra_controls_scroll_view = 2131362522;
    exo_ffwd = 2131362523;
    exo_ffwd_with_amount = 2131362524;
    exo_fullscreen = 2131362525;
    exo_icon = 2131362526;
    exo_image = 2131362527;
    exo_main_text = 2131362528;
    exo_media_route_button_placeholder = 2131362529;
    exo_minimal_controls = 2131362530;
    exo_minimal_fullscreen = 2131362531;
    exo_next = 2131362532;
    exo_overflow_hide = 2131362533;
    exo_overflow_show = 2131362534;
    exo_overlay = 2131362535;
    exo_pause = 2131362536;
    exo_play = 2131362537;
    exo_play_pause = 2131362538;
    exo_playback_speed = 2131362539;
    exo_position = 2131362540;
    exo_prev = 2131362541;
    exo_progress = 2131362542;
    exo_progress_placeholder = 2131362543;
    exo_repeat_toggle = 2131362544;
    exo_rew = 2131362545;
    exo_rew_with_amount = 2131362546;
    exo_settings = 2131362547;
    exo_settings_listview = 2131362548;
    exo_shuffle = 2131362549;
    exo_shutter = 2131362550;
    exo_sub_text = 2131362551;
    exo_subtitle = 2131362552;
    exo_subtitles = 2131362553;
    exo_text = 2131362554;
    exo_time = 2131362555;
    exo_top_controls = 2131362556;
    exo_track_selection_view = 2131362557;
    exo_vr = 2131362558;
    expand_activities_button = 2131362559;
    expanded_menu = 2131362560;
    fabTooltipAnchor = 2131362561;
    fabTooltipText = 2131362562;
    fade = 2131362563;
    fanCount = 2131362564;
    fanLabel = 2131362565;
    fan_count = 2131362566;
    fill = 2131362567;
    fill_horizontal = 2131362568;
    fill_vertical = 2131362569;
    filled = 2131362570;
    firstText = 2131362571;
    fit = 2131362572;
    fitCenter = 2131362573;
    fitEnd = 2131362574;
    fitHeight = 2131362575;
    fitStart = 2131362576;
    fitToContents = 2131362577;
    fitXY = 2131362578;
    fixed = 2131362579;
    fixed_height = 2131362580;
    fixed_width = 2131362581;
    flBuzzFlexAdContainer = 2131362582;
    flBuzzFlexAdContentSlot = 2131362583;
    flBuzzFlexAdLoading = 2131362584;
    flBuzzFlexAdStaticImageContainer = 2131362585;
    flBuzzFlexAdVastRewardFill = 2131362586;
    fl_buzz_flex_ad_static_info_overlay = 2131362587;
    fl_buzz_vast_center_touch_area = 2131362588;
    fl_buzz_vast_info_overlay = 2131362589;
    fl_buzz_vast_player_container = 2131362590;
    fl_buzz_vast_reward_pill_container = 2131362591;
    fl_not_service = 2131362592;
    fl_preview = 2131362593;
    fl_webview = 2131362594;
    flag = 2131362595;
    flip = 2131362596;
    floating = 2131362597;
    floatingHeart = 2131362598;
    footer_moretext = 2131362599;
    forever = 2131362600;
    fragmentContainer = 2131362601;
    fragment_container_view_tag = 2131362602;
    frost = 2131362603;
    fullScreenErrorModalButton = 2131362604;
    fullScreenErrorModalDescription = 2131362605;
    fullScreenErrorModalLayout = 2131362606;
    fullScreenErrorModalLayoutContent = 2131362607;
    fullScreenErrorModalTitle = 2131362608;
    fullscreen_header = 2131362609;
    galleryContainer = 2131362610;
    getFreeJellyArrow = 2131362611;
    getFreeJellyIconView = 2131362612;
    getFreeJellyLayout = 2131362613;
    getFreeJellyTextView = 2131362614;
    ghost_view = 2131362615;
    ghost_view_holder = 2131362616;
    glide_custom_view_target_tag = 2131362617;
    glide_tag = 2131362618;
    go_write = 2131362619;
    gone = 2131362620;
    gradient = 2131362621;
    graph = 2131362622;
    graph_wrap = 2131362623;
    group_1st = 2131362624;
    group_2nd = 2131362625;
    group_3rd = 2131362626;
    group_divider = 2131362627;
    grouping = 2131362628;
    groups = 2131362629;
    grp_icon = 2131362630;
    guideCancelButton = 2131362631;
    guideConfirmButton = 2131362632;
    guideImageEnd = 2131362633;
    guideMessage = 2131362634;
    guidePointProgressExample = 2131362635;
    guideRank = 2131362636;
    guideTitle = 2131362637;
    guideline = 2131362638;
    hardware = 2131362639;
    header = 2131362640;
    headerView = 2131362641;
    header_title = 2131362642;
    hidden = 2131362643;
    hide_graphics_layer_in_inspector_tag = 2131362644;
    hide_ime_id = 2131362645;
    hide_in_inspector_tag = 2131362646;
    hideable = 2131362647;
    hlayout = 2131362648;
    hobby = 2131362649;
    hobby_layer = 2131362650;
    home = 2131362651;
    homeAsUp = 2131362652;
    honorRequest = 2131362653;
    horizontal = 2131362654;
    horizontal_only = 2131362655;
    ia_ad_content = 2131362656;
    ia_b_end_card_call_to_action = 2131362657;
    ia_buffering_overlay = 2131362658;
    ia_click_overlay = 2131362659;
    ia_clickable_close_button = 2131362660;
    ia_close_button = 2131362661;
    ia_close_button_background_item = 2131362662;
    ia_default_endcard_video_overlay = 2131362663;
    ia_endcard_container = 2131362664;
    ia_endcard_tv_app_info_button = 2131362665;
    ia_endcard_video_overlay = 2131362666;
    ia_fl_close_button = 2131362667;
    ia_fyber_identifier_image = 2131362668;
    ia_fyber_identifier_text = 2131362669;
    ia_identifier_overlay = 2131362670;
    ia_inn_texture_view = 2131362671;
    ia_inneractive_vast_endcard_gif = 2131362672;
    ia_inneractive_vast_endcard_html = 2131362673;
    ia_inneractive_vast_endcard_iframe = 2131362674;
    ia_inneractive_vast_endcard_static = 2131362675;
    ia_inneractive_webview_internal_browser = 2131362676;
    ia_inneractive_webview_mraid = 2131362677;
    ia_inneractive_webview_report_ad = 2131362678;
    ia_inneractive_webview_vast_endcard = 2131362679;
    ia_inneractive_webview_vast_vpaid = 2131362680;
    ia_iv_close_button = 2131362681;
    ia_iv_expand_collapse_button = 2131362682;
    ia_iv_mute_button = 2131362683;
    ia_iv_play_button = 2131362684;
    ia_keep_watching_button = 2131362685;
    ia_paused_video_overlay = 2131362686;
    ia_skip_dialog_sub_title_textview = 2131362687;
    ia_skip_dialog_title_textview = 2131362688;
    ia_texture_view_host = 2131362689;
    ia_tv_app_info_button = 2131362690;
    ia_tv_call_to_action = 2131362691;
    ia_tv_close_button = 2131362692;
    ia_tv_remaining_time = 2131362693;
    ia_tv_skip = 2131362694;
    ia_video_progressbar = 2131362695;
    ib_block = 2131362696;
    ib_close = 2131362697;
    ib_declaration = 2131362698;
    ib_del = 2131362699;
    ib_preview_del = 2131362700;
    ib_select_img = 2131362701;
    ib_share = 2131362702;
    ic_flip_24 = 2131362703;
    ic_flip_24_horizontally = 2131362704;
    ic_flip_24_vertically = 2131362705;
    ic_rotate_left_24 = 2131362706;
    ic_rotate_right_24 = 2131362707;
    ic_toolbar = 2131362708;
    icon = 2131362709;
    iconStarHome = 2131362710;
    iconView = 2131362711;
    icon_frame = 2131362712;
    icon_group = 2131362713;
    icon_only = 2131362714;
    id_seekbar = 2131362715;
    ifRoom = 2131362716;
    ignore = 2131362717;
    ignoreRequest = 2131362718;
    image = 2131362719;
    image1 = 2131362720;
    image2 = 2131362721;
    image3 = 2131362722;
    imageBottomSheet = 2131362723;
    imageDeco = 2131362724;
    imageFrame = 2131362725;
    imagePopupDialog = 2131362726;
    imageTitleSpace = 2131362727;
    imageView = 2131362728;
    imageViewFab = 2131362729;
    image_1st = 2131362730;
    image_2nd = 2131362731;
    image_3rd = 2131362732;
    image_back = 2131362733;
    image_border = 2131362734;
    image_ing = 2131362735;
    image_l = 2131362736;
    image_layer = 2131362737;
    image_layer_1st = 2131362738;
    image_layer_2nd = 2131362739;
    image_layer_3rd = 2131362740;
    image_r = 2131362741;
    image_setting = 2131362742;
    image_time = 2131362743;
    image_view = 2131362744;
    img = 2131362745;
    imgBadge = 2131362746;
    img_layout = 2131362747;
    immediateStop = 2131362748;
    included = 2131362749;
    indeterminate = 2131362750;
    indicator = 2131362751;
    indirect = 2131362752;
    info = 2131362753;
    initDimCover = 2131362754;
    inputBackground = 2131362755;
    inputEditText = 2131362756;
    inputExtractAccessories = 2131362757;
    inputExtractAction = 2131362758;
    inquiryButtonInCpsLayout = 2131362759;
    inquiryButtonInExcpsLayout = 2131362760;
    inquiryTopPadding = 2131362761;
    inquiry_category = 2131362762;
    inquiry_content = 2131362763;
    inquiry_divider = 2131362764;
    inquiry_no_data = 2131362765;
    inquiry_regTime = 2131362766;
    inquiry_stat = 2131362767;
    inquiry_title = 2131362768;
    inspection_slot_table_set = 2131362769;
    inter_container = 2131362770;
    internal_store_content = 2131362771;
    interstital_build_info_button = 2131362772;
    interstital_companion = 2131362773;
    interstital_native = 2131362774;
    interstitial_ad_close_button = 2131362775;
    interstitial_ad_inquiry_button = 2131362776;
    interstitial_box_content = 2131362777;
    interstitial_container = 2131362778;
    interstitial_contents = 2131362779;
    interstitial_control_button = 2131362780;
    interstitial_control_view = 2131362781;
    interstitial_house_content = 2131362782;
    interstitial_web = 2131362783;
    intro_pager = 2131362784;
    introduce_bottom = 2131362785;
    introduce_nextbtn = 2131362786;
    introduce_skipbtn = 2131362787;
    invisible = 2131362788;
    inward = 2131362789;
    is_pooling_container_tag = 2131362790;
    italic = 2131362791;
    item = 2131362792;
    item_touch_helper_previous_elevation = 2131362793;
    ivBuzzFlexAdLoadingGif = 2131362794;
    ivInfo = 2131362795;
    ivStarPhoto = 2131362796;
    iv_account = 2131362797;
    iv_back = 2131362798;
    iv_bi = 2131362799;
    iv_bring_jelly = 2131362800;
    iv_buzz_flex_ad_static_refresh = 2131362801;
    iv_buzz_flex_ad_static_tooltip_arrow = 2131362802;
    iv_buzz_vast_refresh = 2131362803;
    iv_charge_heart_jelly = 2131362804;
    iv_charge_heart_jelly_arrow = 2131362805;
    iv_charge_star_jelly = 2131362806;
    iv_charge_star_jelly_arrow = 2131362807;
    iv_close = 2131362808;
    iv_contents_img = 2131362809;
    iv_convert_jelly = 2131362810;
    iv_convert_jelly_arrow = 2131362811;
    iv_dec_arrow = 2131362812;
    iv_detail = 2131362813;
    iv_empty = 2131362814;
    iv_hall_of_fame = 2131362815;
    iv_heart = 2131362816;
    iv_heart_jelly = 2131362817;
    iv_icon = 2131362818;
    iv_info_icon = 2131362819;
    iv_is_like = 2131362820;
    iv_jelly_icon = 2131362821;
    iv_lottery = 2131362822;
    iv_mark_icon = 2131362823;
    iv_minus = 2131362824;
    iv_my_1st = 2131362825;
    iv_my_2nd = 2131362826;
    iv_my_3rd = 2131362827;
    iv_mystar = 2131362828;
    iv_mystar_icon = 2131362829;
    iv_next = 2131362830;
    iv_plus = 2131362831;
    iv_prev = 2131362832;
    iv_preview = 2131362833;
    iv_profile = 2131362834;
    iv_profile_card = 2131362835;
    iv_ranking_variation_type = 2131362836;
    iv_scroll = 2131362837;
    iv_shop = 2131362838;
    iv_shop_jelly = 2131362839;
    iv_shop_jelly_arrow = 2131362840;
    iv_sort = 2131362841;
    iv_star = 2131362842;
    iv_thumb = 2131362843;
    iv_video_ad = 2131362844;
    iv_vote = 2131362845;
    jumpToEnd = 2131362846;
    jumpToStart = 2131362847;
    labelReply = 2131362848;
    labeled = 2131362849;
    landingProgressLayout = 2131362850;
    language_setting = 2131362851;
    layer_1st = 2131362852;
    layer_2nd = 2131362853;
    layer_3rd = 2131362854;
    layer_account = 2131362855;
    layer_birth = 2131362856;
    layer_btn_other_login = 2131362857;
    layer_candidate = 2131362858;
    layer_close = 2131362859;
    layer_code = 2131362860;
    layer_controller = 2131362861;
    layer_customer_service = 2131362862;
    layer_email = 2131362863;
    layer_gender = 2131362864;
    layer_heartjelly = 2131362865;
    layer_heartjelly_info = 2131362866;
    layer_indicator = 2131362867;
    layer_item = 2131362868;
    layer_jelly_use = 2131362869;
    layer_list = 2131362870;
    layer_multi = 2131362871;
    layer_myinfo = 2131362872;
    layer_mystar = 2131362873;
    layer_no_mystar = 2131362874;
    layer_phone = 2131362875;
    layer_rank = 2131362876;
    layer_rank_info = 2131362877;
    layer_site = 2131362878;
    layer_sort = 2131362879;
    layer_sort_transparent1 = 2131362880;
    layer_sort_transparent2 = 2131362881;
    layer_sort_transparent3 = 2131362882;
    layer_starjelly = 2131362883;
    layer_toolbar = 2131362884;
    layer_trot_header = 2131362885;
    layer_trot_list = 2131362886;
    layer_twitter = 2131362887;
    layer_variation_type = 2131362888;
    layer_vote = 2131362889;
    layer_vote_seek = 2131362890;
    layer_youtube_desc = 2131362891;
    layer_youtube_n04 = 2131362892;
    layer_youtube_title = 2131362893;
    layout = 2131362894;
    layoutAdDetails = 2131362895;
    layoutBottomSheetContent = 2131362896;
    layoutFabText = 2131362897;
    layoutFabTooltip = 2131362898;
    layoutLastVoteDate = 2131362899;
    layoutNight = 2131362900;
    layoutPopupDialogContent = 2131362901;
    layoutRoot = 2131362902;
    layoutTotalJellies = 2131362903;
    layoutTotalVotes = 2131362904;
    layoutValue = 2131362905;
    layout_3 = 2131362906;
    layout_alarm = 2131362907;
    layout_app_info = 2131362908;
    layout_attach_image = 2131362909;
    layout_attach_youtube = 2131362910;
    layout_block_user_info = 2131362911;
    layout_desc = 2131362912;
    layout_desc1 = 2131362913;
    layout_detail = 2131362914;
    layout_inquiry_reply = 2131362915;
    layout_language_setting = 2131362916;
    layout_logout = 2131362917;
    layout_profile = 2131362918;
    layout_ratio = 2131362919;
    layout_satisfaction = 2131362920;
    layout_show_detail = 2131362921;
    layout_starInfo = 2131362922;
    layout_withdrawal = 2131362923;
    left = 2131362924;
    leftToRight = 2131362925;
    left_padding = 2131362926;
    legacy = 2131362927;
    light = 2131362928;
    limitedTextView = 2131362929;
    line1 = 2131362930;
    line3 = 2131362931;
    linear = 2131362932;
    linkViewContainer = 2131362933;
    link_facebook = 2131362934;
    link_instagram = 2131362935;
    link_youtube = 2131362936;
    listMode = 2131362937;
    listView = 2131362938;
    list_ad_units = 2131362939;
    list_adapter = 2131362940;
    list_item = 2131362941;
    listview = 2131362942;
    live = 2131362943;
    llBuzzFlexAdBenefitHubBottom = 2131362944;
    llBuzzFlexAdLoadingContainer = 2131362945;
    llContainer = 2131362946;
    llInfo = 2131362947;
    ll_buzz_vast_completed_overlay = 2131362948;
    ll_buzz_vast_overlay = 2131362949;
    ll_jelly = 2131362950;
    ll_phone_nation_code = 2131362951;
    ll_root = 2131362952;
    locale = 2131362953;
    logo_button = 2131362954;
    lotteryView = 2131362955;
    ltr = 2131362956;
    m3_side_sheet = 2131362957;
    mainViewPager = 2131362958;
    marquee = 2131362959;
    masked = 2131362960;
    match_constraint = 2131362961;
    match_parent = 2131362962;
    material_clock_display = 2131362963;
    material_clock_display_and_toggle = 2131362964;
    material_clock_face = 2131362965;
    material_clock_hand = 2131362966;
    material_clock_level = 2131362967;
    material_clock_period_am_button = 2131362968;
    material_clock_period_pm_button = 2131362969;
    material_clock_period_toggle = 2131362970;
    material_hour_text_input = 2131362971;
    material_hour_tv = 2131362972;
    material_label = 2131362973;
    material_minute_text_input = 2131362974;
    material_minute_tv = 2131362975;
    material_textinput_timepicker = 2131362976;
    material_timepicker_cancel_button = 2131362977;
    material_timepicker_container = 2131362978;
    material_timepicker_mode_button = 2131362979;
    material_timepicker_ok_button = 2131362980;
    material_timepicker_view = 2131362981;
    material_value_index = 2131362982;
    matrix = 2131362983;
    mbridgeAttached = 2131362984;
    mbridgeClicked = 2131362985;
    mbridgeDetached = 2131362986;
    mbridge_alertview_close_button = 2131362987;
    mbridge_alertview_contentview = 2131362988;
    mbridge_alertview_continue_button = 2131362989;
    mbridge_alertview_titleview = 2131362990;
    mbridge_animation_click_view = 2131362991;
    mbridge_bottom_finger_bg = 2131362992;
    mbridge_bottom_icon_iv = 2131362993;
    mbridge_bottom_item_rl = 2131362994;
    mbridge_bottom_iv = 2131362995;
    mbridge_bottom_play_bg = 2131362996;
    mbridge_bottom_ration = 2131362997;
    mbridge_bottom_title_tv = 2131362998;
    mbridge_bt_container = 2131362999;
    mbridge_bt_container_root = 2131363000;
    mbridge_center_view = 2131363001;
    mbridge_choice_frl = 2131363002;
    mbridge_choice_one_countdown_tv = 2131363003;
    mbridge_cta_layout = 2131363004;
    mbridge_ec_layout_center = 2131363005;
    mbridge_ec_layout_top = 2131363006;
    mbridge_full_animation_content = 2131363007;
    mbridge_full_animation_player = 2131363008;
    mbridge_full_iv_close = 2131363009;
    mbridge_full_pb_loading = 2131363010;
    mbridge_full_player_parent = 2131363011;
    mbridge_full_rl_close = 2131363012;
    mbridge_full_rl_playcontainer = 2131363013;
    mbridge_full_tv_display_content = 2131363014;
    mbridge_full_tv_display_description = 2131363015;
    mbridge_full_tv_display_icon = 2131363016;
    mbridge_full_tv_display_title = 2131363017;
    mbridge_full_tv_feeds_star = 2131363018;
    mbridge_full_tv_install = 2131363019;
    mbridge_interstitial_iv_close = 2131363020;
    mbridge_interstitial_pb = 2131363021;
    mbridge_interstitial_wv = 2131363022;
    mbridge_iv_adbanner = 2131363023;
    mbridge_iv_adbanner_bg = 2131363024;
    mbridge_iv_appicon = 2131363025;
    mbridge_iv_close = 2131363026;
    mbridge_iv_flag = 2131363027;
    mbridge_iv_icon = 2131363028;
    mbridge_iv_iconbg = 2131363029;
    mbridge_iv_link = 2131363030;
    mbridge_iv_logo = 2131363031;
    mbridge_iv_pause = 2131363032;
    mbridge_iv_play = 2131363033;
    mbridge_iv_playend_pic = 2131363034;
    mbridge_iv_sound = 2131363035;
    mbridge_iv_sound_animation = 2131363036;
    mbridge_iv_vastclose = 2131363037;
    mbridge_iv_vastok = 2131363038;
    mbridge_layout_bottomLayout = 2131363039;
    mbridge_ll_loading = 2131363040;
    mbridge_ll_playerview_container = 2131363041;
    mbridge_lv_desc_tv = 2131363042;
    mbridge_lv_icon_iv = 2131363043;
    mbridge_lv_item_rl = 2131363044;
    mbridge_lv_iv = 2131363045;
    mbridge_lv_iv_bg = 2131363046;
    mbridge_lv_iv_burl = 2131363047;
    mbridge_lv_iv_cover = 2131363048;
    mbridge_lv_sv_starlevel = 2131363049;
    mbridge_lv_title_tv = 2131363050;
    mbridge_lv_tv_install = 2131363051;
    mbridge_more_offer_ll_item = 2131363052;
    mbridge_moreoffer_hls = 2131363053;
    mbridge_my_big_img = 2131363054;
    mbridge_native_ec_controller = 2131363055;
    mbridge_native_ec_layer_layout = 2131363056;
    mbridge_native_ec_layout = 2131363057;
    mbridge_native_ec_rl = 2131363058;
    mbridge_native_endcard_feed_btn = 2131363059;
    mbridge_native_order_camp_controller = 2131363060;
    mbridge_native_order_camp_feed_btn = 2131363061;
    mbridge_native_pb = 2131363062;
    mbridge_native_rl_root = 2131363063;
    mbridge_nativex_webview_layout = 2131363064;
    mbridge_nativex_webview_layout_webview = 2131363065;
    mbridge_order_view_h_lv = 2131363066;
    mbridge_order_view_iv_close = 2131363067;
    mbridge_order_view_lv = 2131363068;
    mbridge_order_viewed_tv = 2131363069;
    mbridge_playercommon_ll_loading = 2131363070;
    mbridge_playercommon_ll_sur_container = 2131363071;
    mbridge_playercommon_rl_root = 2131363072;
    mbridge_progress = 2131363073;
    mbridge_progressBar = 2131363074;
    mbridge_progressBar1 = 2131363075;
    mbridge_reward_bottom_layout = 2131363076;
    mbridge_reward_bottom_widget = 2131363077;
    mbridge_reward_choice_one_like_iv = 2131363078;
    mbridge_reward_click_tv = 2131363079;
    mbridge_reward_cta_layout = 2131363080;
    mbridge_reward_desc_tv = 2131363081;
    mbridge_reward_end_card_item_iv = 2131363082;
    mbridge_reward_end_card_item_title_tv = 2131363083;
    mbridge_reward_end_card_like_tv = 2131363084;
    mbridge_reward_end_card_more_offer_rl = 2131363085;
    mbridge_reward_end_card_offer_title_rl = 2131363086;
    mbridge_reward_header_layout = 2131363087;
    mbridge_reward_icon_riv = 2131363088;
    mbridge_reward_logo_iv = 2131363089;
    mbridge_reward_popview = 2131363090;
    mbridge_reward_root_container = 2131363091;
    mbridge_reward_scale_webview_layout = 2131363092;
    mbridge_reward_segment_progressbar = 2131363093;
    mbridge_reward_stars_mllv = 2131363094;
    mbridge_reward_title_tv = 2131363095;
    mbridge_rl_content = 2131363096;
    mbridge_rl_mediaview_root = 2131363097;
    mbridge_rl_playing_close = 2131363098;
    mbridge_sound_switch = 2131363099;
    mbridge_splash_feedback = 2131363100;
    mbridge_splash_iv_foregroundimage = 2131363101;
    mbridge_splash_iv_icon = 2131363102;
    mbridge_splash_iv_image = 2131363103;
    mbridge_splash_iv_image_bg = 2131363104;
    mbridge_splash_iv_link = 2131363105;
    mbridge_splash_landscape_foreground = 2131363106;
    mbridge_splash_layout_appinfo = 2131363107;
    mbridge_splash_layout_foreground = 2131363108;
    mbridge_splash_topcontroller = 2131363109;
    mbridge_splash_tv_adcircle = 2131363110;
    mbridge_splash_tv_adrect = 2131363111;
    mbridge_splash_tv_app_desc = 2131363112;
    mbridge_splash_tv_appinfo = 2131363113;
    mbridge_splash_tv_click = 2131363114;
    mbridge_splash_tv_permission = 2131363115;
    mbridge_splash_tv_privacy = 2131363116;
    mbridge_splash_tv_skip = 2131363117;
    mbridge_splash_tv_title = 2131363118;
    mbridge_sv_starlevel = 2131363119;
    mbridge_tag_icon = 2131363120;
    mbridge_tag_title = 2131363121;
    mbridge_temp_container = 2131363122;
    mbridge_textView = 2131363123;
    mbridge_text_layout = 2131363124;
    mbridge_textureview = 2131363125;
    mbridge_title_layout = 2131363126;
    mbridge_top_control = 2131363127;
    mbridge_top_finger_bg = 2131363128;
    mbridge_top_icon_iv = 2131363129;
    mbridge_top_item_rl = 2131363130;
    mbridge_top_iv = 2131363131;
    mbridge_top_play_bg = 2131363132;
    mbridge_top_ration = 2131363133;
    mbridge_top_title_tv = 2131363134;
    mbridge_tv_appdesc = 2131363135;
    mbridge_tv_apptitle = 2131363136;
    mbridge_tv_count = 2131363137;
    mbridge_tv_cta = 2131363138;
    mbridge_tv_desc = 2131363139;
    mbridge_tv_flag = 2131363140;
    mbridge_tv_install = 2131363141;
    mbridge_tv_number = 2131363142;
    mbridge_tv_number_layout = 2131363143;
    mbridge_tv_reward_status = 2131363144;
    mbridge_tv_title = 2131363145;
    mbridge_tv_vasttag = 2131363146;
    mbridge_tv_vasttitle = 2131363147;
    mbridge_vec_btn = 2131363148;
    mbridge_vec_iv_close = 2131363149;
    mbridge_vec_iv_icon = 2131363150;
    mbridge_vec_tv_desc = 2131363151;
    mbridge_vec_tv_title = 2131363152;
    mbridge_vfpv = 2131363153;
    mbridge_vfpv_fl = 2131363154;
    mbridge_video_common_alertview_cancel_button = 2131363155;
    mbridge_video_common_alertview_confirm_button = 2131363156;
    mbridge_video_common_alertview_contentview = 2131363157;
    mbridge_video_common_alertview_contentview_scrollview = 2131363158;
    mbridge_video_common_alertview_private_action_button = 2131363159;
    mbridge_video_common_alertview_titleview = 2131363160;
    mbridge_video_progress_bar = 2131363161;
    mbridge_video_templete_container = 2131363162;
    mbridge_video_templete_progressbar = 2131363163;
    mbridge_video_templete_videoview = 2131363164;
    mbridge_video_templete_webview_parent = 2131363165;
    mbridge_videoview_bg = 2131363166;
    mbridge_view_cover = 2131363167;
    mbridge_viewgroup_ctaroot = 2131363168;
    mbridge_windwv_close = 2131363169;
    mbridge_windwv_content_rl = 2131363170;
    mediaViewContainer = 2131363171;
    media_actions = 2131363172;
    media_controller_compat_view_tag = 2131363173;
    media_view_bottom_margin = 2131363174;
    media_view_container = 2131363175;
    media_view_container_wrapper = 2131363176;
    media_view_left_margin = 2131363177;
    media_view_right_margin = 2131363178;
    media_view_top_margin = 2131363179;
    menu = 2131363180;
    message = 2131363181;
    middle = 2131363182;
    mini = 2131363183;
    // These two lines follow the declaration order described above, not the alphabetical order of
    // the names. Swapping them would swap the two numbers and leave every other value unchanged.
    mission_zenvitec = 2131363184;
    mission_tapjoy = 2131363185;
    moloco_fullscreen_ad_view_id = 2131363186;
    monthPerformancesContainer = 2131363187;
    monthTourListContainer = 2131363188;
    month_grid = 2131363189;
    month_navigation_bar = 2131363190;
    month_navigation_fragment_toggle = 2131363191;
    month_navigation_next = 2131363192;
    month_navigation_previous = 2131363193;
    month_text = 2131363194;
    month_text_num = 2131363195;
    month_title = 2131363196;
    moreTimeCountTextView = 2131363197;
    moreTimeTextView = 2131363198;
    motion_base = 2131363199;
    mraid_close_indicator = 2131363200;
    mraid_video_view = 2131363201;
    mrec_ad_view_container = 2131363202;
    mrec_control_button = 2131363203;
    mrec_control_view = 2131363204;
    mtrl_calendar_day_selector_frame = 2131363205;
    mtrl_calendar_days_of_week = 2131363206;
    mtrl_calendar_frame = 2131363207;
    mtrl_calendar_main_pane = 2131363208;
    mtrl_calendar_months = 2131363209;
    mtrl_calendar_selection_frame = 2131363210;
    mtrl_calendar_text_input_frame = 2131363211;
    mtrl_calendar_year_selector_frame = 2131363212;
    mtrl_card_checked_layer_id = 2131363213;
    mtrl_child_content_container = 2131363214;
    mtrl_internal_children_alpha_tag = 2131363215;
    mtrl_motion_snapshot_view = 2131363216;
    mtrl_picker_edit_text_date = 2131363217;
    mtrl_picker_edit_text_range_end = 2131363218;
    mtrl_picker_edit_text_range_start = 2131363219;
    mtrl_picker_fullscreen = 2131363220;
    mtrl_picker_header = 2131363221;
    mtrl_picker_header_selection_text = 2131363222;
    mtrl_picker_header_title_and_selection = 2131363223;
    mtrl_picker_header_toggle = 2131363224;
    mtrl_picker_text_input_date = 2131363225;
    mtrl_picker_text_input_range_end = 2131363226;
    mtrl_picker_text_input_range_start = 2131363227;
    mtrl_picker_title_text = 2131363228;
    mtrl_snackbar_close = 2131363229;
    mtrl_view_tag_bottom_padding = 2131363230;
    multiply = 2131363231;
    myStar = 2131363232;
    myStarContainer = 2131363233;
    myStarFrame = 2131363234;
    myStarGroupName = 2131363235;
    myStarInfo = 2131363236;
    myStarInfoEmpty = 2131363237;
    myStarLabel = 2131363238;
    myStarName = 2131363239;
    myStarProfileIcon = 2131363240;
    myStar_layout = 2131363241;
    name = 2131363242;
    nameView = 2131363243;
    name_1st = 2131363244;
    name_2nd = 2131363245;
    name_3rd = 2131363246;
    native_ad_view_container = 2131363247;
    native_banner_switch = 2131363248;
    native_control_button = 2131363249;
    native_control_view = 2131363250;
    native_mrec_switch = 2131363251;
    navigationIcon = 2131363252;
    navigationTitleText = 2131363253;
    navigation_bar_item_active_indicator_view = 2131363254;
    navigation_bar_item_content_container = 2131363255;
    navigation_bar_item_icon_container = 2131363256;
    navigation_bar_item_icon_view = 2131363257;
    navigation_bar_item_inner_content_container = 2131363258;
    navigation_bar_item_labels_group = 2131363259;
    navigation_bar_item_large_label_view = 2131363260;
    navigation_bar_item_small_label_view = 2131363261;
    navigation_header_container = 2131363262;
    navigation_menu_subheader_label = 2131363263;
    negativeButton = 2131363264;
    nestedScrollView = 2131363265;
    nested_scroll_view = 2131363266;
    never = 2131363267;
    neverCompleteToEnd = 2131363268;
    neverCompleteToStart = 2131363269;
    newTextView = 2131363270;
    nickName = 2131363271;
    nightAgreeResultView = 2131363272;
    nightDesc = 2131363273;
    noScroll = 2131363274;
    noState = 2131363275;
    nonExistent = 2131363276;
    none = 2131363277;
    normal = 2131363278;
    north = 2131363279;
    notice_arrow = 2131363280;
    notice_child = 2131363281;
    notice_date = 2131363282;
    notice_new = 2131363283;
    notice_parent = 2131363284;
    notice_title = 2131363285;
    notification_background = 2131363286;
    notification_main_column = 2131363287;
    notification_main_column_container = 2131363288;
    ns_candidate = 2131363289;
    ns_contents = 2131363290;
    ns_youtube_desc = 2131363291;
    num = 2131363292;
    number = 2131363293;
    nvView = 2131363294;
    off = 2131363295;
    offline_dialog_advertiser_name = 2131363296;
    offline_dialog_image = 2131363297;
    offline_dialog_text = 2131363298;
    ok = 2131363299;
    on = 2131363300;
    onAttachStateChangeListener = 2131363301;
    onDateChanged = 2131363302;
    onImpressed = 2131363303;
    onInterceptTouchReturnSwipe = 2131363304;
    onTouch = 2131363305;
    one = 2131363306;
    open_search_bar_placeholder_text_view = 2131363307;
    open_search_bar_text_view = 2131363308;
    open_search_bar_text_view_container = 2131363309;
    open_search_view_background = 2131363310;
    open_search_view_clear_button = 2131363311;
    open_search_view_content_container = 2131363312;
    open_search_view_divider = 2131363313;
    open_search_view_dummy_text_view = 2131363314;
    open_search_view_dummy_toolbar = 2131363315;
    open_search_view_edit_text = 2131363316;
    open_search_view_header_container = 2131363317;
    open_search_view_root = 2131363318;
    open_search_view_scrim = 2131363319;
    open_search_view_search_prefix = 2131363320;
    open_search_view_status_bar_spacer = 2131363321;
    open_search_view_text_container = 2131363322;
    open_search_view_toolbar = 2131363323;
    open_search_view_toolbar_container = 2131363324;
    originalPriceText = 2131363325;
    outline = 2131363326;
    outward = 2131363327;
    oval = 2131363328;
    overflow_button = 2131363329;
    overlayContentView = 2131363330;
    overlayDescriptionDivider = 2131363331;
    overlayDescriptionTextView = 2131363332;
    overlayImageDivider = 2131363333;
    overlayImageView = 2131363334;
    overlayLottieView = 2131363335;
    overshoot = 2131363336;
    packed = 2131363337;
    pageCircleIndicator = 2131363338;
    pageIndicator = 2131363339;
    pageNumberIndicator = 2131363340;
    page_indicator_1 = 2131363341;
    page_indicator_2 = 2131363342;
    page_indicator_3 = 2131363343;
    page_indicator_4 = 2131363344;
    page_indicator_5 = 2131363345;
    page_indicator_6 = 2131363346;
    pager = 2131363347;
    pagerContainer = 2131363348;
    pager_imageView = 2131363349;
    parallax = 2131363350;
    parent = 2131363351;
    parentPanel = 2131363352;
    parentRelative = 2131363353;
    parent_matrix = 2131363354;
    password_toggle = 2131363355;
    path = 2131363356;
    pathRelative = 2131363357;
    peekHeight = 2131363358;
    percent = 2131363359;
    period = 2131363360;
    phone_auth_agree_detail1 = 2131363361;
    phone_auth_agree_detail2 = 2131363362;
    phone_auth_agree_detail3 = 2131363363;
    phone_nation_code = 2131363364;
    phone_number_et = 2131363365;
    photoView = 2131363366;
    physical = 2131363367;
    physical_layer = 2131363368;
    pin = 2131363369;
    player_view = 2131363370;
    point = 2131363371;
    pooling_container_listener_holder_tag = 2131363372;
    position = 2131363373;
    position_vote_tx = 2131363374;
    positiveButton = 2131363375;
    postLabel = 2131363376;
    postLayout = 2131363377;
    preferences_detail = 2131363378;
    preferences_header = 2131363379;
    preferences_sliding_pane_layout = 2131363380;
    pressed = 2131363381;
    priceLayout = 2131363382;
    priceText = 2131363383;
    privacyPolicyCheckImageView = 2131363384;
    privacyPolicyExitButton = 2131363385;
    privacyPolicyGrantButton = 2131363386;
    privacyPolicyLinkTextView = 2131363387;
    privacyPolicyRequiredTextView = 2131363388;
    privacyPolicyTitleTextView = 2131363389;
    privacyPolicyUi = 2131363390;
    privacy_icon_button = 2131363391;
    prize_name = 2131363392;
    productName = 2131363393;
    profileImageView = 2131363394;
    profile_image = 2131363395;
    progressBar = 2131363396;
    progressLayout = 2131363397;
    progressLineView = 2131363398;
    progressValueLabel = 2131363399;
    progress_bar = 2131363400;
    progress_bar_l = 2131363401;
    progress_bar_r = 2131363402;
    progress_circular = 2131363403;
    progress_horizontal = 2131363404;
    progress_icon = 2131363405;
    progress_icon_l = 2131363406;
    progress_icon_r = 2131363407;
    protection_layout = 2131363408;
    ques_layout = 2131363409;
    question_category_select = 2131363410;
    question_content = 2131363411;
    question_title = 2131363412;
    radio = 2131363413;
    rankChangedState = 2131363414;
    rankLabel = 2131363415;
    rankNumber = 2131363416;
    ranking_viewpager = 2131363417;
    ratingTitle = 2131363418;
    ratio = 2131363419;
    rc_cate = 2131363420;
    rdoGroup = 2131363421;
    realZoom = 2131363422;
    reason_abuse = 2131363423;
    reason_copyright = 2131363424;
    reason_edittext = 2131363425;
    reason_etc = 2131363426;
    reason_group = 2131363427;
    reason_illegal = 2131363428;
    reason_privacy = 2131363429;
    reason_repeat_contents = 2131363430;
    reason_sexuality = 2131363431;
    reason_user = 2131363432;
    rectangle = 2131363433;
    rectangleHorizontalOnly = 2131363434;
    rectangleVerticalOnly = 2131363435;
    rectangles = 2131363436;
    recyclerView = 2131363437;
    recycler_view = 2131363438;
    recycler_view_contents = 2131363439;
    recycler_view_image = 2131363440;
    recycler_view_list = 2131363441;
    recycler_view_video = 2131363442;
    recyclerview = 2131363443;
    recyclerview_cs = 2131363444;
    registerMyStarButton = 2131363445;
    registeredMyStarLayout = 2131363446;
    relative_close_button = 2131363447;
    remainingDateTextView = 2131363448;
    replyCountView = 2131363449;
    replyEmptyView = 2131363450;
    reply_content = 2131363451;
    reply_time = 2131363452;
    report_ad_button = 2131363453;
    report_drawn = 2131363454;
    requiredAgreeTerms = 2131363455;
    restart = 2131363456;
    result = 2131363457;
    resultListView = 2131363458;
    result_layer = 2131363459;
    retreat = 2131363460;
    reverse = 2131363461;
    reverseSawtooth = 2131363462;
    rewardTextView = 2131363463;
    rewarded_control_button = 2131363464;
    rewarded_control_view = 2131363465;
    right = 2131363466;
    rightToLeft = 2131363467;
    right_icon = 2131363468;
    right_padding = 2131363469;
    right_side = 2131363470;
    root = 2131363471;
    root_layer = 2131363472;
    rounded = 2131363473;
    row_index_key = 2131363474;
    rtl = 2131363475;
    rvChartDate = 2131363476;
    rvCountryCode = 2131363477;
    rv_block_user = 2131363478;
    rv_contents = 2131363479;
    rv_main = 2131363480;
    rv_trot = 2131363481;
    satisfaction = 2131363482;
    satisfaction_bad = 2131363483;
    satisfaction_good = 2131363484;
    satisfaction_normal = 2131363485;
    satisfaction_very_bad = 2131363486;
    satisfaction_very_good = 2131363487;
    save_non_transition_alpha = 2131363488;
    save_overlay_view = 2131363489;
    sawtooth = 2131363490;
    scale = 2131363491;
    scratchCardView = 2131363492;
    screen = 2131363493;
    screen_cover = 2131363494;
    scroll = 2131363495;
    scrollIndicatorDown = 2131363496;
    scrollIndicatorUp = 2131363497;
    scrollView = 2131363498;
    scrollable = 2131363499;
    searchBox = 2131363500;
    searchButton = 2131363501;
    search_badge = 2131363502;
    search_bar = 2131363503;
    search_button = 2131363504;
    search_close_btn = 2131363505;
    search_edit_frame = 2131363506;
    search_go_btn = 2131363507;
    search_mag_icon = 2131363508;
    search_plate = 2131363509;
    search_src_text = 2131363510;
    search_voice_btn = 2131363511;
    secondLabel = 2131363512;
    sectionSubTitle = 2131363513;
    sectionTitle = 2131363514;
    seekBar = 2131363515;
    seekBar_percent = 2131363516;
    seekbar = 2131363517;
    seekbar_value = 2131363518;
    select_dialog_listview = 2131363519;
    selected = 2131363520;
    selection_type = 2131363521;
    setting_container = 2131363522;
    shape_circle = 2131363523;
    share = 2131363524;
    sharedValueSet = 2131363525;
    sharedValueUnset = 2131363526;
    shortcut = 2131363527;
    showCustom = 2131363528;
    showHome = 2131363529;
    showTitle = 2131363530;
    show_mrec_button = 2131363531;
    show_native_button = 2131363532;
    sin = 2131363533;
    singerName = 2131363534;
    siv_picture = 2131363535;
    size_300x250 = 2131363536;
    size_320x100 = 2131363537;
    size_320x50 = 2131363538;
    size_DYNAMIC = 2131363539;
    skipCollapsed = 2131363540;
    skipped = 2131363541;
    slash = 2131363542;
    slide = 2131363543;
    snackbar_action = 2131363544;
    snackbar_text = 2131363545;
    snap = 2131363546;
    snapMargins = 2131363547;
    software = 2131363548;
    songTitle = 2131363549;
    sort_like = 2131363550;
    sort_new = 2131363551;
    sort_radiogroup = 2131363552;
    south = 2131363553;
    spShopSubTitle = 2131363554;
    spShopTitle = 2131363555;
    space_buzz_flex_ad_static_tooltip_end = 2131363556;
    spacer = 2131363557;
    special_effects_controller_view_tag = 2131363558;
    spherical_gl_surface_view = 2131363559;
    spinner = 2131363560;
    splash_backimg = 2131363561;
    splash_logoimg = 2131363562;
    spline = 2131363563;
    split_action_bar = 2131363564;
    spread = 2131363565;
    spread_inside = 2131363566;
    spring = 2131363567;
    square = 2131363568;
    sr = 2131363569;
    sr_refresh = 2131363570;
    src_atop = 2131363571;
    src_in = 2131363572;
    src_over = 2131363573;
    ssp_native_adview = 2131363574;
    standard = 2131363575;
    starIcon_0_0 = 2131363576;
    starIcon_0_1 = 2131363577;
    starIcon_0_2 = 2131363578;
    starIcon_0_3 = 2131363579;
    starIcon_0_4 = 2131363580;
    starIcon_1_0 = 2131363581;
    starIcon_1_1 = 2131363582;
    starIcon_1_2 = 2131363583;
    starIcon_1_3 = 2131363584;
    starIcon_1_4 = 2131363585;
    starListBackground = 2131363586;
    starTalkTalk = 2131363587;
    star_desc = 2131363588;
    star_group = 2131363589;
    star_img = 2131363590;
    star_nm = 2131363591;
    star_ranking = 2131363592;
    starsLayout = 2131363593;
    starsLayout2 = 2131363594;
    start = 2131363595;
    startHorizontal = 2131363596;
    startToEnd = 2131363597;
    startVertical = 2131363598;
    start_center = 2131363599;
    state = 2131363600;
    staticLayout = 2131363601;
    staticPostLayout = 2131363602;
    status_bar_latest_event_content = 2131363603;
    status_textview = 2131363604;
    stop = 2131363605;
    stretch = 2131363606;
    subTextView = 2131363607;
    subTitle = 2131363608;
    submenuarrow = 2131363609;
    submit_area = 2131363610;
    subtitle = 2131363611;
    supportScrollUp = 2131363612;
    surface_view = 2131363613;
    swEvent = 2131363614;
    swLabel = 2131363615;
    swNight = 2131363616;
    swService = 2131363617;
    swipe_layout = 2131363618;
    switchWidget = 2131363619;
    tabLayout = 2131363620;
    tabLayoutarea = 2131363621;
    tabMode = 2131363622;
    tab_ad_units = 2131363623;
    tab_adapter = 2131363624;
    tab_indicator = 2131363625;
    tab_layout = 2131363626;
    tabtitle = 2131363627;
    tag_accessibility_actions = 2131363628;
    tag_accessibility_clickable_spans = 2131363629;
    tag_accessibility_heading = 2131363630;
    tag_accessibility_pane_title = 2131363631;
    tag_compat_insets_dispatch = 2131363632;
    tag_corner_radius = 2131363633;
    tag_on_apply_window_listener = 2131363634;
    tag_on_receive_content_listener = 2131363635;
    tag_on_receive_content_mime_types = 2131363636;
    tag_screen_reader_focusable = 2131363637;
    tag_state_description = 2131363638;
    tag_system_bar_state_monitor = 2131363639;
    tag_transition_group = 2131363640;
    tag_unhandled_key_event_manager = 2131363641;
    tag_unhandled_key_listeners = 2131363642;
    tag_window_insets_animation_callback = 2131363643;
    target = 2131363644;
    target_desc = 2131363645;
    target_layout = 2131363646;
    text = 2131363647;
    text2 = 2131363648;
    textCta = 2131363649;
    textDefault = 2131363650;
    textDesc = 2131363651;
    textEnd = 2131363652;
    textFabMessage = 2131363653;
    textInputLayout = 2131363654;
    textMessage = 2131363655;
    textMessageAllowPermission = 2131363656;
    textReward = 2131363657;
    textSimple = 2131363658;
    textSpacerNoButtons = 2131363659;
    textSpacerNoTitle = 2131363660;
    textStart = 2131363661;
    textTitle = 2131363662;
    textTop = 2131363663;
    textView = 2131363664;
    textView_alarm = 2131363665;
    textWatcher = 2131363666;
    text_input_end_icon = 2131363667;
    text_input_error_icon = 2131363668;
    text_input_start_icon = 2131363669;
    text_name = 2131363670;
    textinput_counter = 2131363671;
    textinput_error = 2131363672;
    textinput_helper_text = 2131363673;
    textinput_placeholder = 2131363674;
    textinput_prefix_text = 2131363675;
    textinput_suffix_text = 2131363676;
    texture_view = 2131363677;
    thumb = 2131363678;
    thumbnail1 = 2131363679;
    thumbnail1_del = 2131363680;
    thumbnail2 = 2131363681;
    thumbnail2_del = 2131363682;
    thumbnail3 = 2131363683;
    thumbnail3_del = 2131363684;
    thumbnail4 = 2131363685;
    thumbnail4_del = 2131363686;
    thumbnail5 = 2131363687;
    thumbnail5_del = 2131363688;
    thumbnailRecyclerView = 2131363689;
    ticket = 2131363690;
    time = 2131363691;
    timeTextView = 2131363692;
    title = 2131363693;
    title1 = 2131363694;
    title2 = 2131363695;
    title5 = 2131363696;
    titleBarText = 2131363697;
    titleDescriptionSpace = 2131363698;
    titleDividerNoCustom = 2131363699;
    titleLayout = 2131363700;
    titleTextView = 2131363701;
    title_l = 2131363702;
    title_r = 2131363703;
    title_template = 2131363704;
    todayAblumContainer = 2131363705;
    toggle = 2131363706;
    toolbar = 2131363707;
    toolbar_bi = 2131363708;
    toolbar_btn_right = 2131363709;
    toolbar_btn_shop = 2131363710;
    toolbar_title = 2131363711;
    top = 2131363712;
    topBannerContainer = 2131363713;
    topBannerPager = 2131363714;
    topMargin = 2131363715;
    topMenuBg = 2131363716;
    topPanel = 2131363717;
    top_center = 2131363718;
    top_padding = 2131363719;
    totalTextView = 2131363720;
    total_num = 2131363721;
    touch_outside = 2131363722;
    transitionToEnd = 2131363723;
    transitionToStart = 2131363724;
    transition_clip = 2131363725;
    transition_current_scene = 2131363726;
    transition_image_transform = 2131363727;
    transition_layout_save = 2131363728;
    transition_pause_alpha = 2131363729;
    transition_position = 2131363730;
    transition_scene_layoutid_cache = 2131363731;
    transition_transform = 2131363732;
    triangle = 2131363733;
    tvBuzzFlexAdBenefitHubBottom = 2131363734;
    tvBuzzFlexAdLoadingText = 2131363735;
    tvBuzzFlexAdRewardToast = 2131363736;
    tvCandidateDesc = 2131363737;
    tvCandidateName = 2131363738;
    tvItemSpinner = 2131363739;
    tvSplashCopyRight = 2131363740;
    tvVoteTitle = 2131363741;
    tv_a = 2131363742;
    tv_account = 2131363743;
    tv_agency = 2131363744;
    tv_agree = 2131363745;
    tv_b = 2131363746;
    tv_birth = 2131363747;
    tv_bonus = 2131363748;
    tv_buzz_flex_ad_static_headline = 2131363749;
    tv_buzz_flex_ad_static_point = 2131363750;
    tv_buzz_flex_ad_static_title = 2131363751;
    tv_buzz_flex_ad_static_tooltip = 2131363752;
    tv_buzz_vast_completed_button = 2131363753;
    tv_buzz_vast_completed_title = 2131363754;
    tv_buzz_vast_reward_info = 2131363755;
    tv_buzz_vast_reward_pulse = 2131363756;
    tv_buzz_vast_title = 2131363757;
    tv_c = 2131363758;
    tv_cancel = 2131363759;
    tv_candidate_desc = 2131363760;
    tv_candidate_name = 2131363761;
    tv_cate_name = 2131363762;
    tv_charge_heart_jelly_desc1 = 2131363763;
    tv_charge_star_jelly_desc1 = 2131363764;
    tv_close = 2131363765;
    tv_code = 2131363766;
    tv_comment = 2131363767;
    tv_contents = 2131363768;
    tv_contents_episode = 2131363769;
    tv_convert = 2131363770;
    tv_convert_jelly = 2131363771;
    tv_convert_jelly_desc1 = 2131363772;
    tv_current_version = 2131363773;
    tv_current_vote_count = 2131363774;
    tv_date = 2131363775;
    tv_desc = 2131363776;
    tv_desc1 = 2131363777;
    tv_desc_1 = 2131363778;
    tv_desc_2 = 2131363779;
    tv_description = 2131363780;
    tv_drop_detail = 2131363781;
    tv_drop_reason_title = 2131363782;
    tv_email = 2131363783;
    tv_empty = 2131363784;
    tv_end_msg = 2131363785;
    tv_error = 2131363786;
    tv_fan_num = 2131363787;
    tv_gender = 2131363788;
    tv_goldstar = 2131363789;
    tv_guide_title = 2131363790;
    tv_heart_jelly_count = 2131363791;
    tv_heartjelly = 2131363792;
    tv_info = 2131363793;
    tv_info2 = 2131363794;
    tv_jelly_title = 2131363795;
    tv_like_count = 2131363796;
    tv_max_vote_count = 2131363797;
    tv_min_vote_count = 2131363798;
    tv_month = 2131363799;
    tv_mystar_group = 2131363800;
    tv_mystar_name = 2131363801;
    tv_name = 2131363802;
    tv_new_version = 2131363803;
    tv_nick = 2131363804;
    tv_nickname = 2131363805;
    tv_ok = 2131363806;
    tv_phone = 2131363807;
    tv_phone_auth_agree_collection = 2131363808;
    tv_phone_auth_agree_desc1 = 2131363809;
    tv_phone_auth_agree_desc2 = 2131363810;
    tv_phone_auth_agree_desc3 = 2131363811;
    tv_point = 2131363812;
    tv_point_1 = 2131363813;
    tv_point_2 = 2131363814;
    tv_point_info = 2131363815;
    tv_point_title = 2131363816;
    tv_price = 2131363817;
    tv_privacy = 2131363818;
    tv_rank_end = 2131363819;
    tv_ranking_variation = 2131363820;
    tv_ranking_variation_type = 2131363821;
    tv_register = 2131363822;
    tv_remaining_votes = 2131363823;
    tv_reply_cnt = 2131363824;
    tv_required = 2131363825;
    tv_result = 2131363826;
    tv_sdk_version = 2131363827;
    tv_service = 2131363828;
    tv_shop_jelly_desc1 = 2131363829;
    tv_silver_count = 2131363830;
    tv_site_nm = 2131363831;
    tv_star_jelly_count = 2131363832;
    tv_starjelly = 2131363833;
    tv_sub_title = 2131363834;
    tv_target = 2131363835;
    tv_text = 2131363836;
    tv_title = 2131363837;
    tv_twitter_id = 2131363838;
    tv_usage_heart_jelly = 2131363839;
    tv_usage_star_jelly = 2131363840;
    tv_use_heartjelly = 2131363841;
    tv_use_starjelly = 2131363842;
    tv_vote_count = 2131363843;
    tv_vote_period = 2131363844;
    tv_youtube_desc = 2131363845;
    tv_youtube_title = 2131363846;
    tx_account = 2131363847;
    tx_birth = 2131363848;
    tx_block_user = 2131363849;
    tx_bot = 2131363850;
    tx_cannot_modify_birth = 2131363851;
    tx_cannot_modify_email = 2131363852;
    tx_cart = 2131363853;
    tx_charging = 2131363854;
    tx_code = 2131363855;
    tx_comment = 2131363856;
    tx_email = 2131363857;
    tx_empty = 2131363858;
    tx_error = 2131363859;
    tx_error_join_email = 2131363860;
    tx_event = 2131363861;
    tx_faq = 2131363862;
    tx_gender = 2131363863;
    tx_heartjelly = 2131363864;
    tx_hold = 2131363865;
    tx_hold02 = 2131363866;
    tx_inquiry = 2131363867;
    tx_jelly_use = 2131363868;
    tx_join_birth = 2131363869;
    tx_join_comment = 2131363870;
    tx_join_email = 2131363871;
    tx_join_gender = 2131363872;
    tx_join_nick = 2131363873;
    tx_layer_customer_service = 2131363874;
    tx_like = 2131363875;
    tx_my_subscription = 2131363876;
    tx_myjelly = 2131363877;
    tx_mystar = 2131363878;
    tx_mystar02 = 2131363879;
    tx_mystar_vote_list_title = 2131363880;
    tx_network_error = 2131363881;
    tx_nick = 2131363882;
    tx_notice = 2131363883;
    tx_order = 2131363884;
    tx_phone = 2131363885;
    tx_rank = 2131363886;
    tx_re_send_mail = 2131363887;
    tx_send_mail = 2131363888;
    tx_service = 2131363889;
    tx_shop = 2131363890;
    tx_sort = 2131363891;
    tx_star_home = 2131363892;
    tx_star_info = 2131363893;
    tx_star_info_end = 2131363894;
    tx_star_talk_talk = 2131363895;
    tx_starjelly = 2131363896;
    tx_terms_and_policies = 2131363897;
    tx_ticket = 2131363898;
    tx_use = 2131363899;
    tx_use02 = 2131363900;
    tx_video = 2131363901;
    tx_vote = 2131363902;
    tx_vote_count_choice = 2131363903;
    typeLabel = 2131363904;
    uiLayer = 2131363905;
    unchecked = 2131363906;
    underline = 2131363907;
    uniform = 2131363908;
    unlabeled = 2131363909;
    unregisteredMyStarLayout = 2131363910;
    up = 2131363911;
    useLogo = 2131363912;
    user_image = 2131363913;
    user_nick = 2131363914;
    vBuzzFlexAdBottomDivider = 2131363915;
    vBuzzFlexAdStaticGradient = 2131363916;
    v_buzz_flex_ad_static_point_red_dot = 2131363917;
    v_margin = 2131363918;
    v_ratio11 = 2131363919;
    v_ratio34 = 2131363920;
    v_ratio43 = 2131363921;
    vertical = 2131363922;
    vertical_only = 2131363923;
    videoContainer = 2131363924;
    videoView = 2131363925;
    video_decoder_gl_surface_view = 2131363926;
    video_layer = 2131363927;
    video_type = 2131363928;
    viewAdMain = 2131363929;
    viewAdMainContainer = 2131363930;
    viewAdMark = 2131363931;
    viewAdMarkLabel = 2131363932;
    viewBackground = 2131363933;
    viewBody = 2131363934;
    viewBtnArrowIcon = 2131363935;
    viewBtnText = 2131363936;
    viewButtonClose = 2131363937;
    viewCloseBtnIcon = 2131363938;
    viewCloseBtnText = 2131363939;
    viewCtaBtn = 2131363940;
    viewDivider = 2131363941;
    viewIcon = 2131363942;
    viewMedia = 2131363943;
    viewMediaContainer = 2131363944;
    viewPager = 2131363945;
    viewTitle = 2131363946;
    view_comment_layout = 2131363947;
    view_diver = 2131363948;
    view_mystar_bottom = 2131363949;
    view_offset_helper = 2131363950;
    view_transition = 2131363951;
    view_tree_disjoint_parent = 2131363952;
    view_tree_lifecycle_owner = 2131363953;
    view_tree_navigation_event_dispatcher_owner = 2131363954;
    view_tree_on_back_pressed_dispatcher_owner = 2131363955;
    view_tree_saved_state_registry_owner = 2131363956;
    view_tree_view_model_store_owner = 2131363957;
    visible = 2131363958;
    visible_removing_fragment_view_tag = 2131363959;
    vote = 2131363960;
    voteContainer = 2131363961;
    voteEndedView = 2131363962;
    voteInfoLayout = 2131363963;
    voteListView = 2131363964;
    vote_count_1st = 2131363965;
    vote_count_2nd = 2131363966;
    vote_count_3rd = 2131363967;
    vote_icon = 2131363968;
    vote_l = 2131363969;
    vote_period = 2131363970;
    vote_period_info = 2131363971;
    vote_r = 2131363972;
    vote_rate = 2131363973;
    vote_rate_l = 2131363974;
    vote_rate_r = 2131363975;
    webView = 2131363976;
    webViewContainer = 2131363977;
    web_view = 2131363978;
    welcomeStarContainer = 2131363979;
    west = 2131363980;
    when_playing = 2131363981;
    wide = 2131363982;
    withText = 2131363983;
    with_icon = 2131363984;
    withinBounds = 2131363985;
    wrap = 2131363986;
    wrap_content = 2131363987;
    wrap_content_constrained = 2131363988;
    wrapped_composition_tag = 2131363989;
    write_img = 2131363990;
    write_video = 2131363991;
    wv = 2131363992;
    x_left = 2131363993;
    x_right = 2131363994;
    youtube_fragment = 2131363995;
    // 2131363996 is 2131361792 + 2204. This matches the 2205 declared fields, each given one value
    // in turn, with the first field at offset 0.
    zoom = 2131363996;
  }
}
