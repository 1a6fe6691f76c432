package inc.selsaren.passicon.models

import java.io.Serializable

/**
 * The constructor is private so every instance goes through the companion invoke, which fills
 * every non-null field. Only candidateImageUrl may stay null.
 */
data class VoteCheckData private constructor(
    val candidateSeq: Int,
    val candidateName: String,
    val candidateDesc: String,
    val candidateImageUrl: String?,

    val candidateMyUsePointAggr: Int,  //내가 이 후보에 사용한 360 점수의 총 누적 점수.
    val candidateMyTodayUsePointAggr: Int, //내가 오늘 이 후보에게 사용한 360점수의 점수. 즉 오늘 360 한것.
    val voteLimitAccount: String, //계정 당 한 번
    val voteUsePointType: String, //REPEAT(반복) or ONCE(일회성)
    val voteLimitCandidate: String, //FREE(자유롭게) or REGIST(한번 이상 등록)
    val voteLimitCntType: String, //제한타입 NOLIMIT(무제한) or LIMIT(제한)
    val voteLimitCnt: Int, //제한타입에 따른 횟수, i.e. LIMIT을 선택하였다면 그 횟수가 여기에 들어가 있음.
    val myVoteCountAggr: Int, //이 후보에 대해 사용한 360 점수의 누적 횟수.
    val voteUsePointAmt: Int, //투표 사용 360점수 갯수. (값이 없으면 2 사용)
    val isMyStar: Boolean,
    ) : Serializable {

    companion object {
        /**
         * Called as VoteCheckData(...), so any argument may be null or left out, for example when
         * parsing a partial response.
         */
        operator fun invoke(
            candidateSeq: Int? = null,
            candidateName: String? = null,
            candidateDesc: String? = null,
            candidateImageUrl: String? = null,
            candidateMyUsePointAggr: Int? = null,
            candidateMyTodayUsePointAggr: Int? = null,
            voteLimitAccount: String? = null,
            voteUsePointType: String? = null,
            voteLimitCandidate: String? = null,
            voteLimitCntType: String? = null,
            voteLimitCnt: Int? = null,
            myVoteCountAggr: Int? = null,
            voteUsePointAmt: Int? = null,
            isMyStar: Boolean? = null,
        ) : VoteCheckData {
            // A null candidateSeq becomes -1, strings become "", counts become 0 and isMyStar
            // becomes false. voteUsePointAmt becomes 2, so VoteCheckData(candidateSeq = 5) costs 2
            // points per vote.
            return VoteCheckData(
                candidateSeq ?: -1,
                candidateName ?: "",
                candidateDesc ?: "",
                candidateImageUrl,
                candidateMyUsePointAggr ?: 0,
                candidateMyTodayUsePointAggr ?: 0,
                voteLimitAccount ?: "",
                voteUsePointType ?: "",
                voteLimitCandidate ?: "",
                voteLimitCntType ?: "",
                voteLimitCnt ?: 0,
                myVoteCountAggr ?: 0,
                voteUsePointAmt ?: 2,
                isMyStar ?: false,
            )
        }
    }

}
