/*
 * Defines nine constant tags, from HOME to REFERRAL, for identifying activities.
 */
package com.zenvitec.booster.external

enum class BuzzBoosterActivityTag {
    HOME, CAMPAIGN, IN_APP_MESSAGE, POINT_REDEMPTION_HISTORY, EXTERNAL_POINT_EXCHANGE, GIFTICON_LIST, GIFTICON, ERROR, REFERRAL
}
