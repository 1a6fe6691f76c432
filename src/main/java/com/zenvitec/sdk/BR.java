/*
 * Holds one int constant per bindable property name, numbered consecutively from 0 in
 * case-sensitive character order of the names. DataBinderMapperImpl maps id 0 back to the name
 * "_all".
 */
package com.zenvitec.sdk;

public class BR {
  /**
   * _all comes first because '_' orders before the lowercase letters that start every other name.
   */
  public static final int _all = 0;

  public static final int adMarkVisible = 1;

  public static final int bannerHeight = 2;

  public static final int borderColor = 3;

  public static final int bottomDescText = 4;

  public static final int currentPosition = 5;

  public static final int date = 6;

  public static final int dateText = 7;

  public static final int description = 8;

  public static final int errorMessage = 9;

  public static final int eventNotiAgreeText = 10;

  public static final int fanCount = 11;

  public static final int groupName = 12;

  public static final int icon = 13;

  public static final int iconBackgroundColor = 14;

  public static final int infoTag = 15;

  public static final int isChecked = 16;

  public static final int isCheckedEvent = 17;

  public static final int isCircle = 18;

  public static final int isEmpty = 19;

  public static final int isEmptyData = 20;

  public static final int isEmptyList = 21;

  public static final int isEmptyVoteList = 22;

  public static final int isHanter = 23;

  public static final int isHeartJellUse = 24;

  public static final int isLoading = 25;

  /**
   * isMyStar and isMystar differ only in case and have separate ids. Uppercase orders before
   * lowercase, so isMyStar gets 26 and isMystar gets 27.
   */
  public static final int isMyStar = 26;

  public static final int isMystar = 27;

  public static final int isNew = 28;

  public static final int isNotOpen = 29;

  public static final int isSelectMode = 30;

  public static final int isShowBottomNavigation = 31;

  public static final int isShowDetails = 32;

  public static final int isShowMore = 33;

  public static final int isSlidable = 34;

  public static final int isStarJellUse = 35;

  public static final int isValueChanged = 36;

  public static final int isVoteEnable = 37;

  public static final int likeCount = 38;

  public static final int model = 39;

  public static final int name = 40;

  public static final int negativeButton = 41;

  public static final int nickName = 42;

  public static final int nightNotiAgreeText = 43;

  public static final int onClickInfo = 44;

  public static final int page = 45;

  public static final int photoCount = 46;

  public static final int position = 47;

  public static final int positiveButton = 48;

  public static final int recommendedTitle = 49;

  public static final int remainingDateText = 50;

  public static final int selectStarTitle = 51;

  public static final int selectedTabIndex = 52;

  public static final int starName = 53;

  public static final int subText = 54;

  /**
   * subTitle and subtitle are also distinct ids, 55 and 56, for the same reason.
   */
  public static final int subTitle = 55;

  public static final int subtitle = 56;

  public static final int text = 57;

  public static final int title = 58;

  public static final int totalCount = 59;

  public static final int videoDuration = 60;

  public static final int viewModel = 61;

  /**
   * vm sorts last, so the highest id is 62 and there are 63 ids in all.
   */
  public static final int vm = 62;
}
