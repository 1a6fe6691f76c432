package com.zenvitec.buzzad.benefit.core.unit

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * The units' settings from the server (GET v3/units/{unit_id}), kept per unit once fetched.
 */
class UnitManager(private val unitServiceApi: UnitServiceApi) {
    private val benefitSettingsByUnit = ConcurrentHashMap<String, BenefitSettings>()

    /**
     * The last fetched settings of the unit, or the defaults before any fetch succeeded.
     */
    fun getBenefitSettings(unitId: String): BenefitSettings =
        benefitSettingsByUnit[unitId] ?: BenefitSettings()

    /**
     * Fetches the unit's settings and keeps them for getBenefitSettings; a missing field keeps its
     * default. A failed call or a non-zero code is an error.
     */
    fun fetchBenefitSettings(unitId: String): Single<BenefitSettings> =
        unitServiceApi.getUnit(unitId).map { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null || body.code != 0) {
                throw IllegalStateException("unit $unitId: HTTP ${response.code()}, code ${body?.code}, ${body?.message}")
            }
            val result = body.result ?: emptyMap()
            val defaults = BenefitSettings()
            BenefitSettings(
                isBannerActive = result["is_banner_active"] as? Boolean ?: defaults.isBannerActive,
                bannerFirstPosition = (result["banner_first_position"] as? Number)?.toInt() ?: defaults.bannerFirstPosition,
                bannerRatio = (result["banner_ratio"] as? Number)?.toInt() ?: defaults.bannerRatio,
            ).also { benefitSettingsByUnit[unitId] = it }
        }
}
