package inc.selsaren.passicon.util.helper

import android.text.TextUtils
import inc.selsaren.passicon.Constant
import inc.selsaren.passicon.models.EventVoteInfo
import inc.selsaren.passicon.models.PlayVotePointInfo
import inc.selsaren.passicon.models.SelsarenRankingVoteInfo
import inc.selsaren.passicon.models.VoteAmplitudeData
import inc.selsaren.passicon.models.api.GetStarInfoRes
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.ContentsDetailVO
import inc.selsaren.passicon.models.api.model.HomeVoteInfoVO
import inc.selsaren.passicon.models.api.model.MyStarStarInfoVo
import inc.selsaren.passicon.models.api.model.StarInfoVo
import inc.selsaren.passicon.models.api.model.VoteCandidateVO
import inc.selsaren.passicon.models.api.model.VoteDetailVO
import inc.selsaren.passicon.models.api.model.VoteMainVO

class GoogleAnalyticsHelper {

    /**
     * Each method only builds a Properties object from app models; nothing here sends an event.
     */
    class Utils {

        /**
         * For a vote share the star and group fields are null. transferStarHomeShareBtn fills the
         * opposite half of the same ShareBtn properties.
         */
        fun transferVoteShareBtn(share_type: String, voteDetailVO: VoteDetailVO): Param.Click.ShareBtn.Properties {
            return Param.Click.ShareBtn.Properties(
                share_type_name = share_type,
                vote_seq = voteDetailVO.voteSeq.toString(),
                vote_title = voteDetailVO.title,
                star_name = null,
                star_code = null,
                group_name = null,
                group_code = null)
        }

        /**
         * 홈 화면 커뮤니티 미디어 클릭
         */
        fun transferHomeGallery(broadcastTitle: String, broadcastCd:Int): Param.Click.HomeGallery.Properties {
            return Param.Click.HomeGallery.Properties(
                broadcastTitle = broadcastTitle,
                broadcastCd = broadcastCd
            )
        }

        /**
         * 컨텐츠 상세 갤러리 하트 변환
         */
        fun transferLikeGallery(contentsDetailVO: ContentsDetailVO): Param.ServiceLog.LikeGallery.Properties {
            // The like count is shifted against the flag. isLiked 1 gives "좋아요" with likeCnt - 1,
            // and any other value gives "좋아요해제" with likeCnt + 1. For example, likeCnt 10 and
            // isLiked 1 report 9.
            val audition_s_name = if (contentsDetailVO.isLiked == 1) "좋아요" else "좋아요해제"
            val audition_s_cnt =
                if (contentsDetailVO.isLiked == 1) {
                    contentsDetailVO.likeCnt - 1
                } else {
                    contentsDetailVO.likeCnt + 1
                }
            return Param.ServiceLog.LikeGallery.Properties(
                element_name = audition_s_name,
                element_count = audition_s_cnt,
                star_name = contentsDetailVO.starNm,
                star_code = contentsDetailVO.starCd,
                group_name = contentsDetailVO.grpNm,
                group_code = contentsDetailVO.grpCd)
        }

        /**
         * 홈 화면 최신영상 클릭
         */
        fun transferHomeVideo(broadcastTitle: String, broadcastCd: Int): Param.Click.HomeVideo.Properties {
            return Param.Click.HomeVideo.Properties(
                broadcastTitle = broadcastTitle,
                broadcastCd = broadcastCd)
        }

        /**
         * 콘텐츠 상세 갤러리 상세 유투브 하트 변환
         */
        fun transferLikeVideo(contentsDetailVO: ContentsDetailVO): Param.ServiceLog.LikeVideo.Properties {
            // Same shift as the gallery like. For example, likeCnt 10 and isLiked 0 report "좋아요해제"
            // with 11.
            val audition_s_name = if (contentsDetailVO.isLiked == 1) "좋아요" else "좋아요해제"
            val audition_s_cnt =
                if (contentsDetailVO.isLiked == 1) {
                    contentsDetailVO.likeCnt - 1
                } else {
                    contentsDetailVO.likeCnt + 1
                }
            return Param.ServiceLog.LikeVideo.Properties(
                element_name = audition_s_name,
                element_count = audition_s_cnt,
                star_name = contentsDetailVO.starNm,
                star_code = contentsDetailVO.starCd,
                group_name = contentsDetailVO.grpNm,
                group_code = contentsDetailVO.grpCd,
                media_name = contentsDetailVO.youtubeTitle
            )
        }

        /**
         * 투표 하기 버튼 클릭
         */
        fun transferSelectVoteBtn(
            item: VoteCandidateVO, main: VoteMainVO, data: VoteDetailVO): Param.Click.SelectVoteBtn.Properties {
            // Only "100" and "200" are mapped; any other voteType gives an empty string.
            val vote_s_type = when (main.voteType) {
                "100" -> "일반"
                "200" -> "그룹"
                else -> ""
            }
            // The rank is 1-based. indexOf compares by equals and returns -1 when the item is
            // absent, which yields 0.
            val vote_s_rank = data.candidateList.indexOf(item) + 1
            return Param.Click.SelectVoteBtn.Properties(
                star_name = item.starNm,
                star_code = item.starCd,
                group_name = item.grpNm,
                group_code = item.grpCd,
                candidate_name = item.candidateName,
                candidate_desc = item.candidateDesc,
                detail_candidate_seq = item.detailCandidateSeq,
                sites = main.siteCd,
                vote_title = main.title,
                vote_seq = main.voteSeq,
                vote_ractive_title = data.title,
                vote_ractive_seq = data.voteDetailSeq,
                vote_s_type = vote_s_type,
                vote_s_rank =  vote_s_rank
            )
        }

        /**
         * 휴대폰 등록 (국가 코드)
         */
        fun transferResisterPhone(countryCode: String): Param.ServiceLog.RegisterPhone.Properties {
            return Param.ServiceLog.RegisterPhone.Properties(countryCode)
        }

        /**
         * 스타홈 공유하기 버튼 클릭
         */
        fun transferStarHomeShareBtn(share_type: String, startInfoVo: StarInfoVo): Param.Click.ShareBtn.Properties {
            // Vote fields are null here, so a share event carries either vote or star data, never
            // both.
            return Param.Click.ShareBtn.Properties(
                share_type_name = share_type,
                vote_seq = null,
                vote_title = null,
                star_name = startInfoVo.starNm,
                star_code = startInfoVo.starCd,
                group_name = startInfoVo.grpNm,
                group_code = startInfoVo.grpCd
            )
        }

        /**
         * Builds vote log properties from the per-point-type usage list. voteRemainCnt is passed
         * through unchanged as remainVotes.
         */
        fun transferVoteAndSetProperties(
            voteAmplitudeData: VoteAmplitudeData,
            voteAccList: List<PlayVotePointInfo>,
            voteRemainCnt: String?): Param.ServiceLog.Vote.Properties {
            // Each value stays 0 when voteAccList has no entry of the matching type, so an empty
            // list reports all zeros.
            var s_have_point = 0
            var s_use_point = 0
            var h_have_point = 0
            var h_use_point = 0
            var total_vote_count = 0

            // Counts from types "1", "2" and "3" are summed into total_vote_count. For "2" and "3"
            // only the last matching entry's have and use points are kept. Any other type is
            // ignored entirely.
            for (voteAcc in voteAccList) {
                when(voteAcc.usePointType) {
                    "1" -> { /**무료 보팅권 */
                        total_vote_count += voteAcc.useCount
                    }
                    "2" -> { /**스타젤리 */
                        s_have_point = voteAcc.havePoint
                        s_use_point = voteAcc.usePoint
                        total_vote_count += voteAcc.useCount
                    }
                    "3" -> { /**하트젤리 */
                        h_have_point = voteAcc.havePoint
                        h_use_point = voteAcc.usePoint
                        total_vote_count += voteAcc.useCount
                    }
                }
            }
            
            /**보유 젤리 대비 사용한 젤리 비율은 "소숫점 제외하고 %로" */
            val heartJelly_rate =
                if (h_have_point == 0) 0 else transferRateJelly(h_have_point, h_use_point)
            // The zero check on the held amount repeats the guard inside transferRateJelly.
            val starJelly_rate =
                if (s_have_point == 0) 0 else transferRateJelly(s_have_point, s_use_point)

            // A null voteMain gives "", and every voteMain-based property below is then null.
            val vote_s_name = when (voteAmplitudeData.voteMain?.voteType) {
                "100" -> "일반"
                "200" -> "그룹"
                else -> ""
            }

            return Param.ServiceLog.Vote.Properties(
                vote_type_name = vote_s_name,
                rsType = voteAmplitudeData.voteMain?.siteCd,
                voteTitle = voteAmplitudeData.voteMain?.title,
                voteDetailTitle = voteAmplitudeData.voteData?.title,
                voteSeq = voteAmplitudeData.voteMain?.voteSeq,
                voteDetailSeq = voteAmplitudeData.voteData?.voteDetailSeq,
                groupName = voteAmplitudeData.item?.grpNm,
                groupCode = voteAmplitudeData.item?.grpCd,

                stageName = voteAmplitudeData.item?.starNm,
                stageCode = voteAmplitudeData.item?.starCd,
                candidateName = voteAmplitudeData.item?.candidateName,
                candidateDesc = voteAmplitudeData.item?.candidateDesc,
                detailCandidateSeq = voteAmplitudeData.item?.detailCandidateSeq,
                rank = voteAmplitudeData.item?.rank,

                heartJellyHave = h_have_point,
                starJellyHave = s_have_point,
                heartJellyUse = h_use_point,
                starJellyUse = s_use_point,
                remainVotes = voteRemainCnt,
                useVotes = total_vote_count,

                heartJellyRate = heartJelly_rate,
                starJellyRate = starJelly_rate
            )
        }

        /**
         * 홈 화면 투표 아이콘 클릭
         */
        fun transferHomeVoteIconBtn(voteMainVO: VoteMainVO): Param.Click.HomeVoteIconBtn.Properties {
            // "live" only when onVoteStat equals "1" ignoring case; every other state is "etc".
            val position = if (inc.selsaren.passicon.util.Utils.equalsIgnoreCase(voteMainVO.onVoteStat, "1")) {
                "live"
            } else {
                "etc"
            }
            // Any voteType other than "100", including null or unknown values, maps to "그룹". The
            // vote-button mappings give "" for unknown types.
            val type = if (inc.selsaren.passicon.util.Utils.equalsIgnoreCase(voteMainVO.voteType, "100")) {
                "일반"
            } else {
                "그룹"
            }
            return Param.Click.HomeVoteIconBtn.Properties(
                position = position,
                title = voteMainVO.title,
                seq = voteMainVO.voteSeq.toString(),
                type = type)
        }

        /**
         * 마이스타 메인 투표하기 참여버튼
         */
        fun transferMyStarMainVoteBtn(starInfoRes: GetStarInfoRes, info: HomeVoteInfoVO): Param.Click.MyStarMainVoteBtn.Properties {
            // playvoteType is an Int here, so it is matched against 100 and 200 as numbers, not
            // strings. Other values give "".
            val vote_type_name = when (info.playvoteType) {
                100 -> "일반"
                200 -> "그룹"
                else -> ""
            }

            return Param.Click.MyStarMainVoteBtn.Properties(
                state = transferStateVote(info.voteProcessStat),
                sites = info.siteCd,
                vote_title = info.voteTitle,
                vote_seq = info.voteSeq,
                vote_active_title = info.title,
                vote_active_seq = info.voteDetailSeq,
                vote_type_name = vote_type_name,
                star_name = starInfoRes.starInfo?.starNm,
                star_code = starInfoRes.starInfo?.starCd,
                group_name = starInfoRes.starInfo?.grpNm,
                group_code = starInfoRes.starInfo?.grpCd,
                candidate_name = info.candidateName,
                candida_code = info.detailCandidateSeq,
                candida_desc = info.candidateDesc)
        }


        // ============ Common ============

        /**
         * 성별
         */
        fun transferGender(gender:String?): String {
            // "M" and "W" pass through unchanged, "X" becomes "공개안함", and null or any other code
            // becomes "정보없음".
            return when(gender) {
                "M" -> gender
                "W" -> gender
                "X" -> "공개안함"
                else -> "정보없음"
            }
        }

        /**
         * 회원 상태가 5이면 SSO 계정
         */
        fun transferSsoAccount(memberStat: String): String {
            // TextUtils.equals matches only the exact string "5", so any other value gives "N".
            return if (TextUtils.equals(memberStat, "5")) {
                "Y"
            } else {
                "N"
            }
        }

        /**
         * passkey 가입 여부
         */
        fun transferIFREEAccount(): String {
             // "Y" only when the stored sign-in type equals the PASSIKEY value; any other sign-in
             // type gives "N".
             return if (AppFlowHelper.getInstance().signInType == Constant.OauthType.PASSIKEY.value) {
                 "Y"
            } else {
                "N"
            }
        }

        /**
         * 가입일 (항상 빈 문자열)
         */
        fun transferSignDate(res: UserInfoRes): String {
            val sb = StringBuilder()
            return sb.toString()
        }

        /**
         * 보유 젤리 대비 사용 젤리 비율(%)
         */
        private fun transferRateJelly(myJelly: Long, useVotes: Long): Long {
            // Integer division drops the fraction. For example, 45 used of 300 gives 15, and 7 of
            // 30 gives 23. Either argument being 0 returns 0, so the divisor is never 0.
            return if (myJelly == 0L || useVotes == 0L) {
                0L
            } else (useVotes * 100) / myJelly
        }

        /**
         * 스타 설정하기
         */
        fun transferRegistMystar(
            isChangeMyStar: String, info: MyStarStarInfoVo): Param.ServiceLog.RegistMystar.Properties {
            return Param.ServiceLog.RegistMystar.Properties(
                interest = transferMyStarGenre(info.genre),
                group_name = info.grpNm,
                group_code = info.grpCd,
                stage_name = info.starNm,
                stage_code = info.starCd,
                change_yn = isChangeMyStar
            )
        }

        fun transferWriteComment(
            contentsType: String,
            eventVoteSeq: Int?,
            contentsSeq: Int?,
            voteDetailSeq: Int?,
            siteCd: String?,
            voteSeq: Int?
        ): Param.ServiceLog.WriteComment.Properties {
            // Arguments go into generic slots by position: eventVoteSeq to content_seq,
            // contentsSeq to content_group_seq, voteDetailSeq, siteCd and voteSeq to sub_seq1 to
            // sub_seq3. Swapping arguments at a call site silently swaps the logged fields.
            return Param.ServiceLog.WriteComment.Properties(
                content_type = contentsType,
                content_seq = eventVoteSeq,
                content_group_seq = contentsSeq,
                content_sub_seq1 = voteDetailSeq,
                content_sub_seq2 = siteCd,
                content_sub_seq3 = voteSeq
            )
        }

        fun transferSatisfactionQna(satisfactionScore: Int): Param.ServiceLog.SatisfactionQna.Properties {
            return Param.ServiceLog.SatisfactionQna.Properties(
                score = satisfactionScore
            )
        }

        fun transferEventVote(info: EventVoteInfo, remainVoteCnt: Int?): Param.ServiceLog.EventVote.Properties {
            var youtube_rate = 0
            var youtube_use = 0
            // YouTube jelly fields are filled only for eventVoteType "2", and scene (star jelly)
            // fields only for "3". Any other type leaves both at 0. A null nowPoint gives a rate
            // of 0 instead of dereferencing it.
            if (TextUtils.equals(info.eventVoteType, "2")) {
                youtube_rate = if (info.userInfo.nowPoint == null) 0
                else transferRateJelly(info.userInfo.nowPoint!!, info.useHeartJelly)
                youtube_use = info.useHeartJelly
            }

            var scene_rate = 0
            var scene_use = 0
            if (TextUtils.equals(info.eventVoteType, "3")) {
                scene_rate = transferRateJelly(info.userInfo.starJelly, info.useStarJelly)
                scene_use = info.useStarJelly
            }

            /**rank_key 형식은 {event_vote_group_seq}-{event_vote_detail_seq}*/
            val rank_key = "${info.bbrankData.group.bbrankDetailGroupSeq}-${info.item.bbrankDetailSeq}"
            /**index + 1이므로 1부터 시작*/
            val s_rank = info.bbrankData.group.bbrankDetailList.indexOf(info.item) + 1

            // Both null and -1 are reported as null, so -1 is never sent as a remaining count.
            val remain_vote_cnt = if (remainVoteCnt == null || remainVoteCnt == -1) null else remainVoteCnt
            // vote_use is always 1 for an event vote, whatever jelly was spent.
            return Param.ServiceLog.EventVote.Properties(
                event_vote_name = info.bbrankDetail.bbrankSubject,
                event_vote_seq = info.bbrankDetail.bbrankSeq,
                group_name = info.item.groupName,
                group_code = info.item.groupCode,
                stage_name = info.item.starName,
                stage_code = info.item.starCode,
                candidate_name = info.item.bbrankDetailNm,
                candidate_desc = info.item.bbrankDetailDescript,
                candidate_rank_key = rank_key,
                candidate_rank = s_rank,
                star_jelly_have = info.userInfo.cashNowPoint,
                youtube_jelly_have = info.userInfo.nowPoint,
                star_jelly_use = scene_use,
                youtube_jelly_use = youtube_use,
                vote_remain = remain_vote_cnt,
                star_jelly_use_rate = scene_rate,
                youtube_jelly_use_rate = youtube_rate,
                vote_use = 1
            )
        }

        /**
         * 랭킹쇼 투표 젤리 사용자 특성
         */
        fun transferRankVote(voteRankType: String, info: SelsarenRankingVoteInfo): Param.ServiceLog.RankVote.Properties {
            // With no held heart jelly the rate is 0. useVotes fills both vote_max and
            // heart_jelly_use.
            val rate = if (info.myHeartJelly == 0) 0 else transferRateJelly(info.myHeartJelly, info.useVotes)
            return Param.ServiceLog.RankVote.Properties(
                rank_type = transferVoteType(voteRankType),
                vote_title = info.voteSubject,
                vote_seq = info.voteSeq,
                group_name = info.groupNm,
                group_code = info.groupCd,
                stage_name = info.starNm,
                stage_code = info.starCd,
                vote_max = info.useVotes,
                heart_jelly_have = info.myHeartJelly,
                heart_jelly_use = info.useVotes,
                heart_jelly_rate = rate,
                rank = info.rank
            )
        }

        /**
         * 화면 갱신
         */
        fun transferRefreshScreenName(screenName: String): Param.Scroll.Refresh.Properties {
            return Param.Scroll.Refresh.Properties(screenName)
        }

        fun transferHomeTopBannerBtn(item: BannerVO): Param.Click.HomeTopBanner.Properties {
            return Param.Click.HomeTopBanner.Properties(
                banner_seq = item.bnrSeq,
                banner_title = item.bnrTitleKo)
        }
    }
}
