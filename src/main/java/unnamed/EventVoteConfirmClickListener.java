/*
 * Casts a single vote from the event vote confirm dialog. After the network check and progress, it
 * turns the event's point setting into a number and puts it in the type-2 or type-3 point slot by
 * the event's point type. It then sends the vote request and passes the answer, with an
 * EventVoteInfo built from those amounts, to EventVoteResultObserver.
 */
package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.BbrankVoteReq;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

/**
 * The event vote confirm dialog's vote button (case 0 of VoteOrStarClickListener): sends the vote for the item with the
 * event's point setting and hands the result to EventVoteResultObserver.
 */
public final class EventVoteConfirmClickListener implements DialogInterface.OnClickListener {

    public final EventVoteDetailFragment fragment;
    public final BbrankDetailRes.GroupItem item;
    public final BbrankData groupItem;
    public final UserInfoRes otherInfo;

    public EventVoteConfirmClickListener(EventVoteDetailFragment fragment, BbrankDetailRes.GroupItem item, BbrankData groupItem, UserInfoRes otherInfo) {
        this.fragment = fragment;
        this.item = item;
        this.groupItem = groupItem;
        this.otherInfo = otherInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 투표 처리
        if (fragment.checkAndShowNetworkStatus()) {
            return;
        }

        // 네트워크 사용시 프로그레스 바 활성화
        fragment.showProgress();
        int itemPoint;

        // Integer.parseInt throws on null, empty or non-numeric text, so any such setting is
        // logged and counted as 0 points. Example: "30" gives 30, "abc" gives 0.
        try {
            itemPoint = Integer.parseInt(fragment.bbrankDetail.bbrankVotePointSetting);
        } catch (Exception e) {
            // 파싱 에러
            AppLog.warn("bbrankVotePointSetting Parsing Error \nbbrankVotePointSetting:" + fragment.bbrankDetail.bbrankVotePointSetting);
            itemPoint = 0;
        }

        // 사용하는 포인트 종류를 획득한다.
        int typeTwoPoint = 0;
        int typeThreePoint = 0;
        // Only one slot gets the amount: type "2" with setting "30" gives (30, 0), type "3" gives
        // (0, 30), and any other type gives (0, 0).
        switch (fragment.bbrankDetail.bbrankUsePointType) {
            case "2":
                typeTwoPoint = itemPoint;
                break;
            case "3":
                typeThreePoint = itemPoint;
                break;
            default:
                break;
        }

        // The count sent is fixed at "1" and no point list is attached; the amounts travel only in
        // the EventVoteInfo used for the result handling.
        ApiClient.getInstance().bbRankVote(new BbrankVoteReq(
                fragment.bbrankDetail.bbrankSeq, // 이벤트시드번호
                item.bbrankDetailSeq, // 이벤트(순위)아이템시드번호
                groupItem.group.bbrankDetailGroupSeq, // 그룹시드번호
                "1",
                null
        )
        ).observe(fragment, new EventVoteResultObserver(
                fragment,
                fragment.bbrankDetail.bbrankVotePointSetting,
                new EventVoteInfo(
                        item,
                        fragment.bbrankDetail,
                        groupItem,
                        fragment.bbrankDetail.bbrankUsePointType,
                        typeTwoPoint,
                        typeThreePoint,
                        otherInfo
                ))
        );
    }
}
