/*
 * Holds a user's point and vote balances, filled by Gson from flat JSON keys on top of the shared
 * result fields from NormalRes.NResult. Every value is a String, counts included. A JSON number
 * therefore arrives as its text and callers must parse it, and any absent key stays null. Four
 * inner classes group some of the same keys (vote use, vote saving, star point use, star point
 * saving), but the outer class also declares its own flat field for each of those keys.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class UserPointInfoRes extends NormalRes.NResult {

	/**
	 * Groups the two vote-use keys, which the outer class also reads directly into useOnairVoteCnt
	 * and usePreVoteCnt.
	 */
	public class UseVote {

		@SerializedName("use_onair_vote_cnt")
		public String useOnairVoteCnt;
		@SerializedName("use_pre_vote_cnt")
		public String usePreVoteCnt;

		@Override
		public String toString() {
			return "UseVote{" +
					"useOnairVoteCnt='" + useOnairVoteCnt + '\'' +
					", usePreVoteCnt='" + usePreVoteCnt + '\'' +
					'}';
		}
	}

	/**
	 * Holds only the save_tran_vote_cnt key, which the outer class also declares as a field of the
	 * same name.
	 */
	public class SaveVote {

		@SerializedName("save_tran_vote_cnt")
		public String saveTranVoteCnt;

		@Override
		public String toString() {
			return "SaveVote{" +
					"saveTranVoteCnt='" + saveTranVoteCnt + '\'' +
					'}';
		}
	}

	/**
	 * Groups the rank and transfer point-use keys; both are also flat fields of the outer class.
	 */
	public class UseStarPoint  {

		@SerializedName("use_rank_point")
		public String useRankPoint;

		@SerializedName("use_tran_point")
		public String useTranPoint;

		@Override
		public String toString() {
			return "UseStarPoint{" +
					"useRankPoint='" + useRankPoint + '\'' +
					", useTranPoint='" + useTranPoint + '\'' +
					'}';
		}
	}

	/**
	 * Groups four point-saving keys; each of them is also declared as a flat field of the outer
	 * class.
	 */
	public class SaveStarPoint  {

		@SerializedName("save_board_point")
		public String saveBoardPoint;

		@SerializedName("save_unlock_point")
		public String saveUnlockPoint;

		@SerializedName("save_welcome_point")
		public String saveWelcomePoint;

		@SerializedName("save_reward_point")
		public String saveRewardPoint;

		@Override
		public String toString() {
			return "SaveStarPoint{" +
					"saveBoardPoint='" + saveBoardPoint + '\'' +
					", saveUnlockPoint='" + saveUnlockPoint + '\'' +
					", saveWelcomePoint='" + saveWelcomePoint + '\'' +
					", saveRewardPoint='" + saveRewardPoint + '\'' +
					'}';
		}
	}

	/* 캐쉬 정보*/
	@SerializedName("cash_total_point")
	public String cashTotalPoint;

	@SerializedName("cash_now_point")
	public String cashNowPoint;

	@SerializedName("vote_cnt")
	public String voteCnt;

	@SerializedName("now_point")
	public String nowPoint;

	@SerializedName("nick_name")
	public String nickName;



	@SerializedName("save_unlock_point")
	public String saveUnlockPoint;

	@SerializedName("save_board_point")
	public String saveBoardPoint;

	@SerializedName("save_welcome_point")
	public String saveWelcomePoint;

	@SerializedName("use_rank_point")
	public String useRankPoint;

	@SerializedName("use_tran_point")
	public String useTranPoint;

	@SerializedName("save_tran_vote_cnt")
	public String saveTranVoteCnt;

	@SerializedName("use_pre_vote_cnt")
	public String usePreVoteCnt;

	@SerializedName("use_onair_vote_cnt")
	public String useOnairVoteCnt;

	@SerializedName("save_reward_point")
	public String saveRewardPoint;

	/**
	 * use_vote_cnt and total_vote_cnt are read separately from vote_cnt. The class does no
	 * arithmetic between them, so any total is exactly the text the server sent.
	 */
	@SerializedName("use_vote_cnt")
	public String useVoteCnt;

	@SerializedName("total_vote_cnt")
	public String totalVoteCnt;

	@SerializedName("total_point")
	public String totalPoint;

	@SerializedName("use_point")
	public String usePoint;

	@SerializedName("save_payback_point")
	public String savePaybackPoint;

	@SerializedName("save_event_point")
	public String saveEventPoint;

	@SerializedName("save_ad_point")
	public String saveAdPoint;

	@SerializedName("save_exchange_point")
	public String saveExchangePoint;

	@SerializedName("save_bonus_silver_point")
	public String saveBonusSilverPoint;

	@SerializedName("save_tran_silver_point")
	public String savetranSilverPoint;



	/**
	 * The snake-case field name is kept as is and appears that way in toString output.
	 */
	@SerializedName("silver_point")
	public String silver_point;

	@SerializedName("save_admin_point")
	public String saveAdminPoint;

	@Override
	public String toString() {
		return "UserPointInfoRes{" +
				"cashTotalPoint='" + cashTotalPoint + '\'' +
				", cashNowPoint='" + cashNowPoint + '\'' +
				", voteCnt='" + voteCnt + '\'' +
				", nowPoint='" + nowPoint + '\'' +
				", nickName='" + nickName + '\'' +
				", saveUnlockPoint='" + saveUnlockPoint + '\'' +
				", saveBoardPoint='" + saveBoardPoint + '\'' +
				", saveWelcomePoint='" + saveWelcomePoint + '\'' +
				", useRankPoint='" + useRankPoint + '\'' +
				", useTranPoint='" + useTranPoint + '\'' +
				", saveTranVoteCnt='" + saveTranVoteCnt + '\'' +
				", usePreVoteCnt='" + usePreVoteCnt + '\'' +
				", useOnairVoteCnt='" + useOnairVoteCnt + '\'' +
				", saveRewardPoint='" + saveRewardPoint + '\'' +
				", useVoteCnt='" + useVoteCnt + '\'' +
				", totalVoteCnt='" + totalVoteCnt + '\'' +
				", totalPoint='" + totalPoint + '\'' +
				", usePoint='" + usePoint + '\'' +
				", savePaybackPoint='" + savePaybackPoint + '\'' +
				", saveEventPoint='" + saveEventPoint + '\'' +
				", saveAdPoint='" + saveAdPoint + '\'' +
				", saveExchangePoint='" + saveExchangePoint + '\'' +
				", saveBonusSilverPoint='" + saveBonusSilverPoint + '\'' +
				", savetranSilverPoint='" + savetranSilverPoint + '\'' +
				", silver_point='" + silver_point + '\'' +
				", saveAdminPoint='" + saveAdminPoint + '\'' +
				'}';
	}
}
