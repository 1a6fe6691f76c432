/*
 * A ranking-board entry read by Gson, with its period, subject, thumbnail, colour, vote type,
 * status and reply count.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class BbrankListVo {

    @SerializedName("bbrank_end_dt")
    public String bbrankEndDt;

    @SerializedName("bbrank_seq")
    public String bbrankSeq;

    @SerializedName("bbrank_start_dt")
    public String bbrankStartDt;

    @SerializedName("bbrank_notification_content")
    public String bbrankNotificationContent;

    @SerializedName("bbrank_type")
    public String bbrankType;

    @SerializedName("bbrank_subject")
    public String bbrankSubject;

    @SerializedName("thum_contents_full_path")
    public String thumContentsFullPath;

    @SerializedName("bg_color")
    public String bgColor;

    @SerializedName("vote_type")
    public String voteType;

    @SerializedName("bbrank_stat")
    public String bbrankStat;

    /**
     * A primitive int, so a missing reply_cnt reads as 0 rather than null.
     */
    @SerializedName("reply_cnt")
    public int replyCnt;

    /**
     * The field name differs from its key; the reg_dt value is kept as a string here.
     */
    @SerializedName("reg_dt")
    public String regDdt;
}
