/*
 * Handles a dialog button press for one of two flows, chosen by mode when the listener is built.
 * Mode 0 submits a vote for an event item and observes the result; any other mode registers,
 * changes or removes a starred item for a list row. The four Object fields are untyped and cast
 * per mode, so the constructor's arguments must match the mode or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.BbrankVoteReq;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

public final class VoteOrStarClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the vote flow; every other value selects the star flow.
     */
    public final int mode;

    public final Object target;
    public final Object payload;
    public final Object type;
    public final Object holder;

    public VoteOrStarClickListener(int mode, Object target, Object payload, Object type, Object holder) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // Vote flow casts; the button index is not consulted, so any button submits the
                // vote.
                final var fragment = (EventVoteDetailFragment) target;
                final var item = (BbrankDetailRes.GroupItem) payload;
                final var groupItem = (BbrankData) type;
                final var otherInfo = (UserInfoRes) holder;

                // 투표 처리
                if (fragment.checkAndShowNetworkStatus()) {
                    // A true network check ends the click before any progress bar or request is
                    // shown.
                    break;
                }

                // 네트워크 사용시 프로그레스 바 활성화
                fragment.showProgress();
                int itemPoint;

                try {
                    // The vote point setting arrives as text; anything that is not an integer,
                    // including null, falls back to 0.
                    itemPoint = Integer.parseInt(fragment.bbrankDetail.bbrankVotePointSetting);
                } catch (Exception e) {
                    // 파싱 에러
                    AppLog.warn("bbrankVotePointSetting Parsing Error \nbbrankVotePointSetting:" + fragment.bbrankDetail.bbrankVotePointSetting);
                    itemPoint = 0;
                }

                // 사용하는 포인트 종류를 획득한다.
                int typeTwoPoint = 0;
                int typeThreePoint = 0;
                // Only type "2" or "3" receives the points, each in its own field; setting "100"
                // with type "3" gives typeTwoPoint 0 and typeThreePoint 100, and any other type
                // leaves both at 0.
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

                // The response is observed with the fragment as owner; the observer gets the raw
                // point-setting string and an EventVoteInfo that bundles the item, detail, group,
                // point type, split point amounts and user info.
                ApiClient.getInstance().bbRankVote(new BbrankVoteReq(
                        fragment.bbrankDetail.bbrankSeq, // 이벤트시드번호
                        item.bbrankDetailSeq, // 이벤트(순위)아이템시드번호
                        groupItem.group.bbrankDetailGroupSeq, // 그룹시드번호
                        "1",
                        null
                )
                ).observe(fragment, new VoteResultObserver(
                        fragment,
                        fragment.bbrankDetail.bbrankVotePointSetting,
                        0,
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
                break;
            }
            default: {
                // Star flow casts: target is the adapter, payload the starred item, type the
                // chosen action, and holder the row's view holder.
                final var defaultDialogListener = (MyStarAdapter) target;
                final var vo = (LikeStarInfoVO) payload;
                final var requestCode = (MyStarAction) type;
                final var v = (MyStarViewHolder) holder;

                // Only the positive button acts; any other button does nothing here.
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    // The row's position is read at click time, so it reflects any list changes
                    // since the dialog opened.
                    final int position = v.getAbsoluteAdapterPosition();
                    // Register and change call the same adapter method and differ only in the flag
                    // string they pass.
                    switch (requestCode) {
                        case MYSTAR_REGISTER:
                            // 등록
                            defaultDialogListener.registerMyStar(vo, position, "n");
                            break;
                        case MYSTAR_CHANGE:
                            // 변경
                            defaultDialogListener.registerMyStar(vo, position, "y");
                            break;
                        case MYSTAR_REMOVE: {
                            // 삭제
                            final var activity = defaultDialogListener.activity;
                            // Removal sends the delete request from here, guarded by the
                            // activity's network check, and the delete observer receives the
                            // adapter and the row position.
                            if (!activity.checkAndShowNetworkStatus()) {
                                activity.showProgress();
                                ApiClient.getInstance()
                                        .deleteMyStar(vo.getStarCd())
                                        .observe(activity, new MyStarDeleteObserver(defaultDialogListener, position));
                            }
                            break;
                        }
                        // Any other action is ignored.
                        default:
                            break;
                    }
                }
            }
        }
    }
}
