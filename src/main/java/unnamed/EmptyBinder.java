package unnamed;

public final class EmptyBinder {

    /**
     * The marker argument is ignored, and construction keeps no state.
     */
    public EmptyBinder(ConstructorMarker marker) {
    }

}
