/*
 * Directory post-visit callback for a recursive copy. It pops the last entry from the shared
 * entered list each time, then returns CONTINUE when the visit ended with no error. Otherwise it
 * hands the error, the file and the source and target paths to RecursiveCopy.handleError, whose
 * result decides the walk's next step.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PostVisitHandler implements Function2 {
    /**
     * The same list object is shared with the caller; each call removes one entry from its end.
     */
    public final ArrayList entered;

    public final Function3 onError;

    public final Path source;
    public final Path target;
    public final Path targetRelative;

    public PostVisitHandler(
            ArrayList entered,
            Function3 onError,
            Path source,
            Path target,
            Path targetRelative) {
        super();
        this.entered = entered;
        this.onError = onError;
        this.source = source;
        this.target = target;
        this.targetRelative = targetRelative;
    }

    @Override
    public final Object invoke(Object fileArg, Object exceptionArg) {
        Path file = (Path) fileArg;
        IOException exception = (IOException) exceptionArg;
        // The pop happens before the error check, so the list shrinks even for a directory whose
        // visit failed.
        CollectionExtensions.removeLast(entered);
        return exception == null ? FileVisitResult.CONTINUE : RecursiveCopy.handleError(onError, source, target, targetRelative, file, exception);
    }
}
