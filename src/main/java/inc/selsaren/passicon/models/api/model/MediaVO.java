/*
 * Describes one media file: its type, original name, full and thumbnail paths, caption, download
 * limit, storage bucket and path, key and UUID, plus audit fields.
 */
package inc.selsaren.passicon.models.api.model;

import com.google.gson.annotations.SerializedName;

public class MediaVO {

	/**
	 * A no-arg constructor that Gson can use to create instances.
	 */
	public MediaVO() {}

	/**
	 * mediaSeq is a boxed Integer and stays null when absent, whereas refId below is an int and
	 * reads 0 in that case.
	 */
	@SerializedName("media_seq")
	public Integer mediaSeq;

	@SerializedName("ref_id")
	public int refId;

	@SerializedName("media_type")
	public String mediaType;

	@SerializedName("media_div")
	public String mediaDiv;

	@SerializedName("media_org_name")
	public String mediaOrgName;

	@SerializedName("media_path")
	public String mediaPath;

	@SerializedName("media_path_thumb")
	public String mediaPathThumb;

	@SerializedName("media_caption")
	public String mediaCaption;

	/**
	 * Boxed, so a missing limit stays null and can be told apart from a limit of 0.
	 */
	@SerializedName("download_limit_cnt")
	public Integer downloadLimitCnt;

	@SerializedName("s3_bucket")
	public String s3Bucket;

	@SerializedName("s3_filepath")
	public String s3Filepath;

	@SerializedName("media_authkey")
	public String mediaAuthkey;

	@SerializedName("media_uuid")
	public String mediaUuid;

	@SerializedName("upd_id")
	public String updId;

	@SerializedName("upd_dt")
	public Long updDt;

	@SerializedName("reg_id")
	public String regId;

	@SerializedName("reg_dt")
	public Long regDt;

}
