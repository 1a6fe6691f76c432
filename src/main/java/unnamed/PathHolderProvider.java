/*
 * Shared function object whose invoke returns a new PathHolder each time it is called.
 */
package unnamed;

public final class PathHolderProvider extends BaseLambda implements NoArgFunction {
    public static final PathHolderProvider INSTANCE = new PathHolderProvider(0);

    public PathHolderProvider(int i) {
        super(i);
    }

    @Override
    public final PathHolder invoke() {
        return new PathHolder();
    }
}
