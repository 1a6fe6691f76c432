package unnamed

/**
 * Identifies a work spec together with its generation.
 *
 * @param workSpecId The work spec id
 * @param generation The work spec generation
 */
data class WorkGenerationalId(val workSpecId: String, val generation: Int)
