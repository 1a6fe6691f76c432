/*
 * Turns each Android MotionEvent into a PointerInputEvent whose changes carry Compose pointer ids,
 * tool type, pressure, history and scroll delta. State survives between calls: a map from Android
 * ids to Compose ids fed by the ever-growing nextPointerIndex, a set of pointers flagged as mouse,
 * and the last single-pointer tool type and source, so events of one stream must arrive in order.
 * Cancel and outside events clear both maps and yield null, while up events, pointers missing from
 * an event and endStream drop single entries. Every returned event is given the same
 * pointerChanges list, which the next non-cancel conversion clears and refills.
 */
package unnamed

import android.os.Build
import android.util.SparseBooleanArray
import android.util.SparseLongArray
import android.view.MotionEvent

import java.util.ArrayList

class MotionEventConverter {
    /**
     * Next Compose id to hand out; it grows by one per new mapping and is not reset when the maps
     * are cleared, so a re-added Android id gets a different Compose id.
     */
    private var nextPointerIndex = 0L
    /**
     * Keys are Android pointer ids and values are Compose ids. An entry is added on down, on hover
     * enter or when a pointer is first seen, and removed on a non-mouse up, on cancel, on a tool
     * or source change, on absence from a later event, or by endStream.
     */
    internal val motionEventToComposePointerIdMap = SparseLongArray()
    /**
     * Tool type and source of the last single-pointer event; starting at -1 makes the first
     * single-pointer event count as a change and clear the maps.
     */
    private var lastToolType = -1
    private var lastSource = -1

    private val pointerChanges = mutableListOf<PointerInputChange>()

    /**
     * Android pointer ids that act as a mouse: set on a down with mouse tool type or on any hover
     * event, and read into each change; such pointers keep their Compose id after going up.
     */
    private val mousePointers = SparseBooleanArray()

    /**
     * Converts a received Android [MotionEvent] to a new [PointerInputEvent]. This includes
     * managing the conversion between Android pointer ids (stable for the length of each stream
     * within a gesture, starting at 0) and unique Compose pointer ids.
     *
     * This function does not recycle [motionEvent] after it is converted.
     */
    internal fun convertToPointerInputEvent(
        motionEvent: MotionEvent,
        positionCalculator: LayoutCoordinates,
    ): PointerInputEvent? {

        val pointers = motionEventToComposePointerIdMap

        val pointerInputEvent =
            when (motionEvent.actionMasked) {
                // Both maps are emptied and no event is produced; nextPointerIndex keeps counting,
                // so pointers that come back get fresh ids.
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> {
                    pointers.clear()
                    mousePointers.clear()
                    null
                }

                else -> {
                    // If we get a single event from a toolType or source that contradicts an earlier event,
                    // re-initialize the tool type/source mapping.
                    if (motionEvent.pointerCount == 1) {
                        val toolType = motionEvent.getToolType(0)
                        val source = motionEvent.source
                        // Example: a finger event followed by a single mouse event changes
                        // toolType, so every earlier mapping is forgotten and the mouse pointer
                        // starts with a new Compose id.
                        if (toolType != lastToolType || source != lastSource) {
                            lastToolType = toolType
                            lastSource = source
                            mousePointers.clear()
                            pointers.clear()
                        }
                    }

                    // A pointer that goes down or starts hovering gets a new Compose id, unless
                    // it already has one.
                    when(motionEvent.actionMasked) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_POINTER_DOWN -> {
                            val actionPointerIndex = motionEvent.actionIndex
                            val pointerId = motionEvent.getPointerId(actionPointerIndex)
                            // Only an unmapped id is assigned, so a repeated down for a tracked
                            // pointer keeps its Compose id and its mouse flag.
                            if (pointers.indexOfKey(pointerId) < 0) {
                                pointers.put(pointerId, nextPointerIndex)
                                nextPointerIndex += 1
                                if (motionEvent.getToolType(actionPointerIndex) ==
                                    MotionEvent.TOOL_TYPE_MOUSE) {
                                    mousePointers.put(pointerId, true)
                                }
                            }
                        }

                        MotionEvent.ACTION_HOVER_ENTER -> {
                            val pointerId = motionEvent.getPointerId(0)
                            if (pointers.indexOfKey(pointerId) < 0) {
                                pointers.put(pointerId, nextPointerIndex)
                                nextPointerIndex += 1
                            }
                        }
                    }

                    val isHover = motionEvent.actionMasked == MotionEvent.ACTION_HOVER_ENTER ||
                            motionEvent.actionMasked == MotionEvent.ACTION_HOVER_MOVE ||
                            motionEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT
                    val isScroll = motionEvent.actionMasked == MotionEvent.ACTION_SCROLL

                    if (isHover) {
                        val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)
                        mousePointers.put(pointerId, true)
                    }

                    val isUp = motionEvent.actionMasked == MotionEvent.ACTION_UP
                    // Holds a pointer index, not an id, of the pointer reported as released;
                    // ACTION_UP leaves a single pointer so its index is 0, and -1 matches no
                    // index.
                    val onUpPointerId =
                        when {
                            isHover -> -1
                            isUp -> 0
                            motionEvent.actionMasked == MotionEvent.ACTION_POINTER_UP ->
                                motionEvent.actionIndex

                            else -> -1
                        }

                    val changedPointers = pointerChanges
                    changedPointers.clear()
                    for (pointerIndex in 0 until motionEvent.pointerCount) {
                        // Example: ACTION_POINTER_UP with actionIndex 1 on a two-pointer event
                        // gives pointer 0 pressed and pointer 1 released; a scroll with
                        // buttonState 0 reports every pointer unpressed, as does any hover event.
                        val pressed = !isHover && pointerIndex != onUpPointerId &&
                            (!isScroll || motionEvent.buttonState != 0)

                        // A pointer seen for the first time gets a new Compose id
                        val pointerId = motionEvent.getPointerId(pointerIndex)
                        val idIndex = pointers.indexOfKey(pointerId)
                        val composeId =
                            if (idIndex >= 0) {
                                pointers.valueAt(idIndex)
                            } else {
                                // A move can arrive for an id the map lacks, for example after a
                                // tool or source change cleared it, so an id is allocated here as
                                // well.
                                val newId = nextPointerIndex
                                nextPointerIndex = newId + 1
                                pointers.put(pointerId, newId)
                                newId
                            }

                        val pressure = motionEvent.getPressure(pointerIndex)
                        var position =
                            Offset(motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex))
                        val originalEventPosition = position.copy()
                        val rawPosition: Offset
                        // Pointer 0 always uses rawX/rawY. Other pointers get a per-pointer raw
                        // offset only on Android Q and later; below Q their local position is kept
                        // and the raw one is derived from it with localToScreen.
                        if (pointerIndex == 0) {
                            rawPosition = Offset(motionEvent.rawX, motionEvent.rawY)
                            position = positionCalculator.screenToLocal(rawPosition)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            rawPosition = MotionEventHelper.toRawOffset(motionEvent, pointerIndex)
                            position = positionCalculator.screenToLocal(rawPosition)
                        } else {
                            rawPosition = positionCalculator.localToScreen(position)
                        }

                        val type =
                            when (motionEvent.getToolType(pointerIndex)) {
                                MotionEvent.TOOL_TYPE_FINGER -> PointerType.Touch
                                MotionEvent.TOOL_TYPE_STYLUS -> PointerType.Stylus
                                MotionEvent.TOOL_TYPE_MOUSE -> PointerType.Mouse
                                MotionEvent.TOOL_TYPE_ERASER -> PointerType.Eraser
                                else -> PointerType.Unknown
                            }

                        // The list can end up shorter than historySize; historical coordinates
                        // stay view-local, are not mapped through positionCalculator, and fill
                        // both position fields of each HistoricalChange.
                        val historical = ArrayList<HistoricalChange>(motionEvent.historySize)
                        for (historyIndex in 0 until motionEvent.historySize) {
                            val historicalX = motionEvent.getHistoricalX(pointerIndex, historyIndex)
                            val historicalY = motionEvent.getHistoricalY(pointerIndex, historyIndex)
                            // Samples with non-finite coordinates are skipped
                            if (historicalX.isFinite() && historicalY.isFinite()) {
                                val historicalPosition = Offset(historicalX, historicalY)
                                historical.add(
                                    HistoricalChange(
                                        motionEvent.getHistoricalEventTime(historyIndex),
                                        historicalPosition,
                                        historicalPosition,
                                    )
                                )
                            }
                        }

                        // Example: AXIS_HSCROLL 2f and AXIS_VSCROLL 1f give Offset(2f, -1f);
                        // non-scroll events always carry Offset.Zero.
                        val scrollDelta =
                            if (isScroll) {
                                // Note: the sign of Android y scroll axis is opposite the
                                // compose y scroll axis; adding 0f turns -0f into 0f.
                                Offset(
                                    motionEvent.getAxisValue(MotionEvent.AXIS_HSCROLL),
                                    -motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0f,
                                )
                            } else {
                                Offset.Zero
                            }

                        val original =
                            PointerInputChange(
                                PointerId(composeId),
                                motionEvent.eventTime,
                                rawPosition,
                                position,
                                pressed,
                                pressure,
                                type,
                                mousePointers.get(pointerId, false),
                                historical,
                                scrollDelta,
                                originalEventPosition,
                            )

                        changedPointers.add(original)
                    }

                    val actionMasked = motionEvent.actionMasked
                    when (actionMasked) {
                        // This runs after the changes are built, so the up change still carries
                        // the old Compose id. Afterwards a non-mouse pointer loses its mapping and
                        // its next down gets a new id, while a mouse pointer keeps both entries
                        // for later hover events.
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_POINTER_UP -> {
                            val actionPointerIndex = motionEvent.actionIndex
                            val pointerId = motionEvent.getPointerId(actionPointerIndex)
                            if (!mousePointers.get(pointerId, false)) {
                                pointers.delete(pointerId)
                                mousePointers.delete(pointerId)
                            }
                        }
                    }

                    // Drop the ids of pointers that are no longer part of the event
                    if (pointers.size() > motionEvent.pointerCount) {
                        // Walks backwards so removeAt does not shift entries still to be checked.
                        // Example: map keys 0, 1, 2 with an event holding ids 0 and 2 removes key
                        // 1 and its mouse flag.
                        for (which in pointers.size() - 1 downTo 0) {
                            val key = pointers.keyAt(which)
                            var match = false
                            for (found in 0 until motionEvent.pointerCount) {
                                if (motionEvent.getPointerId(found) == key) {
                                    match = true
                                    break
                                }
                            }
                            if (!match) {
                                pointers.removeAt(which)
                                mousePointers.delete(key)
                            }
                        }
                    }

                    // This return leaves the function directly, so the final return below is
                    // reached only for cancel and outside events, with null.
                    return PointerInputEvent(
                        motionEvent.eventTime,
                        changedPointers,
                        motionEvent,
                    )
                }
            }

        return pointerInputEvent
    }

    fun endStream(touchEventIndex: Int) {
        // Remove our association of the Android pointer id and the Compose PointerId, so that a
        // future stream for the same Android id gets a new Compose PointerId.
        mousePointers.delete(touchEventIndex)
        // touchEventIndex is used as an Android pointer id key in both maps; deleting a key that
        // is absent does nothing.
        motionEventToComposePointerIdMap.delete(touchEventIndex)
    }
}
