package unnamed

import androidx.compose.ui.layout.MeasureScope

// The wrapped policy is kept, but every measurement still fails with a NullPointerException
// after the virtual children have been resolved.
class MultiContentMeasurePolicyImpl(
    measurePolicy: MultiContentMeasurePolicy
) : MeasurePolicy {
    /**
     * The property is nullable even though the constructor takes a non-null policy, so equals and
     * hashCode handle null.
     */
    val measurePolicy: MultiContentMeasurePolicy? = measurePolicy

    operator fun component1(): MultiContentMeasurePolicy? = null

    /**
     * Builds a new instance rather than changing this one.
     */
    fun copy(measurePolicy: MultiContentMeasurePolicy): MultiContentMeasurePolicyImpl =
        MultiContentMeasurePolicyImpl(measurePolicy)

    /**
     * Identity is checked first, then only measurePolicy is compared.
     */
    override fun equals(other: Any?): Boolean {
        // Adapts a MultiContentMeasurePolicy to the MeasurePolicy interface by holding it as a
        // field. Equality and hashing depend on that stored policy alone. Each of the five
        // measuring methods first resolves the virtual children for its scope. The measure pass
        // and the four intrinsic queries differ only in where that scope comes from.
        if (this === other) return true
        if (other !is MultiContentMeasurePolicyImpl) return false
        if (measurePolicy != other.measurePolicy) return false
        return true
    }

    /**
     * Uses the same single field as equals, so two wrappers around equal policies give the same
     * hash. A null policy hashes to 0.
     */
    override fun hashCode(): Int = measurePolicy?.hashCode() ?: 0

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Here this is the MeasureScope receiver of the extension, not the policy object.
        LayoutChildrenUtil.getChildrenOfVirtualChildren(this)
        throw NullPointerException()
    }

    override fun maxIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        // The intrinsic queries pass their explicit measureScope parameter instead of a receiver.
        LayoutChildrenUtil.getChildrenOfVirtualChildren(measureScope)
        throw NullPointerException()
    }

    override fun maxIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        LayoutChildrenUtil.getChildrenOfVirtualChildren(measureScope)
        throw NullPointerException()
    }

    override fun minIntrinsicHeight(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        LayoutChildrenUtil.getChildrenOfVirtualChildren(measureScope)
        throw NullPointerException()
    }

    override fun minIntrinsicWidth(
        measureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        LayoutChildrenUtil.getChildrenOfVirtualChildren(measureScope)
        throw NullPointerException()
    }

    /**
     * Fixed text that does not reflect the stored policy.
     */
    override fun toString(): String = "MultiContentMeasurePolicyImpl(measurePolicy=null)"
}
