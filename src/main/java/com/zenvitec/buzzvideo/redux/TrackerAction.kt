package com.zenvitec.buzzvideo.redux

/**
 * Sealed tracking action whose only case, TrackClickBeacons, is a singleton that carries no data.
 */
internal sealed class TrackerAction: BuzzVideoAction {
    object TrackClickBeacons: TrackerAction()
}
