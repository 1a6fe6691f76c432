/*
 * Holds three StateSaver singletons, each built from a paired save function and restore function.
 * The getSaver overloads return one of them based on the argument's type, and they never read the
 * argument itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class Savers {
    public static final StateSaver saverOne = StateSavers.Saver(new SaveFunction(8), new RestoreFunction(16));
    public static final StateSaver saverTwo = StateSavers.Saver(new SaveFunction(9), new RestoreFunction(17));
    public static final StateSaver saverThree = StateSavers.Saver(new SaveFunction(10), new RestoreFunction(18));

    /**
     * The overload is chosen at compile time from the declared argument type, not from its runtime
     * class.
     */
    @NotNull
    public static final StateSaver getSaver(@NotNull final FirstSaveableType.Companion value) {
        return Savers.saverOne;
    }

    @NotNull
    public static final StateSaver getSaver(@NotNull final SecondSaveableType value) {
        return Savers.saverTwo;
    }

    @NotNull
    public static final StateSaver getSaver(@NotNull final ThirdSaveableType.Companion value) {
        return Savers.saverThree;
    }
}
