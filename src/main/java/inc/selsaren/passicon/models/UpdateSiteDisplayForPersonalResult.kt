/*
 * Response with VoteSiteVo entries and a site banner; both default to null, so either may be
 * missing after parsing.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.ResVoteSiteList
import inc.selsaren.passicon.models.api.model.VoteSiteVo
import com.google.gson.annotations.SerializedName

class UpdateSiteDisplayForPersonalResult (
    @SerializedName("list") val list: List<VoteSiteVo>? = null,
    val bannerResult: ResVoteSiteList.SiteBannerVo? = null
) : NormalRes.NResult()
