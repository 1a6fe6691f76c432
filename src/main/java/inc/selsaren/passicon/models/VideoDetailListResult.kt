/*
 * Response holding only star video entries, reusing VideoListResult.VideoStarListVo.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.NormalRes

class VideoDetailListResult (
    val video_star_list : ArrayList<VideoListResult.VideoStarListVo>
) : NormalRes.NResult() {
}
