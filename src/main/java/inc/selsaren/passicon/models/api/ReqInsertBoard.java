package inc.selsaren.passicon.models.api;

import unnamed.dhe;

/**
 * 게시판 글 등록 요청
 */
public class ReqInsertBoard extends ReqAuth {
    @dhe("com_cd")
    public String comCd;

    @dhe("grp_cd")
    public String grpCd;

    @dhe("star_cd")
    public String starCd;

    @dhe("board_contents")
    public String boardContents;

    @dhe("contents_type")
    public String contentsType;

    @dhe("youtube_url")
    public String youtubeUrl;

    @dhe("youtube_id")
    public String youtubeId;

    /**
     * userFile stays null unless assigned.
     */
    @dhe("user_file")
    public UserFile userFile;

    /**
     * Static nested class, so it can be built on its own. fileSize is a String, not a number.
     */
    public static class UserFile {
        @dhe("file_path")
        public String filePath;

        @dhe("org_file_name")
        public String orgFileName;

        @dhe("save_file_name")
        public String saveFileName;

        @dhe("file_size")
        public String fileSize;

        @dhe("file_ext")
        public String fileExt;

        /**
         * Prints every field, with nulls shown as "null".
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
