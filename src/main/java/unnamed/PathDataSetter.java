/*
 * Singleton two-argument function that sets a list of path nodes as a PathHolder's path data and
 * returns Unit. The generic invoke casts its arguments and delegates to the typed one.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PathDataSetter extends Lambda implements Function2 {
    public static final PathDataSetter INSTANCE = new PathDataSetter(2);

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((PathHolder) obj, (List) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(PathHolder pathHolder, List<? extends PathNode> list) {
        pathHolder.setPathData(list);
    }

    /**
     * Arity 2 matches the two parameters of Function2.
     */
    public PathDataSetter(int arity) {
        super(arity);
    }
}
