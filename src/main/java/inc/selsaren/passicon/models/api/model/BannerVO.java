/*
 * A banner record mapped by Gson from snake-case keys, holding its title, display period, action,
 * ordering and chart flags.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class BannerVO {

	@SerializedName("bnr_seq")
	public String bnrSeq;

	@SerializedName("bnr_title")
	public String bnrTitle;

	@SerializedName("bnr_title_ko")
	public String bnrTitleKo;

	/**
	 * start_dt and end_dt are kept as raw strings, while reg_dt and upd_dt below are numeric
	 * Longs.
	 */
	@SerializedName("start_dt")
	public String startDt;

	@SerializedName("end_dt")
	public String endDt;

	@SerializedName("action_type")
	public String actionType;

	@SerializedName("action_val")
	public String actionVal;

	@SerializedName("bnr_url")
	public String bnrUrl;

	@SerializedName("used_yn")
	public String usedYn;

	/**
	 * Being a boxed Integer, this stays null when bnr_ord is absent instead of defaulting to 0.
	 */
	@SerializedName("bnr_ord")
	public Integer bnrOrd;

	@SerializedName("bnr_stat")
	public String bnrStat;

	@SerializedName("upd_id")
	public String updId;

	/**
	 * A Long, so a missing upd_dt stays null; the same holds for regDt.
	 */
	@SerializedName("upd_dt")
	public Long updDt;

	@SerializedName("reg_id")
	public String regId;

	@SerializedName("reg_dt")
	public Long regDt;

	@SerializedName("exposure_area")
	public String exposureArea;

	@SerializedName("show_type")
	public String showType;

	@SerializedName("chart_circle_yn")
	public String chartCircleYn;

	@SerializedName("chart_hanteo_yn")
	public String chartHanteoYn;
}
