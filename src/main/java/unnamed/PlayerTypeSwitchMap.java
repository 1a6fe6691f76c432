/*
 * Maps each VideoPlayer.PlayerType ordinal to a switch case number: MEDIA_PLAYER to 1, EXO_PLAYER
 * to 2, and any other constant to 0.
 */
package unnamed;

public abstract class PlayerTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$VideoPlayer$PlayerType;

    static {
        int[] mapping = new int[VideoPlayer.PlayerType.values().length];
        // A constant missing at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            mapping[VideoPlayer.PlayerType.MEDIA_PLAYER.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        try {
            mapping[VideoPlayer.PlayerType.EXO_PLAYER.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$VideoPlayer$PlayerType = mapping;
    }
}
