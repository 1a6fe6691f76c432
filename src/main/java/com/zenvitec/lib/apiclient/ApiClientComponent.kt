/*
 * Exposes the session and unit Retrofit services to code outside the component.
 */
package com.zenvitec.lib.apiclient

import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi

interface ApiClientComponent {
    fun sessionServiceApi(): SessionServiceApi

    fun unitServiceApi(): UnitServiceApi
}
