/*
 * Vote site list with an optional banner.
 */
package inc.selsaren.passicon.models.api;

import androidx.annotation.Nullable;

import inc.selsaren.passicon.models.api.model.VoteSiteVo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResVoteSiteList extends NormalRes.NResult {

    @SerializedName("list")
    public List<VoteSiteVo> list;

    /**
     * No SerializedName, so Gson reads it from the key bannerResult; may be null.
     */
    @Nullable
    public SiteBannerVo bannerResult;

    /**
     * Its fields are named in snake_case, so Gson reads each from the key of the same name.
     */
    public static class SiteBannerVo {
        public String bnr_seq;

        public Integer bnr_ord;// 노출순서

        public String bnr_title;// 영문

        public String bnr_title_ko;// 국문

        public String bnr_guide_title;// 서브타이틀

        public String bnr_url;// 웹배너

        public String action_type;// 액션분기 타입

        public String action_val;
    }
}
