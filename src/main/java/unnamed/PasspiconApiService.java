/*
 * Declares Retrofit bindings for the app's server API. Each abstract method maps one POST path,
 * and the interface holds no state of its own, because Retrofit.create builds a proxy that turns
 * each call's arguments into a request. Nearly every method takes a header map, whose entries are
 * each added as a request header, and a body that the Retrofit instance's converter serializes: a
 * string map, an object map or a dedicated request model. Results come back as Call objects typed
 * either NormalRes, which carries only an outcome, or Res wrapping an endpoint-specific payload.
 * Nothing is sent until the caller runs execute or enqueue on the returned Call, and the interface
 * imposes no order between endpoints.
 */
package unnamed;

import inc.selsaren.passicon.models.GalleryDetailListResult;
import inc.selsaren.passicon.models.GalleryListResult;
import inc.selsaren.passicon.models.RefundAbuseResult;
import inc.selsaren.passicon.models.SiteReplyListResult;
import inc.selsaren.passicon.models.UpdateSiteDisplayForPersonalResult;
import inc.selsaren.passicon.models.VideoDetailListResult;
import inc.selsaren.passicon.models.VideoListResult;
import inc.selsaren.passicon.models.api.AccuseReq;
import inc.selsaren.passicon.models.api.AppUpdateRes;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.BbrankMainRes;
import inc.selsaren.passicon.models.api.BbrankVoteReq;
import inc.selsaren.passicon.models.api.BlockSelectList;
import inc.selsaren.passicon.models.api.CashPointInfoRes;
import inc.selsaren.passicon.models.api.CashPointMngV2Req;
import inc.selsaren.passicon.models.api.CashProductListRes;
import inc.selsaren.passicon.models.api.ChartRes;
import inc.selsaren.passicon.models.api.CheckUserInfoRes;
import inc.selsaren.passicon.models.api.EventVoteInfoRes;
import inc.selsaren.passicon.models.api.FreePointInfoRes;
import inc.selsaren.passicon.models.api.GetBoardListRes;
import inc.selsaren.passicon.models.api.GetContentsGetDetailListRes;
import inc.selsaren.passicon.models.api.GetContentsGetListRes;
import inc.selsaren.passicon.models.api.GetContentsInsertLikeRes;
import inc.selsaren.passicon.models.api.GetReplyListRes;
import inc.selsaren.passicon.models.api.GetStarInfoRes;
import inc.selsaren.passicon.models.api.GetStarTalkTalkBillingInfoRes;
import inc.selsaren.passicon.models.api.GetTwitterInfoRes;
import inc.selsaren.passicon.models.api.GetVideoStatusForCmntRes;
import inc.selsaren.passicon.models.api.GetVoteListV3Res;
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes;
import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes;
import inc.selsaren.passicon.models.api.GroupStarInfoListRes;
import inc.selsaren.passicon.models.api.HomeInfoRes;
import inc.selsaren.passicon.models.api.IfreeSignupCompleteReq;
import inc.selsaren.passicon.models.api.InquiryInfoRes;
import inc.selsaren.passicon.models.api.InquiryInsertReq;
import inc.selsaren.passicon.models.api.InquiryListRes;
import inc.selsaren.passicon.models.api.InquiryReplyInsertReq;
import inc.selsaren.passicon.models.api.InquiryReplyListRes;
import inc.selsaren.passicon.models.api.InquiryTypeListRes;
import inc.selsaren.passicon.models.api.InsertMyStarRes;
import inc.selsaren.passicon.models.api.InsertPlayVoteReq;
import inc.selsaren.passicon.models.api.InsertPlayVoteRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.OAuthReq;
import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.models.api.PlanetshopPointRes;
import inc.selsaren.passicon.models.api.ProfileBackgroundReq;
import inc.selsaren.passicon.models.api.ProfileImageReq;
import inc.selsaren.passicon.models.api.ProfileUpdateRes;
import inc.selsaren.passicon.models.api.ReqBoardList;
import inc.selsaren.passicon.models.api.ReqInsertBoard;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResAlertList;
import inc.selsaren.passicon.models.api.ResBoardDetail;
import inc.selsaren.passicon.models.api.ResBoardList;
import inc.selsaren.passicon.models.api.ResNationList;
import inc.selsaren.passicon.models.api.ResPhoneAuth;
import inc.selsaren.passicon.models.api.ResPoint;
import inc.selsaren.passicon.models.api.ResReplyList;
import inc.selsaren.passicon.models.api.ResReqAuthToken;
import inc.selsaren.passicon.models.api.ResRsaKey;
import inc.selsaren.passicon.models.api.ResStarDetailInfo;
import inc.selsaren.passicon.models.api.ResVoteCnt;
import inc.selsaren.passicon.models.api.ResVoteSiteList;
import inc.selsaren.passicon.models.api.RetrieveLotteryForRewardRes;
import inc.selsaren.passicon.models.api.RetrieveLotteryRes;
import inc.selsaren.passicon.models.api.SignupCompleteReq;
import inc.selsaren.passicon.models.api.TermsInfoRes;
import inc.selsaren.passicon.models.api.ThrowVoteReq;
import inc.selsaren.passicon.models.api.UpdateUserNotiInfoRes;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.UserPointInfoRes;
import inc.selsaren.passicon.models.api.VoteCandidateRes;
import inc.selsaren.passicon.models.api.VoteDetailInfoRes;
import inc.selsaren.passicon.models.api.VoteDetailReplyRes;
import inc.selsaren.passicon.models.api.VoteInfoListRes;
import inc.selsaren.passicon.models.api.VoteInfoRes;
import inc.selsaren.passicon.models.api.VoteWinnerListRes;
import inc.selsaren.passicon.models.api.model.AuthEmailRes;
import inc.selsaren.passicon.models.api.model.SystemLogVO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * passicon 서버 API
 */
public interface PasspiconApiService {
    /**
     * 서버 상태 확인
     */
    @POST("/index.do")
    Call<Object> checkServerHealth();

    /**
     * 앱 업데이트 정보 조회<br />
     * @param body Request Object
     */
    @POST("/appVer/getAppUpdate")
    Call<Res<AppUpdateRes>> getAppUpdate(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 로그인 인증<br />
     * @param body Request Object
     */
    @POST("/join/loginOauth")
    Call<OAuthRes> reqOauthUpdate(
            @HeaderMap Map<String, String> headers,
            @Body OAuthReq body
    );

    /**
     * 몰 인증 토큰 요청<br />
     * @param body Request Object
     */
    @POST("/mall/reqAuthToken")
    Call<Res<ResReqAuthToken>> reqAuthTokenForMall(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 모바일 본인인증<br />
     * @param body Request Object
     */
    @POST("/join/reqPhoneAuth")
    Call<Res<ResPhoneAuth>> reqPhoneAuth(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 모바일 본인인증(인증번호 전송)<br />
     * @param body Request Object
     */
    @POST("/join/reqPhoneSendSms")
    Call<Res<ResPhoneAuth>> reqPhoneSendSms(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 모바일 본인인증 완료<br />
     * @param body Request Object
     */
    @POST("/join/reqPhoneAuthEnd")
    Call<NormalRes> reqPhoneAuthEnd(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 인증된 사용자 정보 체크<br />
     * @param body Request Object
     */
    @POST("/join/checkUserInfo")
    Call<Res<CheckUserInfoRes>> checkUserInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 사용자 정보 조회<br />
     * @param body Request Object
     */
    @POST("/join/selectUserInfo")
    Call<Res<UserInfoRes>> selectUserInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 사용자 포인트 정보 조회<br />
     * @param body Request Object
     */
    @POST("/join/userPointInfo")
    Call<Res<UserPointInfoRes>> reqUserPointInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 휴대폰 정보 업데이트 확인<br />
     * @param body Request Object
     */
    @POST("/join/checkPhoneUpdate")
    Call<NormalRes> checkPhoneUpdate(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 휴면 계정 처리<br />
     * @param body Request Object
     */
    @POST("/join/reqDormantReset")
    Call<NormalRes> reqDormantReset(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 회원 탈퇴<br />
     * @param body Request Object
     */
    @POST("/join/dropMember")
    Call<NormalRes> dropMember(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 프로필 이미지 업데이트<br />
     * @param body Request Object
     */
    @POST("/join/profilePicUpdate")
    Call<ProfileUpdateRes> reqProfilePicUpdate(
            @HeaderMap Map<String, String> headers,
            @Body ProfileImageReq body
    );

    /**
     * 프로필 배경 이미지 업데이트<br />
     * @param body Request Object
     */
    @Deprecated
    @POST("/join/profileBgUpdate")
    Call<ProfileUpdateRes> reqProfileBgUpdate(
            @HeaderMap Map<String, String> headers,
            @Body ProfileBackgroundReq body
    );

    /**
     * 회원 가입 약관 정보 조회<br />
     * @param body Request Object
     */
    @POST("/terms/selectTerms")
    Call<Res<TermsInfoRes>> getTermsList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 국가 목록 조회<br />
     * @param body Request Object
     */
    @POST("/join/selectNationList")
    Call<Res<ResNationList>> selectNationList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Alert 목록 조회<br />
     * @param body Request Object
     */
    @Deprecated
    @POST("/join/selectAlertList")
    Call<Res<ResAlertList>> selectAlertList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 회원 가입 메일 인증 요청<br />
     * @param body Request Object
     */
    @POST("/join/reqAuthEmail")
    Call<Res<AuthEmailRes>> joinReqAuthEmail(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Push token update<br />
     * @param body Request Object
     */
    @POST("/join/reqUpdatePushToken")
    Call<NormalRes> reqPushToken(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Push 설정 값 변경<br />
     * @param body Request Object
     */
    @POST("/join/pushRecvYn")
    Call<NormalRes> reqPushRecvYn(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 언어 변경<br />
     * @param body Request Object
     */
    @POST("/join/updateLang")
    Call<NormalRes> updateLang(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 회원 가입 완료<br />
     * @param body Request Object
     */
    @POST("/join/signupComplete")
    Call<NormalRes> signupComplete(
            @HeaderMap Map<String, String> headers,
            @Body SignupCompleteReq body
    );

    /**
     * 포인트 지급<br />
     * @param body Request Object
     */
    @POST("/join/pointGainV2")
    Call<NormalRes> pointGainV2(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 닉네임 변경<br />
     * @param body Request Object
     */
    @POST("/join/nickNameEdit")
    Call<NormalRes> reqNickNameEdit(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 포인트 충전여부 확인<br />
     * @param body Request Object
     */
    @POST("/join/checkPointCharge")
    Call<Res<ResPoint>> reqCheckPoint(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * RSA 퍼블릭키 조회<br />
     * @param body Request Object
     */
    @POST("/rsa/getPublicKey")
    Call<Res<ResRsaKey>> reqCheckKey(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * ifree 회원 가입 완료<br />
     * @param body Request Object
     */
    @POST("/join/ifreeSignUpComplete")
    Call<NormalRes> ifreeSignupComplete(
            @HeaderMap Map<String, String> headers,
            @Body IfreeSignupCompleteReq body
    );

    /**
     * 휴면 계정 이메일 인증<br />
     * @param body Request Object
     */
    @POST("/join/reqDormantAuthEmail")
    Call<Res<AuthEmailRes>> reqDormantAuthEmail(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Home<br />
     * @param body Request Object
     */
    @POST("/home/getHomeInfo")
    Call<Res<HomeInfoRes>> getHomeInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 스타 정보 조회<br />
     * @param body Request Object
     */
    @POST("/home/getStarInfo")
    Call<Res<GetStarInfoRes>> getStarInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 웰컴 스타 정보 가져오기<br />
     * @param body Request Object
     */
    @POST("/home/getWelcomeStarInfo")
    Call<Res<GetWelcomeStarInfoRes>> getWelcomeStarInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Twitter 피드 정보 가져오기<br />
     * @param body Request Object
     */
    @Deprecated
    @POST("/home/getTwitterInfo")
    Call<Res<GetTwitterInfoRes>> getTwitterInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Home > 이벤트 투표 정보 가져오기<br />
     * @param body Request Object
     */
    @POST("/home/getEventVoteInfo")
    Call<Res<EventVoteInfoRes>> getEventVoteInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    /**
     * 스타 톡톡 구독 정보 가져오기<br />
     * @param body Request Object
     */
    @POST("/storePay/getStarTlktlkSbscInfo")
    Call<NormalRes> getStarTalkTalkSubscription(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    /**
     * 스타 톡톡 결제 정보 가져오기<br />
     * @param body Request Object
     */
    @POST("/storePay/getStarTlktlkUuidPrdcid")
    Call<Res<GetStarTalkTalkBillingInfoRes>> getStarTalkTalkBillingInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    /**
     * 서비스 로그 쌓기 <br />
     */
    @POST("/system/createServiceLog")
    Call<NormalRes> createServiceLog2(
            @HeaderMap Map<String, String> headers,
            @Body SystemLogVO body
    );

    /**
     * 투표 정보 리스트 가져오기<br />
     * @param body Request Object
     */
    @POST("/playvote/getVoteInfoList")
    Call<Res<VoteInfoListRes>> getVoteInfoList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표 정보 가져오기<br />
     * @param body Request Object
     */
    @POST("/playvote/getVoteInfo")
    Call<Res<VoteInfoRes>> getVoteInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표 사이트 리스트 가져오기<br />
     * @param body Request Object
     */
    @POST("/playvote/getVoteSiteList")
    Call<Res<ResVoteSiteList>> getVoteSiteList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표 우승자 리스트 가져오기<br />
     * @param body Request Object
     */
    @POST("/playvote/getVoteWinnerList")
    Call<Res<VoteWinnerListRes>> getVoteWinnerList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표 상세 후보 정보 리스트<br />
     * @param body Request Object
     */
    @POST("/playvote/getVoteCandidate")
    Call<Res<VoteCandidateRes>> getVoteCandidate(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표하기<br />
     * @param body Request Object
     */
    @POST("/playvote/v2/insertPlayVote")
    Call<Res<InsertPlayVoteRes>> insertPlayVoteV2(
            @HeaderMap Map<String, String> headers,
            @Body InsertPlayVoteReq body
    );

    /**
     * 상세 정보 조회<br />
     * @param body Request Object
     */
    @POST("/playvote/getVoteDetailInfo")
    Call<Res<VoteDetailInfoRes>> getVoteDetailInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표 상세 응원 한마디 정보 가져오기<br />
     * @param body Request Object
     */
    @POST("/playvote/getVoteDetailReply")
    Call<Res<VoteDetailReplyRes>> getVoteDetailReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표 상세 응원 한마디 작성<br />
     * @param body Request Object
     */
    @POST("/playvote/createVoteDetailReply")
    Call<NormalRes> createVoteDetailReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표 상세 응원 한마디 삭제<br />
     * @param body Request Object
     */
    @POST("/playvote/deleteVoteDetailReply")
    Call<NormalRes> deleteVoteDetailReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표 상세 응원 한마디 신고<br />
     * @param body Request Object
     */
    @POST("/playvote/accuseVoteDetailReply")
    Call<NormalRes> accuseVoteDetailReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 버즈빌 접근 체크
     */
    @POST("/point/zenvitec/accessCheck")
    Call<NormalRes> zenvitecAccessCheck(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 차트 데이터 가져오기
     */
    @POST("/vote/getChartData")
    Call<Res<ChartRes>> getChartData(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 투표하기
     * @param body Request Object
     */
    @POST("/vote/throwVote")
    Call<NormalRes> reqVote(
            @HeaderMap Map<String, String> headers,
            @Body ThrowVoteReq body
    );

    /**
     * 캐시 포인트 사용 처리
     * @param body Request Object
     */
    @POST("/point/cashPointMngV2")
    Call<NormalRes> cashPointMngV2(
            @HeaderMap Map<String, String> headers,
            @Body CashPointMngV2Req body
    );

    /**
     * 캐시 포인트 정보 조회
     * @param body Request Object
     */
    @POST("/point/getCashPointInfo")
    Call<Res<CashPointInfoRes>> getCashPointInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 프리 포인트 정보 조회
     * @param body Request Object
     */
    @POST("/point/getFreePointInfo")
    Call<Res<FreePointInfoRes>> getFreePointInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 포인트 교환
     * @param body Request Object
     */
    @POST("/point/pointExchange")
    Call<NormalRes> pointExchange(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 플래닛샵 포인트 조회
     * @param body Request Object
     */
    @POST("/point/getPlanetshopPoint")
    Call<Res<PlanetshopPointRes>> getPlanetshopPoint(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 플래닛샵 포인트 교환
     * @param body Request Object
     */
    @POST("/point/exchangePlanetshopPoint")
    Call<NormalRes> exchangePlanetshopPoint(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 캐시 상품 조회
     * @param body Request Object
     */
    @POST("/shop/cashProductList")
    Call<Res<CashProductListRes>> cashProductList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 영상 광고 시청 가능 여부 확인
     */
    @POST("/join/checkAllowViewingAdVideo")
    Call<Res<NormalRes.NResult>> checkAllowViewingAdVideo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 리워드 응모 조회
     * @param body Request Object
     */
    @POST("/lottery/retrieveLotteryForReward")
    Call<Res<RetrieveLotteryForRewardRes>> retrieveLotteryForReward(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    /**
     * 콘텐츠 좋아요
     * @param body Request Object
     */
    @POST("/contents/insertLike")
    Call<Res<GetContentsInsertLikeRes>> getContentsInsertLike(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 콘텐츠 리스트
     * @param body Request Object
     */
    @POST("/contents/getList")
    Call<Res<GetContentsGetListRes>> getContentsGetList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 콘텐츠 상세
     * @param body Request Object
     */
    @POST("/contents/getDetailList")
    Call<Res<GetContentsGetDetailListRes>> getContentsGetDetailList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * 차트 순위 데이터
     * @param body Request Object
     */
    @POST("/vote/getVoteListV3")
    Call<Res<GetVoteListV3Res>> getVoteListV3(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 아티스트
    @POST("/passicon/artist/v2/getStarInfoList")
    Call<Res<inc.selsaren.passicon.ui.contents.SearchStarResult>> getStarInfoList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Posts to insertMyStar under the artist v2 prefix and yields Res wrapping InsertMyStarRes.
     * deleteMyStar, just below, answers with a bare NormalRes, so only this side of the pair
     * returns a payload along with the outcome. The body is a plain string map, so the converter
     * sends whatever keys the caller puts in and the interface checks none of them. Like every
     * method here, the returned Call is single-use: running it a second time throws
     * IllegalStateException, so a retry has to go through clone().
     */
    @POST("/passicon/artist/v2/insertMyStar")
    Call<Res<InsertMyStarRes>> insertMyStar(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    @POST("/passicon/artist/v2/deleteMyStar")
    Call<NormalRes> deleteMyStar(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Posts to the group-star detail path under the artist v2 prefix and yields Res wrapping
     * GroupStarInfoDetailRes. It is the non-deprecated neighbour of getGroupStarInfoList below.
     * The two reach different paths and return different payload types, so moving a caller from
     * one to the other changes how the response is read, not only which method is called.
     */
    @POST("/passicon/artist/v2/getGroupStarInfoDetailList")
    Call<Res<GroupStarInfoDetailRes>> getGroupStarInfoDetailList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    @POST("/passicon/artist/v2/getGroupStarInfoList")
    @Deprecated
    Call<Res<GroupStarInfoListRes>> getGroupStarInfoList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // bb rank

    @POST("/bbRank/selectEventMain")
    Call<Res<BbrankMainRes>> selectEventMain(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Shares the bbRank prefix with selectEventMain above, but the two return distinct payloads:
     * BbrankMainRes there and BbrankDetailRes here. The interface does not enforce calling one
     * before the other. Whatever the detail request needs has to be placed in the caller's string
     * map, because the signature constrains neither keys nor values.
     */
    @POST("/bbRank/getBbrankMainDetail")
    Call<Res<BbrankDetailRes>> getBbrankMainDetail(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Unlike its bbRank neighbours, this method takes a typed request model, BbrankVoteReq, so the
     * converter serializes that object's fields rather than map entries. It answers with Res
     * wrapping ResVoteCnt instead of a bare status. Because the path begins with a slash, Retrofit
     * resolves it against the host of the base URL and drops any path segment the base URL
     * carries, as it does for the other slash-led paths here.
     */
    @POST("/bbrank/vote")
    Call<Res<ResVoteCnt>> bbRankVote(
            @HeaderMap Map<String, String> headers,
            @Body BbrankVoteReq body
    );

    /**
     * Returns Res wrapping GetReplyListRes. The board v3 reply listing, selectReplyList, returns
     * ResReplyList instead, so code that renders replies from both sources has to handle two model
     * types. Any paging or filter values travel only as entries in the string map body; nothing in
     * the signature limits which keys are sent.
     */
    @POST("/bbRank/getReplyList")
    Call<Res<GetReplyListRes>> bbRankGetReplyList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Sends a bbRank report as a string map and gets back only NormalRes. The board report
     * endpoints, accuse and reqBoardAccuse, take the typed AccuseReq model instead. An AccuseReq
     * built for those cannot be passed here; the same information has to be laid out as map
     * entries with String values.
     */
    @POST("/bbRank/accuse")
    Call<NormalRes> bbRankAccuse(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Creates a bbRank reply from a string map body and returns only NormalRes. The typed result
     * carries no GetReplyListRes payload, so a caller that wants to show the new reply alongside
     * the others has to fetch the list again through bbRankGetReplyList. The two calls are
     * independent Call objects, and nothing here orders them.
     */
    @POST("/bbRank/instReply")
    Call<NormalRes> bbRankInstReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Takes Map<String, Object> rather than the string maps its bbRank neighbours use, so the
     * values placed in it keep their own types when the converter serializes them. For example, an
     * Integer 12 and the String "12" reach the converter as different values and need not be
     * written the same way. A caller switching a key between this method and a string-map sibling
     * must keep the value type in mind.
     */
    @POST("/bbRank/deleteReply")
    Call<NormalRes> bbRankDeleteReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 세부적인 회원 정보 업데이트

    @POST("/user/updateUserEasyHomeUsed")
    Call<NormalRes> updateUserEasyHomeUsed(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    /**
     * Posts to /user/updateUserEmail with a string map and returns only NormalRes, as do
     * updateUserGender and updateUserBirthDt below. The interface does not validate the map's
     * contents; any check on the value happens before the call or on the server. Email
     * verification requests go through userReqAuthEmail, and nothing in this interface ties the
     * two calls together or fixes their order.
     */
    @POST("/user/updateUserEmail")
    Call<NormalRes> updateUserEmail(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Has the same shape as updateUserEmail: a string map in, NormalRes out. Because the body is
     * Map<String, String>, any value that is not already text must be converted to a string by the
     * caller before it goes into the map. Otherwise the code will not compile against this
     * signature.
     */
    @POST("/user/updateUserGender")
    Call<NormalRes> updateUserGender(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Also takes a string map, so a date must be turned into text by the caller before it is sent.
     * The interface fixes no format and checks none, which leaves the expected layout as an
     * agreement between the caller and the server. Like its siblings, it returns only NormalRes,
     * so the stored value is not echoed back.
     */
    @POST("/user/updateUserBirthDt")
    Call<NormalRes> updateUserBirthDt(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Posts to /user/reqAuthEmail and returns Res wrapping AuthEmailRes. joinReqAuthEmail and
     * reqDormantAuthEmail, under /join, return the same payload type. One response handler can
     * therefore read all three results, even though each call reaches a different server path with
     * its own string map body.
     */
    @POST("/user/reqAuthEmail")
    Call<Res<AuthEmailRes>> userReqAuthEmail(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    /**
     * Takes Map<String, Object>, like updateUserEasyHomeUsed, so values such as booleans or
     * numbers can be passed with their own types instead of being converted to strings first.
     * Unlike every other /user/update endpoint here, it returns Res wrapping UpdateUserNotiInfoRes
     * rather than a bare NormalRes. A caller therefore reads a payload from the response instead
     * of just checking an outcome.
     */
    @POST("/user/updateUserNotiInfo")
    Call<Res<UpdateUserNotiInfoRes>> updateUserNotiInfo(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 개인별 사이트 표시 설정 업데이트
    @POST("/join/updateSiteDisplayForPersonal")
    Call<Res<UpdateSiteDisplayForPersonalResult>> updateSiteDisplayForPersonal(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 사이트 댓글 리스트 조회
    @POST("/contents/retrieveSiteReplyList")
    Call<Res<SiteReplyListResult>> getRetrieveSiteReplyList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 사이트 댓글 작성
    @POST("/contents/insertSiteReply")
    Call<NormalRes> insertSiteReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 사이트 댓글 수정
    @POST("/contents/updateSiteReply")
    Call<NormalRes> updateSiteReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 사이트 댓글 삭제
    @POST("/contents/deleteSiteReply")
    Call<NormalRes> deleteSiteReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 사이트 댓글 신고
    @POST("/contents/insertSiteReplyAccuse")
    Call<NormalRes> insertSiteReplyAccuse(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 댓글 작성 가능 여부를 위한 영상 상태 조회
    @POST("/contents/getVideoStatusForCmnt")
    Call<Res<GetVideoStatusForCmntRes>> getVideoStatusForCmnt(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 영상 상세 리스트 조회
    @POST("/contents/retrieveVideoDetailList")
    Call<Res<VideoDetailListResult>> getRetrieveVideoDetailList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 갤러리 상세 리스트 조회
    @POST("/contents/retrieveGalleryDetailList")
    Call<Res<GalleryDetailListResult>> getRetrieveGalleryDetailList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 갤러리 리스트 조회
    @POST("/contents/retrieveGalleryList")
    Call<Res<GalleryListResult>> getRetrieveGalleryList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 영상 리스트 조회
    @POST("/contents/retrieveVideoList")
    Call<Res<VideoListResult>> getRetrieveVideoList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 환불 어뷰징 조회
    @POST("/point/retrieveRefundAbuse")
    Call<Res<RefundAbuseResult>> getRetrieveRefundAbuse(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 응모 조회
    @POST("/lottery/retrieveLottery")
    Call<Res<RetrieveLotteryRes>> retrieveLottery(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, Object> body
    );

    // 게시판 리스트 조회
    @POST("/board/getBoardList")
    Call<Res<GetBoardListRes>> getBoardList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 게시물 리스트 조회
    @POST("/board/v3/selectBoardList")
    Call<Res<ResBoardList>> selectBoardList(
            @HeaderMap Map<String, String> headers,
            @Body ReqBoardList body
    );

    // 게시물 상세 조회
    @POST("/board/v3/selectBoardDetail")
    Call<Res<ResBoardDetail>> selectBoardDetail(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 개인 상세 정보 조회
    @POST("/board/v3/selectPersonalDetail")
    Call<Res<ResStarDetailInfo>> selectPersonalDetail(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 게시물 작성
    @POST("/board/v3/insertBoard")
    Call<NormalRes> insertBoard(
            @HeaderMap Map<String, String> headers,
            @Body ReqInsertBoard body
    );

    // 게시물 삭제
    @POST("/board/v3/deleteBoard")
    Call<NormalRes> deleteBoard(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 댓글 조회
    @POST("/board/v3/selectReplyList")
    Call<Res<ResReplyList>> selectReplyList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 댓글 작성
    @POST("/board/v3/insertReply")
    Call<NormalRes> insertReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 댓글 삭제
    @POST("/board/v3/deleteReply")
    Call<NormalRes> deleteReply(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 게시물 신고
    @POST("/board/accuse")
    @Deprecated
    Call<NormalRes> reqBoardAccuse(
            @HeaderMap Map<String, String> headers,
            @Body AccuseReq body
    );

    // 게시물 신고
    @POST("/board/v3/accuse")
    Call<NormalRes> accuse(
            @HeaderMap Map<String, String> headers,
            @Body AccuseReq body
    );

    // 차단 등록
    @POST("/block/insert")
    Call<NormalRes> blockInsert(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 차단 목록 조회
    @POST("block/selectList")
    Call<Res<BlockSelectList>> blockSelectList(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 문의 유형 목록 조회
    @POST("/cs/inquiry/getInquiryTypeListInfoApp")
    Call<Res<InquiryTypeListRes>> getInquiryTypeListInfoApp(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 문의 목록 조회
    @POST("/cs/inquiry/getInquiryListInfoApp")
    Call<Res<InquiryListRes>> getInquiryListInfoApp(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 문의 상세 조회
    @POST("/cs/inquiry/getInquiryInfoApp")
    Call<Res<InquiryInfoRes>> getInquiryInfoApp(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 문의 답변 목록 조회
    @POST("/cs/inquiry/getInquiryReplyListInfoApp")
    Call<Res<InquiryReplyListRes>> getInquiryReplyListInfoApp(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );

    // 문의 등록
    @POST("/cs/inquiry/createInquiryInsertApp")
    Call<NormalRes> inquiryInsertApp(
            @HeaderMap Map<String, String> headers,
            @Body InquiryInsertReq body
    );

    // 문의 답변 등록
    @POST("/cs/inquiry/createInquiryReplyApp")
    Call<NormalRes> inquiryReplyInsertApp(
            @HeaderMap Map<String, String> headers,
            @Body InquiryReplyInsertReq body
    );

    // 문의 만족도 업데이트
    @POST("/cs/inquiry/updateInquirySatisfaction")
    Call<NormalRes> inquirySatisfactionUpd(
            @HeaderMap Map<String, String> headers,
            @Body Map<String, String> body
    );
}
