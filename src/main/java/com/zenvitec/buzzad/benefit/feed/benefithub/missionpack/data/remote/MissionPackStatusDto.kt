/*
 * Lists the four mission pack states carried in remote DTOs.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

enum class MissionPackStatusDto {
    NOT_STARTED, IN_PROGRESS, CLAIMABLE, CLAIMED
}
