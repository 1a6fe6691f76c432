package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * One-argument function returning its Boolean argument unchanged; any other input throws
 * ClassCastException.
 */
public final class BooleanIdentity extends cs8 implements s17 {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity(1);

    @Override
    public final Object invoke(Object obj) {
        return invoke(((Boolean) obj).booleanValue());
    }

    @NotNull
    public final Boolean invoke(boolean bol) {
        return Boolean.valueOf(bol);
    }

    public BooleanIdentity(int arity) {
        super(arity);
    }
}
