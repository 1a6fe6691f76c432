/*
 * Request body that Gson serializes as a JSON object with a single token field.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.google.gson.annotations.SerializedName

internal data class FCMTokenDto(@SerializedName("token") val token: String)
