package com.zenvitec.booster.internal.feature.component

/** Contract :
 * {
 *   "component": [
 *     {
 *       "type": "string" ?,
 *       "content": "https://example1" ?
 *     }
 * }
 * **/
data class SharingComponent(
    val type: String,
    val content: String,
)
