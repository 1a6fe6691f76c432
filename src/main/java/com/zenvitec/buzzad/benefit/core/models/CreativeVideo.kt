package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

/**
 * A creative played as a video; templateType tells how its player is laid out (null: landscape).
 */
open class CreativeVideo(type: Type? = null) : Creative(type) {
    @SerializedName("template_type") val templateType: TemplateType? = null

    enum class TemplateType {
        VERTICAL, LANDSCAPE,
    }
}
