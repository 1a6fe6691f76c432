package unnamed;

public abstract class DetectionStateMapping {

    // Switch table that maps DetectionState constants to case numbers.
    public static final int[] $SwitchMap$unnamed$DetectionState = new int[DetectionState.values().length];

    static {
        try {
            // NoSuchFieldError is swallowed, so a missing constant leaves its slot 0 instead of
            // failing class init.
            $SwitchMap$unnamed$DetectionState[DetectionState.NOT_DETECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
