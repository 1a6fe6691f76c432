package unnamed

/**
 * Identifies a slot table group by the identity of its parent group and its [index]
 * within that [parentIdentity] group.
 */
data class SourceInformationSlotTableGroupIdentity(
    val parentIdentity: Any,
    val index: Int
)
