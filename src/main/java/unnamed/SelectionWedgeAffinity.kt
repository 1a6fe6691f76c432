/*
 * Holds a start and an end selection affinity.
 */
package unnamed

internal data class SelectionWedgeAffinity(val startAffinity:  SelectionAffinity, val endAffinity: SelectionAffinity) {
    /**
     * Uses the one affinity for both ends.
     */
    constructor(affinity: SelectionAffinity): this(affinity, affinity)
}
