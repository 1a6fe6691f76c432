/*
 * Post request holding the company, group and star codes, the text, the content type, optional
 * YouTube data and one attached file.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.SerializedName;

/**
 * 게시판 글 등록 요청
 */
public class ReqInsertBoard extends ReqAuth {
    @SerializedName("com_cd")
    public String comCd;

    @SerializedName("grp_cd")
    public String grpCd;

    @SerializedName("star_cd")
    public String starCd;

    /**
     * Post body text; contentsType tells what kind of content is sent with it.
     */
    @SerializedName("board_contents")
    public String boardContents;

    @SerializedName("contents_type")
    public String contentsType;

    /**
     * The full URL and the id are separate fields, so each must be filled on its own.
     */
    @SerializedName("youtube_url")
    public String youtubeUrl;

    @SerializedName("youtube_id")
    public String youtubeId;

    /**
     * Single attachment; when null, Gson's default settings leave user_file out of the JSON.
     */
    @SerializedName("user_file")
    public UserFile userFile;

    /**
     * Static nested class describing the uploaded file, so Gson can build it without an outer
     * instance.
     */
    public static class UserFile {
        @SerializedName("file_path")
        public String filePath;

        @SerializedName("org_file_name")
        public String orgFileName;

        @SerializedName("save_file_name")
        public String saveFileName;

        /**
         * Size is sent as a string.
         */
        @SerializedName("file_size")
        public String fileSize;

        @SerializedName("file_ext")
        public String fileExt;

        /**
         * Debug text listing each file field in quotes; a null field prints as null.
         */
        @Override
        public String toString() {
            return "UserFile{" +
                    "filePath='" + filePath + '\'' +
                    ", orgFileName='" + orgFileName + '\'' +
                    ", saveFileName='" + saveFileName + '\'' +
                    ", fileSize='" + fileSize + '\'' +
                    ", fileExt='" + fileExt + '\'' +
                    '}';
        }
    }
}
