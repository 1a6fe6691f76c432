/*
 * Gson request body for reporting a board post or a reply, written under the annotated snake_case
 * names. writeType separates the two cases, and ACCUSE_TYPE lists the string codes for accuseType.
 * toString also prints loginId, timestamp and gcmData, which are inherited from ReqAuth.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

public class AccuseReq extends ReqAuth {

    /** 게시판 글 신고 */
    public static final String WRITE_TYPE_BOARD = "1";
    /** 답글 신고 */
    public static final String WRITE_TYPE_COMMENT = "2";

    @SerializedName("board_seq")
    public String boardSeq;
    @SerializedName("accuse_type")
    public String accuseType;
    @SerializedName("accuse_contents")
    public String accuseContents;

    //댓글 관련 구분을 위해
    @SerializedName("write_type")
    public String writeType;
    /**
     * Gson writes this field under the JSON key reply_pk, which differs from the field name
     * replySeq.
     */
    @SerializedName("reply_pk")
    public String replySeq;

    @Override
    public String toString() {
        return "AccuseReq{" +
                "boardSeq='" + boardSeq + '\'' +
                ", accuseType='" + accuseType + '\'' +
                ", accuseContents='" + accuseContents + '\'' +
                ", writeType='" + writeType + '\'' +
                ", replySeq='" + replySeq + '\'' +
                ", loginId='" + loginId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", gcmData='" + gcmData + '\'' +
                '}';
    }

    /**
     * 신고 유형
     */
    public interface ACCUSE_TYPE {
        /**
         * The codes are the strings "1" to "8" and are sent as is in accuse_type.
         */
        String ILLEGAL = "1";   /**위법성*/
        String SEXUALITY = "2"; /**음란성*/
        String ABUSE = "3"; /**욕설및 비판*/
        String PRIVACY = "4";   /**사생활침해*/
        String REPEAT_CONTENTS = "5";   /**동일내용 반복적으로 게시된 게시물*/
        String COPYRIGHT = "6"; /**무단 복사 사용*/
        String USER = "7";  /**이용자 과실로 인한 게시물*/
        String ETC = "8";   /**기타*/

    }
}
