/*
 * Function called with a visited path and its attributes. It passes the path, the three
 * directories, both matchers and the shared collectedPaths list to PathCopying.copyVisitedPath,
 * and returns that call's FileVisitResult. The path is appended to collectedPaths only when that
 * result is CONTINUE.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FileVisitCollector implements Function2 {
    public final ArrayList collectedPaths;
    public final Function3 firstMatcher;
    public final Path srcDir;
    public final Path dstDir;
    public final Path tmpDir;
    public final Function3 secondMatcher;

    public FileVisitCollector(ArrayList collectedPaths, Function3 firstMatcher, Path srcDir, Path dstDir, Path tmpDir, Function3 secondMatcher) {
        this.collectedPaths = collectedPaths;
        this.firstMatcher = firstMatcher;
        this.srcDir = srcDir;
        this.dstDir = dstDir;
        this.tmpDir = tmpDir;
        this.secondMatcher = secondMatcher;
    }

    @Override
    public Object invoke(Object visited, Object attributes) {
        Path srcDir = this.srcDir;
        Path dstDir = this.dstDir;
        Path tmpDir = this.tmpDir;
        Path visitedPath = (Path) visited;
        FileVisitResult fileVisitResult = PathCopying.copyVisitedPath(this.collectedPaths, this.firstMatcher, srcDir, dstDir, tmpDir, this.secondMatcher, visitedPath);
        // SKIP_SUBTREE, SKIP_SIBLINGS and TERMINATE all leave the list unchanged. The attributes
        // argument is never used.
        if (fileVisitResult == FileVisitResult.CONTINUE) {
            this.collectedPaths.add(visitedPath);
        }
        return fileVisitResult;
    }
}
