/*
 * Bundles a vote's target group item, the event detail and data, the vote type, the user, and
 * adjustable heart and star jelly amounts.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.BbrankDetailRes
import inc.selsaren.passicon.models.api.UserInfoRes

data class EventVoteInfo(
    val item: BbrankDetailRes.GroupItem,    //  현재 아이템
    val bbrankDetail: BbrankDetailRes,      //  이벤트 세부정보
    val bbrankData: BbrankData,             //  이벤트정보
    val eventVoteType: String,
    var useHeartJelly: Int,
    var useStarJelly: Int,
    val userInfo: UserInfoRes               //  유저정보
)
