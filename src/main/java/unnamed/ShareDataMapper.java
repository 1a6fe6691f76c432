/*
 * Singleton mapper that turns app models and plain values into analytics property objects for
 * event logging. Most methods pass values straight through after rejecting null required arguments
 * via getClass(). A few derive extra fields: integer percentages of spent versus held balances
 * (left at 0 when either side is 0), like counts shifted by one, 1-based rank positions from list
 * indexes, and fixed labels chosen from code strings. Each call builds a new properties object;
 * nothing is cached.
 */
package unnamed;

import android.text.TextUtils;

import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.SelsarenRankingVoteInfo;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.model.ContentsDetailVO;
import inc.selsaren.passicon.models.api.model.MyStarStarInfoVo;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.models.api.model.VoteDetailVO;
import inc.selsaren.passicon.models.api.model.VoteMainVO;

import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareDataMapper {
   @NotNull
   public static final ShareDataMapper INSTANCE = new ShareDataMapper();

   @NotNull
   public final GoogleAnalyticsHelper.Param.ServiceLog.ChangeJelly.Properties transferChangeJelly(long ch, long nowJelly, @NotNull String chType) {
      // getClass() on a required argument throws NullPointerException for null before any work is
      // done.
      chType.getClass();
      long won = 0L;
      // The ratio stays 0 when either value is 0; otherwise ch 250 and nowJelly 1000 give
      // 250*100/1000 = 25, and long division truncates, so ch 1 and nowJelly 300 give 0.
      if (nowJelly != 0L && nowJelly != 0L && ch != 0L) {
         won = ch * 100 / nowJelly;
      }

      // Both numbers are sent as decimal strings.
      return new GoogleAnalyticsHelper.Param.ServiceLog.ChangeJelly.Properties(String.valueOf(ch), String.valueOf(won), chType);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.ServiceLog.ChangeMileage.Properties transferChangeMileage(int mileage) {
      return new GoogleAnalyticsHelper.Param.ServiceLog.ChangeMileage.Properties(mileage);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.ServiceLog.CommentsBlock.Properties transferCommentsBlock(@Nullable String first, @Nullable String second) {
      return new GoogleAnalyticsHelper.Param.ServiceLog.CommentsBlock.Properties(first, second);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.ServiceLog.CommentsReport.Properties transferCommentsReport(@NotNull String first, @NotNull String second, @Nullable String third, @NotNull String fourth, @NotNull String fifth, @Nullable Integer firstNumber, @Nullable Integer secondNumber, @Nullable Integer thirdNumber, @Nullable String sixth, @Nullable Integer fourthNumber) {
      // Only the first, second, fourth and fifth strings are required; the remaining arguments
      // pass through as given, null included.
      first.getClass();
      second.getClass();
      fourth.getClass();
      fifth.getClass();
      return new GoogleAnalyticsHelper.Param.ServiceLog.CommentsReport.Properties(first, second, third, fourth, fifth, firstNumber, secondNumber, thirdNumber, sixth, fourthNumber);
   }

   @NotNull
   public final ShareProperties transferEventShareBtn(@NotNull String shareName, @NotNull BbrankDetailRes detail) {
      shareName.getClass();
      detail.getClass();
      // Only the detail's sequence and subject are used; the last four property fields stay null.
      return new ShareProperties(shareName, detail.bbrankSeq, detail.bbrankSubject, null, null, null, null);
   }

   @NotNull
   public final EventVoteCandidate transferEventVote(@NotNull EventVoteInfo info, @Nullable Integer position) {
      info.getClass();
      int heartRatio = 0;
      int useHeartJelly = 0;
      int useStarJelly = 0;
      int starRatio = 0;
      // Vote type "2" fills the heart usage and ratio, and type "3" fills the star ones; the two
      // checks are independent, and any other type leaves all four values at 0.
      if (TextUtils.equals(info.getEventVoteType(), "2")) {
         // A null current point keeps heartRatio at 0, but useHeartJelly is still filled below.
         Integer nowPoint = info.getUserInfo().getNowPoint();
         if (nowPoint != null) {
            int nowPointValue = nowPoint.intValue();
            int usedHeart = info.getUseHeartJelly();
            if (nowPointValue != 0 && usedHeart != 0) {
               // Truncated integer percent: 30 used of 200 gives 15. The int product overflows
               // once usage exceeds about 21 million.
               heartRatio = usedHeart * 100 / nowPointValue;
            }
         }

         useHeartJelly = info.getUseHeartJelly();
      }

      if (TextUtils.equals(info.getEventVoteType(), "3")) {
         int starJelly = info.getUserInfo().getStarJelly();
         int usedStar = info.getUseStarJelly();
         if (starJelly != 0 && usedStar != 0) {
            starRatio = usedStar * 100 / starJelly;
         }

         useStarJelly = info.getUseStarJelly();
      }

      // Joins group sequence and item sequence with a hyphen; 12 and 7 give "12-7".
      String detailKey = info.getBbrankData().group.bbrankDetailGroupSeq + "-" + info.getItem().bbrankDetailSeq;
      // indexOf matches by equals; an item not in the list yields rank 0.
      int itemRank = info.getBbrankData().group.bbrankDetailList.indexOf(info.getItem()) + 1;
      // Null and -1 both map to null, so an absent position and an unset one look the same
      // downstream.
      Integer selectedPosition = position != null && position != -1 ? position : null;

      return new EventVoteCandidate(info.getBbrankDetail().bbrankSubject, info.getBbrankDetail().bbrankSeq, info.getItem().groupName, info.getItem().groupCode, info.getItem().starName, info.getItem().starCode, info.getItem().bbrankDetailNm, info.getItem().bbrankDetailDescript, detailKey, 1, info.getUserInfo().getCashNowPoint(), info.getUserInfo().getNowPoint(), useStarJelly, useHeartJelly, selectedPosition, starRatio, heartRatio, itemRank);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.Click.HomeGallery.Properties transferHomeGallery(@NotNull String name, int position) {
      name.getClass();
      return new GoogleAnalyticsHelper.Param.Click.HomeGallery.Properties(name, position);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.Click.HomeVideo.Properties transferHomeVideo(@NotNull String name, int position) {
      name.getClass();
      return new GoogleAnalyticsHelper.Param.Click.HomeVideo.Properties(name, position);
   }

   @NotNull
   public final LikeStarProperties transferLikeGallery(@NotNull ContentsDetailVO contents) {
      contents.getClass();
      // The label depends only on isLiked == 1; any other value, not just 0, takes the second
      // label.
      String likeAction = contents.isLiked() == 1 ? "\uc88b\uc544\uc694" : "\uc88b\uc544\uc694\ud574\uc81c";
      // The count moves one step against the current flag: liked with 10 likes reports 9, not
      // liked with 10 reports 11.
      int likeCount = contents.isLiked() == 1 ? contents.getLikeCnt() - 1 : contents.getLikeCnt() + 1;
      return new LikeStarProperties(likeAction, likeCount, contents.getStarNm(), contents.getStarCd(), contents.getGrpNm(), contents.getGrpCd());
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.ServiceLog.LikeVideo.Properties transferLikeVideo(@NotNull ContentsDetailVO contents) {
      contents.getClass();
      // Same label and count rule as transferLikeGallery, with the video title added to the
      // properties.
      String likeAction = contents.isLiked() == 1 ? "\uc88b\uc544\uc694" : "\uc88b\uc544\uc694\ud574\uc81c";
      int likeCount = contents.isLiked() == 1 ? contents.getLikeCnt() - 1 : contents.getLikeCnt() + 1;
      return new GoogleAnalyticsHelper.Param.ServiceLog.LikeVideo.Properties(likeAction, likeCount, contents.getStarNm(), contents.getStarCd(), contents.getGrpNm(), contents.getGrpCd(), contents.getYoutubeTitle());
   }

   @NotNull
   public final RankVoteProperties transferRankVote(@NotNull String rankName, @NotNull SelsarenRankingVoteInfo info) {
      rankName.getClass();
      info.getClass();
      int myHeartJelly = info.getMyHeartJelly();
      int wonAmt = 0;
      // Percent of the heart balance used by the votes; 40 votes of 160 gives 25, and the result
      // stays 0 when either value is 0.
      if (myHeartJelly != 0) {
         int heartJelly = info.getMyHeartJelly();
         int useVotes = info.getUseVotes();
         if (heartJelly != 0 && useVotes != 0) {
            wonAmt = useVotes * 100 / heartJelly;
         }
      }

      String genreName;
      // Only "1" and "6" map to fixed genre labels; any other rankName leaves genreName null.
      if (TextUtils.equals("1", rankName)) {
         genreName = "\uc544\uc774\ub3cc";
      } else if (TextUtils.equals("6", rankName)) {
         genreName = "\ud2b8\ub85c\ud2b8";
      } else {
         genreName = null;
      }

      // useVotes fills two separate constructor slots, alongside the computed wonAmt and the rank.
      return new RankVoteProperties(genreName, info.getVoteSubject(), info.getVoteSeq(), info.getGroupNm(), info.getGroupCd(), info.getStarNm(), info.getStarCd(), info.getUseVotes(), info.getMyHeartJelly(), info.getUseVotes(), wonAmt, info.getRank());
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.Scroll.Refresh.Properties transferRefreshScreenName(@NotNull String screenName) {
      screenName.getClass();
      return new GoogleAnalyticsHelper.Param.Scroll.Refresh.Properties(screenName);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.ServiceLog.RegistMystar.Properties transferRegistMystar(@NotNull String source, @NotNull MyStarStarInfoVo starInfo) {
      source.getClass();
      starInfo.getClass();
      String genre = starInfo.getGenre();
      String genreName;
      // "2" and "3" map to their own labels; any other genre, null included, falls back to a third
      // default label rather than null.
      if (TextUtils.equals("2", genre)) {
         genreName = "\ud2b8\ub85c\ud2b8";
      } else {
         if (TextUtils.equals("3", genre)) {
            genreName = "\ubaa8\ub378";
         } else {
            genreName = "\uc544\uc774\ub3cc";
         }
      }

      return new GoogleAnalyticsHelper.Param.ServiceLog.RegistMystar.Properties(genreName, starInfo.getGrpNm(), starInfo.getGrpCd(), starInfo.getStarNm(), starInfo.getStarCd(), source);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.ServiceLog.RegisterPhone.Properties transferResisterPhone(@NotNull String source) {
      source.getClass();
      return new GoogleAnalyticsHelper.Param.ServiceLog.RegisterPhone.Properties(source);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.ServiceLog.SatisfactionQna.Properties transferSatisfactionQna(int satisfaction) {
      return new GoogleAnalyticsHelper.Param.ServiceLog.SatisfactionQna.Properties(satisfaction);
   }

   @NotNull
   public final GoogleAnalyticsHelper.Param.Click.SelectVoteBtn.Properties transferSelectVoteBtn(@NotNull VoteCandidateVO candidate, @NotNull VoteMainVO voteMain, @NotNull VoteDetailVO voteDetail) {
      candidate.getClass();
      voteMain.getClass();
      voteDetail.getClass();
      String voteType = voteMain.voteType;
      String voteTypeName;
      // "100" and "200" map to fixed labels; anything else, null included, becomes an empty
      // string.
      if (Intrinsics.areEqual(voteType, "100")) {
         voteTypeName = "\uc77c\ubc18";
      } else if (Intrinsics.areEqual(voteType, "200")) {
         voteTypeName = "\uadf8\ub8f9";
      } else {
         voteTypeName = "";
      }

      // The last argument is the candidate's 1-based position in the detail's candidate list, or 0
      // when equals finds no match.
      return new GoogleAnalyticsHelper.Param.Click.SelectVoteBtn.Properties(candidate.starNm, candidate.starCd, candidate.grpNm, candidate.grpCd, candidate.candidateName, candidate.candidateDesc, candidate.detailCandidateSeq, voteMain.siteCd, voteMain.title, voteMain.voteSeq, voteDetail.title, voteDetail.voteDetailSeq, voteTypeName, voteDetail.candidateList.indexOf(candidate) + 1);
   }

   @NotNull
   public final ShareProperties transferVoteShareBtn(@NotNull String shareName, @NotNull VoteDetailVO voteDetail) {
      shareName.getClass();
      voteDetail.getClass();
      // voteSeq is turned into a string so vote shares fit the same ShareProperties shape that
      // transferEventShareBtn fills.
      return new ShareProperties(shareName, String.valueOf(voteDetail.voteSeq), voteDetail.title, null, null, null, null);
   }
}
