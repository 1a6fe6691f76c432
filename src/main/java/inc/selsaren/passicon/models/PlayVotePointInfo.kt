package inc.selsaren.passicon.models

/** 투표 사용점수 관련 정보*/
data class PlayVotePointInfo(val usePointType:String, //사용타입
                             val usePoint: Int, //적용비율
                             val useCount: Int, //사용수
                             val havePoint: Int //보유점수
)
