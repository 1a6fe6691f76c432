/*
 * A notice or popup record that Gson fills from JSON and that Android passes between components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Each boxed number is preceded by a presence byte so that null can survive the trip, while
 * strings are written directly. Adding a field means adding it at the same position in both
 * methods, or every later value will be read into the wrong field.
 */
package inc.selsaren.passicon.models.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NoticeListVO implements Parcelable {


	@SerializedName("seq")
	public Integer seq;

	@SerializedName("board_title")
	public String boardTitle;

	@SerializedName("board_contents")
	public String boardContents;

	@SerializedName("board_detail_type")
	public String boardDetailType;

	@SerializedName("upd_dt")
	public Long updDt;

	@SerializedName("pop_linked_seq")
	public Integer popLinkedSeq;

	@SerializedName("pop_type")
	public String popType;

	@SerializedName("pop_detail_type")
	public String popDetailType;

	@SerializedName("pop_start_dt")
	public Long popStartDt;

	@SerializedName("pop_end_dt")
	public Long popEndDt;

	@SerializedName("url")
	public String url;

	@SerializedName("pop_link_type")
	public String popLinkType;

	@SerializedName("file_path")
	public String filePath;

	@SerializedName("pop_pattern")
	public String popPattern;

	/**
	 * Reads values back in exactly the order writeToParcel wrote them. A presence byte of 0 means
	 * the boxed value was null and no number follows.
	 */
	public NoticeListVO(Parcel in) {
		// For example, a null seq was written as the single byte 0, so the int read is skipped. A
		// seq of 7 was written as 1 then 7.
		if (in.readByte() == 0) {
			seq = null;
		} else {
			seq = in.readInt();
		}
		// Strings need no presence byte because the Parcel string calls carry null themselves.
		boardTitle = in.readString();
		boardContents = in.readString();
		boardDetailType = in.readString();
		if (in.readByte() == 0) {
			updDt = null;
		} else {
			updDt = in.readLong();
		}
		if (in.readByte() == 0) {
			popLinkedSeq = null;
		} else {
			popLinkedSeq = in.readInt();
		}
		popType = in.readString();
		popDetailType = in.readString();
		if (in.readByte() == 0) {
			popStartDt = null;
		} else {
			popStartDt = in.readLong();
		}
		if (in.readByte() == 0) {
			popEndDt = null;
		} else {
			popEndDt = in.readLong();
		}
		url = in.readString();
		popLinkType = in.readString();
		filePath = in.readString();
		popPattern = in.readString();
	}

	/**
	 * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays.
	 */
	public static final Creator<NoticeListVO> CREATOR = new Creator<NoticeListVO>() {
		@Override
		public NoticeListVO createFromParcel(Parcel in) {
			return new NoticeListVO(in);
		}

		@Override
		public NoticeListVO[] newArray(int size) {
			return new NoticeListVO[size];
		}
	};

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in the same order the Parcel constructor reads them. Each nullable Integer
	 * or Long is written as a 0 byte when it is null, or as a 1 byte followed by its value.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (seq == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(seq);
		}
		parcel.writeString(boardTitle);
		parcel.writeString(boardContents);
		parcel.writeString(boardDetailType);
		if (updDt == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeLong(updDt);
		}
		if (popLinkedSeq == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(popLinkedSeq);
		}
		parcel.writeString(popType);
		parcel.writeString(popDetailType);
		if (popStartDt == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeLong(popStartDt);
		}
		if (popEndDt == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeLong(popEndDt);
		}
		parcel.writeString(url);
		parcel.writeString(popLinkType);
		parcel.writeString(filePath);
		parcel.writeString(popPattern);
	}
}
