/*
 * Function object that forwards every call to the player's onVastDataLoaded.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.VastError

internal class VastDataLoadedFunction(private val player: VideoPlayer) :
    (Boolean, VastError?) -> Unit by player::onVastDataLoaded
