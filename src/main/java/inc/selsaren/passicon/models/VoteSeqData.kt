package inc.selsaren.passicon.models

import java.io.Serializable

/**
 * 단일적인 투표정보를 담는 데이터 클래스
 * @param voteType 투표 타입
 * @param voteSeq 투표 시퀀스
 * @param voteDetailSeq 투표 상세 시퀀스
 * @param candidateSeq 후보자 시퀀스
 * @param detailCandidateSeq 상세 후보자 시퀀스
 * @param starSeq 별 시퀀스
 * @param starDetailSeq 별 상세 시퀀스
 * @param bbSeq BB 시퀀스
 * @param bbDetailSeq BB 상세 시퀀스
 * @param bbDetailGroupSeq BB 상세 그룹 시퀀스
 * @param voteUsePointType 투표 사용 포인트 타입
 * @param voteStarPoint 투표 별 포인트
 * @param voteStarCount 투표 별 개수
 * @param voteHeartPoint 투표 하트 포인트
 * @param voteHeartCount 투표 하트 개수
 */
data class VoteSeqData (
    val voteType: Int?              = null
,   val voteSeq: Int?               = null
,   val voteDetailSeq: Int?         = null
,   val candidateSeq: Int?          = null
,   val detailCandidateSeq: Int?    = null
,   val starSeq: String?            = null
,   val starDetailSeq: String?      = null
,   val bbSeq: String?              = null
,   val bbDetailSeq: String?        = null
,   val bbDetailGroupSeq: String?   = null
,   val voteUsePointType: String?   = null
,   val voteStarPoint: Int?         = null
        ,   val voteStarCount: Int? = null
        ,   val voteHeartPoint: Int? = null
        ,   val voteHeartCount: Int? = null
): Serializable
