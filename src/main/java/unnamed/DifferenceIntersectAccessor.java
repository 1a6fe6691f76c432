package unnamed;

public final class DifferenceIntersectAccessor {
    public DifferenceIntersectAccessor(ConstructorMarker marker) {
    }

    /**
     * Both getters read RtfBounds on every call, so nothing here is cached.
     */
    public final int getDifference_rtfAjoo() {
        return RtfBounds.difference;
    }

    public final int getIntersect_rtfAjoo() {
        return RtfBounds.intersect;
    }
}
