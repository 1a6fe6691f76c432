/*
 * Static lookup from integer binding ids to property names, filled once when the class loads. The
 * ids run without gaps from 0 to 62, one name each, and SparseArray.get returns null for any other
 * id.
 */
package unnamed;

import android.util.SparseArray;

public abstract class DataBindingNames {
    /**
     * A capacity of 63 equals the number of entries put below, so the array does not grow while it
     * is being filled.
     */
    public static final SparseArray<String> names = new SparseArray<String>(63);

    static {
        // Id 0 is _all, the data binding name for a change to every property. The rest follow in
        // case-sensitive ASCII order, which is why isMyStar comes before isMystar and subTitle
        // before subtitle, and each of these keeps its own id.
        names.put(0, "_all");
        names.put(1, "adMarkVisible");
        names.put(2, "bannerHeight");
        names.put(3, "borderColor");
        names.put(4, "bottomDescText");
        names.put(5, "currentPosition");
        names.put(6, "date");
        names.put(7, "dateText");
        names.put(8, "description");
        names.put(9, "errorMessage");
        names.put(10, "eventNotiAgreeText");
        names.put(11, "fanCount");
        names.put(12, "groupName");
        names.put(13, "icon");
        names.put(14, "iconBackgroundColor");
        names.put(15, "infoTag");
        names.put(16, "isChecked");
        names.put(17, "isCheckedEvent");
        names.put(18, "isCircle");
        names.put(19, "isEmpty");
        names.put(20, "isEmptyData");
        names.put(21, "isEmptyList");
        names.put(22, "isEmptyVoteList");
        names.put(23, "isHanter");
        names.put(24, "isHeartJellUse");
        names.put(25, "isLoading");
        names.put(26, "isMyStar");
        names.put(27, "isMystar");
        names.put(28, "isNew");
        names.put(29, "isNotOpen");
        names.put(30, "isSelectMode");
        names.put(31, "isShowBottomNavigation");
        names.put(32, "isShowDetails");
        names.put(33, "isShowMore");
        names.put(34, "isSlidable");
        names.put(35, "isStarJellUse");
        names.put(36, "isValueChanged");
        names.put(37, "isVoteEnable");
        names.put(38, "likeCount");
        names.put(39, "model");
        names.put(40, "name");
        names.put(41, "negativeButton");
        names.put(42, "nickName");
        names.put(43, "nightNotiAgreeText");
        names.put(44, "onClickInfo");
        names.put(45, "page");
        names.put(46, "photoCount");
        names.put(47, "position");
        names.put(48, "positiveButton");
        names.put(49, "recommendedTitle");
        names.put(50, "remainingDateText");
        names.put(51, "selectStarTitle");
        names.put(52, "selectedTabIndex");
        names.put(53, "starName");
        names.put(54, "subText");
        names.put(55, "subTitle");
        names.put(56, "subtitle");
        names.put(57, "text");
        names.put(58, "title");
        names.put(59, "totalCount");
        names.put(60, "videoDuration");
        names.put(61, "viewModel");
        names.put(62, "vm");
    }
}
