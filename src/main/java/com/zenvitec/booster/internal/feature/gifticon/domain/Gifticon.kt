/*
 * Models a gifticon with its lifecycle state and sorts gifticons by state first, then by date
 * text.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

internal data class Gifticon(
    val id: String,
    val tagText: String,
    val title: String,
    val date: String,
    val state: State
) : Comparable<Gifticon>  {

    sealed class State {
        object Idle : State()
        data class Published(val imageUrl: String) : State()
        object Used : State()
        object Expired : State()
        object Canceled : State()
    }

    override fun compareTo(other: Gifticon): Int {
        val compareState = compareStates(state, other.state)
        return if (compareState != 0) {
            compareState
        } else {
            // Dates compare as plain strings, so the order follows the text lexically rather than
            // as parsed dates.
            date.compareTo(other.date)
        }
    }

    // Compares states by their position in a fixed order, matching on state class only
    private fun compareStates(s1: State, s2: State): Int {
        // Published needs an argument, so this instance serves only for its class, and its URL is
        // never read.
        val order = listOf(State.Published(""), State.Idle, State.Used, State.Expired, State.Canceled)
        val index1 = order.indexOfFirst { it::class == s1::class }
        val index2 = order.indexOfFirst { it::class == s2::class }
        // For example, Published at index 0 against Used at index 2 gives a negative result, so
        // Published sorts first.
        return index1.compareTo(index2)
    }
}
