/*
 * Gson response payload, a subclass of NormalRes.NResult, carrying the server_check_yn value, an
 * update time and id, and a list of ServerCheckInfo entries.
 */
package inc.selsaren.passicon.models.api.model;

import inc.selsaren.passicon.models.api.NormalRes;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SystemVo extends NormalRes.NResult {

    @SerializedName("server_check_yn")
    public String serverCheckYn;

    /**
     * updDt is a boxed Long, so it is null when the key is absent; check it before unboxing, or a
     * NullPointerException follows.
     */
    @SerializedName("upd_dt")
    public Long updDt;

    @SerializedName("upd_id")
    public String updId;

    @SerializedName("server_check_info")
    public ArrayList<ServerCheckInfo> serverCheckInfoList;

    /**
     * This is a non-static inner class, so creating one outside Gson needs an enclosing SystemVo
     * instance.
     */
    public class ServerCheckInfo {
        @SerializedName("end_dt")
        public String endDt;

        @SerializedName("contents")
        public String contents;

        @SerializedName("start_dt")
        public String startDt;

        @Override
        public String toString() {
            // Builds a readable form of all three fields; a null field prints as the text null.
            return "ServerCheckInfo{" +
                    "endDt='" + endDt + '\'' +
                    ", contents='" + contents + '\'' +
                    ", startDt='" + startDt + '\'' +
                    '}';
        }
    }
}
