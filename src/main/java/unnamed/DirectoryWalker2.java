/*
 * Walks a file tree from path and yields paths, with the options array choosing the walk order and
 * feeding the static helpers that read link-following and directory-inclusion flags. Each call to
 * iterator builds a new walk object, so the sequence can be iterated more than once.
 */
package unnamed;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Iterator;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class DirectoryWalker2 implements Sequence<Path> {
    public final WalkOption[] options;
    public final Path path;

    public DirectoryWalker2(@NotNull Path path, @NotNull WalkOption[] options) {
        this.path = path;
        this.options = options;
    }

    public static final boolean _access$getFollowLinks(DirectoryWalker2 walker) {
        return BooleanArrays.contains(walker.options, WalkOption.FOLLOW_LINKS);
    }

    public static final boolean _access$getIncludeDirectories(DirectoryWalker2 walker) {
        return BooleanArrays.contains(walker.options, WalkOption.INCLUDE_DIRECTORIES);
    }

    /**
     * Turns the FOLLOW_LINKS flag into a LinkOption array through LinkOptionSupport.
     */
    public static final LinkOption[] _access$getLinkOptions(DirectoryWalker2 walker) {
        return LinkOptionSupport.INSTANCE.toLinkOptions(BooleanArrays.contains(walker.options, WalkOption.FOLLOW_LINKS));
    }

    @Override
    public @NotNull Iterator<Path> iterator() {
        Iterator<Path> paths;
        // Only the presence of BREADTH_FIRST matters here; without it the walk is depth-first.
        if (BooleanArrays.contains(this.options, WalkOption.BREADTH_FIRST)) {
            paths = SequenceBuilders.iterator(new BreadthFirstWalk(this, null));
        } else {
            paths = SequenceBuilders.iterator(new DepthFirstWalk(this, null));
        }

        return paths;
    }
}
