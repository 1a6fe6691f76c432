/*
 * Function object for the per-entry step of a recursive path copy, called with each visited path
 * and its attributes. It captures the copy's state: the visited list, two error handlers, and the
 * source, target and target-root paths. It forwards all of that, plus the current path and
 * attributes, to RecursiveCopyFunctions.access$copyToRecursively$copy. The FileVisitResult it
 * returns decides how the walk continues.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public final class RecursiveCopyVisitor extends FunctionReference implements Function2 {
    public final ArrayList $visited;
    public final SuspendFunction3 $onError;
    public final Path $source;
    public final Path $target;
    public final Path $targetRoot;
    public final SuspendFunction3 $onIOError;

    public RecursiveCopyVisitor(ArrayList visited, SuspendFunction3 onError, Path source, Path target, Path targetRoot, SuspendFunction3 onIOError) {
        // Arity 2, the owner class, the name and the signature string describe the referenced copy
        // function to FunctionReference. They are not what performs the call, which invoke makes
        // directly.
        super(2, CallableReference.NO_RECEIVER, PathCopyOwner.class, "copy", "copyToRecursively$copy$PathsKt__PathRecursiveFunctionsKt(Ljava/util/ArrayList;Lkotlin/jvm/functions/Function3;Ljava/nio/file/Path;Ljava/nio/file/Path;Ljava/nio/file/Path;Lkotlin/jvm/functions/Function3;Ljava/nio/file/Path;Ljava/nio/file/attribute/BasicFileAttributes;)Ljava/nio/file/FileVisitResult;", 0);
        this.$visited = visited;
        this.$onError = onError;
        this.$source = source;
        this.$target = target;
        this.$targetRoot = targetRoot;
        this.$onIOError = onIOError;
    }

    public final FileVisitResult invoke(Path path, BasicFileAttributes basicFileAttributes) {
        return RecursiveCopyFunctions.access$copyToRecursively$copy(this.$visited, this.$onError, this.$source, this.$target, this.$targetRoot, this.$onIOError, path, basicFileAttributes);
    }

    // Untyped entry point: converts the arguments and delegates to the typed overload
    @Override
    public Object invoke(Object pathArg, Object attributesArg) {
        // The path goes through PathCasting.asPath, while the attributes are cast directly, so a
        // wrong attributes type fails with ClassCastException.
        return invoke(PathCasting.asPath(pathArg), (BasicFileAttributes) attributesArg);
    }
}
