package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

/**
 * Thrown when the server answers that the mission or pack was already completed (HTTP 409).
 */
class AlreadyParticipatedError : Exception()
