/*
 * Converts the point service's config response, whose amounts arrive as strings, into the domain
 * PointAppConfig.
 */
package com.zenvitec.lib.point.data.mapper

import com.zenvitec.lib.point.domain.model.PointAppConfig
import com.zenvitec.point.model.V1GetAppConfigResponse

internal class AppConfigMapper {

    /**
     * Throws NumberFormatException if either amount string is not a plain integer.
     */
    fun transformFrom(response: V1GetAppConfigResponse): PointAppConfig {
        return PointAppConfig(
            minRedeemAmount = Integer.parseInt(response.minRedeemAmount),
            autoRedeem = response.isAutoRedeem,
            pointRate = Integer.parseInt(response.pointRate),
        )
    }

}
